/*
 * Handles the outcome of a pack booking request on behalf of the booking presenter it wraps. On
 * success it clears the presenter's booking and navigator state. It then either sends a
 * post-booking link, when a per-pack localized property enables it, or shows a success dialog and
 * records a booking-rule usage. Non-fatal and server errors both go to handleFailure, which shows
 * an error dialog whose message comes from the error text and result code. logResult calls the
 * superclass, cancels the presenter's pending timeout callbacks, sends a BOOK_PACK analytics event
 * with the pack's code, booking action and price in cents, and finishes the performance trace.
 */
package de.symetix.mappecc.client.android.feature.directdebit.paymentchoice;

import app.analytics.AnalyticsTracker;

import app.box7error.Box7ResultHandler;

import app.common.ErrorMessageMapper;
import app.common.HtmlTextUtils;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.base.BaseView;
import de.symetix.mappecc.client.android.common.base.BaseView2;
import de.symetix.mappecc.client.android.common.component.dialog.b2pdialog.B2PDialog;
import de.symetix.mappecc.client.android.common.network.box7.performance.BasePerformanceTracker;
import de.symetix.mappecc.client.android.common.network.moe.MoeLocalizer;
import de.symetix.mappecc.client.android.common.restclient.models.SubscriptionModel;
import de.symetix.mappecc.client.android.common.showingrule.rule.BookingShowingRule;
import de.symetix.mappecc.client.common.domain.models.ErrorModel;

import io.Logger;

import java.util.Collections;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;

import mapper.ErrorMapper;

import result.Box7Result;

import app.status.StatusIcon;

import tracking.TrackingEvent;

import util.StringUtils;

public final class BottomSheetPresenterModule extends Box7ResultHandler {

    /**
     * Presenter whose booking info, navigator, localizer, analytics, timeout handler and
     * performance tracker the callbacks read or change; dialogs go to the view passed to the
     * superclass or held by this presenter.
     */
    public final DrataNoPresenter bookingPresenter;
    public BottomSheetPresenterModule(DrataNoPresenter drataNoPresenter, BaseView2 view) {
        super(view);
        this.bookingPresenter = drataNoPresenter;
    }

    @Override
    public final void onSuccess(Object subscriptionModel) {
        DrataNoPresenter drataNoPresenter = this.bookingPresenter;
        Logger.log.debug("entered...", new Object[0]);
        // State is cleared before the branch below, so it is reset whether the post-booking link
        // or the success dialog follows.
        drataNoPresenter.bookingInfo.clearData();
        drataNoPresenter.navigator.setSubscription(null);
        drataNoPresenter.navigator.setMyTariffPage(null);
        // The key is built from the sanitized service item code: a code that sanitizes to X gives
        // externalOfferDetails_postBookingLink_X_enabled. A missing property falls back to
        // "false", so the success dialog is the default path.
        if (Boolean.parseBoolean(((MoeLocalizer) drataNoPresenter.localizer).getPropertyValue(null, "externalOfferDetails_postBookingLink_" + HtmlTextUtils.sanitizeName(drataNoPresenter.packData.getPackModel().getServiceItemCode()) + "_enabled", "false"))) {
            drataNoPresenter.sendPostBookingLink();
            // Returning here skips dismissing dialogs, the success dialog and the usage record.
            return;
        }
        BaseView2 baseView = drataNoPresenter.baseView;
        baseView.dismissDialogs();
        B2PDialog b2PDialog = new B2PDialog(drataNoPresenter.localizer);
        b2PDialog.setHeader(R.string.popup_success_option_booking_header);
        b2PDialog.setMessage(R.string.popup_success_option_booking_text);
        // The dialog's positive button is delegated to a listener built on the presenter with
        // selector 2.
        b2PDialog.setPositiveClickListener(new PaymentChoiceClickListener(drataNoPresenter, 2));
        b2PDialog.statusIcon = StatusIcon.SUCCESS;
        baseView.showDialog(b2PDialog);
        // Usage is recorded only on the dialog path, not when the post-booking link is sent.
        new BookingShowingRule().recordUsage();
    }

    /**
     * Shared by the non-fatal and server-error handlers, so both show the same dialogs.
     */
    public final void handleFailure(Box7Result result) {
        Logger.log.debug("entered...", new Object[0]);
        this.view.dismissDialogs();
        de.symetix.mappecc.client.android.common.restclient.models.ErrorModel errorModel = (de.symetix.mappecc.client.android.common.restclient.models.ErrorModel) result.error;
        // Without an error or its message there is nothing to map, so the view's generic dialog
        // action is shown with a null argument instead of the booking error dialog.
        if (errorModel == null || errorModel.getMessage() == null) {
            this.view.showDialogAction(null);
            return;
        }

        DrataNoPresenter drataNoPresenter = this.bookingPresenter;
        // The localized message id is chosen from the error text and the result code, with the
        // boolean flag passed as false.
        int errorMessageId = ErrorMessageMapper.getErrorMessageId(errorModel.getMessage(), false, result.code);

        B2PDialog b2PDialog = new B2PDialog(drataNoPresenter.localizer);
        b2PDialog.setHeader(R.string.popup_error_option_booking_header);
        b2PDialog.setMessage(errorMessageId);
        // No click listener is set; only the generic OK label is applied.
        b2PDialog.setPositiveClickListener(null);
        b2PDialog.setPositiveButtonText(R.string.popup_generic_ok);
        b2PDialog.statusIcon = StatusIcon.FAILURE;
        this.view.showDialog(b2PDialog);
    }

    @Override
    public final void handleNonFatal(Box7Result result) {
        handleFailure(result);
    }

    @Override
    public final void handleServerError(Box7Result result) {
        handleFailure(result);
    }

    @Override
    public final void logResult(Box7Result result, Object subscriptionModel) {
        // Superclass logging runs first; this class then adds the timeout, analytics and
        // performance steps.
        super.logResult(result, subscriptionModel);
        Logger.log.debug("entered...", new Object[0]);
        DrataNoPresenter drataNoPresenter = this.bookingPresenter;
        // A null token removes every queued callback and message on the handler, so no pending
        // timeout work runs after a result has arrived.
        drataNoPresenter.timeoutHandler.removeCallbacksAndMessages(null);
        de.symetix.mappecc.client.android.common.restclient.models.ErrorModel restErrorModel = (de.symetix.mappecc.client.android.common.restclient.models.ErrorModel) result.error;
        // The REST error is mapped to the domain error model the tracker takes; a result without
        // an error passes null.
        ErrorModel errorModel = restErrorModel != null ? ErrorMapper.map(restErrorModel) : null;
        TrackingEvent trackingEvent = TrackingEvent.BOOK_PACK;
        String serviceItemCode = drataNoPresenter.packData.getPackModel().getServiceItemCode();
        String bookType = drataNoPresenter.packData.getPackModel().getBookingInfo().getAction().toString().toLowerCase();
        // Price in cents, rounded to the nearest unit: an amount of 4.99 becomes 499.0 after
        // multiplying and rounds to 499.
        Integer value = (int) Math.round(drataNoPresenter.packData.getPackModel().getPackPrice().getAmount().doubleValue() * 100.0d);
        Map.Entry[] entries = {new AbstractMap.SimpleEntry<>("serviceItemCode", serviceItemCode),
                new AbstractMap.SimpleEntry<>("bookType", bookType), new AbstractMap.SimpleEntry<>("value", value)};
        // A non-null return from putEntry for a key is treated as a duplicate and raises
        // IllegalArgumentException.
        HashMap map = new HashMap<>(3);
        for (Map.Entry entry : entries) {
            Object key = entry.getKey();
            if (StringUtils.putEntry(key, entry, map, key) != null) {
                throw new IllegalArgumentException(StringUtils.concat("duplicate key: ", key));
            }
        }
        // The tracker receives a read-only view of the parameters.
        Map trackingParams = Collections.unmodifiableMap(map);
        // Success is read from the result itself, so the same event covers failures together with
        // the mapped error.
        boolean successful = result.isSuccessful();
        ((AnalyticsTracker) drataNoPresenter.analytics).trackEvent(trackingEvent, trackingParams, errorModel, successful);
        ((BasePerformanceTracker) drataNoPresenter.performanceTracker).finishWithLastStatus();
    }

    @Override
    public final void proceed() {
        // Continuing the flow delegates to the presenter's bookPack.
        this.bookingPresenter.bookPack();
    }
}
