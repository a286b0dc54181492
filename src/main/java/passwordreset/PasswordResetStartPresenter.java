/*
 * Presenter for the start screen of a password reset, holding what OtpRequestCallback reads: the
 * repository that sends OTP requests, the tracker, the event bus, the current view and the chosen
 * factor type. The view is set only through showData, so showData must run before onPauseView or
 * any callback touches it. Pausing disables and empties the inputs and puts the factor type back
 * to SMS. The other lifecycle and loading methods do nothing, no parameters are reported and the
 * screen itself is not tracked.
 */
package passwordreset;

import app.common.EmailFormatter;
import app.common.NetworkStatus;
import app.common.SimInfoProvider;

import de.symetix.mappecc.client.android.common.base.BaseView;
import de.symetix.mappecc.client.android.common.base.BaseView2;
import de.symetix.mappecc.client.android.common.restclient.models.AuthenticationFactorModel;
import de.symetix.mappecc.client.android.feature.passwordreset.start.PasswordResetStartFragment;

import error2.TrackingHelper;

import java.util.Collections;
import java.util.Map;

import localization.Localizer;

import repository.PasswordResetStartRepository;

import tracking.TrackingEvent2;

public final class PasswordResetStartPresenter implements BaseView {
    public final PasswordResetStartRepository resetRepository;
    public final Localizer dataStore;
    public final BaseView2 eventBus;
    /**
     * Null until showData runs; onPauseView and OtpRequestCallback cast it to
     * PasswordResetStartFragment, so those casts fail unless it is that fragment.
     */
    public PasswordResetStartView view;
    /**
     * Read by OtpRequestCallback to choose between the SMS finish screen and the EMAIL success
     * dialog, and sent as the tracked method.
     */
    public AuthenticationFactorModel.FactorTypeEnum factorType;
    public boolean resendFlag;
    public final TrackingHelper tracker;

    public PasswordResetStartPresenter(final SimInfoProvider simInfoProvider,
                                       final NetworkStatus networkStatus,
                                       final EmailFormatter emailFormatter,
                                       final PasswordResetStartRepository resetRepository,
                                       final TrackingHelper tracker,
                                       final Localizer dataStore,
                                       final BaseView2 eventBus) {
        // SMS is the starting factor until this field is assigned elsewhere.
        this.factorType = AuthenticationFactorModel.FactorTypeEnum.SMS;
        this.resetRepository = resetRepository;
        this.tracker = tracker;
        this.dataStore = dataStore;
        this.eventBus = eventBus;
    }

    @Override
    public void refresh() {
    }

    @Override
    public void onResumeView() {
    }

    /**
     * Both casts need a PasswordResetStartFragment already set by showData; a null view fails with
     * NullPointerException here.
     */
    @Override
    public void onPauseView() {
        ((PasswordResetStartFragment)this.view).setInputsEnabled(false);
        ((PasswordResetStartFragment)this.view).clearInputs();
        // When the screen is built, inputs are disabled and cleared and the factor is SMS, so the
        // screen starts empty with the default selected.
        this.factorType = AuthenticationFactorModel.FactorTypeEnum.SMS;
    }

    @Override
    public void clearState() {
    }

    @Override
    public void showData(final Object data) {
        // Throws ClassCastException if data is not a PasswordResetStartView; each call replaces
        // the previous view.
        this.view = (PasswordResetStartView)data;
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showError() {
    }

    @Override
    public Map getParams() {
        return Collections.emptyMap();
    }

    @Override
    public TrackingEvent2 getTracker() {
        return TrackingEvent2.DO_NOT_TRACK;
    }
}
