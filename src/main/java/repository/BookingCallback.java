package repository;

import app.box7error.Box7ResultHandler;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit callback of a pack booking call (kind 1: cancelling a pack): hands the outcome to the
 * screen's Box7ResultHandler as a Box7Result, as RepositoryCallback does.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class BookingCallback implements Callback {
    public final PackBookingRepositoryImpl repository;
    public final int kind;
    private final RepositoryCallback delegate;

    public BookingCallback(Box7ResultHandler handler, PackBookingRepositoryImpl repository, int kind) {
        this.repository = repository;
        this.kind = kind;
        this.delegate = new RepositoryCallback(handler);
    }

    @Override
    public final void onResponse(Call call, Response response) {
        delegate.onResponse(call, response);
    }

    @Override
    public final void onFailure(Call call, Throwable t) {
        delegate.onFailure(call, t);
    }
}
