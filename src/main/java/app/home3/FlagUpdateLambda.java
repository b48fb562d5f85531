/*
 * Coroutine body that switches the view model's loading state flow to true when it runs. invoke
 * passes the given continuation to create, which builds a fresh instance bound to the same view
 * model, and then runs that instance's body at once, so each launch gets its own object.
 */
package app.home3;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class FlagUpdateLambda extends SuspendLambda implements Function2<Object, Object, Object> {
   public final JalviRioViewModel viewModel;

   public FlagUpdateLambda(JalviRioViewModel viewModel, Continuation continuation) {
      super(2, continuation);
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new FlagUpdateLambda(this.viewModel, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      FlagUpdateLambda lambda = (FlagUpdateLambda) this.create(scope, (Continuation) continuation);
      Unit unit = Unit.INSTANCE;
      lambda.invokeSuspend(unit);
      return unit;
   }

   // Sets the loading flag to true.
   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      E6.a_2.H(result);
      MutableStateFlow loadingFlow = this.viewModel.loadingFlow;
      Object current;
      // Reads the latest value and retries compareAndSet until it succeeds. The old value is never
      // used, so the flow ends at true even if another writer changed it in between.
      do {
         current = loadingFlow.getValue();
      } while (!loadingFlow.compareAndSet(current, Boolean.TRUE));

      return Unit.INSTANCE;
   }
}
