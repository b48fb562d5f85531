/*
 * The suspended-call state for CategoryFlow.emit. invokeSuspend stores the resumed value, marks
 * label and calls emit again with this object, so emit continues from its saved label.
 */
package app.category;

import app.coroutines.CategoryFlow;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FirstSuspendingContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final CategoryFlow outer;

   public FirstSuspendingContinuation(CategoryFlow outer, Continuation completion) {
      super(completion);
      this.outer = outer;
   }

   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit flags this call as a resumption rather than a fresh call.
      this.label |= Integer.MIN_VALUE;
      return this.outer.emit((Object)null, this);
   }
}
