/*
 * Holds one shared PostboxStorageSourceFactory in a static field; not instantiable outside.
 */
package app.di3;

public final class PostboxStorageSourceHolder {
  public static final PostboxStorageSourceFactory factory = new PostboxStorageSourceFactory();

  private PostboxStorageSourceHolder() {
  }
}
