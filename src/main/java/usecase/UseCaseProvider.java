package usecase;

/**
 * The third party service (barring) settings of the signed-in subscription. The implementation is
 * UseCaseProviderImpl.
 */
public interface UseCaseProvider {
}
