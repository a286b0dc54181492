// Stands in for the Usercentrics consent SDK's error type (com.usercentrics.sdk.errors.UsercentricsError), which no registry serves.
package com.usercentrics.sdk.errors;

/**
 * The error the consent SDK hands to a failure callback. The stand-in SDK never fails, so none is
 * ever created by it.
 */
public class UsercentricsError extends Exception {
    public UsercentricsError(String message, Throwable cause) {
        super(message, cause);
    }
}
