package de.symetix.mappecc.client.android.feature.homescreen.counterview;

import de.symetix.mappecc.client.android.common.restclient.models.SubscriptionModel;

/**
 * One counter of the home screen; it shows the subscription loaded for it (CustomerChangeCallback
 * variant 0 through ThemeColors.showSubscription).
 */
public final class CounterViewItem {
    public SubscriptionModel subscription;
}
