package repository;

import app.box7error.Box7ResultHandler;

import de.symetix.mappecc.client.android.common.restclient.apis.AddressesApi;
import de.symetix.mappecc.client.android.common.restclient.models.AddressModel;

/**
 * Address validation and change through AddressesApi.
 */
public final class AddressRepositoryImpl implements AddressRepository {
    public final AddressesApi api;

    public AddressRepositoryImpl(AddressesApi api) {
        this.api = api;
    }

    /** Validates the address; the handler gets the AddressValidationResult. */
    public final void checkAddress(AddressModel address, Box7ResultHandler callback) {
        api.validateAddressWithBrandUsingPOST("2", "ayyildiz", address, "b2p-apps")
                .enqueue(new RepositoryCallback<>(callback));
    }

    /** Replaces the customer's address with the given id. */
    public final void updateAddress(AddressModel address, String addressId, Box7ResultHandler callback) {
        api.updateAddressWithBrandUsingPUT("2", "ayyildiz", "my_customer_id", addressId, address, "b2p-apps")
                .enqueue(new RepositoryCallback<>(callback));
    }
}
