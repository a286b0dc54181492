/*
 * Builds a full-screen page in code from a centred vertical LinearLayout holding an icon, title,
 * description and a full-width button. The constructor ends by calling show(), so the texts, the
 * icon and tryAgainListener are set on a page that is already visible.
 */
package dialogs;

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
 * Full-screen page shown while the user's account is being migrated: an icon, a title, a
 * description and a "try again" button. It shows itself when created; the button closes it and
 * tells tryAgainListener.
 */
public class MigrationDialog extends Dialog {
    public final MoeImageView iconView;
    public final TextView titleView;
    public final TextView descriptionView;
    public final TextView tryAgainView;
    public CloseListener tryAgainListener;

    public MigrationDialog(Context context) {
        // The full-screen light Material theme with no action bar makes the dialog fill the whole
        // screen rather than float as a window.
        super(context, android.R.style.Theme_Material_Light_NoActionBar_Fullscreen);
        int padding = (int) (24 * context.getResources().getDisplayMetrics().density);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        content.setPadding(padding, padding, padding, padding);
        iconView = new MoeImageView(context);
        content.addView(iconView);
        titleView = new TextView(context);
        titleView.setTextSize(20);
        titleView.setGravity(Gravity.CENTER);
        content.addView(titleView);
        descriptionView = new TextView(context);
        descriptionView.setGravity(Gravity.CENTER);
        // Half the padding goes above the description and the full padding below it, which keeps
        // the button apart from the text. At density 3.0 the padding is 72 px, giving 36 px above
        // and 72 px below.
        descriptionView.setPadding(0, padding / 2, 0, padding);
        content.addView(descriptionView);
        Button tryAgain = new Button(context);
        tryAgainView = tryAgain;
        // dismiss() runs before tryAgainListener, which is read only at click time; a null
        // listener leaves the button just closing the page.
        tryAgain.setOnClickListener(v -> {
            dismiss();
            if (tryAgainListener != null) {
                tryAgainListener.onClose();
            }
        });
        content.addView(tryAgain, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(content);
        // Not cancelable, so a back press or an outside tap does not close the page, and leaving
        // through the button always reaches tryAgainListener.
        setCancelable(false);
        show();
    }
}
