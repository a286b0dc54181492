/*
 * A dialog built in code as a padded vertical layout. It holds a header, a message with tappable
 * links, a second message that stays hidden until set, and OK and Cancel buttons. Button listeners
 * given through setButtonListeners are read only at click time, so they can be set or replaced
 * after construction.
 */
package wb;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Dialog with an optional header, a message (links open when tapped), a second message line and
 * two buttons. A button runs its listener (may be null) and closes the dialog.
 */
public class ConfirmDialog extends Dialog {
    public final HeaderView headerView;
    public final TextView messageView;
    public final TextView secondMessageView;
    public final Button positiveButton;
    public final Button negativeButton;
    private View.OnClickListener positiveListener;
    private View.OnClickListener negativeListener;

    public ConfirmDialog(Context context) {
        super(context);
        // 24 dp in pixels, e.g. 48 px at density 2. The second message gets half of it, 24 px
        // there, as its top gap.
        int padding = (int) (24 * context.getResources().getDisplayMetrics().density);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setPadding(padding, padding, padding, padding);
        headerView = new HeaderView(context);
        content.addView(headerView);
        messageView = new TextView(context);
        messageView.setMovementMethod(LinkMovementMethod.getInstance());
        content.addView(messageView);
        secondMessageView = new TextView(context);
        secondMessageView.setPadding(0, padding / 2, 0, 0);
        // Starts hidden; setMessage shows it only for non-empty text.
        secondMessageView.setVisibility(View.GONE);
        content.addView(secondMessageView);
        positiveButton = new Button(context);
        positiveButton.setText(android.R.string.ok);
        // The dialog is dismissed first and the listener, if set, runs after that. A null listener
        // just closes the dialog.
        positiveButton.setOnClickListener(v -> {
            dismiss();
            if (positiveListener != null) {
                positiveListener.onClick(v);
            }
        });
        content.addView(positiveButton);
        negativeButton = new Button(context);
        negativeButton.setText(android.R.string.cancel);
        // Works in the same order as the positive button, with its own listener.
        negativeButton.setOnClickListener(v -> {
            dismiss();
            if (negativeListener != null) {
                negativeListener.onClick(v);
            }
        });
        content.addView(negativeButton);
        setContentView(content);
    }

    public void setButtonListeners(View.OnClickListener positive, View.OnClickListener negative) {
        this.positiveListener = positive;
        this.negativeListener = negative;
    }

    /**
     * Cancel comes from back or from a tap outside the dialog. The buttons dismiss rather than
     * cancel, so they never run this listener.
     */
    public void setCancelListener(DialogInterface.OnCancelListener listener) {
        setOnCancelListener(listener);
    }

    /** A second message under the first; none when empty. */
    public void setMessage(CharSequence message) {
        secondMessageView.setText(message);
        secondMessageView.setVisibility(message == null || message.length() == 0 ? View.GONE : View.VISIBLE);
    }

    /** Header line of the dialog. */
    public static final class HeaderView extends TextView {
        public HeaderView(Context context) {
            super(context);
            // Text size in sp, the unit TextView.setTextSize(float) uses.
            setTextSize(18);
        }

        /**
         * A null visibility shows the header. Otherwise the given View visibility constant
         * applies, e.g. View.GONE hides the header.
         */
        public void setHeader(String header, Integer visibility) {
            setText(header);
            setVisibility(visibility != null ? visibility : View.VISIBLE);
        }
    }
}
