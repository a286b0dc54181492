/*
 * Stateless holder whose int constructor ignores its argument.
 */
package pelsavel;

public final class LeaveCommunityDefaults {

    public LeaveCommunityDefaults(int ignored) {
        this();
    }

    private LeaveCommunityDefaults() {
    }
}
