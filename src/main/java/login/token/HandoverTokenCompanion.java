/*
 * Companion type whose int constructor ignores its argument and delegates to the private
 * no-argument constructor.
 */
package login.token;

public final class HandoverTokenCompanion {

    public HandoverTokenCompanion(int i) {
        this();
    }

    private HandoverTokenCompanion() {
    }
}
