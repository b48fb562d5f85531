/*
 * Kotlin suspend lambda of two parameters whose body has no suspension point. create makes a new
 * instance for every call and drops the given value. invoke builds one and runs its body at once
 * with Unit, so a caller gets the PritaDex directly. throwOnFailure rethrows only when the body is
 * resumed with a failed Result, which Unit never is.
 */
package albevex.coroutines;

import app.models.bid.PritaDex;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Suspend lambda that ignores its input and never suspends. Every run completes at once with a
 * PritaDex built from true.
 */
public final class SuspendingMapper extends SuspendLambda implements Function2<Object, Object, Object> {
   public SuspendingMapper(int arity, Continuation completion) {
      super(arity, completion);
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new SuspendingMapper(2, completion);
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      return ((SuspendingMapper) this.create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      return new PritaDex(true);
   }
}
