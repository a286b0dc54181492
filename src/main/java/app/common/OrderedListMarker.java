/*
 * An empty marker type whose instances tag where an ordered-list item starts.
 */
package app.common;

public final class OrderedListMarker {
   public OrderedListMarker(int ignored) {
      this();
   }

   private OrderedListMarker() {
   }
}
