/*
 * Builds its own vertical layout in code, so there is no layout resource. Callers fill titleView
 * and messageView; the button row starts hidden and shows only once a caller makes it visible.
 */
package popup;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Details popup of the "my plan" screen: a title, an HTML message and an optional button
 * (buttonView, labelled through buttonTextView; hidden until a screen shows it).
 */
public class PopUpDetailsDialog extends Dialog {
    public final TextView titleView;
    public final TextView messageView;
    public final LinearLayout buttonView;
    public final TextView buttonTextView;

    public PopUpDetailsDialog(Context context) {
        super(context);
        // 24 dp turned into pixels, e.g. at density 2.0 this gives 48 px around the content and 24
        // px (half) above message and button.
        int padding = (int) (24 * context.getResources().getDisplayMetrics().density);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setPadding(padding, padding, padding, padding);
        titleView = new TextView(context);
        titleView.setTextSize(18);
        content.addView(titleView);
        messageView = new TextView(context);
        messageView.setPadding(0, padding / 2, 0, 0);
        content.addView(messageView);
        buttonView = new LinearLayout(context);
        buttonView.setGravity(Gravity.CENTER);
        buttonView.setPadding(0, padding / 2, 0, 0);
        buttonView.setVisibility(LinearLayout.GONE);
        buttonTextView = new TextView(context);
        buttonView.addView(buttonTextView);
        content.addView(buttonView);
        setContentView(content);
        // A tap outside the popup closes it.
        setCanceledOnTouchOutside(true);
    }

    @Override
    public void setTitle(CharSequence title) {
        // The title is written into titleView, not the dialog window's own title bar.
        titleView.setText(title);
    }
}
