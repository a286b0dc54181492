/*
 * Presenter whose only working hook is hideLoading, which opens a ConnectionDetailBottomSheet for
 * the connection that the attached screen holds. The other lifecycle and data hooks do nothing.
 * Tracking is switched off and no tracking params are sent. The view given to the constructor must
 * be a SytaZaActivity at runtime, because hideLoading casts it to reach the connection model and
 * the fragment manager.
 */
package sytaza;

import app.community.connection.ConnectionDetailBottomSheet;

import android.os.Bundle;

import androidx.annotation.NonNull;

import de.symetix.mappecc.client.android.feature.community.activeConnectionDetail.SytaZaActivity;
import de.symetix.mappecc.client.common.domain.models.LocalCommunityConnectionModel;

import java.util.Collections;
import java.util.Map;

import tracking.TrackingEvent2;

public final class SytaZaPresenterImpl implements SytaZaPresenter {

    public final SytaZaView view;

    public SytaZaPresenterImpl(@NonNull SytaZaView view) {
        this.view = view;
    }

    @Override
    public void clearState() {
    }

    @Override
    public void refresh() {
    }

    @Override
    public void onResumeView() {
    }

    @Override
    public void onPauseView() {
    }

    @Override
    public void showData(Object data) {
    }

    @Override
    public void showError() {
    }

    @Override
    public void hideLoading() {
        // Throws ClassCastException if the view passed to the constructor is not a SytaZaActivity.
        final SytaZaActivity activity = (SytaZaActivity) view;
        final LocalCommunityConnectionModel connectionModel = activity.getConnectionModel();
        final ConnectionDetailBottomSheet bottomSheet = new ConnectionDetailBottomSheet();
        final Bundle bundle = new Bundle();
        // The model travels to the sheet as a serializable argument under this key, so its class
        // must stay Serializable.
        bundle.putSerializable("community_active_connection_item", connectionModel);
        bottomSheet.setArguments(bundle);
        // show the bottom sheet only once
        if (activity.getSupportFragmentManager().findFragmentByTag("SytaZaBottomSheet") == null) {
            // Uses the same tag that the lookup above searches for, so a repeated hideLoading
            // finds this sheet and does not add a second one.
            bottomSheet.show(activity.getSupportFragmentManager(), "SytaZaBottomSheet");
        }
    }

    @Override
    public TrackingEvent2 getTracker() {
        return TrackingEvent2.DO_NOT_TRACK;
    }

    @Override
    public Map<String, String> getParams() {
        return Collections.emptyMap();
    }
}
