package app.box7error;

import repository.RepositoryCallback;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit callback of the screens' REST calls: hands the outcome to a Box7ResultHandler as a
 * Box7Result (see RepositoryCallback, which does the work).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ConsentsCallback implements Callback {
    private final RepositoryCallback delegate;

    public ConsentsCallback(Box7ResultHandler handler) {
        this.delegate = new RepositoryCallback(handler);
    }

    @Override
    public void onResponse(Call call, Response response) {
        delegate.onResponse(call, response);
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        delegate.onFailure(call, t);
    }
}
