package callback;

import io.Logger;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles the answer to a posted performance timing: the result is only logged, a failed post is
 * not repeated.
 */
public final class PerformanceTimingCallback implements Callback<Void> {

    @Override
    public void onResponse(final Call<Void> call, final Response<Void> response) {
        Logger.INSTANCE.log("performance timings posted: " + response.code(), new Object[0]);
    }

    @Override
    public void onFailure(final Call<Void> call, final Throwable t) {
        Logger.INSTANCE.log("performance timings not posted: " + t, new Object[0]);
    }
}
