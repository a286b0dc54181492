package postbox;

/**
 * Host of the postbox list (PostboxActivity); the list's view holders hand their clicks to it.
 */
public interface PostboxCallback {
}
