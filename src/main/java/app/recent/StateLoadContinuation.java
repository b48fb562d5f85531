/*
 * Resume state for a suspended FlowDispatcher.emit call. On resume, invokeSuspend stores the
 * result, sets label's sign bit and calls emit again with a null collector, so emit must take its
 * saved state from this object.
 */
package app.recent;

import app.category.FlowDispatcher;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class StateLoadContinuation extends ContinuationImpl {
   public FlowCollector collector;
   public Object result;
   public int label;
   public final FlowDispatcher owner;

   public StateLoadContinuation(FlowDispatcher owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.emit((FlowCollector)null, this);
   }
}
