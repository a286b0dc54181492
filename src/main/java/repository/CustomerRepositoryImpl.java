package repository;

import app.box7error.Box7ResultHandler;
import app.box7error.UserSessionCache;

import de.symetix.mappecc.client.android.common.restclient.apis.CustomersApi;
import de.symetix.mappecc.client.android.common.restclient.models.CustomerModel;

import retrofit2.Call;

import usecase.UseCaseExecutor;

/**
 * Loads the customer through CustomersApi and keeps it in the session cache; a cached customer is
 * handed out without a call. An update replaces the cached customer with the server's answer.
 */
public final class CustomerRepositoryImpl extends UseCaseExecutor<CustomerModel> implements CustomerRepository, CheckoutUseCase {
    public final CustomersApi api;

    public CustomerRepositoryImpl(CustomersApi api, UserSessionCache sessionCache) {
        super(sessionCache);
        this.api = api;
    }

    @Override
    protected Call<CustomerModel> createCall() {
        return api.getCustomerWithBrandUsingGET("2", "ayyildiz", "my_customer_id", "b2p-apps");
    }

    @Override
    protected CustomerModel getCachedValue() {
        return sessionCache.customer;
    }

    @Override
    protected void setCachedValue(CustomerModel value) {
        sessionCache.setCustomer(value);
    }

    @Override
    public final void loadCustomer(Box7ResultHandler callback) {
        execute(callback);
    }

    @Override
    public final void load(Box7ResultHandler callback) {
        execute(callback);
    }

    /** Sends the changed customer data; customerId null means the signed-in customer. */
    public final void updateCustomer(CustomerModel customer, String customerId, Box7ResultHandler callback) {
        String id = customerId != null ? customerId : "my_customer_id";
        api.updateCustomerWithBrandUsingPUT("2", "ayyildiz", id, customer, "b2p-apps")
                .enqueue(new RepositoryCallback<>(callback, this::setCachedValue));
    }
}
