/*
 * Acts as one listener object for many screens. It implements several callback interfaces, and the
 * kind given at construction picks what target is cast to and which method runs on it. perform,
 * onBackPressed and onRefresh each switch on kind with their own case numbers and a default
 * branch. run, create and execute ignore kind. Every branch casts target, so the kind and target
 * passed to the constructor must suit the interface method that will be invoked, or a
 * ClassCastException follows.
 */
package app.email;

import de.symetix.mappecc.client.android.common.base.ActionListener;

import app.callback.CleanupAction;

import address.AddressFragment;

import directdebit.alternativepayer.presenter.ChangeBankAddressPresenter;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.view.inputmethod.InputMethodManager;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import checkout.CheckoutActivity;

import de.symetix.mappecc.client.android.common.base.ActionCallback;
import de.symetix.mappecc.client.android.common.base.B2PActivity;
import de.symetix.mappecc.client.android.common.base.BackPressable;
import de.symetix.mappecc.client.android.common.base.BaseActivity;
import de.symetix.mappecc.client.android.common.base.BaseFragment;
import de.symetix.mappecc.client.android.common.component.dialog.b2pdialog.B2PDialogCallback;
import de.symetix.mappecc.client.android.common.network.box7.performance.BasePerformanceTracker;
import de.symetix.mappecc.client.android.common.network.box7.performance.ConsentPerformanceTracker;
import de.symetix.mappecc.client.android.common.network.box7.performance.PerformanceEventType;
import de.symetix.mappecc.client.android.common.network.box7.performance.PerformanceTimingManager2;
import de.symetix.mappecc.client.android.feature.customer.ChangeAddressActivity;
import de.symetix.mappecc.client.android.feature.customer.changeemail.ChangeEmailActivity;
import de.symetix.mappecc.client.android.feature.customer.consents.nativeconsents.ConsentsNativeActivity;
import de.symetix.mappecc.client.android.feature.customer.consents.remoteconsents.ConsentsRemoteActivity;
import de.symetix.mappecc.client.android.feature.directdebit.alternativepayer.AlternativePayerActivity;
import de.symetix.mappecc.client.android.feature.directdebit.paymentchoice.DirectDebitPaymentChoiceActivity;
import de.symetix.mappecc.client.android.feature.homescreen.view.postpaid.HomeScreenPostpaidActivity;
import de.symetix.mappecc.client.android.feature.homescreen.view.prepaid.HomeScreenPrepaidActivity;
import de.symetix.mappecc.client.android.feature.login.LoginActivity;
import de.symetix.mappecc.client.android.feature.login.LoginPresenter;
import de.symetix.mappecc.client.android.feature.login.LoginView;
import de.symetix.mappecc.client.android.feature.onboarding.OnBoardingActivity;
import de.symetix.mappecc.client.android.feature.passwordreset.finish.PasswordResetFinishPresenter;
import de.symetix.mappecc.client.android.feature.tabbarbottomsheet.BottomSheetActivity;
import de.symetix.mappecc.client.android.feature.topup.TopUpActivity;
import de.symetix.mappecc.client.common.domain.models.UserModel;

import app.topup.DirectDebitView;

import app.ui.directdebit.DirectDebitSettingsFragment;

import io.LogTree;
import io.Logger;

import kotlin.jvm.internal.Intrinsics;

import nativeconsents.ConsentsNativePresenter;

import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.internal.Util;

import onboarding.OnBoardingPresenter;
import onboarding.OnBoardingView;

import app.marketing2.PostpaidHomePresenter;

import passwordreset.OtpRequestCallback;

import permissions.PermissionFragment;

import homescreen.HomeScreenConstants;
import homescreen.HomeScreenPostpaidPresenter;

import app.loginprefs.OnBoardingStore;

import app.homescreen.PrepaidHomeScreenPresenter;

import consents.remote.ConsentsRemotePresenter;
import remote.ConsentsRemoteView;

import event.PerformanceEvent;

import myplan.MyPlanPresenter;

import app.common.PermissionChecker;
import app.common.TestEnvironment;

import v4.TargetHolder;

import vas.VasFragment;
import app.tallavo.VasInfoPresenter;
import app.tallavo.VasInfoView;

import app.customer.personaldata.LoginCallbackRouter;
import app.consents.ConsentsPresenter;
import de.symetix.mappecc.client.android.feature.passwordreset.finish.PasswordResetFinishFragment;

import telvira.ChangeAccountOwnerPresenter;
import telvira.ChangeAccountOwnerView;
import telvira.UploadProofFormView;
import telvira.UploadProofPresenter;

// Routes each callback to the target object selected by kind.
public final class ClickDispatcher implements BackPressable, ActionListener, SwipeRefreshLayout.OnRefreshListener, B2PDialogCallback,
        ActionCallback, EventListener.Factory, CleanupAction {
    /**
     * Case number read by perform, onBackPressed and onRefresh. A value with no case there runs
     * that method's default branch.
     */
    public final int kind;
    /**
     * Receiver of the dispatched call. Its type depends on kind, so it is held as Object.
     */
    public final Object target;

    /**
     * Stores the pair unchanged; nothing checks that kind and target fit together.
     */
    public ClickDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * ActionListener and B2PDialogCallback both declare onAction; both mean the same click, so it
     * runs perform like B2PDialogCallback's default does.
     */
    @Override
    public final void onAction() {
        perform();
    }

    /**
     * The click of the B2PDialogCallback dialogs (showErrorInfo, kind 26): it runs execute.
     */
    @Override
    public final void onClick() {
        execute();
    }

    /**
     * Casts target to OtpRequestCallback and asks it to proceed, whatever the kind.
     */
    public final void execute() {
        ((OtpRequestCallback) target).proceed();
    }

    @Override
    public final void onRefresh() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            // Kind 14 reloads the postpaid home presenter. Any other kind treats target as the
            // prepaid home activity. Both pass true to loadContent.
            case 14:
                {
                    B2PActivity activity = (HomeScreenPostpaidActivity) target;
                    HomeScreenConstants companion = HomeScreenPostpaidActivity.Companion;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    ((HomeScreenPostpaidPresenter) activity.presenter).loadContent(true);
                    return;
                }
            default:
                {
                    B2PActivity activity = (HomeScreenPrepaidActivity) target;
                    int stability = HomeScreenPrepaidActivity.DEFAULT_MODE;
                    ((PrepaidHomeScreenPresenter) activity.presenter).loadContent(true);
                    return;
                }
        }
    }

    /**
     * Ignores kind: target must be a BottomSheetActivity, which is finished.
     */
    @Override
    public final void run() {
        Activity bottomSheetActivity = (BottomSheetActivity) target;
        int stability = BottomSheetActivity.DEFAULT_RESULT_CODE;
        Intrinsics.checkNotNullParameter(bottomSheetActivity, "this$0");
        bottomSheetActivity.finish();
    }

    /**
     * Returns target itself for every Call, so all calls share one EventListener instance.
     */
    @Override
    public final EventListener create(Call call) {
        return (EventListener) target;
    }

    @Override
    public final void perform() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            // Case 2 submits the native consents, case 4 closes the remote consents view, and case
            // 5 navigates back through the remote consents presenter's view.
            case 2:
                ((ConsentsNativePresenter) target).submit();
                return;
            case 4:
                ((BaseActivity) (ConsentsRemoteView) target).close();
                return;
            case 5:
                {
                    ConsentsRemotePresenter presenter = (ConsentsRemotePresenter) target;
                    ConsentsRemotePresenter.Companion companion = ConsentsRemotePresenter.Companion;
                    Intrinsics.checkNotNullParameter(presenter, "this$0");
                    ((BaseActivity) presenter.getView()).navigateBack();
                    return;
                }
            case 6:
                {
                    // Opens the app settings page. Throws if the fragment's permissionUtils is not
                    // set yet.
                    PermissionFragment fragment = (PermissionFragment) target;
                    int stability = PermissionFragment.STABILITY;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    PermissionChecker permissionChecker = fragment.permissionUtils;
                    if (permissionChecker == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("permissionUtils");
                        throw null;
                    }
                    permissionChecker.openAppSettings();
                    return;
                }
            case 7:
                {
                    // Cases 7 and 8 move the presenter's fragment to its next step. Each throws if
                    // that view is not set yet.
                    UploadProofPresenter presenter = (UploadProofPresenter) target;
                    Intrinsics.checkNotNullParameter(presenter, "this$0");
                    UploadProofFormView proofFormView = presenter.proofFormView;
                    if (proofFormView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("proofFormView");
                        throw null;
                    }
                    ((BaseFragment) proofFormView).proceedNext();
                    return;
                }
            case 8:
                {
                    ChangeAccountOwnerPresenter presenter = (ChangeAccountOwnerPresenter) target;
                    Intrinsics.checkNotNullParameter(presenter, "this$0");
                    ChangeAccountOwnerView changeAccountOwnerView = presenter.view;
                    if (changeAccountOwnerView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("telviRaChangeAccountOwnerView");
                        throw null;
                    }
                    ((BaseFragment) changeAccountOwnerView).proceedNext();
                    return;
                }
            case 10:
                {
                    AddressFragment fragment = (AddressFragment) target;
                    int stability = AddressFragment.STABILITY;
                    Object[] args = new Object[0];
                    LogTree tree = Logger.tree;
                    tree.debug("entered...", args);
                    tree.debug("entered...");
                    // Under Espresso the step is posted to a Handler to run 1000 ms later.
                    // Otherwise it starts ChangeAddressActivity and finishes the fragment's
                    // activity.
                    if (TestEnvironment.isEspressoPresent()) {
                        new Handler().postDelayed(new androidx.activity.e_2(28, fragment), 1000L);
                    } else {
                        fragment.getContext().startActivity(new Intent(fragment.getContext(), ChangeAddressActivity.class));
                        fragment.getActivity().finish();
                    }
                    return;
                }
            // Cases 11, 12 and 22 advance or finish their flow directly on the target.
            case 11:
                ((BaseFragment) (DirectDebitView) target).proceedNext();
                return;
            case 12:
                ((DirectDebitPaymentChoiceActivity) target).finishFlow();
                return;
            case 13:
                {
                    DirectDebitSettingsFragment fragment = (DirectDebitSettingsFragment) target;
                    // Hides the soft keyboard for the fragment's window before closing the view.
                    int stability = DirectDebitSettingsFragment.DEFAULT_FLAG;
                    ((InputMethodManager) fragment.getActivity().getSystemService("input_method"))
                            .hideSoftInputFromWindow(fragment.getView().getWindowToken(), 0);
                    fragment.closeView();
                    return;
                }
            case 15:
                {
                    // Sends the presenter's content fragment back one step.
                    PostpaidHomePresenter presenter = (PostpaidHomePresenter) target;
                    int stability = PostpaidHomePresenter.STABILITY;
                    Intrinsics.checkNotNullParameter(presenter, "this$0");
                    ((BaseFragment) presenter.getContentView()).returnBack();
                    return;
                }
            // Case 18 continues the login. Case 19 unwraps the TargetHolder to reach the login
            // activity through its presenter, then resets the form.
            case 18:
                ((LoginActivity) (LoginView) target).proceedLogin();
                return;
            case 19:
                ((LoginActivity) ((LoginPresenter) ((TargetHolder) target).target).view).resetLoginForm();
                return;
            case 20:
                {
                    // Cases 20, 23 and 24 leave their screen. Case 24 throws if vasInfoView is not
                    // set yet.
                    MyPlanPresenter presenter = (MyPlanPresenter) target;
                    Intrinsics.checkNotNullParameter(presenter, "this$0");
                    ((BaseActivity) presenter.getMyPlanView()).navigateBack();
                    return;
                }
            case 22:
                ((CheckoutActivity) target).finishFlow();
                return;
            case 23:
                {
                    BaseFragment fragment = (VasFragment) target;
                    int stability = VasFragment.STABILITY;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    fragment.closeView();
                    return;
                }
            case 24:
                {
                    VasInfoPresenter presenter = (VasInfoPresenter) target;
                    Intrinsics.checkNotNullParameter(presenter, "this$0");
                    VasInfoView vasInfoView = presenter.vasInfoView;
                    if (vasInfoView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("vasInfoView");
                        throw null;
                    }
                    ((BaseFragment) vasInfoView).closeView();
                    return;
                }
            // Unwraps LoginCallbackRouter to reach the password reset presenter and finishes its
            // fragment.
            case 25:
                ((PasswordResetFinishFragment) ((PasswordResetFinishPresenter) ((LoginCallbackRouter) target).target).view).finishScreen();
                return;
            // Any kind without its own case finishes the TopUpActivity flow.
            default:
                ((TopUpActivity) target).finishFlow();
                return;
        }
    }

    @Override
    public final boolean onBackPressed() {
        int kind = this.kind;
        boolean handled = false;
        Object target = this.target;
        switch (kind) {
            // Hands the press to ChangeEmailPresenter.handleBack and returns its result.
            case 0:
                {
                    B2PActivity activity = (ChangeEmailActivity) target;
                    int stability = ChangeEmailActivity.NO_REQUEST;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    return ((ChangeEmailPresenter) (ChangeEmailContract) activity.presenter).handleBack();
                }
            case 1:
                {
                    B2PActivity activity = (ConsentsNativeActivity) target;
                    int stability = ConsentsNativeActivity.NO_REQUEST;
                    // Kind 1 lets the consents builder decide whether the press is handled.
                    return ((ConsentsPresenter) activity.presenter).consentsBuilder.handleBackPress();
                }
            case 3:
                {
                    B2PActivity activity = (ConsentsRemoteActivity) target;
                    int stability = ConsentsRemoteActivity.DEFAULT_VALUE;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    // Marks the presenter as left by back, then records a back-navigation
                    // performance event before returning false.
                    ConsentsRemotePresenter presenter = (ConsentsRemotePresenter) activity.presenter;
                    presenter.backPressed = true;
                    UserModel userModel = presenter.userModel;
                    if (userModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("userModel");
                        throw null;
                    }
                    PerformanceTimingManager2 tracker;
                    PerformanceEvent event;
                    String idValue;
                    String idKey;
                    // The id attribute depends on the plan. Prepaid uses the MSISDN extra under
                    // UserId, and postpaid uses the customer number extra under CustomerId. A
                    // missing extra becomes the text null through String.valueOf.
                    if (!userModel.isPostpaid()) {
                        tracker = presenter.getPerformanceTracker();
                        event = new PerformanceEvent(PerformanceEventType.COMS_BACK_NAGIVATION);
                        event.putAttribute("UserType", "OnlineUser");
                        idValue = String.valueOf(((ConsentsRemoteActivity) presenter.getView()).getIntent()
                                .getStringExtra("EXTRA_MSISDN"));
                        idKey = "UserId";
                    } else {
                        tracker = presenter.getPerformanceTracker();
                        event = new PerformanceEvent(PerformanceEventType.COMS_BACK_NAGIVATION);
                        event.putAttribute("UserType", "OnlineUser");
                        idValue = String.valueOf(((ConsentsRemoteActivity) presenter.getView()).getIntent()
                                .getStringExtra("EXTRA_CUSTOMER_NUMBER"));
                        idKey = "CustomerId";
                    }
                    event.putAttribute(idKey, idValue);
                    event.putAttribute("stream", "consent process");
                    ((PerformanceTimingManager2) tracker).startUserInteraction(event);
                    // After the interaction starts, the transaction name is set, the stream is
                    // tagged, and tracking is finished with status 200, in that order.
                    PerformanceTimingManager2 transactionTracker = presenter.getPerformanceTracker();
                    String transactionName = presenter.getTransactionName();
                    ((ConsentPerformanceTracker) transactionTracker).setTransactionDetails(transactionName, "", "", "");
                    ((ConsentPerformanceTracker) presenter.getPerformanceTracker()).tagConsentProcessStream();
                    ((PerformanceTimingManager2) presenter.getPerformanceTracker()).finishWithStatus(200);
                    // Always false once tracking is done.
                    return false;
                }
            case 9:
                {
                    B2PActivity activity = (AlternativePayerActivity) target;
                    int stability = AlternativePayerActivity.DEFAULT_STATE;
                    // Kind 9 hands the press to ChangeBankAddressPresenter.handleBack.
                    return ((ChangeBankAddressPresenter) activity.presenter).handleBack();
                }
            default:
                {
                    B2PActivity activity = (OnBoardingActivity) target;
                    int stability = OnBoardingActivity.INITIAL_INDEX;
                    OnBoardingPresenter presenter = (OnBoardingPresenter) activity.presenter;
                    boolean completed = presenter.completed;
                    OnBoardingView view = presenter.view;
                    // A completed onboarding finishes the flow. An unfinished one closes only if
                    // canClose is set, and otherwise returns false without marking anything.
                    // Either closing exit marks onboarding shown and returns true. Example:
                    // completed false and canClose false gives false.
                    if (completed) {
                        ((BaseActivity) view).finishFlow();
                    } else {
                        if (!presenter.canClose) {
                            return handled;
                        }
                        ((BaseActivity) view).close();
                    }
                    ((OnBoardingStore) presenter.onBoardingStore).markOnBoardingShown();
                    return true;
                }
        }
    }
}
