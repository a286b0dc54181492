/*
 * Decides on resume which fragment the postpaid pack screen shows. With showConfirm set, it shows
 * the confirmation fragment for selectedPack. Otherwise it keeps only the packs whose ids appear
 * in a comma-separated localized string, sorts them with a SortComparator built from each id's
 * position in that string, and shows them in the pack list fragment. If no pack remains, it shows
 * DialFragment instead. The view, selected pack, pack group and flag are set from outside, and the
 * view must be assigned before resume.
 */
package app.pack;

import android.os.Bundle;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.base.B2PActivity;
import de.symetix.mappecc.client.android.common.base.BaseView;
import de.symetix.mappecc.client.android.common.network.moe.MoeLocalizer;
import de.symetix.mappecc.client.android.common.restclient.models.PackModel;
import de.symetix.mappecc.client.android.common.restclient.models.PackgroupModel;
import de.symetix.mappecc.client.android.feature.pack.postpaid.PackPostpaidActivity;

import localization.Localizer;

import kotlin.text.Regex;
import kotlin.Pair;
import timber.log.Timber;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;



import peldevik.PeldeVikPostpaidConfirmFragment;

import app.peldevik.PeldeVikPostpaidFragment;

import ui.sort.SortComparator;

import nopack.DialFragment;

import tracking.TrackingEvent2;

import kotlin.jvm.internal.Intrinsics;
public final class PackPostpaidPresenter implements BaseView {

    /**
     * Must be a PackPostpaidActivity; onResumeView casts it and throws
     * UninitializedPropertyAccessException while it is null.
     */
    public PackPostpaidView packPostpaidActivityView;
    public final Localizer localizer;

    public PackModel selectedPack;
    public PackgroupModel packgroupModel;
    public boolean showConfirm;

    /**
     * The localizer must be a MoeLocalizer, because onResumeView casts it.
     */
    public PackPostpaidPresenter(final Localizer localizer) {
        Intrinsics.checkNotNullParameter(localizer, "localizer");
        this.localizer = localizer;
    }

    @Override
    public void refresh() {

    }

    @Override
    public void onResumeView() {
        // Running position counter used when building the id-to-position map.
        int index = 0;
        if (showConfirm) {
            PackPostpaidView packPostpaidActivityView = this.packPostpaidActivityView;
            if (packPostpaidActivityView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("packPostpaidActivityView");
                throw null;
            }
            PackModel selectedPack = this.selectedPack;
            B2PActivity activity = (PackPostpaidActivity) packPostpaidActivityView;
            Timber.d("entered...");
            PeldeVikPostpaidConfirmFragment fragment = new PeldeVikPostpaidConfirmFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("arg_packmodel", selectedPack);
            fragment.setArguments(bundle);
            activity.showFragment(fragment);
        } else {
            // Stays empty when the group or its pack list is null, which leads to DialFragment.
            List packList = new ArrayList();
            final PackgroupModel packgroupModel = this.packgroupModel;
            if (packgroupModel != null && packgroupModel.getPacks() != null) {
                MoeLocalizer moeLocalizer = (MoeLocalizer) localizer;
                String string = moeLocalizer.getString(R.string.screen_option_booking_pack_postpaid_bookablePacks);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                // Limit 0 means no limit; e.g. "p1,p2,p3" gives three ids, while "p1, p2" gives "
                // p2" with a leading space, because nothing is trimmed.
                String[] strings = (String[]) ((Collection) new Regex(",").split(string, 0)).toArray(new String[0]);
                List bookablePackIdList = CollectionsKt.listOf(Arrays.copyOf(strings, strings.length));
                PackgroupModel group = this.packgroupModel;
                List packModelList;
                if (group == null || (packModelList = group.getPacks()) == null) {
                    packModelList = CollectionsKt.emptyList();
                }
                for (PackModel packModel : (List<PackModel>) packModelList) {
                    // Packs keep their original group order here; only the ids in the configured
                    // list pass.
                    if (bookablePackIdList.contains(packModel.getId())) {
                        packList.add(packModel);
                    }
                }
                // maps each bookable pack id to its position in the configured list
                Iterable packIds = (Iterable) bookablePackIdList;
                // Initial capacity equals the number of configured ids.
                ArrayList orderPairs = new ArrayList(CollectionsKt.collectionSizeOrDefault(packIds, 10));
                for (Object item : packIds) {
                    int nextIndex = index + 1;
                    // Guards against int overflow of the position counter.
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    String packId = (String) item;
                    Integer position = index;
                    orderPairs.add(new Pair(packId, position));
                    index = nextIndex;
                }
                // With duplicate ids the later position wins; e.g. "p2,p1,p2" maps p2 to 2 and p1
                // to 1.
                Map orderMap = MapsKt.toMap(orderPairs);
                final SortComparator sortComparator;
                sortComparator = new SortComparator(2, orderMap);
                // The comparison itself is done by SortComparator, using the position map it was
                // given.
                CollectionsKt.sortWith(packList, sortComparator);
            }
            if (!packList.isEmpty()) {
                PackPostpaidView packPostpaidActivityView = this.packPostpaidActivityView;
                if (packPostpaidActivityView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("packPostpaidActivityView");
                    throw null;
                }
                B2PActivity activity = (PackPostpaidActivity) packPostpaidActivityView;
                PeldeVikPostpaidFragment fragment = new PeldeVikPostpaidFragment();
                Bundle bundle = new Bundle();
                // The filtered, sorted list reaches the fragment as a serializable ArrayList under
                // ARG_PACK_MODELS.
                bundle.putSerializable(PeldeVikPostpaidFragment.ARG_PACK_MODELS, new ArrayList<>(packList));
                fragment.setArguments(bundle);
                activity.showFragment(fragment);
            } else {
                PackPostpaidView packPostpaidActivityView = this.packPostpaidActivityView;
                if (packPostpaidActivityView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("packPostpaidActivityView");
                    throw null;
                }
                ((PackPostpaidActivity) packPostpaidActivityView).showFragment(new DialFragment());
            }
        }
    }

    @Override
    public void onPauseView() {

    }

    @Override
    public void clearState() {

    }

    @Override
    public Map getParams() {
        return Collections.emptyMap();
    }

    @Override
    public TrackingEvent2 getTracker() {
        return TrackingEvent2.DO_NOT_TRACK;
    }

    @Override
    public void showData(Object data) {

    }

    @Override
    public void showError() {

    }

    @Override
    public void hideLoading() {
    }

}
