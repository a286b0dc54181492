/*
 * Keeps one shared, stateless UserSessionFactory in a constant, and the private constructor stops
 * anyone creating the holder.
 */
package app.di3;

public final class UserSessionFactoryHolder {
    private UserSessionFactoryHolder() {
    }

    public static final UserSessionFactory INSTANCE = new UserSessionFactory();
}
