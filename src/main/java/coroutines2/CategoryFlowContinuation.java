/*
 * Continuation for CategoryFlow.collect. On resume, invokeSuspend stores the outcome in result and
 * calls collect again with null and this object, so collect can carry on from the saved label and
 * result.
 */
package coroutines2;

import app.coroutines.CategoryFlow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CategoryFlowContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final CategoryFlow this$0;

   public CategoryFlowContinuation(CategoryFlow flow, Continuation completion) {
      super(completion);
      this.this$0 = flow;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sign bit marks a resumed call for the owner's state machine
      this.label |= Integer.MIN_VALUE;
      return this.this$0.collect(null, this);
   }
}
