/*
 * Holds one shared AccountPreferencesFactory in a static field; not instantiable outside.
 */
package app.di3;

public final class AccountPreferencesHolder {
  public static final AccountPreferencesFactory factory = new AccountPreferencesFactory();

  private AccountPreferencesHolder() {
  }
}
