/*
 * Continuation for SuspendingSource.resume. On resume, invokeSuspend keeps the outcome in result
 * and passes this object back to resume, which can pick up again from the saved label and result.
 */
package albevex.coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingSourceContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final SuspendingSource source;

   public SuspendingSourceContinuation(SuspendingSource source, Continuation completion) {
      super(completion);
      this.source = source;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sign bit marks a resumed call for the owner's state machine
      this.label |= Integer.MIN_VALUE;
      return this.source.resume(this);
   }
}
