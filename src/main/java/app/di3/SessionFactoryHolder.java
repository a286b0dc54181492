/*
 * Keeps one shared, stateless SessionFactory in a constant, and the private constructor stops
 * anyone creating the holder.
 */
package app.di3;

public final class SessionFactoryHolder {
    private SessionFactoryHolder() {
    }

    public static final SessionFactory INSTANCE = new SessionFactory();
}
