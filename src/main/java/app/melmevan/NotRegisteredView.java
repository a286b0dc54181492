/*
 * Empty view type that the registration bottom sheet implements.
 */
package app.melmevan;

public interface NotRegisteredView {
}
