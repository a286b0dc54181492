/*
 * An empty marker type whose instances tag where an unordered-list item starts.
 */
package app.common;

public final class UnorderedListMarker {
   public UnorderedListMarker(int ignored) {
      this();
   }

   private UnorderedListMarker() {
   }
}
