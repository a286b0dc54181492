package repository;

import app.box7error.Box7ResultHandler;

import java.util.function.Consumer;

import result.Box7Result;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Hands the outcome of a REST call to a Box7ResultHandler as a Box7Result: the body on success,
 * the error model on failure. onSuccessBody, when given, sees a successful body first (for
 * caching). A null handler only lets the body be cached.
 */
public final class RepositoryCallback<T> implements Callback<T> {
    private final Box7ResultHandler handler;
    private final Consumer<T> onSuccessBody;

    public RepositoryCallback(Box7ResultHandler handler) {
        this(handler, null);
    }

    public RepositoryCallback(Box7ResultHandler handler, Consumer<T> onSuccessBody) {
        this.handler = handler;
        this.onSuccessBody = onSuccessBody;
    }

    /** Gives an already known value to the handler as a successful result. */
    public static void deliver(Box7ResultHandler handler, Object value) {
        Box7Result result = new Box7Result(Box7Result.STATUS_SUCCESS);
        result.setHttpCode(200);
        result.timestamp = org.joda.time.DateTime.now();
        handler.fromCache = true;
        handler.handleResult(result, value);
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        Box7Result result = Box7Result.fromResponse(response);
        T body = response.body();
        if (result.isSuccessful() && onSuccessBody != null) {
            onSuccessBody.accept(body);
        }
        if (handler != null) {
            handler.handleResult(result, result.isSuccessful() ? body : null);
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        if (handler != null) {
            handler.handleResult(Box7Result.fromFailure(t), null);
        }
    }
}
