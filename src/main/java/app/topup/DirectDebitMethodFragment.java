/*
 * Shows two expandable recharge settings cards (SMS and THRESHOLD), a legal hint and a confirm
 * button, and leaves the behaviour to DirectDebitPresenter. initViews finds the views, starts the
 * button disabled and makes size changes in the content layout animate. The presenter and its use
 * cases then reach rootView, legalPillView and the cards through the public fields and
 * getSettingsView. scheduleUpdate posts a DelayedAction that runs at once when not forced.
 */
package app.topup;

import app.common.HtmlTextUtils;

import android.animation.LayoutTransition;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.base.BaseFragment;
import de.symetix.mappecc.client.android.common.component.button.MoeButton;
import de.symetix.mappecc.client.android.common.component.legalpill.LegalPilleView;
import de.symetix.mappecc.client.android.common.network.moe.MoeLocalizer;
import de.symetix.mappecc.client.android.feature.directdebit.recharge.view.RechargeSettingsView;

import app.actions.DelayedAction;

import app.click.ClickRouter;

import ai.TopupSettingsView;
import app.recharge.RechargeType;

import androidx.core.content.ContextCompat;
public class DirectDebitMethodFragment extends BaseFragment<DirectDebitPresenter> implements DirectDebitView, TopupSettingsView {

    public LinearLayout contentLayout;

    public MoeButton confirmButton;
    public LegalPilleView legalPillView;
    public RechargeSettingsView smsSettingsView;
    public RechargeSettingsView thresholdSettingsView;
    public View rootView;

    public static final int NO_ID = 0x0;

    @Override
    public void setPresenter(DirectDebitPresenter presenter) {
        super.setPresenter(presenter);
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.fragment_direct_debit_method;
    }

    @Override
    public final int getTitleResId() {
        return R.string.screen_navigation_directdebit_autorecharge_title;
    }

    @Override
    public final boolean isToolbarVisible() {
        return true;
    }

    @Override
    public final boolean canGoBack() {
        return presenter.canGoBack();
    }

    @Override
    public final void resetBackground(RechargeType type) {
        RechargeSettingsView settingsView = null;
        switch (type){
            case SMS:       settingsView = smsSettingsView; break;
            case THRESHOLD: settingsView = thresholdSettingsView; break;
            // Types other than SMS and THRESHOLD return here, before the colour is set, because no
            // card exists for them and settingsView would still be null.
            default:{
                return;
            }
        }
        // getContext must be non-null, so the fragment has to be attached when this runs.
        settingsView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
    }

    @Override
    public final RechargeSettingsView getSettingsView(RechargeType type) {
        switch (type){
            case SMS:       return smsSettingsView;
            case THRESHOLD: return thresholdSettingsView;
            // Any other type yields null, so callers that chain setNewData onto the result must
            // pass SMS or THRESHOLD.
            default:
                return null;
        }
    }

    @Override
    public final void initViews(View view) {
        rootView = view.findViewById(R.id.view_root);
        legalPillView = view.findViewById(R.id.legal_pille_view);
        confirmButton = view.findViewById(R.id.bt_direct_debit_method_confirm);
        confirmButton.setEnabled(false);

        contentLayout = view.findViewById(R.id.ll_direct_debit_method_content);
        smsSettingsView = view.findViewById(R.id.rsv_sms_expandable);
        thresholdSettingsView = view.findViewById(R.id.rsv_threshold_expandable);
        // CHANGING animates the layout over 200 ms when a child, such as an expanding card,
        // changes size. getLayoutTransition is non-null only if the layout has a transition set,
        // for example through animateLayoutChanges.
        contentLayout.getLayoutTransition().enableTransitionType(LayoutTransition.CHANGING);
        contentLayout.getLayoutTransition().setDuration(200);

        final String legalHint = ((MoeLocalizer) localizer).getString(R.string.screen_bank_account_ack_legal_hint);
        // The hint is passed through HtmlTextUtils.sanitizeName before formatHtml renders it as
        // styled text.
        legalPillView.setText(((MoeLocalizer) localizer).formatHtml(HtmlTextUtils.sanitizeName(legalHint)));

        confirmButton.setOnClickListener(new ClickRouter(6, this));
    }

    public final void scheduleUpdate(boolean force) {
        // Forced updates wait 200 ms, the same length as the layout transition. Unforced ones run
        // on the next pass of the message queue.
        int delay = force ? 200 : 0;
        // new Handler() binds to the calling thread's looper, so this must be called on a thread
        // that has one, such as the main thread.
        new Handler().postDelayed(new DelayedAction(4, this, force), delay);
    }

}
