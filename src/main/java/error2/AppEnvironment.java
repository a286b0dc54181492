package error2;

/**
 * Facts about the installed app that go with the tracked events.
 */
public interface AppEnvironment {

    /** The installed version name, e.g. "5.2.0", or "" when it cannot be read. */
    String getAppVersion();
}
