package de.symetix.mappecc.client.common.domain.models.results;

import de.symetix.mappecc.client.common.domain.models.ErrorModel;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The result of a repository call: a value with where it came from and when (Success), a failed
 * login (LoginError), no network (NetworkError) or another error (GenericError).
 */
public abstract class ResultWrapper {

    /** Where a value came from: the backend or the local database. */
    public enum DataSource {
        WEB,
        DATABASE
    }

    private ResultWrapper() {
    }

    public static final class Success<T> extends ResultWrapper {
        private final T value;
        private final DataSource dataSource;
        private final long timeStamp;

        public Success(T value, DataSource dataSource, long timeStamp) {
            this.value = value;
            this.dataSource = dataSource;
            this.timeStamp = timeStamp;
        }

        /** Kotlin default-argument form: bit 2 defaults the source to WEB, bit 4 the time to now. */
        public Success(T value, DataSource dataSource, long timeStamp, int mask, DefaultConstructorMarker marker) {
            this(value, (mask & 2) != 0 ? DataSource.WEB : dataSource, (mask & 4) != 0 ? System.currentTimeMillis() : timeStamp);
        }

        public T getValue() {
            return value;
        }

        public DataSource getDataSource() {
            return dataSource;
        }

        public long getTimeStamp() {
            return timeStamp;
        }

        @Override
        public String toString() {
            return "Success(value=" + value + ", dataSource=" + dataSource + ", timeStamp=" + timeStamp + ")";
        }
    }

    public static final class LoginError extends ResultWrapper {
        private final LoginResultState type;

        public LoginError(LoginResultState type) {
            this.type = type;
        }

        public LoginResultState getType() {
            return type;
        }

        @Override
        public String toString() {
            return "LoginError(type=" + type + ")";
        }
    }

    public static final class GenericError extends ResultWrapper {
        private final Integer code;
        private final ErrorModel error;
        private final LoginResultState type;

        public GenericError(Integer code, ErrorModel error, LoginResultState type) {
            this.code = code;
            this.error = error;
            this.type = type;
        }

        /** Kotlin default-argument form: bit 1 defaults the code, bit 2 the error, bit 4 the type, each to null. */
        public GenericError(Integer code, ErrorModel error, LoginResultState type, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? null : code, (mask & 2) != 0 ? null : error, (mask & 4) != 0 ? null : type);
        }

        public Integer getCode() {
            return code;
        }

        public ErrorModel getError() {
            return error;
        }

        public LoginResultState getType() {
            return type;
        }

        @Override
        public String toString() {
            return "GenericError(code=" + code + ", error=" + error + ", type=" + type + ")";
        }
    }

    public static final class NetworkError extends ResultWrapper {
        public NetworkError() {
        }

        @Override
        public String toString() {
            return "NetworkError";
        }
    }
}
