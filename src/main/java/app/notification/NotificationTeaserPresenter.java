/*
 * Fills a notification teaser from a NotificationType, choosing localized text, padding, warning
 * and action icons, and background colour. The three SIM expiry cases only pick a string and break
 * to a shared tail that sets the text and layout. All other handled cases configure the view
 * themselves and return early. The view is stored as NotificationTextView but cast to
 * NotificationTeaserView for everything except setText.
 */
package app.notification;

import android.view.View;

import localization.Localizer;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.network.moe.MoeLocalizer;
import de.symetix.mappecc.client.android.feature.homescreen.notificationteaser.NotificationTeaserView;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
public final class NotificationTeaserPresenter
{
  /**
   * When true, bind applies the postpaid background before the switch, so a later case can still
   * replace it.
   */
  public final boolean hasBackground;
  public final Localizer localizer;
  public final NotificationTextView view;
  /**
   * Used only as the "days" placeholder for SIM_EXPIRATION_SOON; the three-argument constructor
   * leaves it at 0.
   */
  public int daysLeft;

  /**
   * Delegates with hasBackground false, then stores the day count.
   */
  public NotificationTeaserPresenter(Localizer localizer, NotificationTeaserView view, int daysLeft)
  {
    this(localizer, false, view);
    this.daysLeft = daysLeft;
  }

  public final void bind(NotificationType notificationType)
  {
    Intrinsics.checkNotNullParameter(notificationType, "notificationType");
    if (hasBackground)
      ((NotificationTeaserView)view).setBackgroundResource(R.color.rebrush_postpaid_notification_background_color);
    String str;
    switch (notificationType)
    {
    // Offline mode sets no text; the left padding is spacing_xs while top, right and bottom use
    // spacing_s, and the warning icon is hidden.
    case OFFLINE_MODE:
    {
      NotificationTeaserView teaserView = (NotificationTeaserView)view;

      teaserView.setPadding((int)teaserView.getResources().getDimension(R.dimen.spacing_xs), (int)teaserView.getResources().getDimension(R.dimen.spacing_s), (int)teaserView.getResources().getDimension(R.dimen.spacing_s), (int)teaserView.getResources().getDimension(R.dimen.spacing_s));
      ((NotificationTeaserView)view).showActionIcon(R.drawable.icons_s_navigation_neuladen);
      ((NotificationTeaserView)view).warningIcon.setVisibility(View.GONE);
      return;
    }
    case SIM_EXPIRATION_SOON:
      // For example, daysLeft 3 fills the "days" placeholder with the string "3".
      str = ((MoeLocalizer)localizer).getString(R.string.screen_homescreen_simexpiration_notification_soon, MapsKt.mapOf(new Pair("days", String.valueOf(daysLeft))));
      break;
    case SIM_EXPIRATION_ONE_DAY_LEFT:
      str = ((MoeLocalizer)localizer).getString(R.string.screen_homescreen_simexpiration_notification_onedayleft);
      break;
    case SIM_EXPIRATION_EXPIRED:
      str = ((MoeLocalizer)localizer).getString(R.string.screen_homescreen_simexpiration_notification_expired);
      break;
    // Both levels share padding and icons and set no text; only LV2 replaces the background with
    // the urgent colour.
    case PACKBALANCE_INSUFFICIENT_LV1:
    case PACKBALANCE_INSUFFICIENT_LV2:
    {
      NotificationTeaserView teaserView = (NotificationTeaserView)view;

      teaserView.setPadding(0, (int)teaserView.getResources().getDimension(R.dimen.spacing_s), (int)teaserView.getResources().getDimension(R.dimen.spacing_s), (int)teaserView.getResources().getDimension(R.dimen.spacing_m));
      ((NotificationTeaserView)view).showWarningIcon();
      ((NotificationTeaserView)view).showActionIcon(R.drawable.icons_s_navigation_pfeil_rechts_notificationbar_default);
      if (notificationType == NotificationType.PACKBALANCE_INSUFFICIENT_LV2)
        ((NotificationTeaserView)view).setBackgroundResource(R.color.rebrush_notification_urgent_background_color);
      return;
    }
    case EMAIL_CONFIRMATION_NEEDED:
    case EMAIL_INVALID_OR_NEEDED:
    {
      // Only the string differs between the two email cases; both also wire the click action.
      int textId = notificationType == NotificationType.EMAIL_CONFIRMATION_NEEDED
          ? R.string.module_notification_emailverification_confirmationneeded_text
          : R.string.module_notification_emailverification_emailneeded_text;
      String emailText = ((MoeLocalizer)localizer).getString(textId);

      Intrinsics.checkNotNullExpressionValue(emailText, "getString(...)");
      view.setText(emailText);
      ((NotificationTeaserView)view).applyPadding();
      ((NotificationTeaserView)view).showWarningIcon();
      ((NotificationTeaserView)view).showActionIcon(R.drawable.icons_s_navigation_pfeil_rechts_notificationbar_default);
      ((NotificationTeaserView)view).setupClickAction();
      return;
    }
    case EMAIL_FOR_VERIFICATION_SENT:
    {
      // Unlike the other email cases, this one hides the action button and sets up no click
      // action.
      String sentText = ((MoeLocalizer)localizer).getString(R.string.module_notification_emailverification_emailsent_text);

      Intrinsics.checkNotNullExpressionValue(sentText, "getString(...)");
      view.setText(sentText);
      ((NotificationTeaserView)view).applyPadding();
      ((NotificationTeaserView)view).showWarningIcon();
      ((NotificationTeaserView)view).hideActionButton();
      return;
    }
    // Unlisted types leave the view untouched apart from the optional background set above.
    default:
      return;
    }
    // Reached only from the three SIM expiry cases, which show the warning icon without an action
    // button.
    Intrinsics.checkNotNullExpressionValue(str, "getString(...)");
    view.setText(str);
    ((NotificationTeaserView)view).applyPadding();
    ((NotificationTeaserView)view).hideActionButton();
    ((NotificationTeaserView)view).showWarningIcon();
  }

  /**
   * Although typed as NotificationTextView, bind casts view to NotificationTeaserView, so any
   * other implementation fails there.
   */
  public NotificationTeaserPresenter(Localizer localizer, boolean hasBackground, NotificationTextView view)
  {
    Intrinsics.checkNotNullParameter(localizer, "localizer");
    Intrinsics.checkNotNullParameter(view, "view");
    this.localizer = localizer;
    this.hasBackground = hasBackground;
    this.view = view;
  }
}
