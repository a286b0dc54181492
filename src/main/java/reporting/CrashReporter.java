package reporting;

/**
 * Reports crashes; injected into B2PActivity.crashReporter.
 */
public interface CrashReporter {
}
