/*
 * Empty class; the public constructor ignores its int argument.
 */
package app.util3;

public final class ConstantsHolder {

  public ConstantsHolder(int i) {
    this();
  }

  private ConstantsHolder() {}
}
