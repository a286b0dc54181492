package dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Small dialog with a title and a message; links in the message open when tapped. It closes on
 * back or a tap outside.
 */
public class InfoDialog extends Dialog {
    public final TextView titleView;
    public final TextView messageView;

    public InfoDialog(Context context) {
        super(context);
        int padding = (int) (24 * context.getResources().getDisplayMetrics().density);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setPadding(padding, padding, padding, padding);
        titleView = new TextView(context);
        titleView.setTextSize(18);
        messageView = new TextView(context);
        messageView.setPadding(0, padding / 2, 0, 0);
        messageView.setMovementMethod(LinkMovementMethod.getInstance());
        content.addView(titleView);
        content.addView(messageView);
        setContentView(content);
        setCanceledOnTouchOutside(true);
    }

    public void setTitleText(CharSequence title) {
        titleView.setText(title);
    }
}
