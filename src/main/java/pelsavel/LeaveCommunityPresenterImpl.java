/*
 * Presenter for the leave-community screen. It holds the view given through setView, plus the
 * services that the listeners reach through its public fields: localizer for dialogs,
 * communityRepository for the delete call and trackingHelper for events. Its own work happens in
 * onViewReady, which reads a numbered run of localized option texts and rebuilds the fragment's
 * option list from them. The other lifecycle hooks do nothing. getParams and getTracker supply the
 * screen name and the open-screen event for tracking.
 */
package pelsavel;

import android.content.Context;
import android.widget.LinearLayout;

import com.google.common.collect.ImmutableMap;

import storage.CommunityConnectionStorageManager;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.network.moe.MoeLocalizer;

import dispatchers.DispatcherProvider;

import app.common.DensityUtils;

import error2.TrackingHelper;

import java.util.ArrayList;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import localization.Localizer;

import repository.CommunityRepository;

import util.StringUtils;

import text.TextUtils2;

import tracking.TrackingEvent2;

import widget.IconTextView;

public final class LeaveCommunityPresenterImpl implements LeaveCommunityPresenter {
    /**
     * Null until setView runs; the code here null-checks it before using it.
     */
    public LeaveCommunityView view;
    public final Localizer localizer;
    public final CommunityRepository communityRepository;
    public final CommunityConnectionStorageManager communityConnectionManager;
    public final DispatcherProvider dispatcherProvider;
    public final TrackingHelper trackingHelper;

    static {
        new LeaveCommunityDefaults(0);
    }

    @Override
    public void clearState() {
    }

    @Override
    public TrackingEvent2 getTracker() {
        return TrackingEvent2.OPEN_SCREEN;
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void onPauseView() {
    }

    @Override
    public void onResumeView() {
    }

    @Override
    public void refresh() {
    }

    @Override
    public void setView(Object obj) {
        // Any object that is not a LeaveCommunityView fails this cast with a ClassCastException.
        this.view = (LeaveCommunityView) obj;
    }

    public LeaveCommunityPresenterImpl(Localizer localizer, CommunityRepository communityRepository, CommunityConnectionStorageManager communityConnectionStorageManager, DispatcherProvider dispatcherProvider, TrackingHelper trackingHelper) {
        Intrinsics.checkNotNullParameter(localizer, "localizer");
        Intrinsics.checkNotNullParameter(communityRepository, "communityRepository");
        Intrinsics.checkNotNullParameter(communityConnectionStorageManager, "communityConnectionManager");
        Intrinsics.checkNotNullParameter(dispatcherProvider, "dispatcherProvider");
        Intrinsics.checkNotNullParameter(trackingHelper, "trackingHelper");
        this.localizer = localizer;
        this.communityRepository = communityRepository;
        this.communityConnectionManager = communityConnectionStorageManager;
        this.dispatcherProvider = dispatcherProvider;
        this.trackingHelper = trackingHelper;
    }

    @Override
    public Map getParams() {
        // Single-entry immutable map naming this screen for tracking.
        ImmutableMap params = ImmutableMap.of("screen_name", "leaveCommunity");
        Intrinsics.checkNotNullExpressionValue(params, "of(...)");
        return params;
    }

    @Override
    public void onViewReady() {
        LeaveCommunityView leaveCommunityView = this.view;
        if (leaveCommunityView != null) {
            ArrayList<String> items = new ArrayList<>();
            int index = 0;
            String item;
            // Reads numbered item texts until the first key without text.
            do {
                // Keys start at suffix 1. If keys _1 and _2 have text and _3 is empty, the loop
                // adds two items and stops after reading _3. A gap in the numbering therefore ends
                // the list early.
                index++;
                String key = StringUtils.concat("screen_community_leave_item_", index);
                item = ((MoeLocalizer) this.localizer).localize(null, key, "");
                if (TextUtils2.isNotEmpty(item)) {
                    items.add(item);
                }
            } while (TextUtils2.isNotEmpty(item));
            LeaveCommunityFragment leaveCommunityFragment = (LeaveCommunityFragment) leaveCommunityView;
            LinearLayout linearLayout = leaveCommunityFragment.optionsLayout;
            if (linearLayout != null) {
                // Clearing first means a repeated onViewReady rebuilds the list instead of
                // appending duplicates.
                linearLayout.removeAllViews();
            }
            for (String text : items) {
                Context context = leaveCommunityFragment.context;
                // A fragment whose context field is null throws here.
                Intrinsics.checkNotNullExpressionValue(context, "context");
                IconTextView iconTextView = new IconTextView(context);
                iconTextView.setText(text);
                iconTextView.setIcon(R.drawable.icons_community_plus_canceled);
                // Full width (-1 is MATCH_PARENT) and content height (-2 is WRAP_CONTENT), with
                // 4dp top and bottom margins converted to pixels for the device.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
                layoutParams.setMargins(0, DensityUtils.dpToPx(4.0f, leaveCommunityFragment.requireContext()), 0, DensityUtils.dpToPx(4.0f, leaveCommunityFragment.requireContext()));
                iconTextView.setLayoutParams(layoutParams);
                LinearLayout linearLayout2 = leaveCommunityFragment.optionsLayout;
                if (linearLayout2 != null) {
                    // Adding at the current child count appends, so the options keep their key
                    // order.
                    linearLayout2.addView(iconTextView, linearLayout2.getChildCount());
                }
            }
        }
    }
}
