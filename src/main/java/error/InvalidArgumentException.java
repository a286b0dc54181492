/*
 * Throwable carrying a message that is either given directly or built from a key and the rejected
 * value; key amount with value 5 gives "invalid value 5 passed for amount ".
 */
package error;

import kotlin.jvm.internal.Intrinsics;
public final class InvalidArgumentException extends Throwable {
    // every value of kind builds the same exception
    public InvalidArgumentException(String message, int kind) {
        super(message);
        Intrinsics.checkNotNullParameter(message, "message");
    }

    public InvalidArgumentException(String key, Object value) {
        super("invalid value " + value + " passed for " + key + " ");
        Intrinsics.checkNotNullParameter(value, "passedValue");
    }
}
