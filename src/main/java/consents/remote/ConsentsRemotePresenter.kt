/*
 * Shows a remote consents page in a web view and records how long it takes. onResumeView starts a
 * user-interaction timing, resets the load flags and calls loadConsentsScreen, which fetches the
 * consents url on an IO coroutine and hands it to submitUrl. A blank url goes to the error dialog;
 * any other url goes to loadConsentsUrl, which opens a fresh resource-timing record and loads the
 * page. recordResponse moves that record into the shared DeviceInfoProvider store, and the
 * timingActive flag keeps each load to at most one record. handleErrorStatus and checkRedirect
 * send failures to showErrorAndFinish, and closeConsents, closeAndNavigate and showErrorAndFinish
 * each end with completeTransaction, which stamps the stored timings and finishes the tracker's
 * timing.
 */
package consents.remote

import androidx.activity.e_2
import config.Box7ClientConfig
import app.email.ClickDispatcher
import config.ConsentsConfig
import de.symetix.mappecc.client.android.common.base.BaseDialogActivity
import de.symetix.mappecc.client.android.common.base.BaseView
import de.symetix.mappecc.client.android.common.network.box7.performance.BasePerformanceTracker
import de.symetix.mappecc.client.android.common.network.box7.performance.ConsentPerformanceTracker
import de.symetix.mappecc.client.android.common.network.box7.performance.PerformanceEventType
import de.symetix.mappecc.client.android.common.network.box7.performance.PerformanceTimingManager2
import de.symetix.mappecc.client.android.common.restclient.models.ResourceTimingModel
import de.symetix.mappecc.client.android.common.restclient.models.UserTimingModel
import de.symetix.mappecc.client.android.feature.customer.consents.remoteconsents.ConsentsRemoteActivity
import de.symetix.mappecc.client.common.domain.models.UserModel
import dispatchers.DispatcherProvider
import app.login.result.EventLogger
import io.Logging
import java.util.Collections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import localization.Localizer
import timing.DeviceInfoProvider
import org.joda.time.DateTime
import error2.UserPreferences
import login.token.ConsentsStore
import event.PerformanceEvent
import remote.ConsentsRemoteView
import tracking.TrackingEvent2

class ConsentsRemotePresenter : BaseView<Any> {

    /**
     * The lateinit dependencies are set from outside and must all be in place before any method
     * runs, or Kotlin throws UninitializedPropertyAccessException. This one supplies the url
     * through getConsentsUrl.
     */
    lateinit var consentsRepository: Box7ClientConfig
    lateinit var dispatcherProvider: DispatcherProvider
    lateinit var eventLogger: EventLogger
    lateinit var consentsConfig: ConsentsConfig
    lateinit var consentsRemoteView: ConsentsRemoteView
    lateinit var consentsStore: ConsentsStore
    lateinit var performanceTimingManager: PerformanceTimingManager2
    lateinit var localizer: Localizer
    lateinit var userPreferences: UserPreferences
    lateinit var userModel: UserModel
    lateinit var getIssueTokenInteractor: IssueTokenInteractor
    lateinit var reloginController: ReloginController
    lateinit var comsGotoURLInteractor: ComsGotoUrlInteractor

    /** The client settings under the name the token login reads them by. */
    val box7ClientConfig: Box7ClientConfig
        get() = consentsRepository

    /** The screen, for the back handler. */
    val view: ConsentsRemoteView
        get() = consentsRemoteView

    /** The timing manager, for the back handler. */
    val performanceTracker: PerformanceTimingManager2
        get() = performanceTimingManager

    /** The transaction the host url answer named (its trace id), for the back handler. */
    val transactionName: String
        get() = transactionId

    /** Set by the back handler when the user leaves the screen with back. */
    @JvmField
    var backPressed = false

    /**
     * Set by checkRedirect when a load hits redirectTarget. onResumeView clears it.
     */
    var requestAborted = false
    /**
     * True from loadConsentsUrl until recordResponse stores the record, so each load adds at most
     * one resource timing.
     */
    var timingActive = false
    /**
     * While true, completeTransaction returns at once.
     */
    var transactionFinished = false
    /**
     * The number of 401 reloads handleErrorStatus still allows. It starts at 1 and nothing in this
     * class raises it again, so only the first 401 this presenter sees triggers a reload.
     */
    var retriesLeft = 1
    var retryCount = 1
    /**
     * Holds the last url given to submitUrl, including a blank one.
     */
    var requestedUrl = ""
    /**
     * completeTransaction copies this value into every stored resource timing.
     */
    var transactionId = ""
    /**
     * loadConsentsUrl replaces this record on each load, so a new load never writes into an older
     * record.
     */
    var resourceTiming = ResourceTimingModel()

    /**
     * Runs on the IO coroutine started by loadConsentsScreen and moves to the main dispatcher for
     * UI work. Progress is hidden after either branch. In the load branch that happens once
     * loadUrl has been issued, not when the page finishes.
     */
    suspend fun submitUrl(url: String) {
        requestedUrl = url
        if (url.isBlank()) {
            // A blank url, such as "  ", opens no timing record and goes straight to the error
            // dialog.
            withContext(dispatcherProvider.main()) { showErrorAndFinish() }
        } else {
            loadConsentsUrl(url)
        }
        withContext(dispatcherProvider.main()) { (consentsRemoteView as BaseDialogActivity).hideProgress() }
    }

    /**
     * Ends the screen without a dialog. The timing is finished before the activity closes.
     */
    fun closeConsents() {
        (consentsRemoteView as BaseDialogActivity).hideProgress()
        (consentsRemoteView as ConsentsRemoteActivity).runOnUiThread(e_2(27, consentsRemoteView as ConsentsRemoteActivity))
        completeTransaction()
        (consentsRemoteView as BaseDialogActivity).close()
    }

    /**
     * Same steps as closeConsents, but a success dialog is shown instead of closing the activity.
     */
    fun closeAndNavigate() {
        (consentsRemoteView as BaseDialogActivity).hideProgress()
        (consentsRemoteView as ConsentsRemoteActivity).runOnUiThread(e_2(27, consentsRemoteView as ConsentsRemoteActivity))
        completeTransaction()
        (consentsRemoteView as BaseDialogActivity).showSuccessDialog(ClickDispatcher(5, this))
    }

    /** The screen was created: its web view is set up (BaseView.initialize). */
    override fun hideLoading() {
        consentsRemoteView.setupWebView()
    }

    /**
     * Starts a fresh timing record; recordResponse stores it only while timingActive is set. The
     * screen's web view then loads the page.
     */
    suspend fun loadConsentsUrl(str: String) {
        // The record is built on IO before the page load is issued on main, so recordResponse
        // never sees timingActive set for a record that does not exist yet.
        withContext(dispatcherProvider.io()) {
            resourceTiming = ResourceTimingModel()
            resourceTiming.setRequestStartedAt(DateTime.now())
            timingActive = true
        }
        // If webView is null, nothing loads and timingActive stays true until a later
        // recordResponse.
        withContext(dispatcherProvider.main()) { (consentsRemoteView as ConsentsRemoteActivity).webView?.loadUrl(str) }
    }

    /**
     * Stores the status into the open record and pushes the record into the shared store. It
     * returns at once unless a load is open. The four timestamps are all taken at nearly the same
     * instant, so request and response times coincide. For example, checkRedirect passes 444.
     */
    fun recordResponse(i: Int) {
        if (!timingActive) return
        resourceTiming.setStatus(i)
        resourceTiming.setRequestFinishedAt(DateTime.now())
        resourceTiming.setResponseStartedAt(DateTime.now())
        resourceTiming.setResponseFinishedAt(DateTime.now())
        // The reference is captured before locking, so the same object is added even if a new load
        // replaces resourceTiming.
        val resourceTimingModel = resourceTiming
        // The timing store is shared, so writes go under DeviceInfoProvider.LOCK.
        synchronized(DeviceInfoProvider.LOCK) {
            DeviceInfoProvider.getInstance().performanceTiming.addResourceTimingsItem(resourceTimingModel)
        }
        // Clearing the flag makes a second call for the same load a no-op, which avoids a
        // duplicate record.
        timingActive = false
    }

    /**
     * Gives the tracker's current timing a status and finishes it. A status that is already set
     * wins; otherwise the status of the first stored resource timing is used together with the
     * error message; otherwise 444 is used. Example: no status set and the first stored record has
     * 401 gives 401 plus a StatusMessage. The cast requires performanceTimingManager to be a
     * ConsentPerformanceTracker.
     */
    fun completeTransaction() {
        if (transactionFinished) return
        val id = transactionId
        // Every stored record is stamped, including records from earlier loads of this screen.
        for (model in DeviceInfoProvider.getInstance().getResourceTimings()) {
            model.setTransactionId(id)
        }
        val tracker: BasePerformanceTracker = performanceTimingManager as ConsentPerformanceTracker
        val userTiming: UserTimingModel? = tracker.currentTiming
        if (userTiming != null) {
            // A status set earlier, for instance 400 or 401 by handleErrorStatus, is kept; the
            // stream is only tagged and the timing finished.
            if (userTiming.status != null) {
                Logging.logger.info("status already set due to other error so we dont modify again")
                (performanceTimingManager as ConsentPerformanceTracker).tagConsentProcessStream()
                (performanceTimingManager as BasePerformanceTracker).finishTiming()
                return
            }
            val status = tracker.currentTiming.status
            if (status != null && status == 200) {
                Logging.logger.info("status already set due to other error so we dont modify again")
                (performanceTimingManager as ConsentPerformanceTracker).tagConsentProcessStream()
                (performanceTimingManager as BasePerformanceTracker).finishTiming()
                return
            }
        }
        if (DeviceInfoProvider.getInstance().getResourceTimings() != null) {
            val list = DeviceInfoProvider.getInstance().getResourceTimings()
            if (list.isNotEmpty()) {
                // Only the first stored record's status counts, even when several loads were
                // recorded.
                tracker.currentTiming.setStatus(DeviceInfoProvider.getInstance().getResourceTimings().first().status)
                tracker.currentTiming.properties.put("StatusMessage", DeviceInfoProvider.getInstance().errorMessage)
            }
        }
        // Reached when no status was set and no record was stored.
        if (tracker.currentTiming.status == null) {
            tracker.currentTiming.setStatus(444)
        }
        (performanceTimingManager as ConsentPerformanceTracker).tagConsentProcessStream()
        (performanceTimingManager as BasePerformanceTracker).finishTiming()
    }

    override fun showData(obj: Any) {
    }

    override fun getTracker(): TrackingEvent2 = TrackingEvent2.DO_NOT_TRACK

    override fun showError() {
    }

    /**
     * Runs on each resume, so every return to the screen starts a new interaction and reloads the
     * page. If getStringExtra returns null, the attribute becomes the text "null".
     */
    override fun onResumeView() {
        // Non-postpaid users are identified by EXTRA_MSISDN as UserId, postpaid users by
        // EXTRA_CUSTOMER_NUMBER as CustomerId.
        if (!userModel.isPostpaid()) {
            val event = PerformanceEvent(PerformanceEventType.COMS_REMOTE)
            event.putAttribute("UserType", "OnlineUser")
            event.putAttribute("UserId", ((consentsRemoteView as ConsentsRemoteActivity).intent.getStringExtra("EXTRA_MSISDN")).toString())
            event.putAttribute("stream", "consent process")
            (performanceTimingManager as BasePerformanceTracker).startUserInteraction(event)
        } else {
            val event = PerformanceEvent(PerformanceEventType.COMS_REMOTE)
            event.putAttribute("UserType", "OnlineUser")
            event.putAttribute("CustomerId", ((consentsRemoteView as ConsentsRemoteActivity).intent.getStringExtra("EXTRA_CUSTOMER_NUMBER")).toString())
            event.putAttribute("stream", "consent process")
            (performanceTimingManager as BasePerformanceTracker).startUserInteraction(event)
        }
        // The flags are reset so the coming load can open and record a fresh timing.
        requestAborted = false
        timingActive = false
        loadConsentsScreen()
    }

    override fun onPauseView() {
    }

    override fun clearState() {
    }

    /**
     * Progress is shown on the calling thread, which must be the UI thread. The url is fetched on
     * IO in a new scope.
     */
    fun loadConsentsScreen() {
        (consentsRemoteView as BaseDialogActivity).showProgress()
        CoroutineScope(dispatcherProvider.io()).launch {
            submitUrl(consentsRepository.getConsentsUrl())
        }
    }

    override fun getParams(): Map<String, (Any)> = Collections.emptyMap()

    override fun refresh() {
    }

    /**
     * Returns true when the status was dealt with. Trace: null gives false; 400 sets 400 and shows
     * the error; 401 with retriesLeft at 1 sets 401, drops retriesLeft to 0 and reloads; a later
     * 401 shows the error. Any other value up to 399 gives false, and anything above 401, such as
     * 500, shows the error.
     */
    fun handleErrorStatus(status401: Int?): Boolean {
        status401?.let {
            if (status401.toInt() == 400) {
                (performanceTimingManager as ConsentPerformanceTracker).currentTiming.setStatus(400)
            } else
                if (status401 <= 401) {
                    if (status401.toInt() != 401) return false
                    (performanceTimingManager as ConsentPerformanceTracker).currentTiming.setStatus(401)
                    if (retriesLeft > 0) {
                        retriesLeft--
                        // one retry of the whole load after an unauthorized response
                        CoroutineScope(dispatcherProvider.main()).launch {
                            loadConsentsScreen()
                        }
                        return true
                    }
                }
            showErrorAndFinish()
            return true
        }
        return false
    }

    /**
     * Shows the error dialog but does not close the activity. The dialog's click handler gets the
     * screen.
     */
    fun showErrorAndFinish() {
        (consentsRemoteView as BaseDialogActivity).hideProgress()
        (consentsRemoteView as ConsentsRemoteActivity).runOnUiThread(e_2(27, consentsRemoteView as ConsentsRemoteActivity))
        (consentsRemoteView as BaseDialogActivity).showErrorDialog(ClickDispatcher(4, consentsRemoteView))
        completeTransaction()
    }

    fun checkRedirect(url: String?) {
        url?.let {
            redirectTarget?.let { target ->
                if (url.startsWith(target, false)) {
                    requestAborted = true
                    recordResponse(444)
                    showErrorAndFinish()
                }
            }
        }
    }

    /**
     * redirectTarget is shared by all presenter instances and is set from outside this class.
     */
    companion object {
        @JvmField
        var redirectTarget: String? = null
    }

}
