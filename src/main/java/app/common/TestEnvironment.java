package app.common;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public final class TestEnvironment {

    public static final ArrayList pendingA = new ArrayList();
    public static final ArrayList pendingB = new ArrayList();
    public static final ArrayList pendingC = new ArrayList();
    public final static Boolean falseAlias = false;
    public static final Boolean falseValue = false;
    public static AtomicBoolean espressoPresent;
    public static AtomicBoolean unusedFlag;

    /**
     * Check if espresso is on the classpath, i.e. we run UI tests.
     * <p>
     * The result of the first lookup is cached.
     *
     * @return True, if Espresso is on the classpath.
     */
    public static boolean isEspressoPresent() {
        // This is not synchronized. Concurrent first calls may each look up the class, but all of
        // them reach the same answer.
        if (espressoPresent == null) {
            boolean value;
            try {
                Class.forName("androidx.test.espresso.Espresso");
                value = true;
            } catch (Exception e) {
                // Any Exception from the lookup counts as Espresso being absent.
                value = false;
            }
            espressoPresent = new AtomicBoolean(value);
        }
        return espressoPresent.get();
    }

    /** True when JUnit is on the class path (a unit test runs the app); looked up once. */
    public static boolean isJunitPresent() {
        if (unusedFlag == null) {
            boolean value;
            try {
                Class.forName("org.junit.Test");
                value = true;
            } catch (Exception e) {
                value = false;
            }
            unusedFlag = new AtomicBoolean(value);
        }
        return unusedFlag.get();
    }
}
