package app.multilogin.confirmpassword;

/**
 * Companion holder created by {@link ConfirmPasswordPresenterImpl}.
 */
public final class ConfirmPasswordConstants {

    /**
     * The argument is ignored; this only delegates to the private constructor.
     */
    public ConfirmPasswordConstants(int i) {
        this();
    }

    /**
     * Private, so instances come only through the int constructor.
     */
    private ConfirmPasswordConstants() {
	}
}
