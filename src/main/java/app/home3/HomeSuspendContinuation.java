package app.home3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspension state for one resolveLocation call; each resume re-enters resolveLocation with
 * this same instance.
 */
public final class HomeSuspendContinuation extends ContinuationImpl {
   public JalviRioViewModel L$0;
   public Object result;
   public int label;
   public final JalviRioViewModel viewModel;

   public HomeSuspendContinuation(JalviRioViewModel viewModel, Continuation continuation) {
      super(continuation);
      this.viewModel = viewModel;
   }

   // Stores the result, flags the call as resumed and re-enters the suspend function.
   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.viewModel.resolveLocation(null, this);
   }
}
