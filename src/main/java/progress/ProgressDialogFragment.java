/*
 * Dialog fragment that builds its content in code: a vertical, centred layout holding a spinner
 * and, when message is set, a line of text beneath it.
 */
package progress;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

/**
 * The app's progress indicator: a spinner, with message under it when one is set.
 */
public class ProgressDialogFragment extends DialogFragment {
    /** Shown under the spinner; null for none. */
    public CharSequence message;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireContext());
        // Converts 24 dp to pixels with truncation: a density of 2.0 gives 48, and 1.5 gives 36.
        int padding = (int) (24 * requireContext().getResources().getDisplayMetrics().density);
        LinearLayout content = new LinearLayout(requireContext());
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        content.setPadding(padding, padding, padding, padding);
        content.addView(new ProgressBar(requireContext()));
        // message is read only when the dialog is built, so it must be set before the dialog is
        // shown.
        if (message != null) {
            TextView messageView = new TextView(requireContext());
            messageView.setText(message);
            messageView.setGravity(Gravity.CENTER);
            // Puts half the padding above the text, for example 24 px at a density of 2.0.
            messageView.setPadding(0, padding / 2, 0, 0);
            content.addView(messageView);
        }
        dialog.setContentView(content);
        return dialog;
    }
}
