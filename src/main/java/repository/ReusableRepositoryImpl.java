package repository;

import javax.inject.Inject;

/**
 * The ReusableRepository that UsagesApiBindingModule binds.
 */
public final class ReusableRepositoryImpl implements ReusableRepository {
    @Inject
    public ReusableRepositoryImpl() {
    }
}
