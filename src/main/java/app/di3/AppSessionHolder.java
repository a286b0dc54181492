/*
 * Holds one shared AppSessionFactory in a static field; never instantiated elsewhere.
 */
package app.di3;

public final class AppSessionHolder {
  public static final AppSessionFactory factory = new AppSessionFactory();

  private AppSessionHolder() {
  }
}
