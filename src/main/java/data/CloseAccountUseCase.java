package data;

import java.util.concurrent.Executor;

import app.box7error.Box7ResultHandler;

/**
 * A load of the personal area that starts as soon as it is created and reports to the given
 * handler. Kind 0 loads the brand tariff type properties (cached per session by the repository).
 */
public final class CloseAccountUseCase {

    public final UseCaseFactoryImpl factory;
    public final Box7ResultHandler handler;
    public final Executor ioScheduler;
    public final Executor mainScheduler;
    public final int kind;

    public CloseAccountUseCase(UseCaseFactoryImpl factory, Box7ResultHandler handler, Executor ioScheduler, Executor mainScheduler, int kind) {
        this.factory = factory;
        this.handler = handler;
        this.ioScheduler = ioScheduler;
        this.mainScheduler = mainScheduler;
        this.kind = kind;
        factory.brandTariffRepository.execute(handler);
    }
}
