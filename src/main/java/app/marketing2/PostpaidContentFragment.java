/*
 * Fragment for the postpaid home content. bindViews finds the views and wires the options, plan
 * and invoice cards to MyOptionsClickListener with kinds 0, 1 and 2. onViewCreated starts loading
 * through the same listener with kind 3. The presenter then fills the screen through the public
 * setters: phone number, packs, invoice card, TorneRio teasers, and the email or offline notices.
 * The activity callbacks are kept only when the hosting context implements ScreenCallbacks.
 */
package app.marketing2;

import app.marketing.MarketingDialogFragment;
import de.symetix.mappecc.client.android.common.base.BaseView2;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.home.ScreenCallbacks;
import app.notification.NotificationType;
import app.tornerio.TorneRioBaseFragment;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.component.cellcard.MoeCellCardView;
import de.symetix.mappecc.client.android.common.network.moe.MoeLocalizer;
import de.symetix.mappecc.client.android.common.restclient.models.SubscriptionsAuthorized;
import de.symetix.mappecc.client.android.feature.homescreen.inappinfoview.TorneRioView;
import de.symetix.mappecc.client.android.feature.homescreen.notificationteaser.NotificationTeaserView;
import de.symetix.mappecc.client.android.feature.homescreen.view.prepaid.content.SwipePackView;

import java.util.HashMap;
import java.util.List;

/**
 * Content of the postpaid home screen: phone number, plan and options cards, the latest invoice,
 * the packs' usage and teasers. PostpaidHomePresenter and its coroutine fill it.
 */
public final class PostpaidContentFragment extends TorneRioBaseFragment<PostpaidContentView, PostpaidHomeView>
        implements PostpaidContentView {
    /** The tag B2PActivity.showFragment gives it: the simple class name. */
    public static final String TAG = PostpaidContentFragment.class.getSimpleName();

    /**
     * Stays null when the host does not implement ScreenCallbacks, because onAttach then skips the
     * assignment; code that reads it must allow for null.
     */
    public ScreenCallbacks homeScreenActivityCallback;
    public View contentLayout;
    public LinearLayout headerTextTeaserArea;
    public LinearLayout footerTextTeaserArea;
    public TextView msisdnText;
    public NotificationTeaserView postpaid_notifications_teaser;
    public MoeCellCardView ccv_my_plan;
    public MoeCellCardView ccv_my_options;
    public MoeCellCardView ccv_my_invoice;
    public TextView tv_pack_remaining_time_header;
    public TextView tv_pack_remaining_time_subtext;
    public LinearLayout ll_usage_packs_horizontal;
    public SwipePackView swipe_pack_layout_postpaid;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof ScreenCallbacks) {
            homeScreenActivityCallback = (ScreenCallbacks) context;
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_homescreen_postpaid_content;
    }

    /** The home shows the tab bar. */
    @Override
    public boolean isTabbarVisible() {
        return true;
    }

    @Override
    public void bindViews(View rootView) {
        // Every setter below dereferences these fields, so the setters only work after bindViews
        // has assigned them.
        contentLayout = rootView.findViewById(R.id.ll_postpaid_content);
        headerTextTeaserArea = rootView.findViewById(R.id.ll_homescreen_header_textteaser_area);
        footerTextTeaserArea = rootView.findViewById(R.id.ll_homescreen_footer_textteaser_area);
        msisdnText = rootView.findViewById(R.id.tv_homescreen_phonenumber_in_white_area);
        postpaid_notifications_teaser = rootView.findViewById(R.id.postpaid_notifications_teaser);
        ccv_my_plan = rootView.findViewById(R.id.ccv_my_plan);
        ccv_my_options = rootView.findViewById(R.id.ccv_my_options);
        ccv_my_invoice = rootView.findViewById(R.id.ccv_my_invoice);
        tv_pack_remaining_time_header = rootView.findViewById(R.id.tv_pack_remaining_time_header);
        tv_pack_remaining_time_subtext = rootView.findViewById(R.id.tv_pack_remaining_time_subtext);
        ll_usage_packs_horizontal = rootView.findViewById(R.id.ll_usage_packs_horizontal);
        swipe_pack_layout_postpaid = rootView.findViewById(R.id.swipe_pack_layout_postpaid);
        // Kinds 0 to 2 are the card clicks; kind 3 belongs to no card and is invoked directly from
        // onViewCreated.
        ccv_my_options.setOnClickListener(new MyOptionsClickListener(this, 0));
        ccv_my_plan.setOnClickListener(new MyOptionsClickListener(this, 1));
        ccv_my_invoice.setOnClickListener(new MyOptionsClickListener(this, 2));
    }

    /** Once the presenter holds this view: loads the content, then checks the marketing and rating dialogs. */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The listener is invoked directly, with the root view as argument, instead of waiting for
        // a click; it runs after super.onViewCreated returns, so the base class setup is in place
        // first.
        new MyOptionsClickListener(this, 3).onClick(view);
    }

    @Override
    public void addHeaderInfo(String torneRioId) {
        addInfo(headerTextTeaserArea, torneRioId);
    }

    @Override
    public void addFooterInfo(String torneRioId) {
        addInfo(footerTextTeaserArea, torneRioId);
    }

    /**
     * A TorneRioView is built for each id and added only if setupContent gave it content, so an id
     * without content leaves the area unchanged; repeated calls append further views and never
     * replace earlier ones.
     */
    private void addInfo(LinearLayout area, String torneRioId) {
        TorneRioView infoView = new TorneRioView(requireContext(), this);
        infoView.setupContent(torneRioId);
        if (infoView.hasContent()) {
            area.addView(infoView);
        }
    }

    @Override
    public void showEmailStatus(NotificationType notificationType) {
        postpaid_notifications_teaser.setVisibility(View.VISIBLE);
        // Uses the localizer inherited from the base fragment; showOfflineTimestamps uses this
        // same teaser view.
        postpaid_notifications_teaser.show(notificationType, true, localizer);
    }

    /** The content is hidden while loading and shown again afterwards. */
    public void setLoadingVisible(boolean visible) {
        // The parameter means "content visible": true shows the content. INVISIBLE rather than
        // GONE keeps the content's space, so the layout does not shift when the content returns.
        contentLayout.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    public void setMsisdn(String msisdn) {
        msisdnText.setText(msisdn);
    }

    /** Usage monitor type 2: all packs in the swipe view. */
    public void showPackList(List packViewModels) {
        // The horizontal pack row is hidden, so only the swipe view shows the packs.
        ll_usage_packs_horizontal.setVisibility(View.GONE);
        swipe_pack_layout_postpaid.setVisibility(View.VISIBLE);
        swipe_pack_layout_postpaid.showPacks(packViewModels, this, false);
    }

    /** The latest invoice: its amount and date. */
    public void showInvoice(String amount, String date) {
        ccv_my_invoice.setVisibility(View.VISIBLE);
        // Amount and date are joined with a single space into the card description, amount first.
        ccv_my_invoice.setDescription(amount + " " + date);
    }

    public void showNoInvoices() {
        // GONE also removes the card's space; showInvoice makes the card visible again.
        ccv_my_invoice.setVisibility(View.GONE);
    }

    /** The data shown is from the cache: the teaser names the time of its last update. */
    public void showOfflineTimestamps(HashMap timestamps) {
        // The localizer is cast to MoeLocalizer for getFormattedString, which fills the hint with
        // the timestamps map; another Localizer implementation would throw a ClassCastException
        // here.
        String offlineText = ((MoeLocalizer) localizer).getFormattedString(R.string.screen_tariffoverview_offline_full_hint, timestamps);
        postpaid_notifications_teaser.setVisibility(View.VISIBLE);
        postpaid_notifications_teaser.setText(offlineText);
        postpaid_notifications_teaser.show(NotificationType.OFFLINE_MODE, true, localizer);
    }

    /** Shows the marketing popup over the postpaid home. */
    public void showMarketingDialog(SubscriptionsAuthorized subscriptions) {
        MarketingDialogFragment popup = new MarketingDialogFragment();
        // The host activity must implement BaseView2, or this cast throws.
        popup.b2pView = (BaseView2) requireActivity();
        // The popup is added to the activity's fragment manager, not to this fragment's child
        // manager, under the tag MARKETING_DIALOG_TAG, by which it can be looked up.
        popup.show(requireActivity().getSupportFragmentManager(), "MARKETING_DIALOG_TAG");
    }
}
