package ai;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.box7error.Box7ResultHandler;
import app.box7error.ConsentsCallback;
import app.box7error.DialogAction;

import de.symetix.mappecc.client.android.common.base.BaseView2;

import error2.TrackingHelper;

import repository.TopupsRepository;

import timber.log.Timber;

import tracking.TrackingEvent;

/**
 * Sends the recharge settings the user switched on and off (with the values rules holds), with
 * the tracking values the caller set, and tells the presenter in callback.
 */
public final class RechargeSender {
    public final TopupsRepository topupsRepository;
    public final TrackingHelper trackingHelper;
    public TopupBasePresenter callback;
    public RechargeRules rules;
    public Map trackingParams;

    public RechargeSender(TopupsRepository topupsRepository, TrackingHelper trackingHelper) {
        this.topupsRepository = topupsRepository;
        this.trackingHelper = trackingHelper;
    }

    /**
     * Records the change of the top-up configuration with the tracking values and the types
     * booked and unbooked, sends it, then lets the presenter show the success; a refusal gets the
     * app's error dialog.
     */
    public void send(final Object view, final List selected, final List deselected) {
        Timber.d("send() selected=%s deselected=%s", selected, deselected);
        Map<String, Object> params = new HashMap<>();
        if (trackingParams != null) {
            params.putAll(trackingParams);
        }
        params.put("booked", new ArrayList<Object>(selected));
        params.put("unbooked", new ArrayList<Object>(deselected));
        trackingHelper.trackEvent(TrackingEvent.RECHARGE_DEBIT, params);
        topupsRepository.updateTopupConfiguration(rules.toConfiguration(selected, deselected),
                new ConsentsCallback(new Box7ResultHandler((BaseView2) view, DialogAction.JUST_DIALOG) {
                    @Override
                    public void onSuccess(Object data) {
                        if (callback != null) {
                            callback.showSuccessDialog();
                        }
                    }

                    @Override
                    public void proceed() {
                        send(view, selected, deselected);
                    }
                }));
    }
}
