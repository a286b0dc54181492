package repository;

import app.box7error.Box7ResultHandler;

/**
 * Loads what the payment choice screen offers: the balance (BalanceModel).
 */
public interface PaymentChoiceInteractor {
    void fetchBalance(Box7ResultHandler handler);
}
