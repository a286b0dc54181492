package usecase;

import app.box7error.UserSessionCache;

/**
 * The use case base under the name the callers cast to (UseCaseExecutor); it is a UseCaseRunner.
 */
public abstract class UseCaseExecutor<T> extends UseCaseRunner<T> {
    protected UseCaseExecutor(UserSessionCache sessionCache) {
        super(sessionCache);
    }
}
