/*
 * Holds the suspension state for one FlowDispatcher.emit call. On resume it stores the result,
 * sets the sign bit of label and re-enters emit with a null value and this same instance.
 */
package app.home3;

import app.category.FlowDispatcher;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RefreshContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final FlowDispatcher refresher;

   public RefreshContinuation(FlowDispatcher refresher, Continuation continuation) {
      super(continuation);
      this.refresher = refresher;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.refresher.emit(null, this);
   }
}
