package repository;

import app.box7error.Box7ResultHandler;

/**
 * Loads what the checkout of a booking needs: the customer (CustomerModel). CustomerRepositoryImpl
 * is one.
 */
public interface CheckoutUseCase {
    void execute(Box7ResultHandler handler);
}
