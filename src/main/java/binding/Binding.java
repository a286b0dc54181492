package binding;

/**
 * A binding of the consent SDK's plugins (PlaceholderBinding); it has no members.
 */
public interface Binding {
}
