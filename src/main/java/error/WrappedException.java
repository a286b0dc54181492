/*
 * Throwable that wraps a cause under a required non-null message, which getMessage returns from
 * its own field.
 */
package error;

import kotlin.jvm.internal.Intrinsics;
public final class WrappedException extends Throwable {

    public final String message;

   public WrappedException(String message, Exception ex) {
        super(message, ex);
        Intrinsics.checkNotNullParameter(message, "message");
        this.message = message;
   }

    @Override
    public final String getMessage() {
        return this.message;
    }
}
