package de.symetix.mappecc.client.android.feature.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;

import app.customer.personaldata.LoginCallbackRouter;
import app.login.SmsLoginController;
import app.sim.SimDataManager;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.base.B2PActivity;
import de.symetix.mappecc.client.android.feature.community.CommunityActivity;
import de.symetix.mappecc.client.android.feature.homescreen.view.postpaid.HomeScreenPostpaidActivity;
import de.symetix.mappecc.client.android.feature.homescreen.view.prepaid.HomeScreenPrepaidActivity;
import de.symetix.mappecc.client.android.feature.passwordreset.PasswordResetActivity;

import io.Logger3;

import util.StringUtils;

/**
 * The login screen. It hosts LoginPresenter: on every resume the presenter checks for a changed SIM
 * card and otherwise starts the automatic (SIM / SMS) login; when that is not possible, or the user
 * is to type, the form is shown: phone number and password, or "log in with this SIM card" while
 * the form is empty and auto login is enabled. A successful login opens the home screen (or
 * Community Plus).
 */
public final class LoginActivity extends B2PActivity<LoginPresenter> implements LoginView {
    /** Request code of the login without ICCID (LoginForNoIccidActivity). */
    public static final int REQUEST_CODE = 8917;

    /** Set by the injector (LoginActivity_MembersInjector.injectSimDataManager). */
    public SimDataManager simDataManager;
    public View loginForm;
    public EditText msisdnInput;
    public EditText passwordInput;
    public Button loginButton;
    public Button autoLoginButton;

    /** The injector hands the presenter over here (ActivityMembersInjector, id 4). */
    public void setPresenterInternal(LoginPresenter loginPresenter) {
        presenter = loginPresenter;
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.activity_login;
    }

    @Override
    public final int getTitleResId() {
        return R.string.screen_navigation_login_title;
    }

    @Override
    public final void initViews() {
        loginForm = findViewById(R.id.ll_login_form);
        msisdnInput = (EditText) findViewById(R.id.et_login_msisdn);
        passwordInput = (EditText) findViewById(R.id.et_login_password);
        loginButton = (Button) findViewById(R.id.bt_login_lowerlogin);
        autoLoginButton = (Button) findViewById(R.id.bt_login_autologin);
        // The buttons follow what is typed: see LoginPresenter.updateLoginButton.
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (presenter != null) {
                    ((LoginPresenter) presenter).updateLoginButton(StringUtils.hasText(msisdnInput.getText()), StringUtils.hasText(passwordInput.getText()));
                }
            }
        };
        msisdnInput.addTextChangedListener(watcher);
        passwordInput.addTextChangedListener(watcher);
        loginButton.setOnClickListener(view -> proceedLogin());
        autoLoginButton.setOnClickListener(view -> startSimLogin());
        // "Forgot password?": the password reset, which tracks "login" as its source.
        findViewById(R.id.bt_login_password_forgotten).setOnClickListener(view -> startActivity(new Intent(this, PasswordResetActivity.class)));
    }

    /**
     * Opened with "bundle_login_start" false (after a logout), the screen starts with the form and
     * not with the automatic login.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (presenter != null && !getIntent().getBooleanExtra("bundle_login_start", true)) {
            ((LoginPresenter) presenter).smsLoginPending = true;
        }
    }

    /**
     * Back from the login without ICCID (REQUEST_CODE): the form is shown on resume instead of a
     * new automatic login, with the number entered there ("MSISDN_INPUT").
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE && presenter != null) {
            ((LoginPresenter) presenter).smsLoginPending = true;
            if (resultCode == RESULT_OK && data != null && data.hasExtra("MSISDN_INPUT")) {
                msisdnInput.setText(data.getStringExtra("MSISDN_INPUT"));
            }
        }
    }

    /**
     * Logs in with the phone number and password of the form; the presenter gets the outcome.
     * With a field still empty there is nothing to log in with, and the form is shown.
     */
    public void proceedLogin() {
        Logger3.logger.log("entered...", new Object[0]);
        LoginPresenter loginPresenter = (LoginPresenter) presenter;
        String msisdn = msisdnInput.getText().toString().trim();
        String password = passwordInput.getText().toString();
        if (!StringUtils.hasText(msisdn) || !StringUtils.hasText(password)) {
            showLoginScreen();
            return;
        }
        hideSoftKeyboard();
        showProgress();
        SmsLoginController loginController = (SmsLoginController) loginPresenter.networkClient;
        loginController.loginWithPassword(msisdn, password, loginController.autoFillDone, new LoginCallbackRouter(loginPresenter, 1));
    }

    /** "Log in with this SIM card": the automatic login runs again, as on resume. */
    public void startSimLogin() {
        LoginPresenter loginPresenter = (LoginPresenter) presenter;
        loginPresenter.smsLoginPending = false;
        loginPresenter.onResumeView();
    }

    /**
     * Called by the presenter on resume: the form shows only when the presenter is in form mode;
     * otherwise it stays hidden while the automatic login runs.
     */
    public void prepareViews() {
        loginForm.setVisibility(((LoginPresenter) presenter).smsLoginPending ? View.VISIBLE : View.GONE);
    }

    /**
     * Shows the login form instead of the progress (LoginView; for BaseView2 callers on this
     * screen the same: the user is already on the login screen).
     */
    @Override
    public void showLoginScreen() {
        hideProgress();
        loginForm.setVisibility(View.VISIBLE);
    }

    /** Same as showLoginScreen (the presenter's name for it). */
    public void showLoginForm() {
        showLoginScreen();
    }

    /** Empties the form; the buttons follow through the text watcher. */
    public void resetLoginForm() {
        msisdnInput.setText("");
        passwordInput.setText("");
    }

    /** Same as resetLoginForm (the login callbacks' name for it). */
    public void resetLoginState() {
        resetLoginForm();
    }

    public void openCommunityPlus() {
        startActivity(new Intent(this, CommunityActivity.class));
        finish();
    }

    /** Opens the prepaid or postpaid home screen and closes the login. */
    public void openHomeScreen(boolean offlineModeTriggered, boolean postpaid) {
        Intent intent = new Intent(this, postpaid ? HomeScreenPostpaidActivity.class : HomeScreenPrepaidActivity.class);
        intent.putExtra("EXTRA_IS_FROM_LOGIN", true);
        intent.putExtra("EXTRA_OFFLINEMODE_TRIGGERED", offlineModeTriggered);
        startActivity(intent);
        finish();
    }

    private void hideSoftKeyboard() {
        View focus = getCurrentFocus();
        InputMethodManager manager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (manager != null && focus != null) {
            manager.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }
}
