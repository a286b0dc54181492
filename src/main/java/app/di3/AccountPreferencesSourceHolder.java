/*
 * Holds one shared AccountPreferencesSourceFactory; the private constructor blocks outside
 * instantiation.
 */
package app.di3;

public final class AccountPreferencesSourceHolder {
  public static final AccountPreferencesSourceFactory factory = new AccountPreferencesSourceFactory();

  private AccountPreferencesSourceHolder() {
  }
}
