/*
 * Holds the suspended state of the owner's fetch() between resumptions: the loader, three string
 * slots, the last resume value and the step label.
 */
package app.community.screen;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation state of CommunityLoader.fetch()
public final class CommunityFetchContinuation extends ContinuationImpl {
   public CommunityLoader loader;
   public String first;
   public String second;
   public String third;
   public Object result;
   public int label;
   public final CommunityLoader owner;

   public CommunityFetchContinuation(CommunityLoader owner, Continuation continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit of label flags a resumption, and fetch() is re-entered with null
      // arguments and this continuation.
      this.label |= Integer.MIN_VALUE;
      return this.owner.fetch(null, null, null, this);
   }
}
