/*
 * Runs the change-email screen. onResumeView hides the email content, shows progress and starts
 * loading the customer. customerData, when set, supplies the current CustomerModel and is
 * null-checked on each read here. changeEmail and resendVerificationEmail each send one request
 * with a fresh ChangeEmailBox7Callback. That callback reports back through
 * showResendVerificationError, trackResult, host and box7Cache. Back presses and closeScreen both
 * end in leaveScreen, which either finishes the screen through host or closes the activity.
 */
package app.email;

import app.analytics.AnalyticsTracker;

import android.view.View;

import repository.RepositoryCallback;
import app.box7error.DialogAction;
import app.box7error.UserSessionCache;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.base.BaseView2;
import de.symetix.mappecc.client.android.common.base.BaseActivity;
import de.symetix.mappecc.client.android.common.model.CustomerDataModel;
import de.symetix.mappecc.client.android.common.restclient.models.CustomerModel;
import de.symetix.mappecc.client.android.common.restclient.models.ErrorModel;
import de.symetix.mappecc.client.android.feature.customer.changeemail.ChangeEmailActivity;

import dialog.DialogIconType;

import java.util.Collections;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import localization.Localizer;

import mapper.ErrorMapper;

import com.google.common.collect.ImmutableMap;

import repository.CustomerRepository;
import repository.CustomerRepositoryImpl;
import repository.EmailVerificationRepository;
import repository.EmailVerificationRepositoryImpl;

import result.Box7Result;

import error2.TrackingHelper;

import tracking.TrackingEvent;
import tracking.TrackingEvent2;

import app.usecases.MultiActionUseCase;

import app.common.BackNavigationHandler;
import app.common.ContactHotlineHelper;
import app.common.EmailFormatter;

import app.customer.personaldata.ChangeEmailView;

public final class ChangeEmailPresenter extends BackNavigationHandler implements ChangeEmailContract {

    /**
     * Cast to ChangeEmailActivity and to BaseActivity below, so it must be that activity.
     */
    public final ChangeEmailView changeEmailView;
    public final ContactHotlineHelper hotlineUtils;
    public final UserSessionCache box7Cache;
    public final Localizer localizer;
    public final EmailFormatter mailVerificationUtil;
    public final TrackingHelper trackingHelper;
    public final CustomerRepository customerRepository;
    public final EmailVerificationRepository emailVerificationRepository;
    /**
     * Starts as null. Every read in this class checks it, and so does ChangeEmailBox7Callback.
     */
    public CustomerDataModel customerData;

    static {
        new UtilityHolder(0);
    }

    public ChangeEmailPresenter(final ChangeEmailView changeEmailView, final BaseView2 b2pView, final ContactHotlineHelper hotlineUtils, 
    final UserSessionCache box7Cache, final Localizer localizer, final EmailFormatter mailVerificationUtil, 
    final TrackingHelper trackingHelper, final CustomerRepository customerRepository, final EmailVerificationRepository emailVerificationRepository) {
        // Every argument is null-checked, and a null one makes the constructor throw. b2pView goes
        // to BackNavigationHandler, and host, used below for dialogs and progress, is inherited
        // from it.
        super(b2pView);
        Intrinsics.checkNotNullParameter(changeEmailView, "changeEmailView");
        Intrinsics.checkNotNullParameter((Object)b2pView, "b2pView");
        Intrinsics.checkNotNullParameter((Object)hotlineUtils, "hotlineUtils");
        Intrinsics.checkNotNullParameter((Object)box7Cache, "box7Cache");
        Intrinsics.checkNotNullParameter((Object)localizer, "localizer");
        Intrinsics.checkNotNullParameter((Object)mailVerificationUtil, "mailVerificationUtil");
        Intrinsics.checkNotNullParameter((Object)trackingHelper, "trackingHelper");
        Intrinsics.checkNotNullParameter((Object)customerRepository, "customerRepository");
        Intrinsics.checkNotNullParameter((Object)emailVerificationRepository, "emailVerificationRepository");
        this.changeEmailView = changeEmailView;
        this.hotlineUtils = hotlineUtils;
        this.box7Cache = box7Cache;
        this.localizer = localizer;
        this.mailVerificationUtil = mailVerificationUtil;
        this.trackingHelper = trackingHelper;
        this.customerRepository = customerRepository;
        this.emailVerificationRepository = emailVerificationRepository;
    }

    @Override
    public final void hideLoading() {
    }

    // Finishes the screen while the verification teaser is shown, otherwise closes the view.
    public final boolean leaveScreen() {
        // Returns false only in the teaser case, after asking host to finish the screen. With the
        // flag null or FALSE it closes the activity and returns true. Example: with no customer
        // loaded the flag is null, so it closes and returns true.
        CustomerModel customerModel;
        CustomerDataModel customerData = this.customerData;
        Boolean showEmailVerificationTeaserModel;

        if (customerData != null && (customerModel = customerData.getCustomerModel()) != null) {
            showEmailVerificationTeaserModel = customerModel.isShowEmailVerificationTeaser();
        } else {
            showEmailVerificationTeaserModel = null;
        }

        // A non-null flag is read again and compared to TRUE, so FALSE also ends in the close
        // branch.
        if (showEmailVerificationTeaserModel != null) {
            CustomerDataModel customerData2 = this.customerData;
            boolean result = false;
            boolean isShowEmailVerificationTeaser;
            if (customerData2 != null && (customerModel = customerData2.getCustomerModel()) != null) {
                isShowEmailVerificationTeaser = Intrinsics.areEqual(customerModel.isShowEmailVerificationTeaser(), Boolean.TRUE);
            } else {
                isShowEmailVerificationTeaser = false;
            }

            if (isShowEmailVerificationTeaser) {
                this.host.finishScreen();
                return result;
            }
        }
        ((BaseActivity) this.changeEmailView).close();
        return true;
    }

    @Override
    public final boolean handleBack() {
        // The base handler goes first. Only when it returns false does leaveScreen decide, and its
        // result is returned, so the teaser case reports false.
        boolean default_behaviour = super.handleBack();
        if (!default_behaviour) {
            default_behaviour = this.leaveScreen();
        }

        return default_behaviour;
    }

    @Override
    public final void closeScreen() {
        // Same exit as back, with the result ignored.
        this.leaveScreen();
    }

    @Override
    public final void showError() {
    }

    public final void showResendVerificationError() {
        // Dismissing first leaves only the error dialog open. It has no confirm listener.
        this.host.dismissDialogs();
        this.host.showDualIconDialog(R.string.popup_error_change_email_resendverification_header, R.string.popup_error_change_email_resendverification_text, null, R.string.popup_generic_ok, null, 0, DialogIconType.NONE);
    }

    @Override
    public final void showData(Object o) {
    }

    @Override
    public final TrackingEvent2 getTracker() {
        return TrackingEvent2.CHANGE_EMAIL;
    }

    public final void trackResult(Box7Result box7Result) {
        Intrinsics.checkNotNullParameter((Object)box7Result, "box7Result");

        // The REST error, when present, is mapped to the domain ErrorModel. A response without one
        // is tracked with a null error.
        de.symetix.mappecc.client.common.domain.models.ErrorModel error = null;
        if (null != (ErrorModel) box7Result.errorModel) {
            ErrorModel errorModel = (ErrorModel) box7Result.errorModel;
            Intrinsics.checkNotNullExpressionValue(errorModel, "getErrorModel(...)");
            error = ErrorMapper.map(errorModel);
        }

        // Tracked with an empty parameter map and the result's success flag. trackingHelper must
        // be an AnalyticsTracker for the cast to work.
        ImmutableMap a = ImmutableMap.of();
        Intrinsics.checkNotNullExpressionValue(a, "of(...)");
        ((AnalyticsTracker)this.trackingHelper).track(TrackingEvent.CHANGE_EMAIL, a, error, box7Result.isSuccessful());
    }

    public final void resendVerificationEmail(final String email) {
        Intrinsics.checkNotNullParameter((Object)email, "email");
        // The three-argument constructor makes this a kind 0 callback, so failures show the resend
        // error dialog.
        final ChangeEmailBox7Callback mVerificationCallback = new ChangeEmailBox7Callback(this, email, this.host);
        EmailVerificationRepositoryImpl emailVerificationRepository = (EmailVerificationRepositoryImpl) this.emailVerificationRepository;
        // The call carries only fixed string arguments, and email stays in the callback for a
        // retry through proceed. The outcome is delivered through RepositoryCallback wrapping that
        // callback.
        emailVerificationRepository.api.resetEmailVerificationStatusUsingPOST("2", "examplebrand", "my_customer_id", "b2p-apps").enqueue(new RepositoryCallback(mVerificationCallback));
    }

    @Override
    public final Map getParams() {
        return Collections.emptyMap();
    }

    @Override
    public final void refresh() {
    }

    public final void changeEmail(final String email) {
        Intrinsics.checkNotNullParameter((Object)email, "email");
        // The request body carries only the new email.
        final CustomerModel id = new CustomerModel().email(email);
        Intrinsics.checkNotNull((Object)id);
        final CustomerDataModel customerData = this.customerData;
        CustomerModel customerModel;
        String customerId = null;
        // customerId stays null when no customer model is loaded.
        if (customerData != null && (customerModel = customerData.getCustomerModel()) != null) {
            customerId = customerModel.getCustomerId();
        }
        // The DialogAction constructor makes this kind 1. On success it copies the returned email
        // into customerData and box7Cache.
        final ChangeEmailBox7Callback mVerificationCallback = new ChangeEmailBox7Callback(this, email, this.host, DialogAction.JUST_DIALOG);
        CustomerRepository customerRepository = this.customerRepository;
        ((CustomerRepositoryImpl) customerRepository).updateCustomer(id, customerId, mVerificationCallback);
    }

    @Override
    public final void onResumeView() {
        View emailContentView = ((ChangeEmailActivity) this.changeEmailView).emailContentView;
        // Throws if the activity has not set emailContentView yet.
        if (emailContentView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("emailContentView");
            throw null;
        }
        // Content stays hidden and progress shows while the customer loads. The load result goes
        // to a MultiActionUseCase of kind 4 with DialogAction.CLOSE_USECASE.
        emailContentView.setVisibility(View.GONE);
        this.host.showProgress();
        CustomerRepository customerRepository = this.customerRepository;
        ((CustomerRepositoryImpl) customerRepository).loadCustomer(new MultiActionUseCase(this, this.host, DialogAction.CLOSE_USECASE, 4));
    }

    @Override
    public final void onPauseView() {
    }

    @Override
    public final void clearState() {
    }

    @Override
    public final boolean shouldWarn() {
        String enteredEmail = ((ChangeEmailActivity)this.changeEmailView).getEnteredEmail();
        CustomerDataModel customerData = this.customerData;
        CustomerModel customerModel;
        String customerEmail;
        if (customerData != null && (customerModel = customerData.getCustomerModel()) != null) {
            customerEmail = customerModel.getEmail();
        } else {
            customerEmail = null;
        }

        // A missing stored email counts as the empty string. So an empty entry with no stored
        // email gives false and no warning, while a changed address gives true.
        return !Intrinsics.areEqual(enteredEmail, customerEmail == null ? "" : customerEmail);
    }
}
