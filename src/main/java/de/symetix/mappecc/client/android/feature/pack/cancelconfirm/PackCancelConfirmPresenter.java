/*
 * Presenter for the cancel confirmation screen: hideLoading writes the pack name, deactivation
 * date and teaser texts from packDataModel into the fragment's text views. confirmCancel shows
 * progress and sends the cancel request through the booking repository's pack API, with the result
 * handled by a BookingCallback. The view is cast to PackCancelConfirmFragment and BaseFragment,
 * and the repository to PackBookingRepositoryImpl, so only those types work. packDataModel must be
 * set, which the fragment does in attachPresenter, before any of these methods run.
 */
package de.symetix.mappecc.client.android.feature.pack.cancelconfirm;

import error2.TrackingHelper;

import de.symetix.mappecc.client.android.common.base.BaseFragment;
import de.symetix.mappecc.client.android.common.base.BaseView;
import de.symetix.mappecc.client.android.common.model.PackDataModel;

import java.util.Map;
import java.util.Objects;

import javax.inject.Inject;

import app.topup.view.TopUpView;

import repository.BookingCallback;
import repository.PackBookingRepository;
import repository.PackBookingRepositoryImpl;

import app.box7error.UserSessionCache;

import tracking.TrackingEvent2;

import app.usecases.MultiActionUseCase;

import app.common.ErrorMessageMapper;

public final class PackCancelConfirmPresenter implements BaseView {

    public final TrackingHelper eventTracker;
    public final PackBookingRepository packCancelUseCase;
    /**
     * Set by showData; the cancel flow needs it to be a PackCancelConfirmFragment.
     */
    public TopUpView view;
    public final ErrorMessageMapper packUiMapper;
    public PackDataModel packDataModel;
    public final UserSessionCache userSession;

    @Inject
    public PackCancelConfirmPresenter(PackBookingRepository packCancelUseCase, TrackingHelper eventTracker, UserSessionCache userSession, ErrorMessageMapper packUiMapper) {
        this.packCancelUseCase = packCancelUseCase;
        this.eventTracker = eventTracker;
        this.userSession = userSession;
        this.packUiMapper = packUiMapper;
    }


    @Override
    public final void hideLoading() {
        // Reads the bound text views, so it must run after the view binding and before unbind.
        PackCancelConfirmFragment fragment = (PackCancelConfirmFragment) this.view;
        String packNameForCancel = packDataModel.getPackNameForCancel();
        String packNameCancelTeaserHeader = packDataModel.getPackNameCancelTeaserHeader();
        String packNameCancelTeaser = packDataModel.getPackNameCancelTeaser();
        String packDeactivationDateForCancel = packDataModel.getPackDeactivationDateForCancel();

        fragment.nameTextView.setText(packNameForCancel);
        fragment.dateTextView.setText(packDeactivationDateForCancel);
        fragment.descriptionTitleTextView.setText(packNameCancelTeaserHeader);
        fragment.descriptionTextView.setText(packNameCancelTeaser);
    }

    @Override
    public final void showData(Object data) {
        this.view = (TopUpView) data;
    }

    @Override
    public final void showError() {

    }

    @Override
    public final TrackingEvent2 getTracker() {
        return TrackingEvent2.CONFIRM_CANCEL_PACK;
    }

    @Override
    public final void refresh() {

    }

    @Override
    public final Map getParams() {
        String escapedServiceItemCode = packDataModel.getEscapedServiceItemCode();
        // Map.of rejects null values, so a missing code is sent as an empty string, e.g. null
        // gives {serviceItemCode=}.
        Map params = Map.of("serviceItemCode", Objects.toString(escapedServiceItemCode, ""));
        return params;
    }

    @Override
    public final void clearState() {

    }

    @Override
    public final void onResumeView() {

    }
    @Override
    public final void onPauseView() {

    }

    public final void confirmCancel() {
        ((BaseFragment) view).showProgress();
        // The request uses the pack's raw service item code, not the escaped form used in
        // getParams.
        String serviceItemCode = packDataModel.getPackModel().getServiceItemCode();
        // The callback gets this presenter, the view and the code 13.
        MultiActionUseCase callback = new MultiActionUseCase(this, view, 13);
        PackBookingRepositoryImpl bookingRepository = (PackBookingRepositoryImpl) packCancelUseCase;
        // The fixed strings and the subscription placeholder are passed as the API expects;
        // enqueue sends the request without blocking, and the BookingCallback, given the
        // repository and 1, handles the response.
        bookingRepository.packApi.cancelPackWithBrandUsingDELETE("4", "ayyildiz", serviceItemCode,
                bookingRepository.apiConfig.getSubscription_ID_Placeholder(), "b2p-apps", "cancel")
                .enqueue(new BookingCallback(callback, bookingRepository, 1));
    }
}
