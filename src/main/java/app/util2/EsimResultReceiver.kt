/*
 * Receives the broadcast that reports an eSIM download result and routes it to the
 * CoExContentFragment held in listener. A success result tells the fragment the eSIM is installed
 * and has it unregister this receiver. A resolvable error builds a broadcast PendingIntent with
 * the resolution action and passes it to EuiccUtils.startResolution, so the follow-up result comes
 * back to this same receiver. Any other result code logs the extras and calls onEsimInstallFailed.
 * listener must be assigned before the first matching broadcast arrives, because each result
 * branch casts it to CoExContentFragment.
 */
package app.util2

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.telephony.euicc.EuiccManager
import app.coex.webview.CoExContentFragment
import app.coex.webview.EuiccUtils
import io.Logging

class EsimResultReceiver : BroadcastReceiver() {
    /**
     * Assigned from outside before any broadcast arrives; onReceive reads it only inside the three
     * result branches.
     */
    lateinit var listener: EsimInstallListener

    override fun onReceive(context: Context, intent: Intent) {
        Logging.logger.log(
            classTag(EsimResultReceiver::class.java) + " :: onReceive action= " + intent.action + "  resultcode=" + resultCode
        )
        // Only the two actions defined in the companion are handled; any other action is logged
        // above and otherwise ignored.
        if (EUICC_DOWNLOAD == intent.action || EUICC_CALLBACK_INTENT_ACTION == intent.action) {
            // resultCode is the BroadcastReceiver result that came with the broadcast; 0 and 1
            // match the companion constants, and every other value falls to the failure branch.
            when (resultCode) {
                ESIM_SUCCESS -> {
                    Logging.logger.i(classTag(EsimResultReceiver::class.java) + " :: eSIM installed Successfully.")
                    val fragment = listener as CoExContentFragment
                    Logging.logger.log(classTag(CoExContentFragment::class.java) + " :: onSuccess esim installation")
                    fragment.sendEsimInstalledStatus(true)
                    // The receiver is unregistered only on success, so it stays registered to
                    // receive the result of a resolution.
                    fragment.unregisterEsimReceiver()
                }

                ESIM_RESOLVABLE_ERROR -> {
                    Logging.logger.i(classTag(EsimResultReceiver::class.java) + " :: eSIM resolvable error.")
                    // The explicit package keeps the callback broadcast inside this app, and its
                    // action passes the check above, so the result after resolution re-enters
                    // onReceive.
                    val startResolutionIntent = Intent(EUICC_CALLBACK_INTENT_ACTION)
                    startResolutionIntent.setPackage(context.packageName)
                    // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent slot and
                    // replaces its extras on each call; FLAG_MUTABLE lets the system add result
                    // extras when it fires.
                    val startRIntent = PendingIntent.getBroadcast(
                        context,
                        0,
                        startResolutionIntent,
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
                    )
                    try {
                        val mgr =
                            context.getSystemService(Context.EUICC_SERVICE) as EuiccManager
                        // The received intent is passed on because it carries the resolution data
                        // from the failed download.
                        EuiccUtils.startResolution(
                            mgr,
                            (listener as CoExContentFragment).activity,
                            intent,
                            startRIntent
                        )
                    } catch (e: Exception) {
                        // A failure to start the resolution is reported as a failed install, so
                        // the fragment still gets an outcome.
                        Logging.logger
                            .d(classTag(EsimResultReceiver::class.java) + " :: occurred during start resolution activity ..")
                        e.printStackTrace()
                        (listener as CoExContentFragment).onEsimInstallFailed()
                    }
                }

                else -> {
                    Logging.logger.d(classTag(EsimResultReceiver::class.java) + " :: Failed to install eSIM")
                    val resultCode = resultCode
                    // Missing integer extras default to 0, and missing string extras are null and
                    // log as "null".
                    val detailedCode = intent.getIntExtra(
                        "android.telephony.euicc.extra.EMBEDDED_SUBSCRIPTION_DETAILED_CODE", 0
                    )
                    val operationCode = intent.getIntExtra(
                        "android.telephony.euicc.extra.EMBEDDED_SUBSCRIPTION_OPERATION_CODE", 0
                    )
                    val errorCode = intent.getIntExtra(
                        "android.telephony.euicc.extra.EMBEDDED_SUBSCRIPTION_ERROR_CODE", 0
                    )
                    val subjectCode = intent.getStringExtra(
                        "android.telephony.euicc.extra.EMBEDDED_SUBSCRIPTION_SMDX_SUBJECT_CODE"
                    )
                    val reasonCode = intent.getStringExtra(
                        "android.telephony.euicc.extra.EMBEDDED_SUBSCRIPTION_SMDX_REASON_CODE"
                    )
                    val Result_code = "Result Code: " + resultCode + " Error Code: " + errorCode
                    Logging.logger.d(classTag(EsimResultReceiver::class.java) + " :: $Result_code")
                    val ecodes =
                        "Operation Code: " + operationCode + " Detailed Code: " + detailedCode
                    Logging.logger.d(classTag(EsimResultReceiver::class.java) + " :: $ecodes")
                    val subjectReason = "Subject Code: $subjectCode Reason Code: $reasonCode"
                    Logging.logger.d(classTag(EsimResultReceiver::class.java) + " :: $subjectReason")
                    // The chain stops at the first match, so order decides the message. errorCode
                    // 10014, 10001 and 10002 win over any operation code, while 10005 is logged
                    // only when operationCode is not 5, 6, 7, 9 or 11. For example, operationCode
                    // 9 with errorCode 10005 logs the SM-DP+/SM-DS line. These branches only log,
                    // and every path then ends in onEsimInstallFailed.
                    if (errorCode == 10014) {
                        Logging.logger.d(classTag(EsimResultReceiver::class.java) + " :: connection network errors")
                    } else if (errorCode == 10001) {
                        Logging.logger.d(classTag(EsimResultReceiver::class.java) + " :: invalid activation code")
                    } else if (errorCode == 10002) {
                        Logging.logger.d(classTag(EsimResultReceiver::class.java) + " :: confirmation code errors")
                    } else if (operationCode == 5) {
                        Logging.logger
                            .d(classTag(EsimResultReceiver::class.java) + " :: specific error i.e tries to download but the error is  $errorCode")
                    } else if (operationCode == 9) {
                        Logging.logger
                            .d(classTag(EsimResultReceiver::class.java) + " :: SM-DP+/SM-DS errors and the errorCode is  $errorCode")
                    } else if (operationCode == 6) {
                        Logging.logger
                            .d(classTag(EsimResultReceiver::class.java) + " :: metadata errors and the errorCode is  $errorCode")
                    } else if (operationCode == 7) {
                        Logging.logger
                            .d(classTag(EsimResultReceiver::class.java) + " :: GSMA errors but the errorCode is  $errorCode")
                    } else if (operationCode == 11) {
                        Logging.logger
                            .d(classTag(EsimResultReceiver::class.java) + " :: http errors but the errorCode is  $errorCode")
                    } else if (errorCode == 10005) {
                        Logging.logger
                            .d(classTag(EsimResultReceiver::class.java) + " :: time out error, regardless of operation.")
                    } else if ("8.1" == subjectCode && "3.1" == reasonCode) {
                        Logging.logger
                            .d(classTag(EsimResultReceiver::class.java) + " :: specific subject code and reason code: 8.1 and 3.1 means insufficient memory.")
                    }
                    (listener as CoExContentFragment).onEsimInstallFailed()
                }
            }
        }
    }

    // Log tag: the class's simple name, else its superclass's, else "TAG"
    private fun classTag(type: Class<*>): String {
        // simpleName is empty for anonymous classes, hence the fallback to the superclass name and
        // then to "TAG".
        val simpleName = type.simpleName
        if (simpleName.isEmpty()) {
            return type.superclass?.simpleName ?: "TAG"
        }
        return simpleName
    }

    companion object {
        /**
         * Intents sent here must use these action strings; the two integers are compared against
         * resultCode.
         */
        const val EUICC_CALLBACK_INTENT_ACTION = "action_start_resolution"
        const val EUICC_DOWNLOAD = "download_subscription"
        const val ESIM_SUCCESS = 0
        const val ESIM_RESOLVABLE_ERROR = 1
    }
}
