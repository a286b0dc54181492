package repository;

/**
 * A repository kept for reuse (UsagesApiBindingModule binds it, @Reusable, to ReusableRepositoryImpl).
 */
public interface ReusableRepository {
}
