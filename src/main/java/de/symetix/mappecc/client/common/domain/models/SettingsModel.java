package de.symetix.mappecc.client.common.domain.models;

/**
 * App settings chosen at login: whether the offline mode is on.
 */
public final class SettingsModel {

    private boolean offlineModeActivated;

    public SettingsModel() {
    }

    public boolean isOfflineModeActivated() {
        return offlineModeActivated;
    }

    public void setOfflineModeActivated(boolean offlineModeActivated) {
        this.offlineModeActivated = offlineModeActivated;
    }
}
