/*
 * Keeps one shared, stateless SimSerialFactory in a constant, and the private constructor stops
 * anyone creating the holder.
 */
package app.di3;

public final class SimFactoryHolder {
    private SimFactoryHolder() {
    }

    public static final SimSerialFactory INSTANCE = new SimSerialFactory();
}
