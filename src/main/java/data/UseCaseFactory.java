package data;

/**
 * Source of the personal area's background loads (see UseCaseFactoryImpl).
 */
public interface UseCaseFactory {
}
