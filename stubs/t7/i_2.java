// Stands in for the Usercentrics consent SDK (its renamed error type t7.i_2), which no registry serves.
package t7;

/** An error the SDK reports, with its message and cause. */
public class i_2 extends RuntimeException {
    public i_2(String message, Throwable cause) {
        super(message, cause);
    }
}
