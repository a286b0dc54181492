/*
 * Finds the MSISDN of the main subscription in an authorized-subscriptions result, returning an
 * empty string when there is no result, no subscription or an unsupported product type.
 */
package app.common;

import de.symetix.mappecc.client.android.common.restclient.models.MobileProduct;
import de.symetix.mappecc.client.android.common.restclient.models.PrepaidMobileProduct;
import de.symetix.mappecc.client.android.common.restclient.models.SubscriptionCoreModel;
import de.symetix.mappecc.client.android.common.restclient.models.SubscriptionTypeModel;
import de.symetix.mappecc.client.android.common.restclient.models.SubscriptionsAuthorized;

import java.util.List;

public final class SubscriptionMsisdnResolver {

    /** The unformatted MSISDN of the main subscription; the same as getPrimaryMsisdn. */
    public static String getUnformattedPhoneNumber(SubscriptionsAuthorized subscriptionsAuthorized) {
        return getPrimaryMsisdn(subscriptionsAuthorized);
    }

    public static String getPrimaryMsisdn(SubscriptionsAuthorized subscriptionsAuthorized) {
        if (subscriptionsAuthorized != null) {
            SubscriptionCoreModel coreModel = getMainSubscription(subscriptionsAuthorized.getSubscriptions());
            if (coreModel != null) {
                SubscriptionTypeModel subscriptionsType = coreModel.getSubTypeModel();
                // Prepaid products are tested before general mobile products, and any other type
                // falls through to the empty string.
                if (subscriptionsType instanceof PrepaidMobileProduct) {
                    return ((PrepaidMobileProduct) subscriptionsType).getMsisdn();
                } else if (subscriptionsType instanceof MobileProduct) {
                    return ((MobileProduct) subscriptionsType).getMsisdn();
                }
            }
        }

        return "";
    }

    private static SubscriptionCoreModel getMainSubscription(List<SubscriptionCoreModel> subscriptions) {
        // A null or empty list gives null, which getPrimaryMsisdn turns into an empty string.
        if (subscriptions != null && !subscriptions.isEmpty()) {
            for (SubscriptionCoreModel model : subscriptions) {
                if (model.isMySubscription()) {
                    return model;
                }
            }
            // If no entry is marked as the user's own, the first subscription is used as the main
            // one; with several own entries, the first one found wins.
            return subscriptions.get(0);
        }

        return null;
    }
}
