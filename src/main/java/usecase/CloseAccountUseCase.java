package usecase;

import app.box7error.Box7ResultHandler;

import dispatchers.DispatcherProvider;

import java.util.concurrent.Executor;

import localization.Localizer;

/**
 * One run of a use case, started by the constructor: the use case's value goes to the handler.
 */
public final class CloseAccountUseCase {
    public final UseCaseRunner<?> useCase;
    public final Box7ResultHandler handler;

    public CloseAccountUseCase(UseCaseRunner<?> useCase, Box7ResultHandler handler) {
        this.useCase = useCase;
        this.handler = handler;
        useCase.execute(handler);
    }

    /**
     * Same, in the argument order of the screens that also hand over their texts and dispatchers
     * (which the run does not need); kind names the screen's step.
     */
    public CloseAccountUseCase(Box7ResultHandler handler, UseCaseRunner<?> useCase, Localizer localizer, DispatcherProvider dispatcherProvider, int kind) {
        this(useCase, handler);
    }

    /**
     * The top-up screen's run: the repository's top-up configuration load; its executors and the
     * kind are handed over but the load does not need them.
     */
    public CloseAccountUseCase(AccountRepository repository, Box7ResultHandler handler, Executor executor, Executor scheduler, int kind) {
        this(repository.useCase, handler);
    }
}
