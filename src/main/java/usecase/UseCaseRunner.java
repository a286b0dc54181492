package usecase;

import app.box7error.Box7ResultHandler;
import app.box7error.UserSessionCache;

import java.util.ArrayList;
import java.util.List;

import repository.RepositoryCallback;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Base of the repositories that load one value: execute (also run and runUseCase) hands the value
 * to a Box7ResultHandler, from the cache when it holds one, else from a new REST call whose answer
 * is cached. cache.setValue(null) forces the next execute to load again; useCases.cancel stops the
 * calls still running (their handlers hear nothing more).
 */
public abstract class UseCaseRunner<T> {
    public final UserSessionCache sessionCache;
    public final UserSessionCache userSessionCache;
    public final ValueCache cache = new ValueCache();
    public final RunningCalls useCases = new RunningCalls();

    protected UseCaseRunner(UserSessionCache sessionCache) {
        this.sessionCache = sessionCache;
        this.userSessionCache = sessionCache;
    }

    /** The REST call that loads the value. */
    protected abstract Call<T> createCall();

    /** The cached value, or null. Without an override nothing is cached. */
    protected T getCachedValue() {
        return null;
    }

    protected void setCachedValue(T value) {
    }

    public void execute(final Box7ResultHandler handler) {
        T cached = getCachedValue();
        if (cached != null) {
            if (handler != null) {
                RepositoryCallback.deliver(handler, cached);
            }
            return;
        }
        final Call<T> call = createCall();
        final RepositoryCallback<T> delegate = new RepositoryCallback<>(handler, this::setCachedValue);
        useCases.add(call);
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> c, Response<T> response) {
                useCases.remove(c);
                delegate.onResponse(c, response);
            }

            @Override
            public void onFailure(Call<T> c, Throwable t) {
                useCases.remove(c);
                if (!c.isCanceled()) {
                    delegate.onFailure(c, t);
                }
            }
        });
    }

    public void run(Box7ResultHandler handler) {
        execute(handler);
    }

    public void runUseCase(Box7ResultHandler handler) {
        execute(handler);
    }

    /** The cached value of this use case. */
    public final class ValueCache {
        public void setValue(T value) {
            setCachedValue(value);
        }
    }

    /** The calls of this use case that may still be running. */
    public static final class RunningCalls {
        private final List<Call<?>> calls = new ArrayList<>();

        synchronized void add(Call<?> call) {
            calls.add(call);
        }

        synchronized void remove(Call<?> call) {
            calls.remove(call);
        }

        /** Cancels the running calls; the tag is not used (null cancels all). */
        public synchronized void cancel(Object tag) {
            for (Call<?> call : calls) {
                call.cancel();
            }
            calls.clear();
        }
    }
}
