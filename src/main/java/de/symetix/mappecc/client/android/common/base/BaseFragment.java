package de.symetix.mappecc.client.android.common.base;

import butterknife.ButterKnife;
import de.symetix.mappecc.client.common.domain.models.UserModel;
import error2.UserPreferences;
import android.app.Application;

import session.SessionManager;
import api.ApiClient;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;

import androidx.fragment.app.Fragment;

import javax.inject.Inject;

import app.box7error.Box7ResultHandler;
import app.callback.CleanupAction;
import app.common.ActionDispatcher;
import app.errorhandling.ErrorHandlingPresenter;
import dagger.android.support.AndroidSupportInjection;
import de.symetix.mappecc.client.android.common.component.dialog.b2pdialog.B2PDialog;
import de.symetix.mappecc.client.android.common.component.dialog.b2pdialog.B2PDialogCallback;
import dialog.DialogIconType;
import localization.Localizer;
import theme.ThemeColors;

/**
 * Base of the screens shown as fragments inside a B2PActivity (R.id.fl_container). It inflates
 * getLayoutId(), hands its view to the injected presenter T, forwards the presenter lifecycle and
 * answers the BaseView2 calls of its presenter by passing them on to the host activity, which must
 * be a BaseView2. The host reads the toolbar, title, back and bottom-navigation settings through
 * the hooks below after each fragment change.
 *
 * The hooks exist under the several names the screens override them by; the default of each name
 * answers with the next one, so a screen overrides any one of them.
 */
public abstract class BaseFragment<T> extends Fragment implements BaseView2, BackPressable {

    /** Set by injection (setPresenter). */
    public T presenter;

    @Inject
    public Localizer localizer;

    /** The context the fragment is attached to; null before onAttach. */
    public Context context;

    /**
     * The host activity, set in onAttach when it is a B2PActivity (else null). The screens reach
     * it under these several names.
     */
    public B2PActivity hostActivity;
    public B2PActivity activity;
    public BaseDialogActivity baseActivity;
    /** The host as BaseView2, for finishing or resetting the screen. */
    public BaseView2 screenTracker;
    /** The host, for the links it opens (the rating link). */
    public B2PActivity linkHandler;
    // Filled by BaseMembersInjector only.
    public UserModel user;
    public UserPreferences loginState;
    public Application application;
    public SessionManager sessionManager;
    public ApiClient apiClient;

    // ---- presenter ----

    /**
     * Injection entry: stores the presenter, then runs the screen's presenter hooks.
     */
    @Inject
    public void setPresenter(T presenter) {
        this.presenter = presenter;
        attachPresenter(presenter);
        initPresenter(presenter);
        bindPresenter(presenter);
        onBind(presenter);
        onViewCreated(presenter);
        applyState(presenter);
    }

    public void attachPresenter(T presenter) {
        this.presenter = presenter;
    }

    public void initPresenter(T presenter) {
        this.presenter = presenter;
    }

    public void bindPresenter(T presenter) {
        this.presenter = presenter;
    }

    public void onBind(T presenter) {
        this.presenter = presenter;
    }

    public void onViewCreated(T presenter) {
        this.presenter = presenter;
    }

    public void applyState(T presenter) {
        this.presenter = presenter;
    }

    // ---- layout and views ----

    public int getLayoutId() {
        return getLayoutResId();
    }

    /** 0 means no layout of its own; a screen overrides this or getLayoutId. */
    public int getLayoutResId() {
        return getLayoutRes();
    }

    public int getLayoutRes() {
        return 0;
    }

    public void bindViews(View rootView) {
    }

    public void initViews(View rootView) {
    }

    public void initView(View rootView) {
    }

    public void setupViews(View rootView) {
    }

    public void onViewReady(View rootView) {
    }

    public void setupRecyclerView(View rootView) {
    }

    public void setupInputWatchers(View rootView) {
    }

    // ---- settings the host activity reads ----

    public int getTitleResId() {
        return getTitleRes();
    }

    public int getTitleRes() {
        return getTitleId();
    }

    /** 0 means no title resource; getTitleText is used then. */
    public int getTitleId() {
        return getTitleResource();
    }

    public int getTitleResource() {
        return 0;
    }

    public String getTitleText() {
        return getTitle();
    }

    /** A title that is not a resource; null means none. */
    public String getTitle() {
        return null;
    }

    public boolean isToolbarVisible() {
        return hasToolbar();
    }

    public boolean hasToolbar() {
        return shouldShowToolbar();
    }

    public boolean shouldShowToolbar() {
        return showsToolbar();
    }

    public boolean showsToolbar() {
        return usesToolbar();
    }

    public boolean usesToolbar() {
        return true;
    }

    public boolean isBackEnabled() {
        return shouldShowBackButton();
    }

    public boolean shouldShowBackButton() {
        return showsBackNavigation();
    }

    public boolean showsBackNavigation() {
        return showsBackButton();
    }

    public boolean showsBackButton() {
        return shouldShowHomeButton();
    }

    public boolean shouldShowHomeButton() {
        return hasBackNavigation();
    }

    public boolean hasBackNavigation() {
        return showBackButton();
    }

    public boolean showBackButton() {
        return canGoBack();
    }

    public boolean canGoBack() {
        return hasBackButton();
    }

    public boolean hasBackButton() {
        return showsNavigationBack();
    }

    public boolean showsNavigationBack() {
        return usesBackButton();
    }

    public boolean usesBackButton() {
        return isChildScreen();
    }

    public boolean isChildScreen() {
        return true;
    }

    /** The bottom navigation (tab bar) is shown with this screen. */
    public boolean isBottomNavVisible() {
        return hasTabbar();
    }

    public boolean hasTabbar() {
        return isTabbarVisible();
    }

    public boolean isTabbarVisible() {
        return !isTabbarHidden();
    }

    public boolean isTabbarHidden() {
        return true;
    }

    /** Menu resource of the screen's toolbar; 0 for none. */
    public int getMenuId() {
        return getToolbarMenuId();
    }

    public int getToolbarMenuId() {
        return getToolbarResId();
    }

    public int getToolbarResId() {
        return 0;
    }

    /** Whether the screen's input is complete. */
    public boolean isValid() {
        return isFormValid();
    }

    public boolean isFormValid() {
        return true;
    }

    public boolean isCollapsed() {
        return false;
    }

    public boolean isRefreshable() {
        return false;
    }

    /** True when the fragment handled the back key itself. */
    @Override
    public boolean onBackPressed() {
        return false;
    }

    // ---- navigation ----

    /** Leaves this screen the way the back key does. */
    public void returnBack() {
        requireActivity().onBackPressed();
    }

    public void closeView() {
        returnBack();
    }


    /** Shows another screen in the host's container, on the back stack. */
    public void showFragment(BaseFragment fragment) {
        ((B2PActivity) requireActivity()).showFragment(fragment);
    }

    public void navigateTo(BaseFragment fragment) {
        showFragment(fragment);
    }

    public void replaceFragment(BaseFragment fragment) {
        showFragment(fragment);
    }

    public void showHomeScreen() {
        navigateToHome();
    }

    /** One screen back: pops the host's back stack, or closes the host when this is its last screen. */
    public void navigateBack() {
        getHostView().resetSession();
    }

    /** Opens the home screen (BaseDialogActivity.finishScreen opens the prepaid or postpaid home). */
    public void navigateToHome() {
        getHostView().finishScreen();
    }

    /** The screen's step is done: back to the screen before it. */
    public void proceedNext() {
        returnBack();
    }

    // ---- lifecycle ----
    // The presenter's hooks: onPauseView, then showError, once the view is created; hideLoading on
    // each start; onResumeView on each resume; clearState on each pause; refresh when the view ends.

    @Override
    public void onAttach(Context context) {
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
        this.context = context;
        if (context instanceof B2PActivity) {
            B2PActivity host = (B2PActivity) context;
            this.hostActivity = host;
            this.activity = host;
            this.baseActivity = host;
            this.screenTracker = host;
            this.linkHandler = host;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int layoutId = getLayoutId();
        if (layoutId == 0) {
            return super.onCreateView(inflater, container, savedInstanceState);
        }
        return inflater.inflate(layoutId, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The screens' @BindView fields and @OnClick methods (their generated _ViewBinding classes).
        ButterKnife.bind(this, view);
        bindViews(view);
        initViews(view);
        initView(view);
        setupViews(view);
        onViewReady(view);
        setupRecyclerView(view);
        setupInputWatchers(view);
        BaseView presenter = getBasePresenter();
        if (presenter != null) {
            presenter.showData(this);
            presenter.onPauseView();
            presenter.showError();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        BaseView presenter = getBasePresenter();
        if (presenter != null) {
            presenter.hideLoading();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        BaseView presenter = getBasePresenter();
        if (presenter != null) {
            presenter.onResumeView();
        }
    }

    @Override
    public void onPause() {
        BaseView presenter = getBasePresenter();
        if (presenter != null) {
            presenter.clearState();
        }
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        BaseView presenter = getBasePresenter();
        if (presenter != null) {
            presenter.refresh();
        }
        super.onDestroyView();
    }

    private BaseView getBasePresenter() {
        return presenter instanceof BaseView ? (BaseView) presenter : null;
    }

    // ---- BaseView2: passed on to the host activity ----

    /** The host activity as BaseView2; throws ClassCastException for any other host. */
    public BaseView2 getHostView() {
        return (BaseView2) requireActivity();
    }

    @Override
    public void showProgressDialog() {
        showProgress();
    }

    public void showLoadingDialog() {
        showProgress();
    }

    public void hideProgressDialog() {
        hideProgress();
    }

    @Override
    public void hideProgress() {
        dismissDialogs();
    }

    @Override
    public void showDialog(B2PDialog dialog) {
        getHostView().showDialog(dialog);
    }

    /** True while the fragment is added to a host that is not finishing. */
    @Override
    public boolean isActive() {
        return isAdded() && getActivity() != null && !getActivity().isFinishing();
    }

    @Override
    public void showLoading() {
        getHostView().showLoading();
    }

    @Override
    public void showProgress() {
        getHostView().showProgress();
    }

    /** The progress dialog with the text of messageRes. */
    public void showProgress(int messageRes) {
        getHostView().showMessageRes(messageRes);
    }

    /** Closes the progress dialog (the host's hideLoading shows the barred-account popup instead). */
    @Override
    public void hideLoading() {
        hideProgress();
    }

    @Override
    public void showAlert(ErrorHandlingPresenter presenter) {
        getHostView().showAlert(presenter);
    }

    @Override
    public void setContentView2(CallbackDispatcher callback) {
        getHostView().setContentView2(callback);
    }

    @Override
    public void setScreenLocked(boolean locked) {
        getHostView().setScreenLocked(locked);
    }

    @Override
    public void showMessageRes(int messageResId) {
        getHostView().showMessageRes(messageResId);
    }

    @Override
    public void showConfirmDialog(B2PDialogCallback callback) {
        getHostView().showConfirmDialog(callback);
    }

    @Override
    public void showInfoDialog(B2PDialogCallback callback) {
        getHostView().showInfoDialog(callback);
    }

    @Override
    public void showWarningDialog(B2PDialogCallback callback) {
        getHostView().showWarningDialog(callback);
    }

    @Override
    public void showErrorInfo(B2PDialogCallback callback) {
        getHostView().showErrorInfo(callback);
    }

    @Override
    public void setEventBus(Box7ResultHandler eventBus) {
        getHostView().setEventBus(eventBus);
    }

    @Override
    public void openUri(Uri uri) {
        getHostView().openUri(uri);
    }

    @Override
    public void showNetworkError() {
        getHostView().showNetworkError();
    }

    @Override
    public void showLoginScreen() {
        getHostView().showLoginScreen();
    }

    @Override
    public void resetSession() {
        getHostView().resetSession();
    }

    @Override
    public void showIconDialog(int messageRes, int iconRes, ConfirmListener buttonAction, int messageButton, DialogIconType dialogIcon) {
        getHostView().showIconDialog(messageRes, iconRes, buttonAction, messageButton, dialogIcon);
    }

    @Override
    public void hideKeyboard() {
        getHostView().hideKeyboard();
    }

    @Override
    public void showErrorDialog(int messageRes, int buttonText, ConfirmListener buttonAction, ActionDispatcher actionDispatcher,
                                DialogIconType icon, String messageDefaultString, String buttonTextDefaultString) {
        getHostView().showErrorDialog(messageRes, buttonText, buttonAction, actionDispatcher, icon, messageDefaultString,
                buttonTextDefaultString);
    }

    @Override
    public void finishScreen() {
        getHostView().finishScreen();
    }

    @Override
    public void refreshScreen() {
        getHostView().refreshScreen();
    }

    @Override
    public void openFileChooser(ValueCallback<Uri[]> response, WebChromeClient.FileChooserParams fileChooserParams) {
        getHostView().openFileChooser(response, fileChooserParams);
    }

    @Override
    public void addListener(DismissListener listener) {
        getHostView().addListener(listener);
    }

    @Override
    public void dismissDialogs() {
        // A fragment that has left its screen (an answer that comes late) has no dialogs to close.
        if (getActivity() == null) {
            return;
        }
        getHostView().dismissDialogs();
    }

    @Override
    public void showButtonAction(ConfirmListener buttonAction) {
        getHostView().showButtonAction(buttonAction);
    }

    @Override
    public void clearBackStack() {
        getHostView().clearBackStack();
    }

    @Override
    public void hideNavigation() {
        getHostView().hideNavigation();
    }

    @Override
    public void onLoginSuccess() {
        getHostView().onLoginSuccess();
    }

    @Override
    public ThemeColors getThemeColors() {
        return getHostView().getThemeColors();
    }

    @Override
    public void showDialogAction(CleanupAction cleanupAction) {
        getHostView().showDialogAction(cleanupAction);
    }

    @Override
    public void removeDialogAction(CleanupAction cleanupAction) {
        getHostView().removeDialogAction(cleanupAction);
    }

    @Override
    public void showSpannableDialog(int titleRes, SpannableString messageRes, ConfirmListener buttonText, DialogIconType icon,
                                    String titleDefaultString) {
        getHostView().showSpannableDialog(titleRes, messageRes, buttonText, icon, titleDefaultString);
    }

    @Override
    public void showDualIconDialog(int titleRes, int messageRes, ConfirmListener firstAction, int firstButtonText,
                                   ConfirmListener secondAction, int secondButtonText, DialogIconType dialogIcon) {
        getHostView().showDualIconDialog(titleRes, messageRes, firstAction, firstButtonText, secondAction, secondButtonText,
                dialogIcon);
    }

    @Override
    public void showTwoButtonDialog(String message, SpannableString messageRes, ConfirmListener action1, int button1Text,
                                    ConfirmListener action2, int button2Text, DialogIconType dialogIconType) {
        getHostView().showTwoButtonDialog(message, messageRes, action1, button1Text, action2, button2Text, dialogIconType);
    }

    @Override
    public void showTextDialog(String message, SpannableString messageRes, ConfirmListener buttonAction, int actionButtonText,
                               DialogIconType dialogIconType) {
        getHostView().showTextDialog(message, messageRes, buttonAction, actionButtonText, dialogIconType);
    }

    @Override
    public void restartActivity() {
        getHostView().restartActivity();
    }

    @Override
    public void onBackPressedAction() {
        getHostView().onBackPressedAction();
    }

    @Override
    public void openTermsScreen(ErrorHandlingPresenter presenter) {
        getHostView().openTermsScreen(presenter);
    }

    @Override
    public boolean isBiometricReauthRequired() {
        return getHostView().isBiometricReauthRequired();
    }

    @Override
    public void openMelmeVan(DismissListener listener) {
        getHostView().openMelmeVan(listener);
    }

    @Override
    public void showStoragePermissionDeniedDialog() {
        getHostView().showStoragePermissionDeniedDialog();
    }
}
