/*
 * Coroutine body that stores one Category in the view model's valueFlow state flow. The category
 * is captured at construction and carried into every copy that create makes, so each run writes
 * the same value. invoke builds that copy for the given continuation and runs its body straight
 * away.
 */
package app.home3;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;
import com.brasario.models.auction.category.Category;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SetCategoryLambda extends SuspendLambda implements Function2<Object, Object, Object> {
   public final JalviRioViewModel viewModel;
   public final Category $category;

   public SetCategoryLambda(JalviRioViewModel viewModel, Category category, Continuation continuation) {
      super(2, continuation);
      this.viewModel = viewModel;
      this.$category = category;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new SetCategoryLambda(this.viewModel, this.$category, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      // The scope argument reaches create but is not kept there; only the captured view model and
      // category pass to the new instance.
      SetCategoryLambda lambda = (SetCategoryLambda) this.create(scope, (Continuation) continuation);
      Unit unit = Unit.INSTANCE;
      lambda.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      E6.a_2.H(result);
      MutableStateFlow valueFlow = this.viewModel.valueFlow;
      Object current;
      // Loops until compareAndSet accepts the write against the latest value; a concurrent change only causes
      // a retry, and $category always wins.
      do {
         current = valueFlow.getValue();
      } while (!valueFlow.compareAndSet(current, this.$category));

      return Unit.INSTANCE;
   }
}
