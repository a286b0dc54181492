package app.usecase;

import app.box7error.Box7ResultHandler;

import usecase.UseCaseRunner;

/**
 * One run of a use case, started by the constructor: the use case's value goes to the handler.
 */
public final class ServiceCall {
    public final UseCaseRunner<?> useCase;
    public final Box7ResultHandler handler;

    public ServiceCall(UseCaseRunner<?> useCase, Box7ResultHandler handler) {
        this.useCase = useCase;
        this.handler = handler;
        useCase.execute(handler);
    }
}
