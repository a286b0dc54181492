package app.zaltelio;

/**
 * Companion of LoginForNoIccidActivity; it holds nothing.
 */
public final class LoginForNoIccidCompanion {

    /**
     * The int is ignored; it only gives outside code a way to reach the private constructor.
     */
    public LoginForNoIccidCompanion(int i) {
        this();
    }

    private LoginForNoIccidCompanion() {
    }
}
