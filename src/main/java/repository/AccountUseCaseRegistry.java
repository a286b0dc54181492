package repository;

/**
 * The account use cases of the signed-in subscription. The implementation is
 * usecase.AccountUseCase.
 */
public interface AccountUseCaseRegistry {
}
