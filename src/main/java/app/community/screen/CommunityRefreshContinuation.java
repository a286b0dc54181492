/*
 * Stores what the owner's refresh() needs across a suspension: the loader, a held value, an
 * iterator, the resume value and the step label.
 */
package app.community.screen;

import java.util.Iterator;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation state of CommunityLoader.refresh()
public final class CommunityRefreshContinuation extends ContinuationImpl {
   public CommunityLoader loader;
   public Object value;
   public Iterator iterator;
   public Object result;
   public int label;
   public final CommunityLoader owner;

   public CommunityRefreshContinuation(CommunityLoader owner, Continuation continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit is or-ed into label to mark a resume, then refresh() runs again, getting this
      // object and a null argument.
      this.label |= Integer.MIN_VALUE;
      return this.owner.refresh(null, this);
   }
}
