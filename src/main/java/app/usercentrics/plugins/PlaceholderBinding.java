/*
 * Declares an empty implementation of Binding that adds no fields or methods.
 */
package app.usercentrics.plugins;

import binding.Binding;

public final class PlaceholderBinding implements Binding {
}
