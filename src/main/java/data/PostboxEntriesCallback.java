package data;

import app.box7error.Box7ResultHandler;

import repository.RepositoryCallback;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit callback of the postbox entries search: hands the outcome to the screen's use case as a
 * Box7Result (see RepositoryCallback, which does the work). The repository keeps no state of its
 * own, so it only travels along.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class PostboxEntriesCallback implements Callback {
    public final PostboxEntriesRepository repository;
    private final RepositoryCallback delegate;

    public PostboxEntriesCallback(Box7ResultHandler handler, PostboxEntriesRepository repository) {
        this.repository = repository;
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
