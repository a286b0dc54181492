package theme;

import android.content.Context;

import de.symetix.mappecc.client.android.common.base.BaseView2;
import de.symetix.mappecc.client.android.common.network.box7.performance.BasePerformanceTracker;
import de.symetix.mappecc.client.android.common.restclient.models.SubscriptionModel;
import de.symetix.mappecc.client.android.feature.homescreen.counterview.CounterViewItem;
import de.symetix.mappecc.client.common.domain.models.UserModel;

import repository.SubscriptionModelRepository;

/**
 * The colours of a screen: built by the activity (B2PActivity.getThemeColors) for its user.
 */
public final class ThemeColors {

    public final Context context;
    public final BasePerformanceTracker performanceReporter;
    public final UserModel user;

    public ThemeColors(Context context, BasePerformanceTracker performanceReporter, UserModel user) {
        this.context = context;
        this.performanceReporter = performanceReporter;
        this.user = user;
    }

    /** Loads the subscription for CustomerChangeCallback variant 0. */
    public SubscriptionModelRepository subscriptionRepository;
    /** The subscription last shown without a counter item, and the name it was shown under. */
    public SubscriptionModel shownSubscription;
    public String shownSubscriptionName;

    /**
     * Shows a loaded subscription: on the counter item when there is one, else under the given name.
     */
    public static void showSubscription(ThemeColors colors, SubscriptionModel subscription, CounterViewItem item, String name, BaseView2 view) {
        if (item != null) {
            item.subscription = subscription;
            return;
        }
        colors.shownSubscription = subscription;
        colors.shownSubscriptionName = name;
    }
}
