package usecase;

import java.util.concurrent.Executor;

import repository.TopUpConfigRepository;

/**
 * The top-up screen's source of the subscription's top-up configuration: the load itself
 * (AccountUseCase) and the executors its runs are handed (background work, main thread delivery).
 */
public final class AccountRepository implements TopUpConfigRepository {
    public final AccountUseCase useCase;
    public final Executor executor;
    public final Executor scheduler;

    public AccountRepository(AccountUseCase useCase, Executor executor, Executor scheduler) {
        this.useCase = useCase;
        this.executor = executor;
        this.scheduler = scheduler;
    }
}
