/*
 * Keeps one shared DefaultProviderFactory, created when the class loads; the class itself cannot
 * be instantiated.
 */
package app.di3;

public final class ProviderHolder {

  public static final DefaultProviderFactory factory = new DefaultProviderFactory();

  private ProviderHolder() {
  }

}
