/*
 * A dialog with a larger title text above a padded message whose links react to taps. The title is
 * shown in its own text view inside the content.
 */
package wb;

import android.app.Dialog;
import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Dialog with a title and a message whose links open when tapped; it closes on back or a tap
 * outside.
 */
public class TitledDialog extends Dialog {
    public final TextView titleView;
    public final TextView messageView;

    public TitledDialog(Context context) {
        super(context);
        int padding = (int) (24 * context.getResources().getDisplayMetrics().density);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setPadding(padding, padding, padding, padding);
        titleView = new TextView(context);
        titleView.setTextSize(18);
        content.addView(titleView);
        messageView = new TextView(context);
        // Half of the 24 dp padding separates the message from the title.
        messageView.setPadding(0, padding / 2, 0, 0);
        messageView.setMovementMethod(LinkMovementMethod.getInstance());
        content.addView(messageView);
        setContentView(content);
        // Lets a tap outside the window cancel the dialog, in addition to back.
        setCanceledOnTouchOutside(true);
    }

    @Override
    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }
}
