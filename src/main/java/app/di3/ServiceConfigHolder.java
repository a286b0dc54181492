/*
 * Shares one ServiceConfigFactory2, so its PdfOpener comes from AppModule2.
 */
package app.di3;

public final class ServiceConfigHolder {
  public static final ServiceConfigFactory2 factory = new ServiceConfigFactory2();

  private ServiceConfigHolder() {
  }
}
