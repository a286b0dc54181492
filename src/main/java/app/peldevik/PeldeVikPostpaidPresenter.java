/*
 * Presenter that fills the fragment's pack container. showData stores the view, the fragment's
 * onCreateView sets displayGroupPackList, and onPauseView clears the container and adds one
 * PackagesLayout per pack, each with its own PackDataModel, PackagesPresenter and button listener.
 * Calls must come in that order, because reading an unset field throws an uninitialized-property
 * exception. The other callbacks do nothing, tracking is off and the parameter map is empty.
 */
package app.peldevik;

import android.content.Context;
import android.view.ViewGroup;



import localization.Localizer;

import de.symetix.mappecc.client.android.common.base.BaseView;
import de.symetix.mappecc.client.android.common.model.PackDataModel;
import de.symetix.mappecc.client.android.common.restclient.models.PackModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Map;

import de.symetix.mappecc.client.android.feature.pack.book.packages.PackagesLayout;
import de.symetix.mappecc.client.android.feature.pack.book.packages.PackagesPresenter;

import kotlin.jvm.internal.Intrinsics;
import tracking.TrackingEvent2;

public final class PeldeVikPostpaidPresenter implements BaseView {
    /**
     * Raw list of PackModel elements, null until the fragment assigns it.
     */
    public ArrayList displayGroupPackList;
    public PeldeVikView peldeVikPostpaidView;

    @Override
    public final void clearState() {
    }

    @Override
    public final TrackingEvent2 getTracker() {
        return TrackingEvent2.DO_NOT_TRACK;
    }

    @Override
    public final void hideLoading() {
    }

    @Override
    public final void onPauseView() {
        // Rebuilds the container with one pack view per pack.
        Collection packList = this.displayGroupPackList;
        if (packList == null) {
            Intrinsics.throwUninitializedPropertyAccessException("displayGroupPackList");
            throw null;
        }
        // An empty list returns without touching the container, so views from an earlier rebuild
        // stay shown.
        if (!packList.isEmpty()) {
            PeldeVikView peldeVikView = this.peldeVikPostpaidView;
            if (peldeVikView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("peldeVikPostpaidView");
                throw null;
            }
            // The view must be a PeldeVikPostpaidFragment; any other PeldeVikView fails here with
            // ClassCastException.
            ViewGroup linearLayout = ((PeldeVikPostpaidFragment) peldeVikView).llPostpaidPeldeVik;
            if (linearLayout == null) {
                Intrinsics.throwUninitializedPropertyAccessException("llPostpaidPeldeVik");
                throw null;
            }
            // Clearing first keeps repeated calls from stacking duplicate pack views.
            linearLayout.removeAllViews();
            ArrayList packModels = this.displayGroupPackList;
            if (packModels == null) {
                Intrinsics.throwUninitializedPropertyAccessException("displayGroupPackList");
                throw null;
            }
            // With three packs, the loop adds three PackagesLayout views in list order.
            for (PackModel packModel : (ArrayList<PackModel>) packModels) {
                PeldeVikView peldeVikView2 = this.peldeVikPostpaidView;
                if (peldeVikView2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("peldeVikPostpaidView");
                    throw null;
                }
                Intrinsics.checkNotNull(packModel);
                PeldeVikPostpaidFragment peldeVikPostpaidFragment = (PeldeVikPostpaidFragment) peldeVikView2;
                Context context = peldeVikPostpaidFragment.context;
                PackagesLayout packView = new PackagesLayout(context);
                // Both localizers come from the new layout and must be non-null. One feeds the
                // PackDataModel and the other the PackagesPresenter.
                Localizer localizer = packView.getLocalizer();
                Intrinsics.checkNotNull(localizer);
                Localizer localizer2 = packView.getLocalizer();
                Intrinsics.checkNotNull(localizer2);
                PackDataModel packDataModel = new PackDataModel(packModel, localizer2);
                new PackagesPresenter(localizer, packView, packDataModel);
                // Each listener is built with its own pack and the hosting fragment.
                packView.setButtonListener(new PostpaidPackButtonListener(packModel, peldeVikPostpaidFragment));
                ViewGroup linearLayout2 = peldeVikPostpaidFragment.llPostpaidPeldeVik;
                if (linearLayout2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("llPostpaidPeldeVik");
                    throw null;
                }
                // Views are appended, so the container shows the packs in the order of
                // displayGroupPackList.
                linearLayout2.addView(packView);
            }
        }
    }

    @Override
    public final void onResumeView() {
    }

    @Override
    public final void refresh() {
    }

    @Override
    public final void showData(Object obj) {
        // Only a PeldeVikView is accepted; any other object fails with ClassCastException.
        PeldeVikView peldeVikView = (PeldeVikView) obj;
        Intrinsics.checkNotNull(peldeVikView);
        // With a non-empty list, onPauseView throws if this is still unset.
        this.peldeVikPostpaidView = peldeVikView;
    }

    @Override
    public final void showError() {
    }

    @Override
    public final Map getParams() {
        return Collections.emptyMap();
    }
}
