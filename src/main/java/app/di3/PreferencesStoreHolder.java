/*
 * Holds one shared PreferencesStoreFactory in a static field; not instantiable outside.
 */
package app.di3;

public final class PreferencesStoreHolder {
  public static final PreferencesStoreFactory factory = new PreferencesStoreFactory();

  private PreferencesStoreHolder() {
  }
}
