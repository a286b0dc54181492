package home;

import android.content.Context;
import android.text.Spanned;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import activity.HomeScreenActivityCallback;

import app.notification.NotificationTeaserPresenter;
import app.notification.NotificationType;
import app.tornerio.TorneRioBaseFragment;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.component.button.MoeButton;
import de.symetix.mappecc.client.android.feature.homescreen.currentcredit.CurrentCreditView;
import de.symetix.mappecc.client.android.feature.homescreen.inappinfoview.TorneRioView;
import de.symetix.mappecc.client.android.feature.homescreen.notificationteaser.NotificationTeaserView;
import de.symetix.mappecc.client.android.feature.homescreen.view.prepaid.content.SwipePackView;

import java.util.ArrayList;

import de.symetix.mappecc.client.android.common.restclient.models.PrepaidMyTariffPageModel;
import de.symetix.mappecc.client.android.common.restclient.models.SubscriptionsAuthorized;
import org.joda.time.DateTime;

/**
 * Content of the prepaid home screen: phone number, current credit, booked packs, teasers and
 * notices. PrepaidHomePresenter fills it; it only holds the views and shows what it is handed.
 */
public final class PrepaidHomeFragment extends TorneRioBaseFragment<PrepaidHomeView, HomeScreenContract>
        implements PrepaidHomeView {
    /** The tag B2PActivity.showFragment gives it: the simple class name. */
    public static final String TAG = PrepaidHomeFragment.class.getSimpleName();

    public HomeScreenActivityCallback homeScreenActivityCallback;
    public NestedScrollView scrollView;
    public LinearLayout headerTextTeaserArea;
    public LinearLayout footerTextTeaserArea;
    public TextView phoneNumberText;
    public CurrentCreditView currentCreditView;
    public NotificationTeaserView notificationsTeaser;
    public TextView balanceExpirationHint;
    public TextView optionsTitle;
    public LinearLayout noPacksBookedPlaceholder;
    public TextView usageDisclaimerText;
    public LinearLayout packsListLayout;
    public SwipePackView swipePackView;
    public MoeButton optionsButton;
    public View drataNoPending;
    /** Data of the last tariff load, set by the home screen before the fragment is (re)attached. */
    public PrepaidMyTariffPageModel prepaidMyTariffPageModel;
    public DateTime box7TimeStamp;
    public SubscriptionsAuthorized subscriptionsAuthorized;
    public boolean networkAvailable;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof HomeScreenActivityCallback) {
            homeScreenActivityCallback = (HomeScreenActivityCallback) context;
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_homescreen_prepaid_content;
    }

    /** The home shows the tab bar. */
    @Override
    public boolean isTabbarVisible() {
        return true;
    }

    @Override
    public void bindViews(View rootView) {
        scrollView = rootView.findViewById(R.id.sv_homescreen);
        headerTextTeaserArea = rootView.findViewById(R.id.ll_homescreen_header_textteaser_area);
        footerTextTeaserArea = rootView.findViewById(R.id.ll_homescreen_footer_textteaser_area);
        phoneNumberText = rootView.findViewById(R.id.tv_homescreen_phonenumber_in_white_area);
        currentCreditView = rootView.findViewById(R.id.ccvw_current_credit);
        notificationsTeaser = rootView.findViewById(R.id.notifications_teaser);
        balanceExpirationHint = rootView.findViewById(R.id.tv_homescreen_balanceexpirationhint);
        optionsTitle = rootView.findViewById(R.id.tv_homescreen_options_title);
        noPacksBookedPlaceholder = rootView.findViewById(R.id.ll_placeholder_no_packs_booked);
        usageDisclaimerText = rootView.findViewById(R.id.tv_homescreen_usagedisclaimer_text);
        packsListLayout = rootView.findViewById(R.id.linear_layout_for_packs_list_view);
        swipePackView = rootView.findViewById(R.id.swipe_pack_layout);
        optionsButton = rootView.findViewById(R.id.bt_homescreen_options);
        drataNoPending = rootView.findViewById(R.id.tv_pack_booking_pending);
        // Id 0 opens the pack overview.
        optionsButton.setOnClickListener(new HomeScreenClickListener(this, 0));
        // The presenter draws from the data the home screen handed to this fragment.
        if (presenter instanceof PrepaidHomePresenter) {
            PrepaidHomePresenter homePresenter = (PrepaidHomePresenter) presenter;
            homePresenter.myTariffPage = prepaidMyTariffPageModel;
            homePresenter.connectionTimeStamp = box7TimeStamp;
            homePresenter.subscriptions = subscriptionsAuthorized;
        }
    }

    /** Adds the in-app info with this id above the content when it has something to show. */
    @Override
    public void addHeaderInfo(String torneRioId) {
        addInfo(headerTextTeaserArea, torneRioId);
    }

    /** Adds the in-app info with this id below the content when it has something to show. */
    @Override
    public void addFooterInfo(String torneRioId) {
        addInfo(footerTextTeaserArea, torneRioId);
    }

    private void addInfo(LinearLayout area, String torneRioId) {
        TorneRioView infoView = new TorneRioView(requireContext(), this);
        infoView.setupContent(torneRioId);
        if (infoView.hasContent()) {
            area.addView(infoView);
            area.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showEmailStatus(NotificationType notificationType) {
        showNotification(notificationType);
    }

    public void showNotification(NotificationType notificationType) {
        notificationsTeaser.show(notificationType, false, localizer);
        notificationsTeaser.setVisibility(View.VISIBLE);
    }

    /** The teaser text names the days left. */
    public void showSimExpiration(NotificationType notificationType, int daysUntilExpiration) {
        new NotificationTeaserPresenter(localizer, notificationsTeaser, daysUntilExpiration).bind(notificationType);
        notificationsTeaser.setVisibility(View.VISIBLE);
    }

    /** Usage monitor type 2: all packs in the swipe view instead of one view per pack. */
    public void showPacks(ArrayList packViewModels) {
        packsListLayout.setVisibility(View.GONE);
        swipePackView.setVisibility(View.VISIBLE);
        swipePackView.showPacks(packViewModels, this, false);
    }

    public void showBalanceExpirationHint(Spanned hint, boolean visible) {
        balanceExpirationHint.setText(hint);
        balanceExpirationHint.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** The marketing popup of this version has no concrete screen (MarketingPopupFragment is abstract). */
    public void showMarketingDialog() {
    }
}
