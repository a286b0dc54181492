/*
 * Builds the error page in code: a centred vertical LinearLayout holds a MoeImageView, a title, a
 * message and a full-width button, in that order. The constructor ends by calling show(), so
 * callers set the texts, the image and retryListener on a page that is already on screen.
 */
package errorview;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import de.symetix.mappecc.client.android.common.network.moe.MoeImageView;
import dialogclose.CloseListener;

/**
 * Full-screen error page (no connection, server error) with an image, a title, a message and one
 * button. It shows itself when created; the button closes it and tells retryListener.
 */
public class ErrorDialogView extends Dialog {
    public final MoeImageView imageView;
    public final TextView titleView;
    public final TextView messageView;
    public final TextView buttonView;
    public CloseListener retryListener;

    public ErrorDialogView(Context context) {
        super(context, android.R.style.Theme_Material_Light_NoActionBar_Fullscreen);
        // 24 dp in pixels, truncated to an int. At density 2.0 this gives 48, so the title sits 48
        // px below the image and the message has 24 px above and 48 px below.
        int padding = (int) (24 * context.getResources().getDisplayMetrics().density);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        content.setPadding(padding, padding, padding, padding);
        imageView = new MoeImageView(context);
        content.addView(imageView);
        titleView = new TextView(context);
        titleView.setTextSize(20);
        titleView.setGravity(Gravity.CENTER);
        titleView.setPadding(0, padding, 0, 0);
        content.addView(titleView);
        messageView = new TextView(context);
        messageView.setGravity(Gravity.CENTER);
        messageView.setPadding(0, padding / 2, 0, padding);
        content.addView(messageView);
        Button button = new Button(context);
        buttonView = button;
        // dismiss() runs before retryListener, which is read at click time; if it is still null,
        // the button only closes the page.
        button.setOnClickListener(v -> {
            dismiss();
            if (retryListener != null) {
                retryListener.onClose();
            }
        });
        // MATCH_PARENT width stretches the button across the padded width of the layout.
        content.addView(button, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(content);
        // Not cancelable, so a back press does not close the page, and leaving through the button
        // always reaches retryListener.
        setCancelable(false);
        show();
    }
}
