package repository;

/**
 * The signed-in subscription (SubscriptionModel). The calls are made through
 * SubscriptionModelRepositoryImpl, which is a UseCaseExecutor.
 */
public interface SubscriptionModelRepository {
}
