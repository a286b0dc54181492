/*
 * Sends pack bookings, substitutions, payment-method changes and partner-pack connections through
 * PacksApi for the subscription id that apiConfig supplies. Each call is enqueued with a
 * RepositoryCallback that has no body consumer, so every result goes straight to the handler and
 * nothing is cached. submitDrataNo and bookPartnerPack only delegate to substitutePack and
 * connectPartnerPack.
 */
package repository;

import app.box7error.Box7ResultHandler;

import de.symetix.mappecc.client.android.common.restclient.apis.PacksApi;
import de.symetix.mappecc.client.android.common.restclient.models.ChangePackModel;
import de.symetix.mappecc.client.android.common.restclient.models.PartnerPackConnector;
import de.symetix.mappecc.client.android.common.restclient.models.SubstitutePackModel;

/**
 * Pack bookings through PacksApi; every result goes to the given handler.
 */
public final class PackBookingRepositoryImpl implements AccountRepository2 {
    public final PacksApi packApi;
    /**
     * Supplies the subscription id placeholder put into every request.
     */
    public final ApiConfig apiConfig;

    public PackBookingRepositoryImpl(PacksApi packApi, ApiConfig apiConfig) {
        this.packApi = packApi;
        this.apiConfig = apiConfig;
    }

    @Override
    public void bookPack(SubstitutePackModel model, Box7ResultHandler callback) {
        // Uses service version "4", as do substitution and change; the partner-pack connection
        // uses "2".
        packApi.bookPackWithBrandUsingPOST("4", "ayyildiz", apiConfig.getSubscription_ID_Placeholder(), model, "b2p-apps")
                .enqueue(new RepositoryCallback<>(callback));
    }

    @Override
    public void substitutePack(SubstitutePackModel model, Box7ResultHandler callback) {
        packApi.substitutePackWithBrandUsingPUT("4", "ayyildiz", apiConfig.getSubscription_ID_Placeholder(), model, "b2p-apps")
                .enqueue(new RepositoryCallback<>(callback));
    }

    @Override
    public void submitDrataNo(SubstitutePackModel model, Box7ResultHandler callback) {
        // Sends the same PUT as substitutePack, and the handler gets the same result.
        substitutePack(model, callback);
    }

    @Override
    public void changePack(ChangePackModel model, Box7ResultHandler callback) {
        // The body is a ChangePackModel and goes to its own PUT endpoint, separate from
        // substitution.
        packApi.changePackWithBrandUsingPUT("4", "ayyildiz", apiConfig.getSubscription_ID_Placeholder(), model, "b2p-apps")
                .enqueue(new RepositoryCallback<>(callback));
    }

    @Override
    public void connectPartnerPack(PartnerPackConnector connector, Box7ResultHandler callback) {
        // Service version "2" here, unlike the "4" of the other pack calls.
        packApi.connectPartnerPackWithBrandUsingPOST("2", "ayyildiz", apiConfig.getSubscription_ID_Placeholder(), connector, "b2p-apps")
                .enqueue(new RepositoryCallback<>(callback));
    }

    @Override
    public void bookPartnerPack(PartnerPackConnector connector, Box7ResultHandler callback) {
        connectPartnerPack(connector, callback);
    }
}
