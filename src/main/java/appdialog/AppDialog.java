/*
 * Builds the dialog's whole layout in code at construction from the fields of the B2PDialog it is
 * given, and wires three exits: a button click, a back-press cancel and the final close. Clicks
 * and cancels both feed notifyListeners, which maps a choice code (0, 1, 2) onto the config's two
 * dialog listeners; every close runs the config's dismissAction and then the onDismiss callback.
 */
package appdialog;

import android.app.Dialog;
import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.callback.CleanupAction;
import app.status.StatusIcon;
import de.symetix.mappecc.client.android.common.base.ActionCallback;
import de.symetix.mappecc.client.android.common.component.dialog.b2pdialog.B2PDialog;
import de.symetix.mappecc.client.android.common.component.dialog.b2pdialog.B2PDialogListener;

/**
 * The window that draws a B2PDialog: status icon or progress, title, message and up to two
 * buttons. A button runs its action and closes the dialog; onDismiss (may be null) runs once the
 * dialog has closed.
 */
public class AppDialog extends Dialog {
    /**
     * Its texts and flags are read once while building the view; its actions and listeners are
     * read later by clicks, cancel and close.
     */
    public final B2PDialog config;
    public final ActionCallback onDismiss;
    /**
     * These four views stay null when the matching text or button is not built, so code reaching
     * them from outside must check for null.
     */
    public TextView titleView;
    public TextView messageView;
    public Button positiveButton;
    public Button negativeButton;

    public AppDialog(Context context, B2PDialog config, ActionCallback onDismiss) {
        super(context);
        this.config = config;
        this.onDismiss = onDismiss;
        // When cancelable is false a back press does not cancel, so the cancel listener below
        // never fires and the buttons are the way to close.
        setCancelable(config.cancelable);
        setContentView(buildView(context));
        // A cancel runs config.listener first, then reports code 2 (back) to both dialog
        // listeners; Android then also dismisses the dialog, so the dismiss listener runs as well.
        setOnCancelListener(dialog -> {
            if (config.listener != null) {
                config.listener.onAction();
            }
            notifyListeners(2);
        });
        setOnDismissListener(dialog -> {
            if (config.dismissAction != null) {
                config.dismissAction.perform();
            }
            if (this.onDismiss != null) {
                this.onDismiss.run();
            }
        });
    }

    private View buildView(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        // 24 dp in pixels, e.g. density 2.0 gives 48 px; half of it spaces the title, message and
        // button rows.
        int padding = (int) (24 * density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);
        // A gravity of 0 means unset and falls back to centered text; it applies to title and
        // message only, while the column itself is always centered.
        int textGravity = config.gravity != 0 ? config.gravity : Gravity.CENTER_HORIZONTAL;
        root.setGravity(Gravity.CENTER_HORIZONTAL);

        StatusIcon statusIcon = config.getStatusIcon();
        // Only one top element: a progress spinner wins over an explicit icon resource, which wins
        // over a status icon; StatusIcon.NONE with no icon resource shows nothing.
        if (config.withProgress) {
            root.addView(new ProgressBar(context));
        } else if (config.iconRes != 0) {
            ImageView iconView = new ImageView(context);
            iconView.setImageResource(config.iconRes);
            root.addView(iconView);
        } else if (statusIcon != StatusIcon.NONE) {
            ImageView iconView = new ImageView(context);
            boolean postpaid = config.userModel != null && config.userModel.isPostpaid();
            iconView.setBackgroundResource(postpaid ? statusIcon.getBackgroundIconPostpaid() : statusIcon.getBackgroundIconDefault());
            iconView.setImageResource(statusIcon.getInnerIcon());
            iconView.setScaleType(ImageView.ScaleType.CENTER);
            int size = (int) (56 * density);
            root.addView(iconView, new LinearLayout.LayoutParams(size, size));
        }

        CharSequence title = config.getTitleText();
        if (title != null && title.length() > 0) {
            titleView = new TextView(context);
            titleView.setText(title);
            titleView.setTextSize(18);
            titleView.setGravity(textGravity);
            titleView.setPadding(0, padding / 2, 0, 0);
            root.addView(titleView, matchWidth());
        }

        CharSequence message = config.getMessageText();
        if (message != null && message.length() > 0) {
            messageView = new TextView(context);
            messageView.setText(message);
            messageView.setGravity(textGravity);
            messageView.setPadding(0, padding / 2, 0, 0);
            // A linked message gets link handling and no scrolling, even if scrollable is also
            // set.
            if (config.linkedMessage) {
                messageView.setMovementMethod(LinkMovementMethod.getInstance());
            } else if (config.scrollable) {
                messageView.setMovementMethod(new ScrollingMovementMethod());
            }
            root.addView(messageView, matchWidth());
        }

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.VERTICAL);
        buttons.setPadding(0, padding / 2, 0, 0);
        String positiveText = config.getPositiveText();
        // A bare message dialog still gets a way out: with no positive text or action, no negative
        // text and no progress, the positive button is forced to show OK.
        if (positiveText == null && !config.withProgress && config.positiveAction == null && config.getNegativeText() == null) {
            positiveText = context.getString(android.R.string.ok);
        }
        if (positiveText != null || config.positiveAction != null) {
            positiveButton = new Button(context);
            // Null text reaches this point only when a positive action exists, which then gets the
            // default OK label.
            positiveButton.setText(positiveText != null ? positiveText : context.getString(android.R.string.ok));
            positiveButton.setOnClickListener(v -> onButton(config.positiveAction, 0));
            buttons.addView(positiveButton, matchWidth());
        }
        String negativeText = config.getNegativeText();
        // showNegativeButton alone is enough for a Cancel-labelled button with no action.
        if (negativeText != null || config.negativeAction != null || config.showNegativeButton) {
            negativeButton = new Button(context);
            negativeButton.setText(negativeText != null ? negativeText : context.getString(android.R.string.cancel));
            negativeButton.setOnClickListener(v -> onButton(config.negativeAction, 1));
            buttons.addView(negativeButton, matchWidth());
        }
        root.addView(buttons, matchWidth());
        return root;
    }

    private static LinearLayout.LayoutParams matchWidth() {
        return new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /** which: 0 positive, 1 negative. */
    private void onButton(CleanupAction action, int which) {
        // With closeAfterAction the action and listeners run while the dialog is still up and it
        // closes afterwards; otherwise it closes first and then they run.
        if (config.closeAfterAction) {
            runAction(action, which);
            dismiss();
        } else {
            dismiss();
            runAction(action, which);
        }
    }

    private void runAction(CleanupAction action, int which) {
        if (action != null) {
            action.perform();
        }
        notifyListeners(which);
    }

    /** which: 0 positive, 1 negative, 2 back. */
    private void notifyListeners(int which) {
        // dialogListener is told before secondaryListener; a null one is skipped, so either or
        // both may be absent.
        for (B2PDialogListener listener : new B2PDialogListener[]{config.dialogListener, config.secondaryListener}) {
            if (listener == null) {
                continue;
            }
            if (which == 0) {
                listener.onPositive();
            } else if (which == 1) {
                listener.onNegative();
            } else {
                listener.onBack();
            }
        }
    }
}
