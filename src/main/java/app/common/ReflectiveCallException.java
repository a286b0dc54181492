/*
 * Checked exception carrying the name of a method whose reflective call failed.
 */
package app.common;

@SuppressWarnings("serial")
public final class ReflectiveCallException extends Exception {


    public ReflectiveCallException(String methodName) {
        super(methodName);
    }

}
