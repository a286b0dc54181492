/*
 * Keeps one shared, stateless UserFactory in a constant, and the private constructor stops anyone
 * creating the holder.
 */
package app.di3;

public final class ProfileFactoryHolder {
    private ProfileFactoryHolder() {
    }

    public static final UserFactory INSTANCE = new UserFactory();
}
