/*
 * Holds one shared DeviceStoreFactory in a static field; not instantiable outside.
 */
package app.di3;

public final class DeviceStoreHolder {
  public static final DeviceStoreFactory factory = new DeviceStoreFactory();

  private DeviceStoreHolder() {
  }
}
