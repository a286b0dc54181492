/*
 * Holds one shared DeviceStoreSourceFactory in a static field; not instantiable outside.
 */
package app.di3;

public final class DeviceStoreSourceHolder {
  public static final DeviceStoreSourceFactory factory = new DeviceStoreSourceFactory();

  private DeviceStoreSourceHolder() {
  }
}
