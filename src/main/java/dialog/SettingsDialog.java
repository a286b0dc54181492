/*
 * Builds the whole dialog in code, with no layout file: one vertical LinearLayout holds the title,
 * the description and two buttons, and the constructor ends by showing it. Callers therefore fill
 * in the texts and clickListener on a dialog that is already on screen.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.callback.CleanupAction;

/**
 * Dialog asking the user to grant a permission in the system settings: title, description, a
 * settings button (runs clickListener) and a cancel button. It shows itself when created; both
 * buttons close it.
 */
public class SettingsDialog extends Dialog {
    public final TextView titleView;
    public final TextView descriptionView;
    public final TextView settingsButton;
    public final TextView cancelButton;
    public CleanupAction clickListener;

    public SettingsDialog(Context context) {
        super(context);
        // 24 dp in pixels, truncated to an int: at density 2.0 this is 48 px, and the description
        // gets half of it (24 px) above and below.
        int padding = (int) (24 * context.getResources().getDisplayMetrics().density);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setPadding(padding, padding, padding, padding);
        titleView = new TextView(context);
        titleView.setTextSize(18);
        content.addView(titleView);
        descriptionView = new TextView(context);
        descriptionView.setPadding(0, padding / 2, 0, padding / 2);
        content.addView(descriptionView);
        Button settings = new Button(context);
        settingsButton = settings;
        // The dialog is dismissed before clickListener runs. The listener is read at click time,
        // so it can be set after construction; if it is still null, the button only closes the
        // dialog.
        settings.setOnClickListener(v -> {
            dismiss();
            if (clickListener != null) {
                clickListener.perform();
            }
        });
        content.addView(settings);
        Button cancel = new Button(context);
        cancelButton = cancel;
        cancel.setOnClickListener(v -> dismiss());
        content.addView(cancel);
        setContentView(content);
        show();
    }
}
