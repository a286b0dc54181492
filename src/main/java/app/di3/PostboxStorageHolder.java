/*
 * Holds one shared PostboxStorageFactory in a static field; not instantiable outside.
 */
package app.di3;

public final class PostboxStorageHolder {
  public static final PostboxStorageFactory factory = new PostboxStorageFactory();

  private PostboxStorageHolder() {
  }
}
