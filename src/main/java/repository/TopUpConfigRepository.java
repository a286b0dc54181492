package repository;

/**
 * The top-up settings of the subscription, as the top-up screen's presenter holds them. The
 * screen casts it to usecase.AccountRepository to run its requests.
 */
public interface TopUpConfigRepository {
}
