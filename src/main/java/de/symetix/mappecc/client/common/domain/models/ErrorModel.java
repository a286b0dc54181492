package de.symetix.mappecc.client.common.domain.models;

/**
 * An error of a backend call as the app's domain sees it: the backend's error message (its code).
 */
public final class ErrorModel {

    private final String message;

    public ErrorModel(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ErrorModel && java.util.Objects.equals(message, ((ErrorModel) o).message);
    }

    @Override
    public int hashCode() {
        return message != null ? message.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "ErrorModel(message=" + message + ")";
    }
}
