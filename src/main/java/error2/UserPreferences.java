package error2;

/**
 * The user's stored app settings. The app binds it to app.loginprefs.OnBoardingStore.
 */
public interface UserPreferences {

    /** The last time the app was online, or null when it never was. */
    String getLastOnlineDateTime();

    /** Whether the voucher scanner tutorial was shown once already. */
    boolean isCameraTutorialShowed();

    void setCameraTutorialShowed(boolean showed);
}
