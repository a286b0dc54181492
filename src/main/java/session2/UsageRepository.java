package session2;

/**
 * The repository of the usage data. UsagesApiBindingModule binds it to SessionHolder.
 */
public interface UsageRepository {
}
