/*
 * Routes a click on one help screen entry to the matching HelpActivity action. The action is
 * chosen by the index given when the listener is created, so one class serves every entry.
 */
package app.help;

import android.view.View;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.network.moe.MoeLocalizer;
import de.symetix.mappecc.client.android.feature.help.HelpActivity;

import io.Logger3;

@SuppressWarnings({"PMD.AvoidProtected", "PMD.MethodArgumentCouldBeFinal"})
public final class HelpClickListener implements View.OnClickListener {

    public final HelpActivity activity;

    // Values 0 to 11 map to specific actions, and any other value opens contract termination.
    public final int index;

    public HelpClickListener(final HelpActivity activity, final int index) {
        super();
        this.index = index;
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        switch(index) {
            case 0:
                HelpActivity.openTutorial(activity);
                break;
            case 1:
                // Indices 1 and 2 read their target link from localized strings at click time, so
                // the current localization decides which page opens.
                final String simCardFaqLink = ((MoeLocalizer) activity.localizer)
                        .getString(R.string.screen_help_selection_simcard_faqview_targetLink);
                activity.openLink(simCardFaqLink);
                break;
            case 2:
                final String additionalSimLink = ((MoeLocalizer) activity.localizer)
                        .getString(R.string.screen_help_selection_simcard_additionalsim_targetLink);
                activity.openLink(additionalSimLink);
                break;
            case 3:
                HelpActivity.openShopfinder(activity);
                break;
            case 4:
                HelpActivity.openFaq(activity);
                break;
            case 5:
                Logger3.log.debug("entered...");
                // Reload is posted to the UI thread through HelpActionRunnable index 0, which
                // calls loadFromRemote on this activity.
                activity.runOnUiThread(new HelpActionRunnable(0, activity));
                break;
            case 6:
                HelpActivity.openLicense(activity);
                break;
            case 7:
                HelpActivity.openImprint(activity);
                break;
            case 8:
                HelpActivity.openAnalytics(activity);
                break;
            case 9:
                HelpActivity.openCookieSettings(activity);
                break;
            case 10:
                HelpActivity.openNetworkCoverage(activity);
                break;
            case 11:
                HelpActivity.openPostbox(activity);
                break;
            default:
                activity.openContractTermination();
                break;
        }
    }
}
