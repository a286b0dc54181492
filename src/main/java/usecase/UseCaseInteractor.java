package usecase;

import app.box7error.Box7ResultHandler;

/**
 * A use case the payment choice screen runs: execute hands its value to the handler.
 * repository.PaymentRepositoryImpl is one (the balance).
 */
public interface UseCaseInteractor {
    void execute(Box7ResultHandler handler);
}
