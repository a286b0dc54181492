package result;

import com.google.gson.Gson;

import de.symetix.mappecc.client.android.common.restclient.models.ErrorModel;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.Date;

import org.joda.time.DateTime;

import okhttp3.ResponseBody;

import retrofit2.Response;

/**
 * Outcome of one REST call, as Box7ResultHandler dispatches it.
 *
 * status: 0 success, 1 client error (4xx other than 401/403), 2 maintenance (503), 3 unauthorized
 * (401), 4 server error (other 5xx), 5 flight mode, 6 forbidden (403), 7 redirect (3xx), -1 no
 * answer (errorCode -2: no connection, -3: timeout, -4: request not made).
 * The HTTP code stands in code, statusCode and httpStatus; the error body (an ErrorModel) in
 * error, data, payload, errorModel and errorBox7 (set them with setError).
 */
public final class Box7Result {
    public static final int STATUS_UNEXPECTED = -1;
    public static final int STATUS_SUCCESS = 0;
    public static final int STATUS_NON_FATAL = 1;
    public static final int STATUS_MAINTENANCE = 2;
    public static final int STATUS_UNAUTHORIZED = 3;
    public static final int STATUS_SERVER_ERROR = 4;
    public static final int STATUS_FLIGHT_MODE = 5;
    public static final int STATUS_FORBIDDEN = 6;
    public static final int STATUS_REDIRECT = 7;

    public static final int ERROR_NO_CONNECTION = -2;
    public static final int ERROR_TIMEOUT = -3;
    public static final int ERROR_NOT_SENT = -4;

    public int status;
    public int errorCode;

    public int code;
    public int statusCode;
    public int httpStatus;

    public Object error;
    public Object data;
    public Object payload;
    public Object errorModel;
    public Object errorBox7;

    /** The server time of the answer (its Date header), or the local time when it has none. */
    public Object timestamp;
    /** The retrofit2.Response, or null when no answer came. */
    public Object response;
    public Throwable throwable;

    public Box7Result(int status) {
        this.status = status;
    }

    /** Result of a call that got an answer. */
    public static Box7Result fromResponse(Response<?> response) {
        int http = response.code();
        Box7Result result = new Box7Result(statusOf(http));
        result.setHttpCode(http);
        result.response = response;
        Date date = response.headers().getDate("Date");
        result.timestamp = date != null ? new DateTime(date.getTime()) : DateTime.now();
        if (!response.isSuccessful()) {
            result.setError(readError(response.errorBody()));
        }
        return result;
    }

    /** Result of a call that got no answer. */
    public static Box7Result fromFailure(Throwable t) {
        Box7Result result = new Box7Result(STATUS_UNEXPECTED);
        result.throwable = t;
        if (t instanceof UnknownHostException || t instanceof ConnectException) {
            result.errorCode = ERROR_NO_CONNECTION;
        } else if (t instanceof SocketTimeoutException) {
            result.errorCode = ERROR_TIMEOUT;
        }
        result.timestamp = DateTime.now();
        return result;
    }

    public static int statusOf(int http) {
        if (http >= 200 && http < 300) {
            return STATUS_SUCCESS;
        }
        if (http >= 300 && http < 400) {
            return STATUS_REDIRECT;
        }
        if (http == 401) {
            return STATUS_UNAUTHORIZED;
        }
        if (http == 403) {
            return STATUS_FORBIDDEN;
        }
        if (http == 503) {
            return STATUS_MAINTENANCE;
        }
        if (http >= 500) {
            return STATUS_SERVER_ERROR;
        }
        return STATUS_NON_FATAL;
    }

    private static ErrorModel readError(ResponseBody body) {
        if (body == null) {
            return null;
        }
        try {
            String json = body.string();
            if (json.trim().isEmpty()) {
                return null;
            }
            return new Gson().fromJson(json, ErrorModel.class);
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    public void setHttpCode(int http) {
        this.code = http;
        this.statusCode = http;
        this.httpStatus = http;
    }

    public void setError(Object error) {
        this.error = error;
        this.data = error;
        this.payload = error;
        this.errorModel = error;
        this.errorBox7 = error;
    }

    public boolean isSuccessful() {
        return status == STATUS_SUCCESS;
    }

    public boolean isSuccess() {
        return isSuccessful();
    }

    /** True when the same request may be sent again: no answer came, or the server failed. */
    public boolean isRetry() {
        return status == STATUS_UNEXPECTED || status == STATUS_SERVER_ERROR || status == STATUS_MAINTENANCE;
    }

    public boolean canRetry() {
        return isRetry();
    }
}
