package repository;

/**
 * Data of the payment choice info screen (the screen itself shows texts only).
 */
public interface PaymentChoiceInfoRepository {
}
