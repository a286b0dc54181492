/*
 * Holds one shared UserSettingsFactory in a static field; not instantiable outside.
 */
package app.di3;

public final class UserSettingsHolder {
  public static final UserSettingsFactory factory = new UserSettingsFactory();

  private UserSettingsHolder() {
  }
}
