/*
 * Coroutine body that writes one CategoryLocation into the view model's locationFlow state flow.
 * The location is captured when the lambda is built and copied into each instance that create
 * makes, and invoke runs that instance's body immediately.
 */
package app.home3;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;
import nl.brasario.auctionplatform.features.locationdialog.model.CategoryLocation;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SetLocationLambda extends SuspendLambda implements Function2<Object, Object, Object> {
   public final JalviRioViewModel viewModel;
   public final CategoryLocation $location;

   public SetLocationLambda(JalviRioViewModel viewModel, CategoryLocation location, Continuation continuation) {
      super(2, continuation);
      this.viewModel = viewModel;
      this.$location = location;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new SetLocationLambda(this.viewModel, this.$location, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      SetLocationLambda lambda = (SetLocationLambda) this.create(scope, (Continuation) continuation);
      Unit unit = Unit.INSTANCE;
      lambda.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      E6.a_2.H(result);
      MutableStateFlow locationFlow = this.viewModel.locationFlow;
      Object current;
      // Rereads the current value and retries compareAndSet until it succeeds. A concurrent change
      // costs only another pass, and the captured location is the value this run writes.
      do {
         current = locationFlow.getValue();
      } while (!locationFlow.compareAndSet(current, this.$location));

      return Unit.INSTANCE;
   }
}
