/*
 * Has no fields or methods, and the public constructor ignores its int argument.
 */
package app.tallavo;

public final class PackUtils {
  public PackUtils(int marker) {
    this();
  }

  private PackUtils() {}
}
