package repository;

import app.box7error.Box7ResultHandler;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit callback of the bank account change: hands the outcome to the screen's handler as a
 * Box7Result (see RepositoryCallback, which does the work). The account repository keeps no state
 * of its own, so it only travels along.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class AccountCallback implements Callback {
    public final AccountRepository repository;
    private final RepositoryCallback delegate;

    public AccountCallback(Box7ResultHandler handler, AccountRepository repository) {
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
