package subscriptioncache;

import app.loginprefs.LoginSelectionStore;
import app.network2.LoginRequester;
import app.sim.SimDataManager;

import de.symetix.mappecc.client.common.domain.models.UserModel;

import storage.Ib2pModelStorage;

/**
 * Holds what the subscription data of the login needs: the login requester, the SIM data, the
 * stored login selection, the model storage and the user.
 */
public final class SubscriptionCacheStoreImpl implements SubscriptionCacheStore {
    public final LoginRequester loginRequester;
    public final SimDataManager simDataManager;
    public final LoginSelectionStore loginSelectionStore;
    public final Ib2pModelStorage modelStorage;
    public final UserModel userModel;

    public SubscriptionCacheStoreImpl(LoginRequester loginRequester, SimDataManager simDataManager, LoginSelectionStore loginSelectionStore, Ib2pModelStorage modelStorage, UserModel userModel) {
        this.loginRequester = loginRequester;
        this.simDataManager = simDataManager;
        this.loginSelectionStore = loginSelectionStore;
        this.modelStorage = modelStorage;
        this.userModel = userModel;
    }
}
