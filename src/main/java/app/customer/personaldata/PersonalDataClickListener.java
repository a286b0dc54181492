/*
 * Routes taps on the personal-data screen to their destination screens, using an integer code
 * fixed when the fragment attaches the listener to each card or button. Most codes start one
 * activity directly. Consents, direct debit and invoice each choose between two screens, based on
 * a feature flag, the customer's bank data or the postpaid state. Code 3 either shows a logout
 * dialog or locks the screen. Several branches reach the fragment through its presenter's view, so
 * that view must be a PersonalDataFragment.
 */
package app.customer.personaldata;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.base.BaseFragment;
import de.symetix.mappecc.client.android.common.model.CustomerDataModel;
import de.symetix.mappecc.client.android.common.network.moe.MoeLocalizer;
import de.symetix.mappecc.client.android.common.restclient.models.BankDataModel;
import de.symetix.mappecc.client.android.feature.customer.ChangeAddressActivity;
import de.symetix.mappecc.client.android.feature.customer.account.AccountActivity;
import de.symetix.mappecc.client.android.feature.customer.authenticationsettings.AuthenticationSettingsActivity;
import de.symetix.mappecc.client.android.feature.customer.changeemail.ChangeEmailActivity;
import de.symetix.mappecc.client.android.feature.customer.consents.nativeconsents.ConsentsNativeActivity;
import de.symetix.mappecc.client.android.feature.customer.consents.remoteconsents.ConsentsRemoteActivity;
import de.symetix.mappecc.client.android.feature.customer.invoice.postpaid.VallaVioPostpaidActivity;
import de.symetix.mappecc.client.android.feature.customer.invoice.prepaid.VallaVioPrepaidActivity;
import de.symetix.mappecc.client.android.feature.customer.multilogin.MultiLoginActivity;
import de.symetix.mappecc.client.android.feature.customer.simcard.CustomerSimCardActivity;
import de.symetix.mappecc.client.android.feature.customer.thirdparty.BarrierActivity;
import de.symetix.mappecc.client.android.feature.customer.telvira.TelviRaActivity;
import de.symetix.mappecc.client.android.feature.directdebit.bankaccountchange.DirectDebitActivity;
import de.symetix.mappecc.client.android.feature.directdebit.setting.DirectDebitSettingsActivity;

import timber.log.Timber;
import listeners.BaseClickListener;
import app.common.LocalizerHelper;

public final class PersonalDataClickListener
  extends BaseClickListener
{
  /**
   * Codes 0 to 10 each have their own branch; 11 and any other value fall through to the
   * multi-login screen.
   */
  public final int action;
  public final PersonalDataFragment fragment;
  
  public PersonalDataClickListener(PersonalDataFragment paramPersonalDataFragment, int paramInt)
  {
    action = paramInt;
    fragment = paramPersonalDataFragment;
  }
  
  @Override
  public final void handleClick(View paramView)
  {
    int i = action;
    PersonalDataFragment localPersonalDataFragment = fragment;
    switch (i)
    {
    case 0: 
    {
      int defaultId = PersonalDataFragment.DEFAULT_ID;
      PersonalAreaPresenter localPresenter = (PersonalAreaPresenter)localPersonalDataFragment.presenter;
      // The microfrontend flag, read from the presenter's settings with a false default, selects
      // the remote consents screen. Otherwise the native one opens with no extras.
      if (((MoeLocalizer)localPresenter.settings).getBoolean(R.string.properties_screen_consent_microfrontend_enabled, false))
      {
        ConsentsRemoteView localView = localPresenter.view;
        // All whitespace is removed from the number before it is passed as an extra; for example
        // "0171 234 56" becomes "017123456".
        String msisdn = localPresenter.msisdn.replaceAll("\\s+", "");
        String customerNumber = localPresenter.customer.getCustomerNumber();
        BaseFragment localBaseFragment = (PersonalDataFragment)localView;
        Intent localIntent = new Intent(localBaseFragment.getContext(), ConsentsRemoteActivity.class);
        localIntent.putExtra("EXTRA_MSISDN", msisdn);
        localIntent.putExtra("EXTRA_CUSTOMER_NUMBER", customerNumber);
        // Unlike most branches, this one starts the activity from the fragment's context rather
        // than from its host activity.
        localBaseFragment.getContext().startActivity(localIntent);
      }
      else
      {
        BaseFragment localBaseFragment = (PersonalDataFragment)localPresenter.view;
        localBaseFragment.getContext().startActivity(new Intent(localBaseFragment.getContext(), ConsentsNativeActivity.class));
      }
      return;
    }
    case 1: 
    {
      int defaultId = PersonalDataFragment.DEFAULT_ID;
      // The TelviRa and barrier branches both reach the fragment via the presenter's view; the
      // first launches from its context, the second from its host activity.
      BaseFragment localBaseFragment = (PersonalDataFragment)((PersonalAreaPresenter)localPersonalDataFragment.presenter).view;
      localBaseFragment.getContext().startActivity(new Intent(localBaseFragment.getContext(), TelviRaActivity.class));
      return;
    }
    case 2: 
    {
      int defaultId = PersonalDataFragment.DEFAULT_ID;
      BaseFragment localBaseFragment = (PersonalDataFragment)((PersonalAreaPresenter)localPersonalDataFragment.presenter).view;
      localBaseFragment.hostActivity.startActivity(new Intent(localBaseFragment.hostActivity, BarrierActivity.class));
      return;
    }
    case 3: 
      // Uses the fragment's static accessors for its localizer and preferences. Migrated accounts
      // see the logout dialog; otherwise the base activity's screen lock is switched on.
      if (LocalizerHelper.isMigrated(PersonalDataFragment.localizerOf(localPersonalDataFragment), PersonalDataFragment.userPreferencesOf(localPersonalDataFragment))) {
        localPersonalDataFragment.baseActivity.showLogoutDialog(true);
      } else {
        localPersonalDataFragment.baseActivity.setScreenLocked(true);
      }
      return;
    case 4: 
      Timber.d("entered...", new Object[0]);
      // Codes 4, 5 and 6 log and start their screen straight from the fragment's host activity,
      // without going through the presenter.
      localPersonalDataFragment.hostActivity.startActivity(new Intent(localPersonalDataFragment.hostActivity, ChangeAddressActivity.class));
      return;
    case 5: 
      Timber.d("entered...", new Object[0]);
      localPersonalDataFragment.hostActivity.startActivity(new Intent(localPersonalDataFragment.hostActivity, AuthenticationSettingsActivity.class));
      return;
    case 6: 
      Timber.d("entered...", new Object[0]);
      localPersonalDataFragment.hostActivity.startActivity(new Intent(localPersonalDataFragment.hostActivity, ChangeEmailActivity.class));
      return;
    case 7: 
    {
      Timber.Tree localLogger = Timber.Forest;
      localLogger.d("entered...", new Object[0]);
      PersonalAreaPresenter localPresenter = (PersonalAreaPresenter)localPersonalDataFragment.presenter;
      CustomerDataModel localCustomerDataModel = localPresenter.customerData;
      // Registration mode is used only when customer data and its bank data both exist and the
      // direct debit status is UNREGISTERED. Missing data or any other status opens the settings
      // screen; for example, with no customer data loaded yet, the tap goes to settings.
      if ((localCustomerDataModel != null) && (localCustomerDataModel.getBankDataModel() != null) && (localPresenter.customerData.getBankDataModel().getDirectDebitStatus().equals(BankDataModel.DirectDebitStatusEnum.UNREGISTERED)))
      {
        localLogger.d("entered...");
        Intent localIntent = new Intent(localPersonalDataFragment.hostActivity, DirectDebitActivity.class);
        // Both extras are set to true on this path only; the settings screen gets none.
        localIntent.putExtra("EXTRA_DIRECT_DEBIT_REGISTRATIONMODE", true);
        localIntent.putExtra("EXTRA_DIRECT_DEBIT_FROM_CUSTOMER_DETAILS", true);
        localPersonalDataFragment.hostActivity.startActivity(localIntent);
      }
      else
      {
        localPersonalDataFragment.hostActivity.startActivity(new Intent(localPersonalDataFragment.hostActivity, DirectDebitSettingsActivity.class));
      }
      return;
    }
    case 8: 
    {
      Timber.d("entered...", new Object[0]);
      Context localContext = localPersonalDataFragment.getContext();
      Context intentContext = localPersonalDataFragment.getContext();
      // Opens the account overview from the fragment's context, with no extras.
      localContext.startActivity(new Intent(intentContext, AccountActivity.class));
      return;
    }
    case 9: 
    {
      int defaultId = PersonalDataFragment.DEFAULT_ID;
      PersonalAreaPresenter localPresenter = (PersonalAreaPresenter)localPersonalDataFragment.presenter;
      ConsentsRemoteView localView = localPresenter.view;
      // The user's postpaid state alone picks the invoice screen: postpaid users get the postpaid
      // one and all others the prepaid one, both with no extras.
      boolean postpaid = localPresenter.user.isPostpaid();
      BaseFragment localBaseFragment = (PersonalDataFragment)localView;
      Context localContext;
      Intent localIntent;
      if (postpaid)
      {
        localContext = localBaseFragment.getContext();
        localIntent = new Intent(localBaseFragment.getContext(), VallaVioPostpaidActivity.class);
      }
      else
      {
        localContext = localBaseFragment.getContext();
        localIntent = new Intent(localBaseFragment.getContext(), VallaVioPrepaidActivity.class);
      }
      localContext.startActivity(localIntent);
      return;
    }
    case 10: 
    {
      int defaultId = PersonalDataFragment.DEFAULT_ID;
      BaseFragment localBaseFragment = (PersonalDataFragment)((PersonalAreaPresenter)localPersonalDataFragment.presenter).view;
      // The host activity launches it, while the fragment's context builds the Intent.
      localBaseFragment.hostActivity.startActivity(new Intent(localBaseFragment.getContext(), CustomerSimCardActivity.class));
      return;
    }
    // Reached by code 11 from the multi-login card, and by any code not handled above.
    default: 
    {
      int defaultId = PersonalDataFragment.DEFAULT_ID;
      BaseFragment localBaseFragment = (PersonalDataFragment)((PersonalAreaPresenter)localPersonalDataFragment.presenter).view;
      Timber.d("entered...", new Object[0]);
      localBaseFragment.hostActivity.startActivity(new Intent(localBaseFragment.hostActivity, MultiLoginActivity.class));
      return;
    }
    }
  }
}
