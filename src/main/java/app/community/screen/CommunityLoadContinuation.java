/*
 * Keeps the state of the owner's load() while it is suspended: the loader, a list of items, an
 * iterator over them, the resume value and the step label.
 */
package app.community.screen;

import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation state of CommunityLoader.load()
public final class CommunityLoadContinuation extends ContinuationImpl {
   public CommunityLoader loader;
   public List items;
   public Iterator iterator;
   public Object result;
   public int label;
   public final CommunityLoader owner;

   public CommunityLoadContinuation(CommunityLoader owner, Continuation continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit on label marks this call as a resume before load() is entered again with a
      // null argument and this object.
      this.label |= Integer.MIN_VALUE;
      return this.owner.load(null, this);
   }
}
