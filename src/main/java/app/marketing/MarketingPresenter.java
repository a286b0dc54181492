/*
 * Presenter for the marketing popup that picks texts, actions and the background image by whether
 * the logged-in tariff is postpaid. bindView sets the button text, enables the button only when
 * its localized text is non-empty, and sets the background. Button and image clicks look up a
 * localized action string and pass it to handleButtonText. A view must be assigned to
 * marketingView before any of these calls, or getMarketingView throws.
 */
package app.marketing;

import timber.log.Timber;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.network.moe.MoeLocalizer;
import de.symetix.mappecc.client.android.common.restclient.models.SubscriptionCoreModel;

import oc.InfoDialog;
import localization.Localizer;
import app.loginprefs.LoginSelectionStore;

import kotlin.jvm.internal.Intrinsics;
public abstract class MarketingPresenter {

    public final Localizer localizer;
    public String currentText;
    public final LoginSelectionStore loginPreferences;
    public MarketingView marketingView;

    public MarketingPresenter(Localizer localizer, LoginSelectionStore loginSelectionStore) {
        Intrinsics.checkNotNullParameter(localizer, "localizer");
        Intrinsics.checkNotNullParameter(loginSelectionStore, "loginPreferences");
        this.localizer = localizer;
        this.loginPreferences = loginSelectionStore;
    }

    /**
     * Never returns null; it throws an uninitialized property exception when no view has been
     * assigned yet.
     */
    public final MarketingView getMarketingView() {
        MarketingView marketingView = this.marketingView;
        if (marketingView != null) {
            return marketingView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("marketingView");
        throw null;
    }

    /**
     * An empty action closes the popup straight away, taking the postpaid or dismiss path. A
     * non-empty action is shown in an InfoDialog whose MarketingActionCallback runs the same
     * closing steps on accept.
     */
    public final void handleButtonText(String str) {
        if (str.length() == 0) {
            ((MarketingPopupFragment) getMarketingView()).dismissAllowingStateLoss();
            if (this.loginPreferences.isTariffType(SubscriptionCoreModel.TariffTypeEnum.POSTPAID)) {
                getMarketingView().showPostpaidAction();
            } else {
                getMarketingView().dismissPopup();
            }
        } else {
            new InfoDialog().show(str, getMarketingView(), new MarketingActionCallback(this));
        }
    }

    public final void onButtonClick() {
        String action;
        Timber.d("entered...", new Object[0]);
        if (this.loginPreferences.isTariffType(SubscriptionCoreModel.TariffTypeEnum.POSTPAID)) {
            action = ((MoeLocalizer) this.localizer).getString(R.string.popup_marketing_button_postpaid_action);
        } else {
            action = ((MoeLocalizer) this.localizer).getString(R.string.popup_marketing_button_action);
        }
        // The null check throws if the localizer yields no string, so handleButtonText always gets
        // a string.
        Intrinsics.checkNotNull(action);
        handleButtonText(action);
    }

    public void bindView() {
        String str;
        MarketingView marketingView2 = getMarketingView();
        // Starts with the prepaid text resource and switches to the postpaid one. The same key is
        // then read as a string to decide whether the button is enabled.
        int i = R.string.popup_marketing_button_text;
        if (this.loginPreferences.isTariffType(SubscriptionCoreModel.TariffTypeEnum.POSTPAID)) {
            i = R.string.popup_marketing_button_postpaid_text;
        }
        marketingView2.setButtonText(i);
        MarketingView marketingView3 = getMarketingView();
        if (this.loginPreferences.isTariffType(SubscriptionCoreModel.TariffTypeEnum.POSTPAID)) {
            str = ((MoeLocalizer) this.localizer).getString(R.string.popup_marketing_button_postpaid_text);
        } else {
            str = ((MoeLocalizer) this.localizer).getString(R.string.popup_marketing_button_text);
        }
        Intrinsics.checkNotNullExpressionValue(str, "getString(...)");
        boolean z = true;
        // An empty localized text disables the button. For example, a tariff with no configured
        // button text shows the text resource but cannot be clicked.
        if (str.length() <= 0) {
            z = false;
        }
        marketingView3.setButtonEnabled(z);
        getMarketingView().setBackgroundImage(this.loginPreferences.isTariffType(SubscriptionCoreModel.TariffTypeEnum.POSTPAID) ? R.string.popup_marketing_background_postpaid_image : R.string.popup_marketing_background_image);
    }

    /**
     * Follows the same flow as onButtonClick, but with the background image action keys.
     */
    public final void onBackgroundImageClick() {
        String action;
        Timber.d("entered...", new Object[0]);
        if (this.loginPreferences.isTariffType(SubscriptionCoreModel.TariffTypeEnum.POSTPAID)) {
            action = ((MoeLocalizer) this.localizer).getString(R.string.popup_marketing_background_image_postpaid_action);
        } else {
            action = ((MoeLocalizer) this.localizer).getString(R.string.popup_marketing_background_image_action);
        }
        Intrinsics.checkNotNull(action);
        handleButtonText(action);
    }
}
