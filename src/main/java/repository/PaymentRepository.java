package repository;

/**
 * The balance of the signed-in subscription, as a payment source for bookings. The
 * implementation is PaymentRepositoryImpl, an EventSource and a PaymentChoiceInteractor. As the
 * checkout use case of a pack booking (DrataNoPresenter) it loads the balance (BalanceModel).
 */
public interface PaymentRepository extends CheckoutUseCase {
}
