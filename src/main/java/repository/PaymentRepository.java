package repository;

/**
 * The balance of the signed-in subscription, as a payment source for bookings. The
 * implementation is PaymentRepositoryImpl, an EventSource and a PaymentChoiceInteractor.
 */
public interface PaymentRepository {
}
