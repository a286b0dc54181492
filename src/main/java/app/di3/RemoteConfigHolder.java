/*
 * Holds one shared RemoteConfigFactory in a static field; not instantiable outside.
 */
package app.di3;

public final class RemoteConfigHolder {
  public static final RemoteConfigFactory factory = new RemoteConfigFactory();

  private RemoteConfigHolder() {
  }
}
