/*
 * Drives the payment-choice confirmation screen, which books a pack paid by direct debit or by
 * balance. showData must run first, because every other step casts the stored view to
 * PaymentChoiceConfirmationFragment. onPauseView rebuilds packData from packModel and fills the
 * screen. In the SEPA case it then loads customer data through sepaUseCase. In the balance case it
 * goes straight to startBooking. startBooking either runs the pre-contractual check, which may
 * call createPreContractualInfo, or runs checkoutUseCase. bookPack sends the substitutePack
 * request and arms a delayed timeout dialog on the shared timeoutHandler, which only refresh
 * cancels.
 */
package de.symetix.mappecc.client.android.feature.directdebit.paymentchoice

import android.os.Handler
import android.view.View
import android.view.ViewGroup
import app.box7.Box7Callback
import app.box7error.ConsentsCallback
import app.box7error.DialogAction
import app.box7error.UserSessionCache
import app.common.ContactHotlineHelper
import app.common.ErrorMessageMapper
import app.common.HtmlTextUtils
import app.status.StatusIcon
import app.loginprefs.LoginSelectionStore as BookingHelper
import de.symetix.mappecc.client.android.ayyildiz.R
import de.symetix.mappecc.client.android.common.base.B2PNavigationCallback
import de.symetix.mappecc.client.android.common.base.BaseView
import de.symetix.mappecc.client.android.common.base.BaseView2
import de.symetix.mappecc.client.android.common.component.dialog.b2pdialog.B2PDialog
import de.symetix.mappecc.client.android.common.model.CustomerDataModel
import de.symetix.mappecc.client.android.common.model.PackDataModel
import de.symetix.mappecc.client.android.common.network.box7.performance.PerformanceEventType
import de.symetix.mappecc.client.android.common.network.box7.performance.PerformanceTimingManager2
import de.symetix.mappecc.client.android.common.restclient.models.BalanceModel
import de.symetix.mappecc.client.android.common.restclient.models.CreatePreContractualInfoModel
import de.symetix.mappecc.client.android.common.restclient.models.CustomerModel
import de.symetix.mappecc.client.android.common.restclient.models.PackModel
import de.symetix.mappecc.client.android.common.restclient.models.PartnerPackConnector
import de.symetix.mappecc.client.android.common.restclient.models.SubstitutePackModel
import de.symetix.mappecc.client.android.feature.directdebit.paymentchoice.model.DrataNoInformationModel
import error2.TrackingHelper
import syvizo.SyviZoChecker
import io.Logger3
import java.util.Collections
import java.util.Locale
import localization.Localizer
import repository.AccountRepository2
import repository.CheckoutUseCase
import repository.CustomerRepository
import repository.PackRepository
import repository.PreContractualRepository
import retrofit2.Call
import event.PerformanceEvent
import tracking.TrackingEvent2

class DrataNoPresenter(@JvmField val configProvider: Localizer, @JvmField val tracker: TrackingHelper, @JvmField val bookingService: AccountRepository2, @JvmField val preContractualApi: PackRepository,
                           @JvmField val performanceTracker: PerformanceTimingManager2, @JvmField val navigator: UserSessionCache, @JvmField val baseView: BaseView2, @JvmField val router: ErrorMessageMapper,
                           @JvmField val sepaUseCase: CustomerRepository, @JvmField val bookingHelper: BookingHelper,
                           @JvmField val mapper: ContactHotlineHelper, @JvmField val logger:SyviZoChecker,
                           @JvmField val bookingInfo: DrataNoInformationModel, @JvmField val checkoutUseCase: CheckoutUseCase):BaseView<Any> {

    /** The same objects under the names the callbacks read them by. */
    @JvmField val localizer: Localizer = configProvider
    @JvmField val analytics: TrackingHelper = tracker
    @JvmField val tracking: BookingHelper = bookingHelper

    @JvmField var customerModel:CustomerModel? = null
    @JvmField var customerData: CustomerDataModel? = null
    /**
     * Set only by showData; any method that reads it before then throws.
     */
    lateinit var view:PaymentChoiceView
    var pendingAction:String = ""
    @JvmField var isProcessing = false
    /**
     * Nothing in this class assigns it, so it must be set before onPauseView builds packData from
     * it.
     */
    @JvmField var packModel: PackModel? = null
    /**
     * Built in onPauseView; sendPostBookingLink and bookPack throw
     * UninitializedPropertyAccessException if called before it.
     */
    lateinit var packData: PackDataModel
    @JvmField var balanceModel: BalanceModel? =  null
    /**
     * Created on the first bookPack and reused afterwards, so one refresh clears the timeouts of
     * all bookings.
     */
    @JvmField var timeoutHandler: Handler? = null

    /**
     * Builds the property key from the sanitized service item code and sends the partner pack id
     * stored under it. For example, code ABC gives the key
     * externalOfferDetails_postBookingLink_ABC_partnerPackId.
     */
    fun sendPostBookingLink(){
        val serviceItemCode = HtmlTextUtils.sanitizeName(packData.packModel.serviceItemCode)
        val body = PartnerPackConnector()
        val partnerPackIdProperty = "externalOfferDetails_postBookingLink_" + serviceItemCode + "_partnerPackId"
        val partnerPackId = configProvider.getLocalized(null, partnerPackIdProperty, null)
        body.partnerPackId = partnerPackId

        val callback = Box7Callback<Any>(this, baseView, serviceItemCode, 11)
        bookingService.connectPartnerPack(body, callback)
    }

    /**
     * Shows progress, then picks a path by the direct-debit booking flag, which defaults to false
     * when unset. With the flag on, checkPreContractualRequired runs, so view must already be set.
     * With the flag off, checkoutUseCase runs with a callback tagged 0.
     */
    fun startBooking() {
        Logger3.log("entered...")
        baseView.showProgress()
        if (configProvider.getBoolean(R.string.properties_direct_debit_pack_booking_enabled, false)) {
            checkPreContractualRequired()
        } else {
            val callback = PaymentChoiceCallback2(this, baseView, 0)
            checkoutUseCase.execute(callback)
        }

    }

    /**
     * Needs packData, and with direct debit enabled also needs view, to be set first.
     */
    fun bookPack() {
        baseView.showMessageRes(R.string.clientLabel_executing_text)
        val body = SubstitutePackModel()
        body.newServiceItemCode = packData.packModel.serviceItemCode


        if (configProvider.getBoolean(R.string.properties_direct_debit_pack_booking_enabled, false)) {
            // The payment method is set only when direct-debit booking is enabled. arg_issepa then
            // picks DIRECT_DEBIT or, when it is missing or false, BALANCE. The !! throws if the
            // fragment has no arguments.
            if ((view as PaymentChoiceConfirmationFragment).arguments!!.getBoolean("arg_issepa")) {
                body.paymentMethod = SubstitutePackModel.PaymentMethodEnum.DIRECT_DEBIT
            } else {
                body.paymentMethod = SubstitutePackModel.PaymentMethodEnum.BALANCE
            }
        }

        // Copied only when present, so the body keeps its own default otherwise.
        if (bookingInfo.frontendOrderId != null) {
            body.frontendOrderId = bookingInfo.frontendOrderId
        }


        val performanceEvent = PerformanceEvent(PerformanceEventType.BOOK_PACK)
        performanceEvent.putAttribute("serviceItemCode", body.newServiceItemCode)
        // The booking action is recorded in lowercase using the device locale, so an action
        // printing as BOOK is stored as book.
        performanceEvent.putAttribute("bookType", packData.packModel.bookingInfo.action.toString().lowercase(Locale.getDefault()))
        performanceTracker.startUserInteraction(performanceEvent)

        // Seconds before the timeout dialog appears, 20 when unset; 20 gives a delay of 20000 ms.
        val timeout: Int = configProvider.getInt(R.string.properties_dratano_timeout_durationwarning_sec, 20)

        // Handler() binds to the calling thread's looper, so this must run on a thread that has
        // one. It is made once and reused, so refresh() cancels the callbacks of every call.
        if (timeoutHandler == null) timeoutHandler = Handler()
        // The delay is scheduled before the request is sent. The runnable fires after the delay
        // whatever the request's outcome, unless refresh has removed it first. It then changes the
        // base view's visibility and shows a failure dialog whose confirm navigates with code 4.
        timeoutHandler!!.postDelayed(Runnable {
            baseView.setView(View.GONE, View.GONE, View.VISIBLE, View.GONE)
            val dialog = B2PDialog(configProvider).apply {
                setMessage(R.string.popup_package_booking_timeout_description)
                setPositiveButtonText(R.string.popup_generic_ok)
                setConfirmListener(B2PNavigationCallback(baseView, 4))
                status = StatusIcon.FAILURE
            }
            baseView.showDialog(dialog)
        }, timeout * 1000L)

        // The response is handled by BottomSheetPresenterModule; nothing here cancels the timer on
        // success.
        val callback = BottomSheetPresenterModule(this, baseView)
        bookingService.substitutePack(body, callback)
    }

    /**
     * Shows progress and sends the pre-contractual request asynchronously. Its result reaches a
     * PaymentChoiceCallback2 tagged 2 through ConsentsCallback.
     */
    fun createPreContractualInfo() {
        baseView.showProgress()
        val callback = PaymentChoiceCallback2(this, baseView, 2)
        val consentsCallback: ConsentsCallback = ConsentsCallback(callback)
        // Throws ClassCastException if the injected PackRepository is not a
        // PreContractualRepository.
        val repository = preContractualApi as PreContractualRepository
        // Both branches send the same fixed string arguments and a model built from bookingInfo.
        // With multilogin enabled, the subscription ID placeholder from the app config is added as
        // well.
        val call: Call<Void> = if (repository.localizer.getBoolean(R.string.properties_community_multilogin_enabled, false)) {
            repository.service.createPreContractualInformationUsingPOST("2", "ayyildiz", repository.appConfig.subscription_ID_Placeholder, PreContractualRepository.toModel(bookingInfo), "b2p-apps")
        } else {
            val model: CreatePreContractualInfoModel = PreContractualRepository.toModel(bookingInfo)
            repository.service.createPreContractualInformationUsingPOST("2", "ayyildiz", model, "b2p-apps")
        }
        // Returns at once; the outcome arrives later on consentsCallback.
        call.enqueue(consentsCallback as retrofit2.Callback<Void>)
    }

    /**
     * Pre-contractual info is requested only when the enhanced-information flag is on and
     * bookingInfo says VVI and VZ are required. In that case the pay button is disabled. Otherwise
     * the pay button is enabled and the base view's dialogs are dismissed.
     */
    fun checkPreContractualRequired() {
        if (configProvider.getBoolean(R.string.properties_eecc_enhanced_information_enabled, false) && bookingInfo.isVVIAndVZRequiredForPack()) {
            (view as PaymentChoiceConfirmationFragment).payButton.isEnabled = false
            createPreContractualInfo()
        } else {
            (view as PaymentChoiceConfirmationFragment).payButton.isEnabled = true
            baseView.dismissDialogs()
        }
    }

    /**
     * Dismisses open dialogs first so only this failure dialog is shown. Exactly MCE_TIMED_OUT
     * gets the timeout text with navigation code 5. Any other code, empty included, gets the
     * generic text with code 4.
     */
    fun showPreContractualError(errorCode: String) {
        baseView.dismissDialogs()
        val dialog: B2PDialog
        if ("MCE_TIMED_OUT" == errorCode) {
            dialog = B2PDialog(configProvider).apply {
                setMessage(R.string.popup_error_eecc_precontractual_timeout_text)
                setPositiveButtonText(R.string.popup_generic_ok)
                setConfirmListener(B2PNavigationCallback(baseView, 5))
                status = StatusIcon.FAILURE
            }
        } else {
            dialog = B2PDialog(configProvider).apply {
                setMessage(R.string.popup_error_eecc_precontractual_generic_text)
                setPositiveButtonText(R.string.popup_generic_ok)
                setConfirmListener(B2PNavigationCallback(baseView, 4))
                status = StatusIcon.FAILURE
            }
        }
        baseView.showDialog(dialog)
    }

    override fun showData(viewHolder: Any?) {
        // A null or non-PaymentChoiceView argument makes this cast throw.
        view = viewHolder as PaymentChoiceView
    }

    override fun getTracker(): TrackingEvent2 {
        return TrackingEvent2.PAYMENT_OVERVIEW
    }

    override fun showError() {
    }

    override fun onResumeView() {

    }

    /**
     * Disables the pay button, rebuilds packData and fills the title, icon and price. It then
     * branches on arg_issepa, which is false when missing.
     */
    override fun onPauseView() {
        (view as PaymentChoiceConfirmationFragment).payButton.apply { isEnabled = false}

        // Replaced on every call, so bookPack and sendPostBookingLink use the pack from the latest
        // call.
        packData = PackDataModel(packModel, configProvider)
        val defaultPackName = packData.packNameTwoliner
        val title = configProvider.getLocalized(null, defaultPackName, packData.packFrontName)
        // An escaped code ABC gives the icon name productIcon_ABC.
        val iconName = "productIcon_" + packData.escapedServiceItemCode
        (view as PaymentChoiceConfirmationFragment).titleWithoutBonusView.text = title
        (view as PaymentChoiceConfirmationFragment).titleWithBonusView.text = title
        (view as PaymentChoiceConfirmationFragment).packIconView.loadImage(iconName, null)
        val amount = packData.formattedPackPrice
        (view as PaymentChoiceConfirmationFragment).amountView.text = amount

        // INVISIBLE keeps the title's space in the layout while hiding it.
        val directDebitEnabled = configProvider.getBoolean(R.string.properties_direct_debit_pack_booking_enabled, false)
        (view as PaymentChoiceConfirmationFragment).paymentTitleView.visibility = if (directDebitEnabled) View.VISIBLE else View.INVISIBLE

        if (directDebitEnabled) {
            val cycle = packData.packCycle
            // A cycle of -1 or above 1 shows the renewable row: 4 shows it, 1 does not. Nothing
            // here hides the row again once shown.
            if (cycle == -1 || cycle > 1) {
                (view as PaymentChoiceConfirmationFragment).renewableLayout.visibility = View.VISIBLE
                (view as PaymentChoiceConfirmationFragment).renewableIconView.setIcon(R.string.screen_option_booking_confirm_icon_renewable)
            }
        }

        val bonusBadgeTitle = packData.packBonusBadgeTitle
        // The bonus layout replaces the plain one only for SEPA payments whose badge title is not
        // empty.
        if (!bonusBadgeTitle.isEmpty() && (view as PaymentChoiceConfirmationFragment).arguments!!.getBoolean("arg_issepa", false)) {
            val bonusBadgeSubtitle = packData.packBonusBadgeSubtitle
            (view as PaymentChoiceConfirmationFragment).layoutWithoutBonus.visibility = View.GONE
            (view as PaymentChoiceConfirmationFragment).layoutWithBonus.visibility = View.VISIBLE
            (view as PaymentChoiceConfirmationFragment).bonusBadgeView.setTitle(bonusBadgeTitle)
            (view as PaymentChoiceConfirmationFragment).bonusBadgeView.setSubTitle(bonusBadgeSubtitle)
        }

        if ((view as PaymentChoiceConfirmationFragment).arguments!!.getBoolean("arg_issepa", false)) {
            val bookString = configProvider.getString(R.string.screen_option_booking_confirm_payment_method_sepa)
            (view as PaymentChoiceConfirmationFragment).paymentSubtitleView.text = bookString
            (view as PaymentChoiceConfirmationFragment).bankDetailsView.visibility = View.VISIBLE
            // Any missing argument is passed on as null.
            val accountOwner = (view as PaymentChoiceConfirmationFragment).arguments!!.getString("arg_account_owner")
            val accountNumber = (view as PaymentChoiceConfirmationFragment).arguments!!.getString("arg_account_number")
            val bankIdentifier = (view as PaymentChoiceConfirmationFragment).arguments!!.getString("arg_bank_identifier")
            (view as PaymentChoiceConfirmationFragment).bankDetailsView.setBankDetails(accountOwner, accountNumber, bankIdentifier)
            // Throws if the content view's layout params are not MarginLayoutParams. The params
            // are assigned back afterwards so the view lays out again with the zero top margin.
            val layoutParams = (view as PaymentChoiceConfirmationFragment).bankDetailsView.contentView.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.topMargin = 0
            (view as PaymentChoiceConfirmationFragment).bankDetailsView.contentView.layoutParams = layoutParams
            baseView.showProgress()
            // In the SEPA branch, booking is not started here; sepaUseCase loads the customer data
            // with a callback tagged CLOSE_USECASE.
            val callback = PaymentChoiceCallback2(this, baseView, DialogAction.CLOSE_USECASE)
            sepaUseCase.load(callback)
        } else {
            val bookString = configProvider.getString(R.string.screen_option_booking_confirm_payment_method_balance)
            (view as PaymentChoiceConfirmationFragment).paymentSubtitleView.text = bookString
            (view as PaymentChoiceConfirmationFragment).balanceAmountView.visibility = View.VISIBLE
            // The balance path needs no bank data, so booking starts at once.
            startBooking()
        }
    }

    override fun clearState() {
    }

    override fun hideLoading() {
    }

    override fun getParams(): MutableMap<String, Any?> {
        // The returned map is immutable, so any put on it throws UnsupportedOperationException.
        return Collections.emptyMap()
    }

    override fun refresh() {
        // Removes every pending runnable and message on the handler, including all timeout dialogs
        // armed by bookPack. Does nothing if bookPack never ran.
        timeoutHandler?.removeCallbacksAndMessages(null)
    }

}
