/*
 * Icon choices for DialogHelper, each mapped to the StatusIcon of the same name.
 */
package dialog;

public enum DialogIconType {
  SUCCESS, FAILURE, NONE
}
