package networkrepo;

import app.loginprefs.LoginSelectionStore;
import app.network2.LoginRequester;

import error2.TrackingHelper;

/**
 * Holds what the login requests need: the requester, the stored login selection and the tracker.
 */
public final class NetworkRepositoryImpl implements NetworkRepository {
    public final LoginRequester loginRequester;
    public final LoginSelectionStore loginSelectionStore;
    public final TrackingHelper trackingHelper;

    public NetworkRepositoryImpl(LoginRequester loginRequester, LoginSelectionStore loginSelectionStore, TrackingHelper trackingHelper) {
        this.loginRequester = loginRequester;
        this.loginSelectionStore = loginSelectionStore;
        this.trackingHelper = trackingHelper;
    }
}
