/*
 * Builds the community overview screen as one RecyclerView fed by a ConcatAdapter of six section
 * adapters, and turns presenter calls into field updates on those adapters followed by
 * notifyDataSetChanged. The six sections are header, sub-header, friend rows, contact-permission
 * prompt, teaser and footer. bindViews finds the list first; setupAdapters then creates the
 * adapters, wires their clicks and attaches the combined adapter, swipe handling and decoration,
 * but only attaches the adapter and decoration if the list was found. Header, teaser, permission
 * and footer clicks are CommunityMenuAction instances that call back into this fragment by variant
 * number. Opening a connection detail comes back through onActivityResult with request code 200,
 * which reloads the connections.
 */
package app.community;

import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.ItemTouchHelper;

import app.permission.Dispatcher2;
import app.analytics.AnalyticsTracker;
import app.common.ActionDispatcher;
import app.common.PdfOpener;
import app.common.PermissionChecker;
import app.community.adapter.ContactPermissionAdapter;
import app.community.adapter.FriendsFooterAdapter;
import app.community.adapter.FriendsHeaderAdapter;
import app.community.adapter.FriendsSubHeaderAdapter;
import app.community.adapter.FriendsTeaserAdapter;
import app.dramemex.ConnectionItemListener;
import app.dramemex.SwipeDecorationDispatcher;
import app.connections.ItemActionCallback;
import tracking.TrackingEvent;
import app.blocklist.BlockListAdapter;
import localization.Localizer;
import app.status.StatusIcon;
import app.swipe.SwipeActionConfig;
import app.swipe.SwipeController;
import error2.TrackingHelper;

import syvevan.CommunityConnectionSource;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.base.BaseFragment;
import de.symetix.mappecc.client.android.common.component.dialog.b2pdialog.B2PDialog;
import de.symetix.mappecc.client.android.common.network.moe.MoeLocalizer;
import de.symetix.mappecc.client.android.feature.community.activeConnectionDetail.SytaZaActivity;
import de.symetix.mappecc.client.android.feature.homescreen.view.prepaid.HomeScreenPrepaidActivity;
import de.symetix.mappecc.client.common.domain.models.LocalCommunityConnectionModel;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class CommunityContentFragment extends BaseFragment<CommunityView> implements CommunityContentView {
    public static final int INITIAL_STATE = 0;
    /**
     * Each section adapter is null until setupAdapters assigns it; its getter throws
     * UninitializedPropertyAccessException if read earlier, so a premature read fails at the call
     * site instead of returning null.
     */
    public ContactPermissionAdapter communityContactPermissionAdapter;
    public FriendsFooterAdapter communityFriendsFooterAdapter;
    public FriendsHeaderAdapter communityFriendsHeaderAdapter;
    public BlockListAdapter communityFriendsListAdapter;
    public FriendsSubHeaderAdapter communityFriendsSubHeaderAdapter;
    public FriendsTeaserAdapter communityFriendsTeaserAdapter;
    /**
     * Set by bindViews from R.id.idListFriends; while it is null, setupAdapters skips setting the
     * adapter and adding the decoration.
     */
    public RecyclerView recyclerView;
    /**
     * Read through getTrackingHelper, which throws if it was never injected; the menu actions and
     * openBonusHelp record their events through it.
     */
    public TrackingHelper trackingHelper;
    public PermissionChecker permissionChecker;

    static {
        new CommunityContentCompanion(0);
    }

    public final ContactPermissionAdapter getContactPermissionAdapter() {
        ContactPermissionAdapter contactPermissionAdapter = this.communityContactPermissionAdapter;
        if (contactPermissionAdapter != null) {
            return contactPermissionAdapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("communityContactPermissionAdapter");
        throw null;
    }

    public final BlockListAdapter getFriendsListAdapter() {
        BlockListAdapter friendsListAdapter = this.communityFriendsListAdapter;
        if (friendsListAdapter != null) {
            return friendsListAdapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("communityFriendsListAdapter");
        throw null;
    }

    /**
     * Reached from the teaser's second click (CommunityMenuAction variant 7); records BONUS_HELP
     * and then opens the bonus-program URL read from the localized properties string.
     */
    public static final void openBonusHelp(CommunityContentFragment communityContentFragment) {
        ((AnalyticsTracker) communityContentFragment.getTrackingHelper()).track(TrackingEvent.BONUS_HELP);
        String url = ((MoeLocalizer) communityContentFragment.localizer).getString(R.string.properties_community_overview_teaser_bonusprogram_url);
        Intrinsics.checkNotNullExpressionValue(url, "getString(...)");
        PdfOpener.openUrl(url);
    }

    /**
     * Shared by the header's add-friend click (variant 2) and the teaser's initial add-friend
     * click (variant 6); each caller tracks its own event before calling this.
     */
    public static final void openAddFriend(CommunityContentFragment communityContentFragment) {
        communityContentFragment.getClass();
        CommunityConnectionSource communityConnectionSource = new CommunityConnectionSource();
        // A fresh Bundle is set first so the getArguments calls below have a bundle to fill.
        communityConnectionSource.setArguments(new Bundle());
        Bundle arguments = communityConnectionSource.getArguments();
        if (arguments != null) {
            // Hands over the presenter's current connections under ARG_FRIENDLIST and, next, its
            // msisdn under ARG_OWN_MSISDN; putSerializable requires the connections object to be
            // Serializable.
            arguments.putSerializable("ARG_FRIENDLIST", ((CommunityContentPresenter) communityContentFragment.presenter).connections);
        }
        BaseBundle arguments2 = communityConnectionSource.getArguments();
        if (arguments2 != null) {
            arguments2.putString("ARG_OWN_MSISDN", ((CommunityContentPresenter) communityContentFragment.presenter).msisdn);
        }
        communityContentFragment.showFragment(communityConnectionSource);
    }

    public final FriendsHeaderAdapter getFriendsHeaderAdapter() {
        FriendsHeaderAdapter friendsHeaderAdapter = this.communityFriendsHeaderAdapter;
        if (friendsHeaderAdapter != null) {
            return friendsHeaderAdapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("communityFriendsHeaderAdapter");
        throw null;
    }

    public final FriendsSubHeaderAdapter getFriendsSubHeaderAdapter() {
        FriendsSubHeaderAdapter friendsSubHeaderAdapter = this.communityFriendsSubHeaderAdapter;
        if (friendsSubHeaderAdapter != null) {
            return friendsSubHeaderAdapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("communityFriendsSubHeaderAdapter");
        throw null;
    }

    public final FriendsTeaserAdapter getFriendsTeaserAdapter() {
        FriendsTeaserAdapter friendsTeaserAdapter = this.communityFriendsTeaserAdapter;
        if (friendsTeaserAdapter != null) {
            return friendsTeaserAdapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("communityFriendsTeaserAdapter");
        throw null;
    }

    public final TrackingHelper getTrackingHelper() {
        TrackingHelper helper = this.trackingHelper;
        if (helper != null) {
            return helper;
        }
        Intrinsics.throwUninitializedPropertyAccessException("trackingHelper");
        throw null;
    }

    @Override
    public void setPresenter(CommunityView communityView) {
        Intrinsics.checkNotNullParameter(communityView, "presenter");
        super.setPresenter(communityView);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_content_community;
    }

    @Override
    public final int getTitleRes() {
        return R.string.screen_community_overview_header;
    }

    @Override
    public final boolean onBackPressed() {
        // When the hosting activity was started with showHomeScreenOnBackClick, back goes to the
        // home screen and counts as handled (true); otherwise the base handler runs and false is
        // returned whatever it did.
        if (requireActivity().getIntent().getBooleanExtra("showHomeScreenOnBackClick", false)) {
            showHomeScreen();
            return true;
        }
        super.onBackPressed();
        return false;
    }

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        // Request 200 is the connection-detail screen started by openConnectionDetail, and -1 is
        // RESULT_OK; only that pair reloads connections. Any other request finishing with 500
        // opens HomeScreenPrepaidActivity instead of the base handling, e.g. (200, 0) goes to
        // super while (200, 500) opens the home screen.
        if (i == 200 && i2 == -1) {
            ((CommunityContentPresenter) presenter).reloadConnections();
            return;
        }
        if (i2 == 500) {
            startActivity(new Intent(requireActivity(), HomeScreenPrepaidActivity.class));
        } else {
            super.onActivityResult(i, i2, intent);
        }
    }

    @Override
    public final boolean shouldShowHomeButton() {
        return false;
    }

    @Override
    public final boolean isRefreshable() {
        return true;
    }

    @Override
    public final void bindViews(View rootView) {
        Intrinsics.checkNotNullParameter(rootView, "rootView");
        this.recyclerView = (RecyclerView) rootView.findViewById(R.id.idListFriends);
    }

    /**
     * Each getter used below depends on the assignment made just before it, so the order of the
     * statements in this method matters.
     */
    public final void setupAdapters() {
        Localizer localizer = this.localizer;
        Intrinsics.checkNotNullExpressionValue(localizer, "localizer");
        this.communityFriendsHeaderAdapter = new FriendsHeaderAdapter(localizer);
        // Variants 1 to 4 open invitations, add friend, the bonus dialogue and multi-login; the
        // number-to-action mapping lives in the switch of CommunityMenuAction.invoke.
        getFriendsHeaderAdapter().onInvitationsClick = new CommunityMenuAction(this, 1);
        getFriendsHeaderAdapter().onAddFriendClick = new CommunityMenuAction(this, 2);
        getFriendsHeaderAdapter().onBonusClick = new CommunityMenuAction(this, 3);
        getFriendsHeaderAdapter().onMultiLoginClick = new CommunityMenuAction(this, 4);
        this.communityFriendsSubHeaderAdapter = new FriendsSubHeaderAdapter();
        Localizer localizer2 = this.localizer;
        Intrinsics.checkNotNullExpressionValue(localizer2, "localizer");
        this.communityFriendsListAdapter = new BlockListAdapter(localizer2, new ItemActionCallback(9, this), 1);
        Localizer localizer3 = this.localizer;
        Intrinsics.checkNotNullExpressionValue(localizer3, "localizer");
        // Variant 5 shows the contacts-permission-denied dialog when the permission row is
        // clicked.
        this.communityContactPermissionAdapter = new ContactPermissionAdapter(localizer3, new CommunityMenuAction(this, 5));
        Localizer localizer4 = this.localizer;
        Intrinsics.checkNotNullExpressionValue(localizer4, "localizer");
        // Variant 6 tracks INITIAL_ADD_FRIEND and opens add friend; variant 7 opens the bonus help
        // URL.
        this.communityFriendsTeaserAdapter = new FriendsTeaserAdapter(localizer4, new CommunityMenuAction(this, 6), new CommunityMenuAction(this, 7));
        // Variant 8 has no case of its own and falls to the default branch, which tracks SETTINGS
        // and shows LocalizedTextSource.
        this.communityFriendsFooterAdapter = new FriendsFooterAdapter(new CommunityMenuAction(this, 8), 0);
        // Array order is the on-screen order; ConcatAdapter shifts each adapter's positions by the
        // item counts of the adapters before it, e.g. the first friend row sits after every header
        // and sub-header item.
        RecyclerView.Adapter[] adapters = new RecyclerView.Adapter[6];
        adapters[0] = getFriendsHeaderAdapter();
        adapters[1] = getFriendsSubHeaderAdapter();
        adapters[2] = getFriendsListAdapter();
        adapters[3] = getContactPermissionAdapter();
        adapters[4] = getFriendsTeaserAdapter();
        // The footer has no getter, so the uninitialized check is written inline here and in
        // showFooterLoading.
        FriendsFooterAdapter friendsFooterAdapter = this.communityFriendsFooterAdapter;
        if (friendsFooterAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("communityFriendsFooterAdapter");
            throw null;
        }
        adapters[5] = friendsFooterAdapter;
        ConcatAdapter combinedAdapter = new ConcatAdapter(adapters);
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView != null) {
            recyclerView.setAdapter(combinedAdapter);
        }
        // SwipeActionConfig pairs the edit and bin drawables with the edit and delete colours in
        // that order; the listener and the one-element list holding 2 are passed to
        // SwipeController unchanged.
        SwipeController swipeCallback = new SwipeController(this.context, new SwipeActionConfig(androidx.core.content.ContextCompat.getDrawable(requireActivity(), R.drawable.icons_c_edit), androidx.core.content.ContextCompat.getDrawable(requireActivity(), R.drawable.icons_litter_bin), Integer.valueOf(R.color.community_active_connection_edit), Integer.valueOf(R.color.community_active_connection_delete)), new ConnectionItemListener(this, 2, 1), CollectionsKt.arrayListOf(new Integer[]{2}));
        // The same swipeCallback instance goes to both ItemTouchHelper and
        // SwipeDecorationDispatcher, so gesture handling and drawing use one controller.
        new ItemTouchHelper(swipeCallback).attachToRecyclerView(this.recyclerView);
        RecyclerView recyclerView2 = this.recyclerView;
        if (recyclerView2 != null) {
            recyclerView2.addItemDecoration(new SwipeDecorationDispatcher(1, swipeCallback));
        }
    }

    /**
     * Called from UpdateContactsCoroutine once loading is hidden; e.g. a three-element list gives
     * three friend rows, friendsCount 3 and a teaser with isEmpty false.
     */
    public final void showContacts(List contactList) {
        Intrinsics.checkNotNullParameter(contactList, "contactList");
        showFooterLoading();
        // The adapter keeps a reference to the caller's list, so later changes to that list show
        // up on the next refresh.
        getFriendsListAdapter().items = contactList;
        getFriendsSubHeaderAdapter().friendsCount = contactList.size();
        getFriendsListAdapter().notifyDataSetChanged();
        getFriendsSubHeaderAdapter().notifyDataSetChanged();
        getFriendsTeaserAdapter().isVisible = true;
        getFriendsTeaserAdapter().isEmpty = false;
        getFriendsTeaserAdapter().notifyDataSetChanged();
    }

    /**
     * Same sequence as showContacts but with an empty list, a count of 0 and the teaser in its
     * empty form.
     */
    public final void showLoadingState() {
        showFooterLoading();
        getFriendsListAdapter().items = EmptyList.INSTANCE;
        getFriendsSubHeaderAdapter().friendsCount = 0;
        getFriendsListAdapter().notifyDataSetChanged();
        getFriendsSubHeaderAdapter().notifyDataSetChanged();
        getFriendsTeaserAdapter().isVisible = true;
        getFriendsTeaserAdapter().isEmpty = true;
        getFriendsTeaserAdapter().notifyDataSetChanged();
    }

    public final void openConnectionDetail(LocalCommunityConnectionModel localCommunityConnectionModel) {
        Intrinsics.checkNotNullParameter(localCommunityConnectionModel, "localCommunityConnectionModel");
        // The model travels as an Intent extra, so it must be Parcelable or Serializable; request
        // code 200 links the result to the reload branch in onActivityResult.
        Intent putExtra = new Intent(this.context, (Class<?>) SytaZaActivity.class).putExtra("community_active_connection_item", localCommunityConnectionModel);
        Intrinsics.checkNotNullExpressionValue(putExtra, "putExtra(...)");
        startActivityForResult(putExtra, 200);
    }

    public final void showFooterLoading() {
        // Sets isLoaded on both header and footer and refreshes each; showContacts and
        // showLoadingState both call this first, so either path leaves these two sections marked
        // loaded.
        getFriendsHeaderAdapter().isLoaded = true;
        getFriendsHeaderAdapter().notifyDataSetChanged();
        FriendsFooterAdapter friendsFooterAdapter = this.communityFriendsFooterAdapter;
        if (friendsFooterAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("communityFriendsFooterAdapter");
            throw null;
        }
        friendsFooterAdapter.setLoaded(true);
        FriendsFooterAdapter friendsFooterAdapter2 = this.communityFriendsFooterAdapter;
        if (friendsFooterAdapter2 != null) {
            friendsFooterAdapter2.notifyDataSetChanged();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("communityFriendsFooterAdapter");
            throw null;
        }
    }

    /**
     * Builds a dialog with no status icon and the generic permission-error buttons; it is opened
     * from the permission row through CommunityMenuAction variant 5.
     */
    public final void showContactsPermissionDenied() {
        B2PDialog b2PDialog = new B2PDialog(this.localizer);
        b2PDialog.setTitle(R.string.popup_permission_error_contacts_denied_header);
        b2PDialog.setMessage(R.string.popup_permission_error_contacts_denied_text);
        b2PDialog.statusIcon = StatusIcon.NONE;
        b2PDialog.setPositiveButton(R.string.popup_permission_error_generic_positive);
        b2PDialog.setNegativeButton(R.string.popup_permission_error_generic_negative);
        b2PDialog.setPositiveAction(new Dispatcher2(18, this));
        b2PDialog.setNegativeAction(new ActionDispatcher(13));
        showDialog(b2PDialog);
    }
}
