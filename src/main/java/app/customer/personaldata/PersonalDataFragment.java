/*
 * Hosts the personal-data screen. initViews looks up the text fields and cards from the layout and
 * gives each card and the logout button a PersonalDataClickListener with its own action code. For
 * a multi-login managed contact, it greys out and disables most of them. Clicks then go through
 * PersonalDataClickListener, which reaches back into this fragment, its presenter and the static
 * accessors below. The fragment also serves as the presenter's ConsentsRemoteView, and on leaving
 * the screen it clears the window's secure flag.
 */
package app.customer.personaldata;

import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import error2.UserPreferences;
import de.symetix.mappecc.client.common.domain.models.UserModel;
import androidx.core.content.ContextCompat;
import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.base.BaseFragment;
import de.symetix.mappecc.client.android.common.component.button.MoeButton;
import de.symetix.mappecc.client.android.common.component.cellcard.MoeCellCardView;
import de.symetix.mappecc.client.android.feature.customer.PhoneNumberView;
import de.symetix.mappecc.client.android.feature.homescreen.notificationteaser.NotificationTeaserView;
import localization.Localizer;
import app.notification.NotificationType;

public class PersonalDataFragment
  extends BaseFragment<PersonalAreaPresenter>
  implements ConsentsRemoteView
{
  public static final int DEFAULT_ID = 0;
  public PhoneNumberView phoneNumberView;
  public TextView phoneNumberText;
  public TextView simNumberText;
  public TextView pukFixText;
  public TextView pukText;
  public TextView addressStreetText;
  public TextView addressCityText;
  public TextView addressMailText;
  public TextView addressPhoneText;
  public LinearLayout wrapperLayout;
  public MoeCellCardView topupCard;
  public MoeCellCardView invoiceCard;
  public MoeCellCardView simCardCard;
  public MoeCellCardView multiLoginCard;
  public MoeCellCardView consentsCard;
  public MoeCellCardView accountOverviewCard;
  public MoeCellCardView telviRaCard;
  public NotificationTeaserView notificationTeaserView;
  public MoeCellCardView authenticationSettingsCard;
  public MoeCellCardView thirdPartyBarringCard;
  public UserPreferences userPreferences;
  /**
   * Must be set before initViews runs, because initViews reads its managed-contact flag to decide
   * which controls are disabled.
   */
  public UserModel settings;
  
  /**
   * Fragments need an empty constructor so the system can recreate them.
   */
  public PersonalDataFragment() {}
  
  /**
   * Static accessor used by the click listener's logout branch, together with userPreferencesOf,
   * to choose between the logout dialog and the screen lock.
   */
  public static Localizer localizerOf(PersonalDataFragment paramPersonalDataFragment)
  {
    return paramPersonalDataFragment.localizer;
  }
  
  /**
   * Gives the click listener access to the preferences field.
   */
  public static UserPreferences userPreferencesOf(PersonalDataFragment paramPersonalDataFragment)
  {
    return paramPersonalDataFragment.userPreferences;
  }
  
  /**
   * Wraps the text in one span covering the whole string, colored with the rebrush_basic_4_color
   * resource resolved from the required context; for example "Logout" gets a span over characters
   * 0 to 6. Calling it while the fragment has no context throws, as requireContext does.
   */
  public final SpannableString toInactiveText(String paramString)
  {
    SpannableString localSpannableString = new SpannableString(paramString);
    localSpannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.rebrush_basic_4_color)), 0, localSpannableString.length(), 0);
    return localSpannableString;
  }
  
  @Override
  public void onBind(PersonalAreaPresenter paramPersonalAreaPresenter)
  {
    super.onBind(paramPersonalAreaPresenter);
  }
  
  /**
   * Makes the teaser visible before filling it (0 is View.VISIBLE), so a teaser hidden earlier
   * reappears; the fragment's localizer is passed for its text.
   */
  public final void showNotification(NotificationType paramNotificationType, boolean paramBoolean)
  {
    notificationTeaserView.setVisibility(0);
    notificationTeaserView.show(paramNotificationType, paramBoolean, localizer);
  }
  
  @Override
  public final int getLayoutId()
  {
    return R.layout.fragment_customer_details;
  }
  
  @Override
  public final int getTitleRes()
  {
    return R.string.screen_navigation_personal_data_title;
  }
  
  @Override
  public final void onDestroyView()
  {
    // The flag is cleared on the activity's window, which outlives this fragment, so the flag does
    // not stay in effect after this view is gone.
    super.onDestroyView();
    // 8192 = WindowManager.LayoutParams.FLAG_SECURE
    getActivity().getWindow().clearFlags(8192);
  }
  
  @Override
  public final boolean isBackEnabled()
  {
    return true;
  }
  
  @Override
  public final void initViews(View paramView)
  {
    // Every lookup must match an id in the layout from getLayoutId; otherwise the cast, or a
    // listener call on a null view, fails.
    wrapperLayout = ((LinearLayout)paramView.findViewById(R.id.ll_wrapper));
    phoneNumberText = ((TextView)paramView.findViewById(R.id.tv_phone_number));
    simNumberText = ((TextView)paramView.findViewById(R.id.tv_sim_number));
    pukText = ((TextView)paramView.findViewById(R.id.tv_puk));
    pukFixText = ((TextView)paramView.findViewById(R.id.tv_puk_fix));
    addressStreetText = ((TextView)paramView.findViewById(R.id.tv_address_street));
    addressCityText = ((TextView)paramView.findViewById(R.id.tv_address_city));
    addressMailText = ((TextView)paramView.findViewById(R.id.tv_address_mail));
    addressPhoneText = ((TextView)paramView.findViewById(R.id.tv_address_phone));
    notificationTeaserView = ((NotificationTeaserView)paramView.findViewById(R.id.customerdetails_notification_teaser));
    // The contact and email cards are kept only as locals; unlike the other cards, they are not
    // stored in fields.
    MoeCellCardView localMoeCellCardView = (MoeCellCardView)paramView.findViewById(R.id.ccv_change_contact);
    // Each code given to the listener selects its branch: 4 contact, 5 authentication settings, 6
    // email, 7 top-up (direct debit screens), 8 account overview, 9 invoice, 10 SIM card, 11
    // multi-login, 0 consents, 1 TelviRa and 2 third-party barring, with 3 set below for the
    // logout button.
    localMoeCellCardView.setOnClickListener(new PersonalDataClickListener(this, 4));
    authenticationSettingsCard = ((MoeCellCardView)paramView.findViewById(R.id.ccv_authentication_settings));
    authenticationSettingsCard.setOnClickListener(new PersonalDataClickListener(this, 5));
    MoeCellCardView localMoeCellCardView1 = (MoeCellCardView)paramView.findViewById(R.id.ccv_change_email);
    localMoeCellCardView1.setOnClickListener(new PersonalDataClickListener(this, 6));
    topupCard = ((MoeCellCardView)paramView.findViewById(R.id.ccv_topup));
    topupCard.setOnClickListener(new PersonalDataClickListener(this, 7));
    accountOverviewCard = ((MoeCellCardView)paramView.findViewById(R.id.ccv_account_overview));
    accountOverviewCard.setOnClickListener(new PersonalDataClickListener(this, 8));
    invoiceCard = ((MoeCellCardView)paramView.findViewById(R.id.ccv_invoice));
    invoiceCard.setOnClickListener(new PersonalDataClickListener(this, 9));
    simCardCard = ((MoeCellCardView)paramView.findViewById(R.id.ccv_simcard));
    simCardCard.setOnClickListener(new PersonalDataClickListener(this, 10));
    multiLoginCard = ((MoeCellCardView)paramView.findViewById(R.id.ccv_multi_login));
    multiLoginCard.setOnClickListener(new PersonalDataClickListener(this, 11));
    consentsCard = ((MoeCellCardView)paramView.findViewById(R.id.ccv_consents));
    consentsCard.setOnClickListener(new PersonalDataClickListener(this, 0));
    telviRaCard = ((MoeCellCardView)paramView.findViewById(R.id.ccv_telvira));
    telviRaCard.setOnClickListener(new PersonalDataClickListener(this, 1));
    thirdPartyBarringCard = ((MoeCellCardView)paramView.findViewById(R.id.ccv_thirdpartybarring));
    thirdPartyBarringCard.setOnClickListener(new PersonalDataClickListener(this, 2));
    // For a managed contact, eight cards get the inactive arrow, an inactive icon and grey title
    // text, and are then disabled; the listeners attached above stay set. The top-up, invoice and
    // third-party-barring cards are left active.
    if (settings.getMultiLoginManagedContact())
    {
      localMoeCellCardView1.setArrow(R.drawable.icons_s_navigation_pfeil_rechts_small_inactive);
      localMoeCellCardView1.setTitleAndIcon(toInactiveText(getString(R.string.screen_personal_data_cellview_change_email)), R.drawable.icons_l_email_inactive);
      localMoeCellCardView1.setEnabled(false);
      localMoeCellCardView.setArrow(R.drawable.icons_s_navigation_pfeil_rechts_small_inactive);
      localMoeCellCardView.setTitleAndIcon(toInactiveText(getString(R.string.screen_personal_data_cellview_change_contact_info)), R.drawable.icons_l_kontaktdaten_inactive);
      localMoeCellCardView.setEnabled(false);
      authenticationSettingsCard.setArrow(R.drawable.icons_s_navigation_pfeil_rechts_small_inactive);
      authenticationSettingsCard.setTitleAndIcon(toInactiveText(getString(R.string.screen_personal_data_cellview_authentication_settings)), R.drawable.icons_l_login_setttings_inactive);
      authenticationSettingsCard.setEnabled(false);
      simCardCard.setArrow(R.drawable.icons_s_navigation_pfeil_rechts_small_inactive);
      simCardCard.setTitleAndIcon(toInactiveText(getString(R.string.screen_personal_data_cellview_simcard_title)), R.drawable.styleguide_icons_64_x_44_sim_card_gray);
      simCardCard.setEnabled(false);
      multiLoginCard.setArrow(R.drawable.icons_s_navigation_pfeil_rechts_small_inactive);
      multiLoginCard.setTitleAndIcon(toInactiveText(getString(R.string.screen_personal_data_cellview_multilogin_managing)), R.drawable.ic_icons_l_multilogin_account_inactive);
      multiLoginCard.setEnabled(false);
      accountOverviewCard.setArrow(R.drawable.icons_s_navigation_pfeil_rechts_small_inactive);
      accountOverviewCard.setTitleAndIcon(toInactiveText(getString(R.string.screen_personal_data_cellview_account_overview)), R.drawable.ic_icons_l_kontouebersicht_inactive);
      accountOverviewCard.setEnabled(false);
      telviRaCard.setArrow(R.drawable.icons_s_navigation_pfeil_rechts_small_inactive);
      telviRaCard.setTitleAndIcon(toInactiveText(getString(R.string.screen_personal_data_cellview_young_people_bonus)), R.drawable.ic_icons_l_junge_leute_bonus_inactive);
      telviRaCard.setEnabled(false);
      consentsCard.setArrow(R.drawable.icons_s_navigation_pfeil_rechts_small_inactive);
      consentsCard.setTitleAndIcon(toInactiveText(getString(R.string.screen_personal_data_cellview_consent)), R.drawable.ic_icons_l_einwilligungen_inactive);
      consentsCard.setEnabled(false);
    }
    phoneNumberView = ((PhoneNumberView)paramView.findViewById(R.id.pnv));
    MoeButton localMoeButton = (MoeButton)paramView.findViewById(R.id.bt_logout);
    localMoeButton.setOnClickListener(new PersonalDataClickListener(this, 3));
    // The same flag is checked again so the logout button, found after the cards, is greyed and
    // disabled too; its listener still carries code 3.
    if (settings.getMultiLoginManagedContact())
    {
      localMoeButton.setText(toInactiveText(getString(R.string.screen_personal_data_button_logout)));
      localMoeButton.setEnabled(false);
    }
  }
}
