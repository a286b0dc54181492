/*
 * Caches the models of one user's session behind gated setters. Every setter, and
 * getSubscriptionsAuthorized, checks user.getMultiLoginManagedContact(): when it is true, writes
 * are ignored and that getter returns null. clear reuses the same gates, so for a managed contact
 * it leaves every field as it was. The fields are public, so direct assignment skips these gates.
 */
package app.box7error;

import de.symetix.mappecc.client.android.common.model.CustomerDataModel;
import de.symetix.mappecc.client.android.common.restclient.models.BalanceModel;
import de.symetix.mappecc.client.android.common.restclient.models.BrandTariffTypePropertyModel;
import de.symetix.mappecc.client.android.common.restclient.models.CustomerModel;
import de.symetix.mappecc.client.android.common.restclient.models.PrepaidMyTariffPageModel;
import de.symetix.mappecc.client.android.common.restclient.models.PrepaidTopupConfigurationModel;
import de.symetix.mappecc.client.android.common.restclient.models.SubscriptionModel;
import de.symetix.mappecc.client.android.common.restclient.models.SubscriptionsAuthorized;
import de.symetix.mappecc.client.android.common.restclient.models.ThirdPartyServiceSettingsModel;
import de.symetix.mappecc.client.common.domain.models.UserModel;

import kotlin.jvm.internal.Intrinsics;

import chat.ChatSettings;
import session.UserSessionProvider;
public final class UserSessionCache implements UserSessionProvider, ChatSettings {
    /**
     * Fixed at construction and never null; its flag decides whether any write takes effect.
     */
    public final UserModel user;
    public ThirdPartyServiceSettingsModel thirdPartySettings;
    public CustomerModel customer;
    public BrandTariffTypePropertyModel brandTariffType;
    public PrepaidMyTariffPageModel myTariffPage;
    public PrepaidTopupConfigurationModel topupConfiguration;
    public SubscriptionModel subscription;
    public BalanceModel balance;
    public SubscriptionsAuthorized subscriptionsAuthorized;

    public UserSessionCache(UserModel userModel) {
        // A null userModel is rejected here with an exception.
        Intrinsics.checkNotNullParameter(userModel, "userModel");
        this.user = userModel;
    }

    /**
     * For a user that is not a managed contact, nulls every cached model except balance, which
     * keeps its value.
     */
    public final void clear() {
        setSubscription(null);
        setCustomer(null);
        user.getMultiLoginManagedContact();
        user.getMultiLoginManagedContact();
        if (!this.user.getMultiLoginManagedContact()) {
            this.subscriptionsAuthorized = null;
        }
        if (!this.user.getMultiLoginManagedContact()) {
            this.topupConfiguration = null;
        }
        if (!this.user.getMultiLoginManagedContact()) {
            this.brandTariffType = null;
        }
        if (!this.user.getMultiLoginManagedContact()) {
            this.thirdPartySettings = null;
        }
        setMyTariffPage(null);
    }

    public final SubscriptionsAuthorized getSubscriptionsAuthorized() {
        // A managed contact gets null even if the field still holds an earlier value.
        if (!this.user.getMultiLoginManagedContact()) {
            return this.subscriptionsAuthorized;
        }
        return null;
    }

    public final void setCustomer(CustomerModel customer) {
        // A managed contact's write is dropped entirely, including a null that would clear the
        // field.
        if (this.user.getMultiLoginManagedContact()) {
            return;
        }
        if (customer != null) {
            CustomerDataModel model = new CustomerDataModel(customer, null);
            this.customer = customer;
            model.getBankDataModel();
            this.user.getMultiLoginManagedContact();
            model.getAccountModel();
        } else {
            this.customer = null;
            this.user.getMultiLoginManagedContact();
        }
        this.user.getMultiLoginManagedContact();
    }

    public final void setMyTariffPage(PrepaidMyTariffPageModel myTariffPage) {
        // Ignored for a managed contact, so a stale page stays.
        if (!this.user.getMultiLoginManagedContact()) {
            this.myTariffPage = myTariffPage;
        }
    }

    public final void setBalance(BalanceModel balance) {
        if (!this.user.getMultiLoginManagedContact()) {
            this.balance = balance;
            // The screens show the balance of the tariff page: a dropped balance drops the page, which loads anew.
            if (balance == null) {
                this.myTariffPage = null;
            }
        }
    }

    public final void setSubscription(SubscriptionModel subscription) {
        // Ignored for a managed contact, as in the other setters.
        if (!this.user.getMultiLoginManagedContact()) {
            this.subscription = subscription;
        }
    }
}
