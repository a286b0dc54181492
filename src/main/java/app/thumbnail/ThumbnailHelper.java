/*
 * Int-argument constructor ignores its value and delegates to the private one.
 */
package app.thumbnail;

public final class ThumbnailHelper {
	public ThumbnailHelper(int marker) {
		this();
	}

	private ThumbnailHelper() {

	}
}
