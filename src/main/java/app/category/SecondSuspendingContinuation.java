/*
 * The suspended-call state for FlowDispatcher.emit. invokeSuspend records the resumed value and
 * re-enters emit with this object.
 */
package app.category;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SecondSuspendingContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final FlowDispatcher outer;

   public SecondSuspendingContinuation(FlowDispatcher outer, Continuation completion) {
      super(completion);
      this.outer = outer;
   }

   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit in label tells emit this is a resumption.
      this.label |= Integer.MIN_VALUE;
      return this.outer.emit((Object)null, this);
   }
}
