package od;

/**
 * The services of the consent screens. The implementation is ApiServiceHolder.
 */
public interface ServiceContainer {
}
