package de.symetix.mappecc.client.android.feature.login;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import app.login.SmsLoginController;
import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.base.B2PActivity;
import de.symetix.mappecc.client.android.feature.community.CommunityActivity;
import de.symetix.mappecc.client.android.feature.homescreen.view.postpaid.HomeScreenPostpaidActivity;
import de.symetix.mappecc.client.android.feature.homescreen.view.prepaid.HomeScreenPrepaidActivity;

/**
 * The login screen. The presenter (LoginPresenter) first tries the login through the SIM card (SMS
 * login); when that is not possible the form is shown: phone number and password, or "log in with
 * this SIM card" when the form is empty and auto login is enabled. A successful login opens the
 * home screen (or CommunityPlus).
 */
public final class LoginActivity extends B2PActivity<LoginPresenter> implements LoginView {
    /** Request code of the login without ICCID (LoginForNoIccidActivity). */
    public static final int REQUEST_CODE = 8917;

    public View loginForm;
    public EditText msisdnInput;
    public EditText passwordInput;
    public View loginButton;
    public View autoLoginButton;

    /** Injection of the presenter. */
    public void setPresenterInternal(LoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public int getTitleResId() {
        return R.string.screen_navigation_login_title;
    }

    @Override
    public void setupViews() {
        loginForm = findViewById(R.id.ll_login_form);
        msisdnInput = findViewById(R.id.et_login_msisdn);
        passwordInput = findViewById(R.id.et_login_password);
        loginButton = findViewById(R.id.bt_login_lowerlogin);
        autoLoginButton = findViewById(R.id.bt_login_autologin);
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
                    loginPresenter().updateLoginButton(msisdnInput.getText().length() > 0, passwordInput.getText().length() > 0);
                }
            }
        };
        msisdnInput.addTextChangedListener(watcher);
        passwordInput.addTextChangedListener(watcher);
        loginButton.setOnClickListener(v -> proceedLogin());
        autoLoginButton.setOnClickListener(v -> startSimLogin());
    }

    /** Logs in with the phone number and password of the form. */
    public void proceedLogin() {
        LoginPresenter loginPresenter = loginPresenter();
        hideKeyboardOfForm();
        showProgress();
        ((SmsLoginController) loginPresenter.networkClient).loginWithPassword(
                msisdnInput.getText().toString().trim(), passwordInput.getText().toString(), false, loginPresenter);
    }

    /** Tries the login through the SIM card again. */
    public void startSimLogin() {
        LoginPresenter loginPresenter = loginPresenter();
        loginPresenter.smsLoginPending = false;
        loginPresenter.onResumeView();
    }

    /** Brings the form up to date with the presenter's auto login setting. */
    public void prepareViews() {
        loginPresenter().updateLoginButton(msisdnInput.getText().length() > 0, passwordInput.getText().length() > 0);
    }

    public void showLoginForm() {
        hideProgress();
        loginForm.setVisibility(View.VISIBLE);
    }

    public void resetLoginForm() {
        msisdnInput.setText("");
        passwordInput.setText("");
    }

    /** Forgets a pending SMS login, so the next start runs the whole login again. */
    public void resetLoginState() {
        loginPresenter().smsLoginPending = false;
        hideProgress();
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

    private LoginPresenter loginPresenter() {
        return (LoginPresenter) this.presenter;
    }

    private void hideKeyboardOfForm() {
        android.view.inputmethod.InputMethodManager manager =
                (android.view.inputmethod.InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (manager != null && getCurrentFocus() != null) {
            manager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
    }
}
