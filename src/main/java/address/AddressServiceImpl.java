/*
 * Sends a postal address to the backend for validation through AddressesApi, queuing the call so
 * that the result reaches the caller's handler later through RepositoryCallback.
 */
package address;

import app.box7error.Box7ResultHandler;

import de.symetix.mappecc.client.android.common.restclient.apis.AddressesApi;
import de.symetix.mappecc.client.android.common.restclient.models.AddressModel;

import repository.RepositoryCallback;

/**
 * Address validation through AddressesApi.
 */
public final class AddressServiceImpl implements AddressService {
    public final AddressesApi api;

    public AddressServiceImpl(AddressesApi api) {
        this.api = api;
    }

    /** Validates the address; the handler gets the AddressValidationResult. */
    public final void validateAddress(AddressModel address, Box7ResultHandler callback) {
        // The fixed arguments match those of the login account calls, and enqueue returns at once.
        api.validateAddressWithBrandUsingPOST("2", "ayyildiz", address, "b2p-apps")
                .enqueue(new RepositoryCallback<>(callback));
    }
}
