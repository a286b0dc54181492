/*
 * Routes the result callbacks of seventeen separate flows through one Box7ResultHandler, picking
 * the flow by `kind` and casting `target` to that flow's presenter or handler. Each constructor
 * fixes the pair. Each override switches on `kind` and falls back to the superclass for kinds it
 * does not handle. Kind 0 wraps another handler, the target's dialogAction: most callbacks are
 * forwarded to it, and several first pass through an offline-mode short-circuit. proceed starts or
 * repeats a flow's load, often by building a fresh instance of the same kind whose onSuccess then
 * hands the response to the presenter.
 */
package app.usecases

import actions.PresenterAction
import android.net.Uri
import android.view.View
import bankdata.BankDataAction
import bankdata.BankDataPresenter
import app.box7error.Box7ResultHandler
import app.box7error.DialogAction
import result.Box7Result
import app.community.screen.CommunityPresenter as CoExCampaignPresenter
import app.community.screen.CommunityView as CoExCampaignView
import com.google.common.collect.ImmutableMap
import app.common.StringFormatUtils
import app.common.EmailFormatter
import communitytutorial.CommunityJoinFragment
import communitytutorial.CommunityJoinTarget
import communitytutorial.CommunityJoinView
import app.consents.ConsentActionComparator
import app.consents.ConsentsPresenter
import app.customer.personaldata.ChangePasswordPresenter as CustomerDetailsPresenter
import de.symetix.mappecc.client.android.ayyildiz.R
import de.symetix.mappecc.client.android.common.base.ActionCallback
import de.symetix.mappecc.client.android.common.base.BaseDialogActivity
import de.symetix.mappecc.client.android.common.base.BaseFragment
import de.symetix.mappecc.client.android.common.base.BasePresenter
import de.symetix.mappecc.client.android.common.base.BaseView2
import de.symetix.mappecc.client.android.common.base.CallbackDispatcher
import de.symetix.mappecc.client.android.common.component.dialog.b2pdialog.B2PDialog
import de.symetix.mappecc.client.android.common.model.CustomerDataModel
import de.symetix.mappecc.client.android.common.model.SubscriptionDataModel
import de.symetix.mappecc.client.android.common.network.box7.performance.PerformanceTimingManager2
import de.symetix.mappecc.client.android.common.network.moe.MoeLocalizer
import de.symetix.mappecc.client.android.common.restclient.models.BrandTariffTypePropertyModel
import de.symetix.mappecc.client.android.common.restclient.models.ConsentGroupModel
import de.symetix.mappecc.client.android.common.restclient.models.CustomerModel
import de.symetix.mappecc.client.android.common.restclient.models.ErrorModel
import de.symetix.mappecc.client.android.common.restclient.models.SyviZoModel
import de.symetix.mappecc.client.android.common.restclient.models.PartnerPackConnector
import de.symetix.mappecc.client.android.common.restclient.models.PostboxModel
import de.symetix.mappecc.client.android.common.restclient.models.PrepaidTopupConfigurationModel
import de.symetix.mappecc.client.android.common.restclient.models.SimcardModel
import de.symetix.mappecc.client.android.common.restclient.models.SubscriptionModel
import de.symetix.mappecc.client.android.common.restclient.models.SubscriptionsAuthorized
import de.symetix.mappecc.client.android.common.showingrule.rule.BookingShowingRule
import community.CommunityActivity2
import de.symetix.mappecc.client.android.feature.customer.changeemail.ChangeEmailActivity
import de.symetix.mappecc.client.android.feature.customer.telvira.TelviRaActivity
import de.symetix.mappecc.client.android.feature.directdebit.BankDataDataModel
import de.symetix.mappecc.client.android.feature.login.DialogButtonListener
import de.symetix.mappecc.client.android.feature.login.LoginPresenter
import de.symetix.mappecc.client.android.feature.login.LoginStepCallback
import de.symetix.mappecc.client.android.feature.pack.cancel.PackCancelPresenter
import de.symetix.mappecc.client.android.feature.pack.cancelconfirm.PackCancelConfirmFragment
import de.symetix.mappecc.client.android.feature.pack.cancelconfirm.PackCancelConfirmPresenter
import de.symetix.mappecc.client.common.domain.models.ErrorModel as DomainErrorModel
import app.status.StatusIcon
import app.directdebit.DirectDebitTariffPresenter as Dispatcher2
import app.email.ChangeEmailDialogCallback as ChangeEmailAction
import app.email.ChangeEmailPresenter
import email.EmailVerificationStatusMapping
import app.email.ClickDispatcher
import syvizo.SyviZoChecker as SyviZoModelHelper
import vallavio.VallaVioPresenter
import invoices.overview.VallaVioView
import io.Logger3 as Logger
import mappers.BankDataMapper
import mapper.ErrorMapper
import app.common.ErrorMessageMapper
import offline.OfflineAwareCallback
import org.joda.time.format.DateTimeFormat
import peldevik.PeldeVikDialogListener as BookPackAction
import peldevik.PeldeVikPostpaidConfirmPresenter as BookPackHandler
import peldevik.PeldeVikConfirmView
import postbox.PostboxPresenter
import postbox.PostboxView
import postboxitems.PostboxEntry
import app.home.SubscriptionRefreshTask
import repository.BrandTariffRepository
import repository.BrandTariffRequest
import repository.CustomerRepository
import repository.SubscriptionRepository
import simcard.CustomerSimCardFragment
import simcard.CustomerSimCardPresenter
import dialog.DialogIconType as StatusType
import app.analytics.AnalyticsTracker
import tracking.TrackingEvent
import app.tallavo.ContactSyncCore as VasInfoFragment
import app.tallavo.VasInfoView
import app.tallavo.VasInfoPresenter as VasPresenter
import telvira.TelviRaNoActionViewModel as TelviRaContent
import telvira.ProofOfAgeFragment as TelviRaDefaultFragment
import telvira.TelviRaCloseActionPresenter as TelviRaPresenter
import telvira.ForbiddenReasonSwitchMap as TelviRaReasonMapping
import telvira.TelviRaView
import java.util.Collections
import java.util.Locale

/**
 * Each override checks `kind` first and calls the Box7ResultHandler implementation for kinds it
 * does not handle, so the base behaviour stays the default.
 */
class MultiActionUseCase : Box7ResultHandler {

    // Selects the handled flow: 0=offline-aware delegate, 1=CoEx subscriptions, 2=community join,
    // 3=customer details, 4=change email, 5=consents, 6=top-up configuration, 7=SIM card,
    // 8=young people, 9=bank data, 10=postbox, 11=login tariff properties, 12=pack cancel,
    // 13=pack cancel confirm, 14=pack booking, 15=VAS, 16=direct debit
    val kind: Int
    /**
     * Stored as Any and cast at every use to the type that matches `kind`, so pairing a target
     * with the wrong kind fails with ClassCastException only when a callback runs.
     */
    val target: Any

    /**
     * This form and the one that takes a kind without a DialogAction let the caller choose any
     * kind. The typed constructors below fix the kind from the presenter type. proceed uses this
     * form for kinds 3 and 4, passing CLOSE_USECASE.
     */
    constructor(presenter: Any, view: BaseView2, dialogAction: DialogAction, kind: Int) : super(view, dialogAction) {
        this.kind = kind
        this.target = presenter
    }

    /**
     * Fixes kind 1. proceed calls it again with the campaign presenter's community view to build
     * the loader for the subscriptions request.
     */
    constructor(coEx: CoExCampaignPresenter, view: CoExCampaignView) : super(view) {
        this.kind = 1
        this.target = coEx
    }

    /**
     * proceed uses this form to rebuild handlers for kinds 12 and 16, which need no DialogAction.
     */
    constructor(target: Any, view: BaseView2, kind: Int) : super(view) {
        this.kind = kind
        this.target = target
    }

    constructor(presenter: PostboxPresenter, view: PostboxView) : super(view) {
        this.kind = 10
        this.target = presenter
    }

    constructor(presenter: CommunityJoinTarget, view: CommunityJoinView) : super(view) {
        this.kind = 2
        this.target = presenter
    }

    constructor(presenter: VallaVioPresenter, view: VallaVioView, dialogAction: DialogAction) : super(view, dialogAction) {
        this.kind = 6
        this.target = presenter
    }

    constructor(view: PeldeVikConfirmView, handler: BookPackHandler) : super(view) {
        this.kind = 14
        this.target = handler
    }

    constructor(presenter: TelviRaPresenter, view: TelviRaView, dialogAction: DialogAction) : super(view, dialogAction) {
        this.kind = 8
        this.target = presenter
    }

    constructor(presenter: VasPresenter, view: VasInfoView) : super(view) {
        this.kind = 15
        this.target = presenter
    }

    /**
     * Returns true only when the wrapped handler (the target's dialogAction) reports login-aware
     * and the offline-mode property is on, with false passed as the property's fallback. It casts
     * target to OfflineAwareCallback, so it is only reached from kind 0 branches.
     */
    override fun isBlocked(): Boolean {
        val current = target as OfflineAwareCallback
        return (current.dialogAction as Box7ResultHandler).isLoginAware() &&
               (current.moe as MoeLocalizer)
                   .getBoolean(R.string.properties_offline_modus_enabled, false)
    }

    /**
     * A true result tells the caller not to forward the error. When blocked and offline, the
     * presenter receives the loadFromRemote model through onSuccess and then refresh with true.
     * When blocked but online, the wrapped handler's onResumed is called instead. Otherwise it
     * returns false and the caller forwards the error.
     */
    fun handleBlocked(): Boolean =
        when {
            // isBlocked is evaluated again in the next branch, so the offline test only chooses
            // between the two blocked outcomes.
            isBlocked() && (target as OfflineAwareCallback).isOffline() -> {
                val presenter = target as OfflineAwareCallback
                val responseModel = presenter.loadFromRemote()
                presenter.onSuccess(responseModel)
                presenter.refresh(responseModel, true)
                true
            }
            isBlocked() -> {
                ((target as OfflineAwareCallback).dialogAction as Box7ResultHandler).onResumed()
                true
            }
            else -> false
        }

    /**
     * Kind 0 tries the offline short-circuit before forwarding. Kind 2 interprets join error
     * codes. Kind 11 opens the login no-connection dialog. Kind 13 shows the cancel error. Kind 14
     * passes the result to the booking handler. Kind 16 goes to the direct-debit handler.
     */
    override fun handleServerError(box7Result: Box7Result) {
        if (kind == 0) {
            if (handleBlocked()) return
            ((target as OfflineAwareCallback).dialogAction as Box7ResultHandler).handleServerError(box7Result)
            return
        }
        // Loading on the join fragment is hidden first, so every outcome below, including the base
        // fallback at the end, starts without it.
        if (kind == 2) {
            val presenter = target as CommunityJoinTarget
            val communityView = presenter.view
            if (communityView != null) {
                (communityView as BaseFragment<*>).hideLoading()
            }

            val errorModel = box7Result.error as ErrorModel?
            if (errorModel != null) {
                // Only a non-blank message is inspected. A null error, or a null or blank message,
                // falls through to the base handler.
                if (!errorModel.message.isNullOrBlank()) {
                    val code = (box7Result.error as ErrorModel).message
                    // The substring tests run in this order, so a message holding both "2008" and
                    // "2001" gets the terms-of-use error. A message with none of the three codes
                    // reaches the base handler.
                    when {
                        code.contains("2008") -> {
                            val joinView = presenter.view
                            if (joinView != null) {
                                ((joinView as CommunityJoinFragment).activity as CommunityActivity2).showTermsOfUseError()
                            }
                            return
                        }
                        code.contains("2001") -> {
                            val joinView = presenter.view
                            if (joinView != null) {
                                ((joinView as CommunityJoinFragment).activity as CommunityActivity2).showCommunityInactiveError()
                            }
                            return
                        }
                        // For "2005" the presenter retries the join and no error is shown.
                        code.contains("2005") -> { presenter.retry(); return }
                    }
                }
            }
            super.handleServerError(box7Result)
            return
        }
        // Each login error type hands LoginStepCallback this handler plus its own step number: 0
        // non-fatal, 1 unauthorized, 2 server, 5 unexpected, 3 no internet, 4 flight mode. The
        // callback can therefore tell the cases apart.
        if (kind == 11) { (target as LoginPresenter).showNoConnectionDialog(LoginStepCallback(this, 2)); return }
        if (kind == 13) { handleCancelError(box7Result); return }
        // Server errors and non-fatal errors for kind 14 both reach handleBookingResult with the
        // raw result.
        if (kind == 14) { BookPackHandler.handleBookingResult(target as BookPackHandler, box7Result); return }
        // For kind 16, every error callback except handleRedirect ends in Dispatcher2.handle. That
        // call receives only the presenter, never the result.
        if (kind == 16) { Dispatcher2.handle(target as Dispatcher2); return }
        super.handleServerError(box7Result)
    }

    /**
     * Follows the same routing as handleServerError. Kind 0 tries the offline short-circuit, and
     * kind 11 uses step 5.
     */
    override fun handleUnexpectedError(box7Result: Box7Result) {
        if (kind == 0) {
            if (handleBlocked()) return
            ((target as OfflineAwareCallback).dialogAction as Box7ResultHandler).handleUnexpectedError(box7Result)
        } else if (kind == 16) {
            Dispatcher2.handle(target as Dispatcher2)
        } else if (kind == 11) {
            (target as LoginPresenter).showNoConnectionDialog(LoginStepCallback(this, 5))
        } else {
            super.handleUnexpectedError(box7Result)
        }
    }

    /**
     * Unlike most kind 0 paths, forbidden results skip handleBlocked and are forwarded even in
     * offline mode.
     */
    override fun handleForbidden() {
        if (kind == 0) {
            ((target as OfflineAwareCallback).dialogAction as Box7ResultHandler).handleForbidden()
        } else if (kind == 16) {
            Dispatcher2.handle(target as Dispatcher2)
        } else {
            super.handleForbidden()
        }
    }

    /**
     * For login (kind 11), maintenance hides loading and logs the user out rather than showing a
     * dialog.
     */
    override fun handleMaintenance() {
        if (kind == 0) {
            if (handleBlocked()) return
            ((target as OfflineAwareCallback).dialogAction as Box7ResultHandler).handleMaintenance()
        } else if (kind == 11) {
            view.hideLoading()
            (target as LoginPresenter).logoutUser()
        } else if (kind == 16) {
            Dispatcher2.handle(target as Dispatcher2)
        } else {
            super.handleMaintenance()
        }
    }

    override fun handleNoInternet() {
        if (kind == 0) {
            if (handleBlocked()) return
            ((target as OfflineAwareCallback).dialogAction as Box7ResultHandler).handleNoInternet()
        } else if (kind == 11) {
            val presenter = target as LoginPresenter
            // The retry button calls back through LoginStepCallback with this handler (step 3,
            // button code 4). The restart button goes through a CallbackDispatcher bound to the
            // base view, so only retry comes back to this handler.
            val callbackSelf = LoginStepCallback(this, 3)
            val baseView = presenter.baseView
            baseView.hideLoading()
            val dispatcher = CallbackDispatcher(9, baseView)

            val dialog = B2PDialog(presenter.properties)
            dialog.setTitle(R.string.popup_error_no_internet_connection_header)
            dialog.setMessage(R.string.popup_error_no_internet_connection_text)
            dialog.iconType = StatusIcon.NONE
            dialog.setPositiveButton(R.string.popup_error_no_internet_connection_button_retry)
            dialog.setNegativeButton(R.string.popup_error_no_internet_connection_button_restart)
            dialog.setPositiveListener(DialogButtonListener(callbackSelf, 4))
            dialog.setNegativeListener(DialogButtonListener(dispatcher, 5))
            dialog.cancelable = true
            baseView.showDialog(dialog)
        } else if (kind == 16) {
            Dispatcher2.handle(target as Dispatcher2)
        } else {
            super.handleNoInternet()
        }
    }

    /**
     * Redirects for kind 0 are forwarded without the offline check. Every other kind, kind 16
     * included, uses the base handler.
     */
    override fun handleRedirect(box7Result: Box7Result) {
        if (kind == 0) {
            ((target as OfflineAwareCallback).dialogAction as Box7ResultHandler).handleRedirect(box7Result)
        } else {
            super.handleRedirect(box7Result)
        }
    }

    /**
     * Kind 11 mirrors handleNoInternet with the flight-mode texts and different codes: step 4 with
     * button code 2 for retry, and dispatcher 7 with button code 3 for restart.
     */
    override fun handleFlightMode() {
        if (kind == 0) {
            if (handleBlocked()) return
            ((target as OfflineAwareCallback).dialogAction as Box7ResultHandler).handleFlightMode()
        } else if (kind == 11) {
            val presenter = target as LoginPresenter
            val callbackSelf = LoginStepCallback(this, 4)
            val activity = presenter.baseView
            activity.hideLoading()
            val dispatcher = CallbackDispatcher(7, activity)

            val dialog = B2PDialog(presenter.properties)
            dialog.setTitle(R.string.popup_error_no_connection_in_flight_mode_header)
            dialog.setMessage(R.string.popup_error_no_connection_in_flight_mode_text)
            dialog.iconType = StatusIcon.NONE
            dialog.setPositiveButton(R.string.popup_error_no_internet_connection_button_retry)
            dialog.setNegativeButton(R.string.popup_error_no_internet_connection_button_restart)
            dialog.setPositiveListener(DialogButtonListener(callbackSelf, 2))
            dialog.setNegativeListener(DialogButtonListener(dispatcher, 3))
            dialog.cancelable = true
            activity.showDialog(dialog)
        } else if (kind == 16) {
            Dispatcher2.handle(target as Dispatcher2)
        } else {
            super.handleFlightMode()
        }
    }

    /**
     * Kinds 3, 4 and 9 share handleCustomerData, and kinds 8, 12, 13 and 14 share
     * handleSubscriptionData. Kinds 11 and 16, and any unlisted kind, reach handleTariffProperty
     * through else.
     */
    override fun onSuccess(result: Any?) {
        when (kind) {
            1 -> {
                val data = result as SubscriptionsAuthorized?
                val coEx = target as CoExCampaignPresenter
                // The loaded flag is set before the data is stored and openCommunityIfReady runs,
                // so that readiness check already sees this load as finished.
                coEx.modelsLoaded.set(true)
                coEx.subscriptionsAuthorized = data
                coEx.openCommunityIfReady()
            }
            2 -> {
                val presenter = target as CommunityJoinTarget
                val communityView = presenter.view
                if (communityView != null) {
                    (communityView as BaseFragment<*>).hideLoading()
                }
                // The success dialog needs a non-null base view. Its OK button dispatches
                // PresenterAction 25 to the presenter.
                val currentView = view
                if (currentView != null) {
                    val dialog = B2PDialog(presenter.context)
                    dialog.setTitle(R.string.popup_success_community_tutorial_joined_header)
                    dialog.setMessage(R.string.popup_success_community_tutorial_joined_text)
                    dialog.iconType = StatusIcon.NONE
                    dialog.setPositiveButton(R.string.popup_generic_ok)
                    dialog.setPositiveListener(PresenterAction(25, presenter))
                    currentView.showDialog(dialog)
                }
            }
            3, 4, 9 -> handleCustomerData(result as CustomerModel?)
            5 -> {
                val cg = result as ConsentGroupModel?
                val p = target as ConsentsPresenter
                p.consentGroup = cg
                // The groups list is sorted in place before showConsents, so the view gets the
                // comparator's order. A null model or empty list skips the sort, but showConsents
                // and hideLoading still run.
                if (cg != null && cg.groups?.isNotEmpty() == true) Collections.sort(cg.groups, ConsentActionComparator())
                p.showConsents()
                (p.view as BaseDialogActivity).hideLoading()
            }
            6 -> {
                val cfg = result as PrepaidTopupConfigurationModel?
                val presenter = target as VallaVioPresenter
                presenter.applyConfiguration(cfg)
            }
            7 -> {
                val gl = result as List<*>?
                if (!gl.isNullOrEmpty()) {
                    val card = gl[0] as SimcardModel
                    val scp = target as CustomerSimCardPresenter
                    val cv = scp.customerSimCardFragmentView as CustomerSimCardFragment
                    cv.tvSimCardNumber.text = StringFormatUtils.groupInFours(card.iccid)
                    cv.tvPUKNumber.text = card.puk1
                    // A missing SIM technology is passed as an empty string, not null.
                    if (card.simTechnology != null) {
                        (scp.customerSimCardFragmentView as CustomerSimCardFragment).setTechnology(card.simTechnology)
                    } else {
                        (scp.customerSimCardFragmentView as CustomerSimCardFragment).setTechnology("")
                    }
                    // With both status and activation code, the date is formatted "dd.MM.yy" in
                    // the default locale, or empty if there is no date. With a status but no code,
                    // the date is empty. With no status, both values are empty.
                    if (card.status != null) {
                        if (card.activationCode != null) {
                            val sv = scp.customerSimCardFragmentView as CustomerSimCardFragment
                            val st = card.status
                            val date = card.activationDate
                            val fmt = DateTimeFormat.forPattern("dd.MM.yy")
                            sv.setStatus(st, if (date != null) date.toString(fmt.withLocale(Locale.getDefault())) else "")
                        } else {
                            (scp.customerSimCardFragmentView as CustomerSimCardFragment).setStatus(card.status, "")
                        }
                    } else {
                        (scp.customerSimCardFragmentView as CustomerSimCardFragment).setStatus("", "")
                    }
                }
                view?.hideLoading()
            }
            8, 12, 13, 14 -> handleSubscriptionData(result as SubscriptionModel?)
            10 -> {
                val pm = result as PostboxModel?
                val presenter = target as PostboxPresenter
                (presenter.view as BaseDialogActivity).hideLoading()
                // Entries are appended to allEntries and never cleared here, so each success adds
                // to earlier results. loadNextPage runs only when the response carries an entry
                // list, while updateView always runs.
                if (pm?.postBoxEntries != null) {
                    for (i in pm.postBoxEntries) {
                        presenter.allEntries.add(
                            PostboxEntry(
                                i.date.toString("dd.MM.yy"),
                                i.packName,
                                i.preContractualInfoLink
                            )
                        )
                    }
                    presenter.loadNextPage()
                }
                presenter.updateView()
            }
            15 -> {
                val model = result as PartnerPackConnector?
                Logger.entered("entered...")
                val presenter = target as VasPresenter
                val vi = presenter.vasInfoView
                (vi as BaseFragment<*>).hideLoading()
                // With connector info, every occurrence of partnerPackIdSuffix in the external URL
                // is replaced by it. For example, "base/ID" with suffix "ID" and info "abc" opens
                // "base/abc". Without connector info, error info is shown with ClickDispatcher 24
                // bound to the presenter.
                if (model?.connectorInfo != null) {
                    val infoView = presenter.vasInfoView
                    val externalUrl = presenter.vasModel.externalUrl
                    val uStr = externalUrl.replace(
                        presenter.partnerPackIdSuffix,
                        model.connectorInfo
                    )
                    val fragment: BaseFragment<*> = infoView as VasInfoFragment
                    Logger.entered(uStr)
                    // If parsing or opening the URI throws, the exception is logged and error info
                    // is shown. Its ClickDispatcher 23 targets the fragment, not the presenter.
                    try {
                        fragment.hostView.openUri(Uri.parse(uStr))
                    } catch (ex: Exception) {
                        Logger.log(ex)
                        fragment.hostView.showErrorInfo(ClickDispatcher(23, fragment))
                    }
                } else {
                    val presenterView = presenter.vasInfoView
                    (presenterView as BaseFragment<*>).showErrorInfo(ClickDispatcher(24, presenter))
                }
            }
            // The presenter sees the result first, then saveResult stores it with this wrapper's
            // dialogAction. The wrapped handler gets this wrapper's dialogAction before its own
            // onSuccess runs, so it acts with the action set here.
            0 -> {
                val presenter = target as OfflineAwareCallback
                presenter.onSuccess(result)
                presenter.saveResult(result, dialogAction)
                val delegate = presenter.dialogAction as Box7ResultHandler
                delegate.dialogAction = dialogAction
                delegate.onSuccess(result)
            }
            else -> handleTariffProperty(result as BrandTariffTypePropertyModel?)
        }
    }

    /**
     * Kind 0 forwards the call. Kind 15 logs through the base class and tracks the external VAS
     * click. Kinds 13 and 14 go to handleSubscriptionResponse. All other kinds use the base
     * logging only.
     */
    override fun logResult(box7Result: Box7Result, data: Any?) {
        if (kind == 0) {
            ((target as OfflineAwareCallback).dialogAction as Box7ResultHandler).logResult(box7Result, data)
            return
        }
        if (kind == 15) {
            val model = data as PartnerPackConnector?
            super.logResult(box7Result, model)
            Logger.entered("entered...")
            val error = box7Result.error as ErrorModel?
            val mapped = if (error != null) ErrorMapper.map(error) else null
            val p = target as VasPresenter
            val tracker = p.trackingHelper
            // The only tracking argument is vasId. The retry flag comes from the result.
            val args = mapOf("vasId" to p.vasModel.id)
            (tracker as AnalyticsTracker).track(
                TrackingEvent.CLICK_EXTERNAL_VAS,
                args,
                mapped,
                box7Result.isRetry()
            )
            return
        }
        if (kind == 13 || kind == 14) {
            handleSubscriptionResponse(box7Result, data as SubscriptionModel?)
            return
        }
        super.logResult(box7Result, data)
    }

    override fun isLoginAware(): Boolean =
        kind == 11 || (this as Any) is SubscriptionRefreshTask

    /**
     * Only kind 0 can retry, and only when its wrapped handler allows it. Every other kind returns
     * false.
     */
    override fun canRetry(): Boolean =
        if (kind == 0) {
            val p = (target as OfflineAwareCallback).dialogAction as Box7ResultHandler
            p.canRetry()
        } else {
            false
        }

    /**
     * Both readiness flags are set before proceedIfReady, so login proceeds whatever the other
     * steps have set. handleBlocked calls onResumed on a wrapped handler, and a kind 11 instance
     * ends up here.
     */
    override fun onResumed() {
        if (kind == 11) {
            Logger.entered("entered...")
            val presenter = target as LoginPresenter
            presenter.resultReady.set(true)
            presenter.sessionReady.set(true)
            presenter.proceedIfReady()
        }
    }

    /**
     * Kind 0 forwards only when handleBlocked has not already dealt with the error in offline
     * mode.
     */
    override fun handleUnauthorized() {
        if (kind == 0) {
            if (!handleBlocked()) {
                ((target as OfflineAwareCallback).dialogAction as Box7ResultHandler).handleUnauthorized()
            }
        } else if (kind == 11) {
            (target as LoginPresenter).showNoConnectionDialog(LoginStepCallback(this, 1))
        } else if (kind == 16) {
            Dispatcher2.handle(target as Dispatcher2)
        } else {
            super.handleUnauthorized()
        }
    }

    override fun handleNonFatal(box7Result: Box7Result) {
        when (kind) {
            0 -> {
                if (!handleBlocked()) {
                    ((target as OfflineAwareCallback).dialogAction as Box7ResultHandler).handleNonFatal(box7Result)
                }
            }
            11 -> (target as LoginPresenter).showNoConnectionDialog(LoginStepCallback(this, 0))
            13 -> handleCancelError(box7Result)
            14 -> BookPackHandler.handleBookingResult(target as BookPackHandler, box7Result)
            16 -> Dispatcher2.handle(target as Dispatcher2)
            else -> super.handleNonFatal(box7Result)
        }
    }

    /**
     * Generic errors for kind 0 are forwarded without the offline check.
     */
    override fun handleGenericError() {
        when (kind) {
            0 -> ((target as OfflineAwareCallback).dialogAction as Box7ResultHandler).handleGenericError()
            16 -> Dispatcher2.handle(target as Dispatcher2)
            else -> super.handleGenericError()
        }
    }

    /**
     * Starts or repeats the flow's load. Kinds 1, 3, 4, 8, 12 and 16 build a fresh
     * MultiActionUseCase of the same kind to receive the response, and the other kinds call a
     * presenter method that loads on its own.
     */
    override fun proceed() {
        val currentView = view
        when (kind) {
            0 -> ((target as OfflineAwareCallback).dialogAction as Box7ResultHandler).proceed()
            1 -> {
                val coEx = target as CoExCampaignPresenter
                (coEx.view as BaseDialogActivity).showLoading()
                val useCase = MultiActionUseCase(coEx, coEx.communityView)
                coEx.subscriptionsAuthorizedRepository.load(useCase)
            }
            2 -> (target as CommunityJoinTarget).joinCommunity()
            3 -> {
                val presenter = target as CustomerDetailsPresenter
                val useCase = MultiActionUseCase(presenter, presenter.baseView, DialogAction.CLOSE_USECASE, 3)
                (presenter.customerRepository as CustomerRepository).loadCustomer(useCase)
            }
            4 -> {
                val presenter = target as ChangeEmailPresenter
                val view = presenter.host
                val useCase = MultiActionUseCase(presenter, view, DialogAction.CLOSE_USECASE, 4)
                (presenter.customerRepository as CustomerRepository).loadCustomer(useCase)
            }
            5 -> (target as ConsentsPresenter).loadConsents()
            6 -> {
                val presenter = target as VallaVioPresenter
                (presenter.view as BaseDialogActivity).showLoading()
                presenter.refresh2()
            }
            7 -> {
                currentView?.hideLoading()
                (target as CustomerSimCardPresenter).loadSimCards()
            }
            8 -> {
                val presenter = target as TelviRaPresenter
                val view = presenter.telviRaView
                (view as BaseDialogActivity).showLoading()
                // The three-argument form with a DialogAction matches the TelviRaPresenter
                // constructor, which fixes kind at 8.
                val useCase = MultiActionUseCase(presenter, view, DialogAction.CLOSE_USECASE)
                (presenter.subscriptionModelRepository as SubscriptionRepository).loadSubscription(useCase)
            }
            9 -> (target as BankDataPresenter).loadCustomer()
            10 -> (target as PostboxPresenter).loadEntries()
            11 -> {
                currentView.showLoading()
                (target as LoginPresenter).loadTariffProperties()
            }
            12 -> {
                val presenter = target as PackCancelPresenter
                (presenter.view as BaseFragment<*>).showLoading()
                val useCase = MultiActionUseCase(presenter, presenter.view as BaseFragment<*>, 12)
                (presenter.useCaseRunner as SubscriptionRepository).loadSubscription(useCase)
            }
            13 -> (target as PackCancelConfirmPresenter).confirmCancel()
            14 -> (target as BookPackHandler).bookPack()
            15 -> (target as VasPresenter).submitPartnerPack()
            else -> {
                val presenter = target as Dispatcher2
                (presenter.view as BaseDialogActivity).showLoading()
                val view = presenter.view
                (view as BaseDialogActivity).showLoading()
                // The kind 16 instance receives the tariff property response. Its onSuccess falls
                // to else and calls handleTariffProperty.
                val useCase = MultiActionUseCase(presenter, view, 16)
                val repository = presenter.repository as BrandTariffRepository
                // The request starts itself when constructed
                BrandTariffRequest(repository, useCase, repository.requestContext, repository.requestQueue, 0)
            }
        }
    }

    /**
     * Tracks the outcome of a pack cancel (kind 13) or pack booking (kind 14), always after base
     * logging. mapped stays null when the result has no error.
     */
    fun handleSubscriptionResponse(box7Result: Box7Result, model: SubscriptionModel?) {
        var mapped: DomainErrorModel? = null
        when (kind) {
            13 -> {
                super.logResult(box7Result, model)
                val presenter = target as PackCancelConfirmPresenter
                (presenter.view as BaseFragment<*>).hideLoading()
                Logger.entered("entered...")
                val error = box7Result.error as ErrorModel?
                if (error != null) {
                    mapped = ErrorMapper.map(error)
                }
                val serviceItemCode = presenter.packDataModel.packModel.serviceItemCode
                // java.util.Map.of rejects null values, so serviceItemCode must be set before
                // tracking.
                val args = java.util.Map.of("serviceItemCode", serviceItemCode)
                (presenter.eventTracker as AnalyticsTracker).track(
                    TrackingEvent.CANCEL_PACK,
                    args,
                    mapped,
                    box7Result.isRetry()
                )
            }
            else -> {
                super.logResult(box7Result, model)
                Logger.entered("entered...")
                val handler = target as BookPackHandler
                // A null token makes removeCallbacksAndMessages drop every pending callback and
                // message on the timeout handler before the result is tracked.
                handler.timeoutHandler.removeCallbacksAndMessages(null)
                val error = box7Result.error as ErrorModel?
                val mappedError = if (error != null) ErrorMapper.map(error) else mapped
                val serviceItemCode = handler.packDataModel.packModel.serviceItemCode
                // The booking action is lowercased with the root locale.
                val bookType = handler.packDataModel.packModel.bookingInfo.action.toString().lowercase(Locale.ROOT)
                // ImmutableMap.of rejects null values. "value" is the pack price in hundredths,
                // rounded. For example, 4.99 × 100 gives 499.00000000000006, which rounds to 499.
                val args = ImmutableMap.of<String, Any>(
                    "serviceItemCode", serviceItemCode,
                    "bookType", bookType,
                    "value", Math.round(handler.packDataModel.packModel.packPrice.amount.toDouble() * 100.0).toInt()
                )
                (handler.trackingHelper as AnalyticsTracker).track(
                    TrackingEvent.BOOK_PACK,
                    args,
                    mappedError,
                    box7Result.isRetry()
                )
                (handler.performanceTimingManager as PerformanceTimingManager2).finishWithLastStatus()
            }
        }
    }

    /**
     * Kind 11 marks the login session ready. Kind 16 and any other kind use the direct-debit
     * branch.
     */
    fun handleTariffProperty(model: BrandTariffTypePropertyModel?) {
        when (kind) {
            11 -> {
                Logger.entered("entered...")
                val presenter = target as LoginPresenter
                presenter.sessionReady.set(true)
                // A result served from cache also counts as ready. Otherwise the texts step or
                // onResumed sets it; a true that they set already stays.
                if (fromCache) presenter.resultReady.set(true)
                presenter.proceedIfReady()
            }
            else -> {
                val presenter = target as Dispatcher2
                // A null model goes to Dispatcher2.handle, just as the kind 16 error paths do.
                if (model != null) {
                    (presenter.view as BaseDialogActivity).hideLoading()
                    presenter.showDirectDebit(model.isDirectDebitRegistrationEnabled())
                } else {
                    Dispatcher2.handle(presenter)
                }
            }
        }
    }

    /**
     * Each kind wraps a non-null model in CustomerDataModel with the presenter's localizer, and
     * stores null otherwise.
     */
    fun handleCustomerData(model: CustomerModel?) {
        val currentView = view
        when (kind) {
            3 -> {
                Logger.entered("entered...")
                currentView.hideLoading()
                val presenter = target as CustomerDetailsPresenter
                if (model != null) {
                    presenter.customerDataModel = CustomerDataModel(model, presenter.localizer)
                } else {
                    presenter.customerDataModel = null
                }
            }
            4 -> {
                Logger.entered("entered...")
                val presenter = target as ChangeEmailPresenter
                if (model != null) {
                    presenter.customerData = CustomerDataModel(model, presenter.localizer)
                } else {
                    presenter.customerData = null
                }
                presenter.host.hideLoading()
                val customerData = presenter.customerData
                // If the customer model lists either use case, a hotline dialog with
                // ChangeEmailAction 3 is shown and the email content view is not made visible.
                if (SyviZoModelHelper(customerData?.customerModel).containsAnyUseCase(
                        SyviZoModel.UseCaseEnum.CUSTOMER_UPDATE_DATA,
                        SyviZoModel.UseCaseEnum.ACCOUNT_UPDATE_DATA
                    )
                ) {
                    presenter.hotlineUtils.showHotlineDialog(
                        presenter.host,
                        0,
                        R.string.b2perror_syvizo_customerData_text,
                        ChangeEmailAction(presenter, 3)
                    )
                } else {
                    // A missing email becomes an empty string, so EmailFormatter.isValid always
                    // gets a non-null value.
                    val email = presenter.customerData?.customerModel?.email ?: ""
                    val verificationStatus = presenter.customerData?.customerModel?.emailVerificationStatus
                    // A null status becomes -1, which matches none of the cases below. Otherwise
                    // the enum ordinal indexes the mapping table.
                    val statusCase = if (verificationStatus == null) {
                        -1
                    } else {
                        EmailVerificationStatusMapping.`$SwitchMap$de$eplus$mappecc$client$android$common$restclient$models$CustomerModel$EmailVerificationStatusEnum`[verificationStatus.ordinal]
                    }
                    val changeEmailView = presenter.changeEmailView
                    val activity = changeEmailView as ChangeEmailActivity
                    // Case 1 shows the email with flag true, disables the change button and hides
                    // the hint. Every other case, -1 included, shows it with flag false, enables
                    // the button only for a valid email, and takes the hint text from cases 2 to
                    // 4.
                    if (statusCase != 1) {
                        val validator = presenter.mailVerificationUtil
                        activity.showEmail(presenter.customerData?.customerModel?.email, false)
                        activity.setChangeEmailButtonEnabled(EmailFormatter.isValid(email))
                        val localizer = presenter.localizer as MoeLocalizer
                        when (statusCase) {
                            2 -> activity.showHint(localizer.getString(R.string.screen_change_email_hint_emailneeded_text), true)
                            3 -> activity.showHint(localizer.getString(R.string.screen_change_email_hint_emailforverificationsent_text), true)
                            4 -> activity.showHint(localizer.getString(R.string.screen_change_email_hint_confirmationneeded_text), true)
                            else -> activity.showHint("", false)
                        }
                    } else {
                        activity.showEmail(presenter.customerData?.customerModel?.email, true)
                        activity.setChangeEmailButtonEnabled(false)
                        activity.showHint("", false)
                    }
                    activity.emailContentView.visibility = View.VISIBLE
                }
            }
            else -> {
                Logger.entered("entered...")
                val presenter = target as BankDataPresenter
                if (model != null) {
                    presenter.customerDataModel = CustomerDataModel(model, presenter.localizer)
                } else {
                    presenter.customerDataModel = null
                }
                val customerData = presenter.customerDataModel
                // A null model fails all three checks. emailInvalid is also true when the model
                // asks for the email verification teaser.
                val modelInvalid = customerData == null
                val emailInvalid = modelInvalid || customerData!!.customerModel.isShowEmailVerificationTeaser()
                val syviZo: Boolean
                // For a present model, syviZo is true when it lists the use case for the current
                // mode: ACCOUNT_REGISTER_FOR_DIRECT_DEBIT when registering for direct debit,
                // ACCOUNT_UPDATE_BANK_ACCOUNT otherwise.
                if (!modelInvalid) {
                    Logger.entered("entered...")
                    var helper: SyviZoModelHelper? = null
                    if (customerData != null) {
                        helper = SyviZoModelHelper(customerData.customerModel)
                    } else {
                        Logger.warn("customerDataModel is null for forbiddenusecases")
                    }
                    val allowed: Boolean
                    if (helper != null) {
                        if (presenter.registerDirectDebit && helper.hasUseCase(SyviZoModel.UseCaseEnum.ACCOUNT_REGISTER_FOR_DIRECT_DEBIT)
                            || !presenter.registerDirectDebit && helper.hasUseCase(SyviZoModel.UseCaseEnum.ACCOUNT_UPDATE_BANK_ACCOUNT)
                        ) {
                            allowed = false
                        } else {
                            Logger.warn("syviZoModelHelper is null")
                            allowed = true
                        }
                    } else {
                        allowed = true
                    }
                    syviZo = !allowed
                } else {
                    syviZo = true
                }
                var proceed = true
                // Only the first failing check shows UI: a null model gets error info (action 0),
                // an email problem the verify dialog (actions 3 and 4), SyviZo the hotline dialog
                // (action 10). For example, a present model with no teaser, registering, and
                // listing the register use case gets only the hotline dialog.
                if (modelInvalid || emailInvalid || syviZo) {
                    Logger.warn(
                        "RequestModelsFromBox7 Success but status faild. ModelInvalid = %b, isEmailInvalid = %b, isSyviZo = %b",
                        modelInvalid, emailInvalid, syviZo
                    )
                    presenter.view.hideLoading()
                    if (modelInvalid) {
                        presenter.view.showErrorInfo(BankDataAction(presenter, 0))
                        proceed = false
                    } else if (emailInvalid) {
                        val view = presenter.view
                        val dialog = B2PDialog(presenter.localizer)
                        dialog.setTitle(R.string.popup_question_verify_email_default_header)
                        dialog.setMessage(R.string.popup_question_verify_email_default_text)
                        dialog.setPositiveButton(R.string.popup_question_verify_email_default_next)
                        dialog.setPositiveListener(BankDataAction(presenter, 3))
                        dialog.setNegativeButton(R.string.popup_question_verify_email_default_back)
                        dialog.setNegativeListener(BankDataAction(presenter, 4))
                        view.showDialog(dialog)
                        proceed = false
                    } else if (syviZo) {
                        val view = presenter.view
                        val action = BankDataAction(presenter, 10)
                        presenter.errorDialogHelper.showHotlineDialog(
                            view,
                            R.string.b2plabel_dialog_advice,
                            R.string.b2perror_syvizo_paymentData_text,
                            action
                        )
                        proceed = false
                    }
                }
                if (proceed) {
                    // A bank data model is built from the account only when none exists yet, so
                    // one already held by the presenter is kept on reload.
                    if (presenter.customerDataModel!!.accountModel != null && presenter.bankDataModel == null) {
                        presenter.bankDataModel = BankDataDataModel(BankDataMapper.map(presenter.customerDataModel!!.accountModel.bankData))
                    }
                    // When registering, the registration continues. Otherwise only the loading
                    // indicator is hidden.
                    if (presenter.registerDirectDebit) {
                        presenter.continueRegistration()
                    } else {
                        currentView.hideLoading()
                    }
                }
            }
        }
    }

    /**
     * Kinds 8, 12 and 13 have their own branches. Kind 14 and any other kind take the
     * booking-success branch.
     */
    fun handleSubscriptionData(model: SubscriptionModel?) {
        when (kind) {
            8 -> {
                val presenter = target as TelviRaPresenter
                if (model != null) {
                    // The model is changed in place, getting an empty map so that the lookup below
                    // never runs on a null map.
                    if (model.forbiddenUseCases == null) {
                        model.forbiddenUseCases(HashMap())
                    }
                    // Looked up by the use case's value. An absent entry leaves reason null, which
                    // gives -1 and the default fragment.
                    val syviZoModel = model.forbiddenUseCases[
                        SyviZoModel.UseCaseEnum.SUBSCRIPTION_VERIFICATION_YOUNG_PEOPLE.value
                    ] as SyviZoModel?
                    val reason = syviZoModel?.reason
                    val reasonCase = if (reason == null) {
                        -1
                    } else {
                        TelviRaReasonMapping.`$SwitchMap$de$eplus$mappecc$client$android$common$restclient$models$SyviZoModel$ReasonEnum`[reason.ordinal]
                    }
                    val view = presenter.telviRaView
                    val localizer = presenter.localizer
                    // Case 1 fills the view with the blocked texts and case 2 with the enabled
                    // texts. Any other value, -1 included, shows a new TelviRaDefaultFragment.
                    if (reasonCase != 1) {
                        if (reasonCase != 2) {
                            (view as TelviRaActivity).showFragment(TelviRaDefaultFragment())
                        } else {
                            val moe = localizer as MoeLocalizer
                            val content = TelviRaContent(
                                moe.getString(R.string.screen_telvira_enabled_header),
                                moe.getString(R.string.screen_telvira_enabled_description),
                                moe.getString(R.string.screen_telvira_enabled_subtitle),
                                moe.getString(R.string.screen_telvira_enabled_button_text),
                                moe.getString(R.string.properties_telvira_enabled_button_link)
                            )
                            (view as TelviRaActivity).showWithViewModel(content)
                        }
                    } else {
                        val moe = localizer as MoeLocalizer
                        val content = TelviRaContent(
                            moe.getString(R.string.screen_telvira_blocked_header),
                            moe.getString(R.string.screen_telvira_blocked_description),
                            moe.getString(R.string.screen_telvira_blocked_subtitle),
                            moe.getString(R.string.screen_telvira_blocked_button_text),
                            moe.getString(R.string.properties_telvira_blocked_button_link)
                        )
                        (view as TelviRaActivity).showWithViewModel(content)
                    }
                    (view as BaseDialogActivity).hideLoading()
                } else {
                    (presenter.telviRaView as BaseDialogActivity).showGenericErrorDialog(null)
                }
            }
            12 -> {
                val presenter = target as PackCancelPresenter
                (presenter.view as BaseFragment<*>).hideLoading()
                val localizer = presenter.localizer
                // The model is passed on even when null, and showCancelablePacks runs in either
                // case.
                presenter.subscriptionDataModel = SubscriptionDataModel(model, localizer)
                presenter.showCancelablePacks()
            }
            13 -> {
                Logger.entered("entered...")
                val presenter = target as PackCancelConfirmPresenter
                // The session's subscription is cleared before the success dialog. The dialog's
                // button dispatches CallbackDispatcher 21 to the fragment.
                presenter.userSession.setSubscription(null)
                val fragment: BaseFragment<*> = presenter.view as PackCancelConfirmFragment
                val action = CallbackDispatcher(21, fragment)
                fragment.hostView.showDialog(
                    R.string.popup_success_option_cancel_header,
                    R.string.popup_success_option_cancel_text,
                    action,
                    R.string.popup_generic_ok,
                    StatusType.SUCCESS
                )
            }
            else -> {
                Logger.entered("entered...")
                val handler = target as BookPackHandler
                // The cached subscription and tariff page are both cleared, then loading is hidden
                // and the success dialog opens with BookPackAction 0. The booking showing rule
                // records its usage last.
                handler.box7Cache.setSubscription(null)
                handler.box7Cache.setMyTariffPage(null)
                val view = this.view!!
                view.hideLoading()
                Logger.entered("entered...")
                val confirmView = handler.peldeVikPostpaidConfirmView
                val action = BookPackAction(handler, 0)
                (confirmView as BaseFragment<*>).showDialog(
                    R.string.popup_success_option_postpaid_booking_header,
                    R.string.popup_success_option_postpaid_booking_text,
                    action,
                    0,
                    StatusType.SUCCESS
                )
                BookingShowingRule().recordUsage()
            }
        }
    }

    /**
     * A failure dialog is shown only when the error and its message are both present. Its text
     * comes from ErrorMessageMapper using the message and the HTTP status code. Otherwise error
     * info is shown with no action.
     */
    fun handleCancelError(box7Result: Box7Result) {
        Logger.entered("entered...")
        val error = box7Result.error as ErrorModel?
        if (error != null && error.message != null) {
            val presenter = target as PackCancelConfirmPresenter
            val resolver = presenter.packUiMapper
            val statusCode = box7Result.statusCode
            val message = error.message
            val textRes = ErrorMessageMapper.getErrorMessageId(message, true, statusCode)
            (presenter.view as BaseFragment<*>).showDialog(
                R.string.productAction_Cancel_failed_header,
                textRes,
                null,
                0,
                StatusType.FAILURE
            )
        } else {
            ((target as PackCancelConfirmPresenter).view as BaseFragment<*>).showErrorInfo(null)
        }
    }
}
