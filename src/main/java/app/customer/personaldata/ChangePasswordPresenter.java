/*
 * Drives the change-password screen. On resume it picks the hint text and input limits from the
 * migration state, then starts a customer-data use case. changePassword builds a request from the
 * stored login and the three entered passwords and hands it to the password repository with a
 * callback. The customer data model must be set before changePassword does anything, and loginName
 * and newPassword stay on the presenter between calls. isPwnedPasswordError scans an error-field
 * array for a specific message token.
 */
package app.customer.personaldata;

import timber.log.Timber;

import com.google.common.collect.ImmutableMap;
import app.customer.CustomerChangeCallback;
import error2.TrackingHelper;
import error2.UserPreferences;
import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.base.BaseView;
import de.symetix.mappecc.client.android.common.base.BaseView2;
import de.symetix.mappecc.client.android.common.model.CustomerDataModel;
import de.symetix.mappecc.client.android.common.network.moe.MoeLocalizer;
import de.symetix.mappecc.client.android.common.restclient.models.LoginAccountModel;
import de.symetix.mappecc.client.android.feature.customer.ChangePasswordActivity;
import app.box7error.DialogAction;
import localization.Localizer;
import app.network2.LoginRequester;
import app.login2.LoginUrlBuilder;
import repository.CustomerRepository;
import repository.CustomerRepositoryImpl;
import repository.PasswordRepository;
import repository.PasswordRepositoryImpl;
import usecase.UseCaseRunner;
import app.loginprefs.LoginSelectionStore;
import app.lowerlogin.LowerLoginManager;
import tracking.TrackingEvent2;
import app.usecases.MultiActionUseCase;
import app.common.LocalizerHelper;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ChangePasswordPresenter
  implements BaseView
{
  public final TrackingHelper eventTracker;
  public final Localizer localizer;
  public final PasswordRepository passwordRepository;
  public final ChangePasswordView view;
  public final BaseView2 baseView;
  public final LoginRequester loginRequester;
  public final CustomerRepository customerRepository;
  public final LowerLoginManager lowerLoginManager;
  public final LoginSelectionStore loginSelectionStore;
  public final UseCaseRunner stringProvider;
  public final LoginUrlBuilder loginUrlBuilder;
  public final UserPreferences userPreferences;
  /**
   * Stays null until assigned from outside; while it is null, changePassword returns without any
   * request.
   */
  public CustomerDataModel customerDataModel;
  /**
   * Starts empty and keeps its previous value when the customer model has no login name.
   */
  public String loginName = "";
  public String newPassword;
  
  public ChangePasswordPresenter(ChangePasswordView paramChangePasswordView, BaseView2 paramBaseView2, Localizer paramLocalizer, PasswordRepository paramPasswordRepository, TrackingHelper paramEventTracker, LoginRequester paramLoginRequester, CustomerRepository paramCustomerRepository, LowerLoginManager paramLowerLoginManager, LoginSelectionStore paramLoginSelectionStore, UseCaseRunner paramStringProvider, LoginUrlBuilder paramLoginUrlBuilder, UserPreferences paramUserPreferences)
  {
    view = paramChangePasswordView;
    baseView = paramBaseView2;
    localizer = paramLocalizer;
    passwordRepository = paramPasswordRepository;
    eventTracker = paramEventTracker;
    loginRequester = paramLoginRequester;
    customerRepository = paramCustomerRepository;
    lowerLoginManager = paramLowerLoginManager;
    loginSelectionStore = paramLoginSelectionStore;
    stringProvider = paramStringProvider;
    loginUrlBuilder = paramLoginUrlBuilder;
    userPreferences = paramUserPreferences;
  }
  
  /**
   * Returns true only when some element has name equal to "message" and a value containing the
   * token checked below; a null or empty array gives false. The first element that throws, by not
   * being an object or by lacking either key, is logged and ends the scan with false. For example
   * [{"name":"message","value":"x pwnedPasswordErrormsg"}] gives true, but the same entry placed
   * after a malformed element gives false.
   */
  public static boolean isPwnedPasswordError(JSONArray paramJSONArray)
  {
    if (paramJSONArray != null) {
      for (int i1 = 0; i1 < paramJSONArray.length(); i1++) {
        try
        {
          JSONObject localJSONObject = paramJSONArray.getJSONObject(i1);
          if ((localJSONObject.getString("name").equals("message")) && (localJSONObject.getString("value").contains("pwnedPasswordErrormsg"))) {
            return true;
          }
        }
        catch (Exception localException)
        {
          Timber.d("Exception : %s", new Object[] { localException.getMessage() });
          return false;
        }
      }
    }
    return false;
  }
  
  public final void changePassword(String paramString1, String paramString2, String paramString3)
  {
    Timber.d("entered...", new Object[0]);
    CustomerDataModel localCustomerDataModel = customerDataModel;
    // Without customer data nothing is shown and no request is sent.
    if (localCustomerDataModel == null) {
      return;
    }
    if (customerDataModel.getCustomerModel().getLoginName() != null) {
      loginName = customerDataModel.getCustomerModel().getLoginName();
    }
    // Stored on the presenter, so the new password is still available after this call returns.
    newPassword = paramString2;
    LoginAccountModel localLoginAccountModel = new LoginAccountModel();
    localLoginAccountModel.setCurrentPassword(paramString1);
    localLoginAccountModel.setLoginName(loginName);
    localLoginAccountModel.setPassword(newPassword);
    localLoginAccountModel.setPasswordConfirmation(paramString3);
    BaseView2 localBaseView2 = baseView;
    // The progress dialog is shown before the request starts; the callback receives the same base
    // view along with the current password and the confirmation.
    localBaseView2.showProgressDialog();
    String str = loginName;
    CustomerChangeCallback localCustomerChangeCallback = new CustomerChangeCallback(this, localBaseView2, paramString1, paramString3);
    ((PasswordRepositoryImpl)passwordRepository).changePassword(str, localLoginAccountModel, localCustomerChangeCallback);
  }
  
  @Override
  public final TrackingEvent2 getTracker()
  {
    return TrackingEvent2.CHANGE_PASSWORD;
  }
  
  @Override
  public final void hideLoading() {}
  
  @Override
  public final void onPauseView() {}
  
  @Override
  public final void clearState() {}
  
  @Override
  public final void onResumeView()
  {
    String str;
    // Migrated accounts get the coex hint and no length caps. Others get the reset hint and a
    // 30-character limit on all three password fields. After either branch, the customer
    // repository runs a MultiActionUseCase with action code 3 and DialogAction.CLOSE_USECASE.
    if (LocalizerHelper.isMigrated(localizer, userPreferences))
    {
      str = ((MoeLocalizer)localizer).getString(R.string.screen_coex_reset_pw_hint);
      ((ChangePasswordActivity)view).secondTextView.setText(str);
    }
    else
    {
      str = ((MoeLocalizer)localizer).getString(R.string.screen_reset_pw_hint);
      ChangePasswordActivity localChangePasswordActivity = (ChangePasswordActivity)view;
      localChangePasswordActivity.secondTextView.setText(str);
      localChangePasswordActivity.oldPasswordInput.setMaxLength(30);
      localChangePasswordActivity.newPasswordInput.setMaxLength(30);
      localChangePasswordActivity.confirmationInput.setMaxLength(30);
    }
    ((CustomerRepositoryImpl)customerRepository).run(new MultiActionUseCase(this, baseView, DialogAction.CLOSE_USECASE, 3));
  }
  
  @Override
  public final void refresh() {}
  
  @Override
  public final Map getParams()
  {
    // A single fixed entry; the returned map is immutable, so callers cannot add keys to it.
    return ImmutableMap.of("process", "change");
  }
  
  @Override
  public final void showData(Object paramObject) {}
  
  @Override
  public final void showError() {}
}
