/*
 * Holds one suspended CategoryFlow.load call with no saved fields beyond flags and result;
 * resuming sets the flag bit and re-enters load with null and itself.
 */
package app.category3;

import app.coroutines.CategoryFlow;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CategoryRequestContinuation extends ContinuationImpl {
   public int flags;
   public Object result;
   public final CategoryFlow owner;

   public CategoryRequestContinuation(CategoryFlow categoryFlow, Continuation continuation) {
      super(continuation);
      this.owner = categoryFlow;
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      this.result = obj;
      this.flags |= Integer.MIN_VALUE;
      return this.owner.load(null, this);
   }
}
