/*
 * Redeems a prepaid voucher through the top-up repository and turns the outcome into feedback on
 * the hosting BaseView2. Dependencies are injected in init, so they are ready as soon as the
 * constructor returns. topupWithVoucher hands the repository a Box7Callback whose handlers pass
 * through a small object from getServiceCallback, which closes dialogs, ends progress, clears the
 * cached tariff page and shows the success dialog. The shared inProgress flag gates the success,
 * error and cancel handlers. destinationAfterRecharging, set through the view, names the screen
 * opened after a top-up. The BaseView members are left empty.
 */
package voucher.input

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import app.box7.Box7Callback
import app.box7error.DialogAction
import app.box7error.UserSessionCache
import app.common.AccountPreferences
import app.common.ConfigRepository
import app.common.PermissionChecker
import com.google.gson.JsonElement
import com.karumi.dexter.Dexter
import de.symetix.mappecc.client.android.common.base.B2PActivity
import de.symetix.mappecc.client.android.common.base.B2PApplication
import de.symetix.mappecc.client.android.common.base.BaseView2
import de.symetix.mappecc.client.android.common.base.BaseView
import de.symetix.mappecc.client.android.common.network.box7.performance.PerformanceTimingManager2
import de.symetix.mappecc.client.android.common.restclient.models.PrepaidVoucherModel
import error2.TrackingHelper
import error2.UserPreferences
import localization.Localizer
import de.symetix.mappecc.client.android.ayyildiz.R
import de.symetix.mappecc.client.android.common.base.CallbackDispatcher
import dialog.DialogIconType
import repository.TopupsRepository
import tracking.TrackingEvent2
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject

/**
 * Built by VoucherInputView.setup, which passes the view both as the contract this drives and as
 * parentView, the screen that shows dialogs and progress.
 */
class VoucherInputPresenter(@JvmField val voucherInputView: VoucherInputViewContract, @JvmField val b2pView: BaseView2 ) : BaseView<Any> {
    @Inject
    lateinit var localizer: Localizer

    @Inject
    lateinit var topupsRepository: TopupsRepository
    @Inject
    lateinit var configRepository: ConfigRepository
    @Inject
    lateinit var performanceTracker: PerformanceTimingManager2
    @Inject
    lateinit var trackingHelper: TrackingHelper

    @Inject
    lateinit var permissionUtils: PermissionChecker
    @Inject
    lateinit var deviceUtils: AccountPreferences
    @Inject
    lateinit var userPreferences: UserPreferences
    @Inject
    lateinit var topupCallbackHandler: UserSessionCache
    /**
     * Gate for the request's outcome: each outcome handler does its work only when it flips this
     * from true to false, so per true value at most one of success, error or cancel acts.
     */
    val inProgress = AtomicBoolean(false)

    /**
     * Passed to jumpto on success; starts as "homePrepaid" and is replaced through
     * VoucherInputView.setDestinationAfterRecharging.
     */
    @JvmField var destinationAfterRecharging = "homePrepaid"

    /**
     * Read by VoucherInputView.setup to set the button's starting enabled state; false on a new
     * presenter.
     */
    @JvmField var loadButtonActive = false

    /** The voucher input this presenter serves (the text watcher reaches it through here). */
    @JvmField val view: VoucherInputViewContract = voucherInputView

    /** Checks a voucher code before it is redeemed. */
    @JvmField val topUpByVoucherHelper = TopUpByVoucherHelper()

    /**
     * The hosting screen's side of the top-up request: its dialogs are closed once confirmed, its
     * progress ends when the request is over, and after a top-up the success dialog shows, whose OK
     * opens the destination screen.
     */
    private fun getServiceCallback() = object {
        fun onConfirmed() = b2pView.dismissDialogs()

        fun onFinished() = b2pView.hideProgress()

        fun jumpto(destination: String) {
            // The balance changed: the session's cached tariff page (with the balance) is read anew.
            topupCallbackHandler.setMyTariffPage(null)
            // On the success path the argument is destinationAfterRecharging itself, so the value
            // the dialog's OK reads stays the same.
            destinationAfterRecharging = destination
            // OK empties the input, hides the keyboard and opens destinationAfterRecharging.
            b2pView.showIconDialog(R.string.popup_success_recharge_successful_header, R.string.popup_success_recharge_successful_text,
                CallbackDispatcher(23, this@VoucherInputPresenter), R.string.popup_generic_ok, DialogIconType.SUCCESS)
        }
    }

    init {
        // Fills every @Inject field above; the view's setup reads several of them right after
        // construction, so this must run in the constructor.
        B2PApplication.injector.inject(this)
    }

    /**
     * Sends the voucher to the repository; the callback is hosted by b2pView and passes
     * DialogAction.JUST_DIALOG to the base callback.
     */
    fun topupWithVoucher(voucherModel: PrepaidVoucherModel){
        topupsRepository.topupWithVoucher( voucherModel,
            object : Box7Callback<JsonElement>(b2pView, DialogAction.JUST_DIALOG) {
                override fun onConfirmed() {
                    // Asks the hosting screen to close its open dialogs.
                    getServiceCallback().onConfirmed()
                }

                override fun onSuccess(data: Any?) {
                    // Acts only while a request is marked in flight; clearing the flag here makes
                    // a later error or cancel for the same request do nothing.
                    if (inProgress.compareAndSet(true, false)) {
                    // Ends the performance measurement with its last recorded status before the
                    // success dialog opens.
                    performanceTracker.finishWithLastStatus()
                    getServiceCallback().jumpto(destinationAfterRecharging)
                    }
                }

                override fun onError(code: Int, throwable: Throwable) {
                    if (inProgress.compareAndSet(true, false)) {
                        // Records the error code as the timing result, then leaves the error
                        // handling to the base callback.
                        performanceTracker.finishWithStatus(code)
                        super.onError(code, throwable)
                    }
                }

                override fun onFinished() {
                    // Not gated by inProgress, so progress is hidden even when the outcome
                    // handlers skip their work.
                    getServiceCallback().onFinished()
                }

                override fun onCanceled() {
                    // Same gate as success and error: the base cancel handling runs only if this
                    // call clears the flag.
                    if (inProgress.compareAndSet(true, false)) {
                     super.onCanceled()
                    }
                }
            })


    }

    /**
     * Opts out of tracking by returning DO_NOT_TRACK.
     */
    override fun getTracker(): TrackingEvent2 {
        return TrackingEvent2.DO_NOT_TRACK
    }

    override fun getParams(): Map<*, *> {
        return emptyMap<Nothing, Nothing>()
    }

    override fun refresh() {}

    override fun showData(data: Any?) {
        // do nothing
    }

    override fun onResumeView() {
        // do nothing
    }

    override fun showError() {

    }

    override fun clearState() {

    }

    override fun onPauseView() {
        // do nothing
    }

    override fun hideLoading() {
        // do nothing
    }


    /**
     * permission start
     */
    fun requestCameraPermission() {
        // Checked with the injected checker's context; if the permission is already granted the
        // scanner opens at once with no Dexter request.
        val alreadyHasPermission = ContextCompat.checkSelfPermission(
            permissionUtils.context,
            Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED
        if (alreadyHasPermission) {
            voucherInputView.navigateToScanner()
        } else {
            // Otherwise Dexter asks for CAMERA from the view's activity; the cast throws if the
            // view's context is not a B2PActivity. The view's listener opens the scanner on grant
            // and shows the permission error dialog on denial.
            Dexter.withActivity(voucherInputView.getContext() as B2PActivity<*>)
                .withPermission(Manifest.permission.CAMERA)
                .withListener(voucherInputView.cameraPermissionListener)
                .check()
        }
    }
}
