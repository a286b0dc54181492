package repository;

import app.box7error.Box7ResultHandler;

/**
 * Customer data (name, addresses, e-mail) of the signed-in customer.
 */
public interface CustomerRepository {
    /** Loads the customer; the handler gets the CustomerModel. */
    void loadCustomer(Box7ResultHandler callback);

    /** Same as loadCustomer. */
    void load(Box7ResultHandler callback);
}
