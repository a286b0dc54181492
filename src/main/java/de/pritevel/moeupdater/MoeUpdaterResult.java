/*
 * Represents the outcome of an update attempt. It can be a fetched value (UPDATE), the shared
 * NO_UPDATE constant, or a FAILURE that carries either a numeric code or a Throwable, each with
 * the URI involved. The static factories choose the matching constructor.
 */
package de.pritevel.moeupdater;

import com.google.common.base.MoreObjects;

public class MoeUpdaterResult {

    /**
     * Shared instance whose value is null and whose URI is an empty string.
     */
    public static final MoeUpdaterResult NO_UPDATE = new MoeUpdaterResult(
	    null, MoeUpdaterResultType.NO_UPDATE, "");
    /**
     * This is the only non-final field, and it stays null except in the Throwable constructor.
     */
    private Throwable exception = null;
    /**
     * Holds -1 unless the result was built through the int-code failure path.
     */
    private final int code;
    private final String value;
    private final MoeUpdaterResultType type;
    private final String uri;

    /**
     * A code failure stores an empty string as its value, while a Throwable failure stores null,
     * so the two kinds never compare equal.
     */
    public MoeUpdaterResult(final int code, final String uri) {
	super();
	this.code = code;
	this.exception = null;
	this.value = "";
	this.type = MoeUpdaterResultType.FAILURE;
	this.uri = uri;
    }

    private MoeUpdaterResult(final String value,
	    final MoeUpdaterResultType type, final String uri) {
	super();
	this.value = value;
	this.type = type;
	this.uri = uri;
	this.code = -1;
    }

    private MoeUpdaterResult(final Throwable exception, final String uri) {
	super();
	this.exception = exception;
	this.type = MoeUpdaterResultType.FAILURE;
	this.value = null;
	this.uri = uri;
	this.code = -1;
    }

    public static MoeUpdaterResult forFailure(final int code, final String uri) {
	return new MoeUpdaterResult(code, uri);
    }

    public static MoeUpdaterResult forFailure(final Throwable exception,
	    final String uri) {
	return new MoeUpdaterResult(exception, uri);
    }

    public static MoeUpdaterResult forValue(final String value,
	    final String uri) {
	return new MoeUpdaterResult(value, MoeUpdaterResultType.UPDATE, uri);
    }

    /**
     * Code and URI are ignored here, so forFailure(404, "a") equals forFailure(500, "b").
     */
    @Override
    public boolean equals(final Object obj) {
	if (this == obj) {
	    return true;
	}
	if (obj == null) {
	    return false;
	}
	if (getClass() != obj.getClass()) {
	    return false;
	}
	final MoeUpdaterResult other = (MoeUpdaterResult) obj;
	if (type != other.type) {
	    return false;
	}
	if (value != null) {
	    if (!value.equals(other.value)) {
		return false;
	    }
	} else {
	    if (other.value != null) {
		return false;
	    }
	}
	if (exception != null) {
	    if (!exception.equals(other.exception)) {
		return false;
	    }
	} else {
	    if (other.exception != null) {
		return false;
	    }
	}
	return true;
    }

    public int getCode() {
	return code;
    }

    public Throwable getException() {
	return exception;
    }

    public MoeUpdaterResultType getResultType() {
	return type;
    }

    public String getUri() {
	return uri;
    }

    public String getValue() {
	return value;
    }

    /**
     * Hashes the same three fields that equals compares, which keeps the two consistent.
     */
    @Override
    public int hashCode() {
	int result = type.hashCode();
	result = 31 * result + (value != null ? value.hashCode() : 0);
	result = 31 * result + (exception != null ? exception.hashCode() : 0);
	return result;
    }

    /**
     * Only UPDATE counts as success, so NO_UPDATE returns false.
     */
    public boolean isSuccessful() {
	return MoeUpdaterResultType.UPDATE == type;
    }

    @Override
    public String toString() {
	return MoreObjects.toStringHelper(this).add("type", type).add("value", value)
		.add("exception", exception).toString();
    }

}
