/*
 * Continuation for FlowDispatcher.emit. On resume, invokeSuspend stores the outcome in result and
 * calls emit again with null and this object, so emit can carry on from the saved label and
 * result.
 */
package coroutines2;

import app.category.FlowDispatcher;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowDispatcherContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final FlowDispatcher this$0;

   public FlowDispatcherContinuation(FlowDispatcher dispatcher, Continuation completion) {
      super(completion);
      this.this$0 = dispatcher;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sign bit marks a resumed call for the owner's state machine
      this.label |= Integer.MIN_VALUE;
      return this.this$0.emit(null, this);
   }
}
