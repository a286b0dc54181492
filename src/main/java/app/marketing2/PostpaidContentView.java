package app.marketing2;

import app.tornerio.TorneRioView2;
import de.symetix.mappecc.client.android.common.restclient.models.SubscriptionsAuthorized;

/**
 * View of the postpaid home content (PostpaidContentFragment).
 */
public interface PostpaidContentView extends TorneRioView2 {
    /** Shows (true) or hides the content while it loads. */
    void setLoadingVisible(boolean visible);

    void showMarketingDialog(SubscriptionsAuthorized subscriptions);
}
