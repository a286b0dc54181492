/*
 * Lists each tracked screen with the fixed name sent for it. A screen's getTracker returns one
 * constant, as TopUpPresenter returns DO_NOT_TRACK, and getName gives that constant's stored
 * string.
 */
package tracking;

/**
 * The screens the app tracks (BaseView.getTracker). DO_NOT_TRACK marks a screen that is not
 * tracked and has no name.
 */
public enum TrackingEvent2 {
    /**
     * getName returns null for this constant, so a caller that uses the name must check for null
     * first.
     */
    DO_NOT_TRACK(null),
    APP_RATING_START("appRatingStart"),
    APP_RATING_SUGGESTIONS("appRatingSuggestions"),
    CANCEL_PACKS("cancelPacks"),
    CHANGE_ADDRESS("changeAddress"),
    CHANGE_BANK_ADDRESS("changeBankAddress"),
    CHANGE_EMAIL("changeEmail"),
    CHANGE_PASSWORD("changePassword"),
    CHOOSE_PAYMENT_METHOD_CHANGE("choosePaymentMethodChange"),
    CHOOSE_PAYMENT_METHOD_FIRST("choosePaymentMethodFirst"),
    COMMUNITY("community"),
    CONFIRM_BANK_ACCOUNT("confirmBankAccount"),
    CONFIRM_CANCEL_PACK("confirmCancelPack"),
    CONFIRM_PACK("confirmPack"),
    EXTERNAL_VAS("externalVas"),
    FIRST_LOGIN("firstLogin"),
    FORGOT_PASSWORD("forgotPassword"),
    HOME_POSTPAID("homePostpaid"),
    HOME_PREPAID("homePrepaid"),
    IMPRINT("imprint"),
    INVOICE_OVERVIEW("invoiceOverview"),
    LICENSE_INFO("licenseInfo"),
    LINK_AREA("linkArea"),
    OPEN_SCREEN("openScreen"),
    OPTION_GROUP_PACKS("optionGroupPacks"),
    PAYMENT_OVERVIEW("paymentOverview"),
    PERSONAL_AREA("personalArea"),
    PRIVACY_PROTECTION("privacyProtection"),
    PUBLIC_INFO("publicInfo"),
    RECHARGE_CHOICE("rechargeChoice"),
    RECHARGE_DEBIT("rechargeDebit"),
    RECHARGE_DEBIT_CONFIRM("rechargeDebitConfirm"),
    SETUP_RECHARGE_INFO("setupRechargeInfo"),
    SIM_CARD_CHANGE("simCardChange"),
    TOP_UP_CONFIG("topUpConfig"),
    VIEW_CONSENT("viewConsent"),
    VOUCHER_PROMOTION_ACTIVSCAN("voucherPromotionActivscan"),
    VOUCHER_PROMOTION_KASSENAKTION("voucherPromotionKassenaktion"),
    VOUCHER_PROMOTION_UNKOWN("voucherPromotionUnkown");

    /**
     * Set once in the constructor. getName hands out this string, not the constant's identifier,
     * so renaming a constant keeps its tracked name while editing the string changes it.
     */
    private final String name;

    TrackingEvent2(final String name) {
        this.name = name;
    }

    /** The name sent with the tracked screen. */
    public final String getName() {
        // Returns the stored name as it is, with no fallback to name().
        return name;
    }
}
