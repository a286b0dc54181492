/*
 * Drives the personal area screen's load chain as one result handler whose step field picks the
 * stage. Step 0 stores the subscription and asks the presenter for the customer. Step 1 stores the
 * customer and builds a CloseAccountUseCase with a new step-2 handler. Step 2 stores the brand
 * tariff type and loads SIM cards, and any other step renders the screen from everything gathered.
 * All results land in public fields of the shared PersonalAreaPresenter, so each later stage reads
 * what earlier stages stored.
 */
package app.customer.personaldata;

import app.box7error.Box7ResultHandler;
import app.box7error.DialogAction;
import app.common.DensityUtils;
import app.common.MsisdnFormatter;
import app.common.StringFormatUtils;
import app.notification.NotificationType;
import data.CloseAccountUseCase;
import data.UseCaseFactoryImpl;
import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.base.BaseView2;
import de.symetix.mappecc.client.android.common.component.dialog.b2pdialog.B2PDialog;
import de.symetix.mappecc.client.android.common.model.CustomerDataModel;
import de.symetix.mappecc.client.android.common.network.moe.MoeLocalizer;
import de.symetix.mappecc.client.android.common.restclient.models.BrandTariffTypePropertyModel;
import de.symetix.mappecc.client.android.common.restclient.models.ContactNumberModel;
import de.symetix.mappecc.client.android.common.restclient.models.CustomerModel;
import de.symetix.mappecc.client.android.common.restclient.models.MobileProduct;
import de.symetix.mappecc.client.android.common.restclient.models.PrepaidMobileProduct;
import de.symetix.mappecc.client.android.common.restclient.models.SimcardModel;
import de.symetix.mappecc.client.android.common.restclient.models.SubscriptionModel;
import io.Logger;
import io.Logger3;
import text.TextUtils2;
import util.StringUtils;

import java.util.List;

/**
 * Each instance handles exactly one stage. The presenter's loaders create a fresh one per request
 * with LOGOUT_USER as the dialog action for steps 0, 1 and 3, while step 2 is created here through
 * the two-argument constructor.
 */
public final class PersonalAreaCallback extends Box7ResultHandler {

    /**
     * Shared presenter whose public fields carry the loaded data from one stage to the next.
     */
    public final PersonalAreaPresenter presenter;
    /**
     * Stage selector: 0 subscription, 1 customer, 2 brand tariff type, and any other value SIM
     * cards plus final rendering.
     */
    public final int step;

    /**
     * This form fixes step to 2 and passes no dialog action; it is the handler handed to
     * CloseAccountUseCase.
     */
    public PersonalAreaCallback(PersonalAreaPresenter presenter, BaseView2 view) {
        super(view);
        this.presenter = presenter;
        step = 2;
    }

    /**
     * Used by the presenter's load methods with steps 0, 1 and 3.
     */
    public PersonalAreaCallback(PersonalAreaPresenter presenter, BaseView2 view, DialogAction dialogAction, int step) {
        super(view, dialogAction);
        this.presenter = presenter;
        this.step = step;
    }

    /**
     * Shows progress on this handler's view and re-issues the request for its own step, so the
     * chain continues from that stage onward rather than from the start.
     */
    @Override
    public final void proceed() {
        BaseView2 baseView2;
        switch (step) {
            case 0:
                baseView2 = view;
                baseView2.showProgress();
                presenter.loadSubscription();
                return;
            case 1:
                baseView2 = view;
                baseView2.showProgress();
                presenter.loadCustomer();
                return;
            // Step 2 has no presenter loader, so it rebuilds the same use case that step 1's
            // success path creates, again with a fresh step-2 handler.
            case 2:
                baseView2 = view;
                baseView2.showProgress();
                Object[] objArr = new Object[0];
                Logger3.logger.log("entered...", objArr);
                presenter.progress.showProgress();
                new CloseAccountUseCase(((UseCaseFactoryImpl) presenter.taskRunner), new PersonalAreaCallback(presenter, presenter.progress), ((UseCaseFactoryImpl) presenter.taskRunner).ioScheduler, ((UseCaseFactoryImpl) presenter.taskRunner).mainScheduler, 0);
                return;
            default:
                baseView2 = view;
                baseView2.showProgress();
                presenter.loadSimcards();
                return;
        }
    }

    /**
     * The result is cast to the type this step expects, so a result whose type does not match the
     * step throws ClassCastException.
     */
    @Override
    public final void onSuccess(Object result) {
        int i = 1;
        int i2 = 0;
        switch (step) {
            case 0:
                SubscriptionModel subscriptionModel = (SubscriptionModel) result;
                Object[] objArr = new Object[0];
                Logger3.logger.log("entered...", objArr);
                presenter.subscription = subscriptionModel;
                // The subscription must be stored before loadCustomer because the final stage
                // reads it to find the MSISDN.
                presenter.loadCustomer();
                return;
            case 1:
                CustomerModel customerModel = (CustomerModel) result;
                // Set even when the customer is null, so the final stage still reaches its
                // null-customer warning instead of skipping the rendering block.
                presenter.customerLoaded = true;
                if (customerModel != null) {
                    presenter.customer = customerModel;
                    // customerData is derived from the customer and the localizer, and is nulled
                    // together with the customer.
                    presenter.customerData = new CustomerDataModel(presenter.customer, presenter.settings);
                } else {
                    presenter.customer = null;
                    presenter.customerData = null;
                }
                Object[] objArr2 = new Object[0];
                Logger3.logger.log("entered...", objArr2);
                presenter.progress.showProgress();
                // Next stage: the handler built here has step 2, so its result arrives in the
                // step-2 branch as the brand tariff type.
                new CloseAccountUseCase(((UseCaseFactoryImpl) presenter.taskRunner), new PersonalAreaCallback(presenter, presenter.progress), ((UseCaseFactoryImpl) presenter.taskRunner).ioScheduler, ((UseCaseFactoryImpl) presenter.taskRunner).mainScheduler, 0);
                return;
            case 2:
                // Stored before loading SIM cards because the final stage reads it unconditionally
                // for the top-up card.
                presenter.brandTariffType = (BrandTariffTypePropertyModel) result;
                presenter.loadSimcards();
                return;
            default:
                String contactNumberText;
                // Final stage: the result is the SIM card list delivered for loadSimcards.
                List<SimcardModel> list = (List) result;
                Object[] objArr3 = new Object[0];
                Logger logger = Logger3.logger;
                logger.log("entered...", objArr3);
                presenter.simcardLoaded = true;
                // Only the first SIM card is shown. An empty list leaves the SIM card null.
                presenter.simcard = list.isEmpty() ? null : (SimcardModel) list.get(0);
                // Open dialogs are dismissed before the email verification dialog may be shown.
                view.dismissDialogs();
                // simcardLoaded was just set, so in practice customerLoaded decides; the
                // presenter's hideLoading clears both before a reload.
                if (presenter.simcardLoaded && presenter.customerLoaded) {
                    CustomerModel customerModel2 = presenter.customer;
                    if (customerModel2 == null) {
                        logger.warn("CustomerModel not loaded!");
                    } else if (customerModel2.isShowEmailVerificationTeaser()) {
                        B2PDialog b2PDialog = new B2PDialog(presenter.settings);
                        b2PDialog.setTitle(R.string.popup_question_verify_email_default_header);
                        b2PDialog.setMessage(R.string.popup_question_verify_email_default_text);
                        b2PDialog.setPositiveText(R.string.popup_question_verify_email_default_next);
                        b2PDialog.setPositiveListener(new ChangeEmailNavigationListener(presenter, 0));
                        b2PDialog.setNegativeText(R.string.popup_question_verify_email_default_back);
                        b2PDialog.setNegativeListener(new ChangeEmailNavigationListener(presenter, i));
                        presenter.progress.showDialog(b2PDialog);
                    } else {
                        PersonalDataFragment personalDataFragment2 = (PersonalDataFragment) presenter.view;
                        // Resets the wrapper layout that hideLoading made invisible, and sets
                        // window flag 8192, which hideLoading clears again before reloading.
                        DensityUtils.resetView(personalDataFragment2.wrapperLayout, null);
                        personalDataFragment2.getActivity().getWindow().setFlags(8192, 8192);
                        // Statuses other than the three listed show no notification; each
                        // notification also receives the user's postpaid flag.
                        switch (presenter.customer.getEmailVerificationStatus()) {
                            case CONFIRMATION_NEEDED:
                                ((PersonalDataFragment) presenter.view).showNotification(NotificationType.EMAIL_CONFIRMATION_NEEDED, presenter.user.isPostpaid());
                                break;
                            case EMAIL_NEEDED:
                                ((PersonalDataFragment) presenter.view).showNotification(NotificationType.EMAIL_INVALID_OR_NEEDED, presenter.user.isPostpaid());
                                break;
                            case EMAIL_FOR_VERIFICATION_SENT:
                                ((PersonalDataFragment) presenter.view).showNotification(NotificationType.EMAIL_FOR_VERIFICATION_SENT, presenter.user.isPostpaid());
                                break;
                            default:
                                break;
                        }
                        // The SIM section is filled only when the list held at least one card.
                        if (presenter.simcard != null) {
                            String msisdn;
                            // The MSISDN comes from the subscription's sub-type, with prepaid
                            // tested first. When neither type matches, presenter.msisdn keeps its
                            // previous value, initially empty.
                            if ((presenter.subscription.getSubTypeModel() instanceof PrepaidMobileProduct)) {
                                msisdn = ((PrepaidMobileProduct) presenter.subscription.getSubTypeModel()).getMsisdn();
                                presenter.msisdn = MsisdnFormatter.formatPhoneNumber(msisdn);
                            } else if ((presenter.subscription.getSubTypeModel() instanceof MobileProduct)) {
                                msisdn = ((MobileProduct) presenter.subscription.getSubTypeModel()).getMsisdn();
                                presenter.msisdn = MsisdnFormatter.formatPhoneNumber(msisdn);
                            }
                            String formattedMsisdn = presenter.msisdn;
                            String iccid = StringFormatUtils.groupInFours(presenter.simcard.getIccid());
                            String puk1 = presenter.simcard.getPuk1();
                            PersonalDataFragment personalDataFragment3 = (PersonalDataFragment) presenter.view;
                            DensityUtils.resetView(personalDataFragment3.phoneNumberView, null);
                            personalDataFragment3.phoneNumberView.setPhoneNumber(formattedMsisdn);
                            personalDataFragment3.phoneNumberText.setText(formattedMsisdn);
                            personalDataFragment3.simNumberText.setText(iccid);
                            // A null or empty PUK hides both the PUK value and its fixed label
                            // with GONE (8).
                            if (puk1 != null && !puk1.isEmpty()) {
                                personalDataFragment3.pukText.setText(puk1);
                            } else {
                                personalDataFragment3.pukText.setVisibility(8);
                                personalDataFragment3.pukFixText.setVisibility(8);
                            }
                        }
                        ContactNumberModel contactNumber = presenter.customer.getContactPhoneNumber();
                        if (contactNumber != null) {
                            String ndc;
                            // The first character of the network code is dropped, for example
                            // "0176" becomes "176". An absent code makes ndc null.
                            if (TextUtils2.hasText(contactNumber.getNdc())) {
                                ndc = contactNumber.getNdc();
                                ndc = ndc.substring(1);
                            } else {
                                ndc = null;
                            }
                            String countryCode = contactNumber.getCountryCode();
                            String subscriberNumber = contactNumber.getSubscriberNumber();
                            // Any missing part yields an empty string. With country "49", ndc
                            // "176" and subscriber "1234567" the result is "+49176 1234567"; a
                            // country code already starting with "+" gets no second plus.
                            if (countryCode == null || ndc == null || subscriberNumber == null) {
                                contactNumberText = "";
                            } else if (TextUtils2.startsWith(countryCode, "+")) {
                                contactNumberText = countryCode + ndc + " " + subscriberNumber;
                            } else {
                                contactNumberText = "+" + countryCode + ndc + " " + subscriberNumber;
                            }
                        } else {
                            contactNumberText = "";
                        }
                        // The localized missing-number text is used whenever no contact number
                        // could be built.
                        String string = ((MoeLocalizer) presenter.settings).getString(R.string.screen_personal_data_text_contact_msisdn_missing, null);
                        if (!TextUtils2.isEmpty(contactNumberText)) {
                            string = contactNumberText;
                        }
                        String firstname = presenter.customer.getFirstName() + " " + presenter.customer.getLastName();
                        // Name, address, email and phone are written only when a contact address
                        // exists; otherwise those views keep their previous content.
                        if (presenter.customer.getContactAddress() != null) {
                            String street = presenter.customer.getContactAddress().getStreet();
                            logger.log("street: " + street + " houseNr: " + presenter.customer.getContactAddress().getHouseNumber());
                            logger.log("subscriberNumber: " + contactNumberText);
                            String zipCity = presenter.customer.getContactAddress().getZip() + " " + presenter.customer.getContactAddress().getCity();
                            String housenumber = presenter.customer.getContactAddress().getHouseNumber();
                            String streetLine = StringUtils.join(street, " ", housenumber);
                            String email = presenter.customer.getEmail();
                            PersonalDataFragment personalDataFragment4 = (PersonalDataFragment) presenter.view;
                            personalDataFragment4.phoneNumberView.setTitleTextView(firstname);
                            personalDataFragment4.addressStreetText.setText(streetLine);
                            personalDataFragment4.addressCityText.setText(zipCity);
                            personalDataFragment4.addressMailText.setText(email);
                            // Guards against an empty localized fallback overwriting the phone
                            // view.
                            if (TextUtils2.hasText(string)) {
                                personalDataFragment4.addressPhoneText.setText(string);
                            }
                        }
                    }
                }
                // Runs after every SIM result, whatever the branches above did. The top-up card is
                // VISIBLE (0) only when direct debit registration is enabled and the user is not
                // postpaid, otherwise GONE (8). Here i is reused from the dialog listener
                // argument.
                if (!presenter.brandTariffType.isDirectDebitRegistrationEnabled()) {
                    i = 0;
                } else if (presenter.user.isPostpaid()) {
                    i = 0;
                }
                PersonalDataFragment personalDataFragment5 = (PersonalDataFragment) presenter.view;
                if (i == 0) {
                    i2 = 8;
                }
                personalDataFragment5.topupCard.setVisibility(i2);
                return;
        }
    }
}
