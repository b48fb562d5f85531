/*
 * Coroutine body that takes a Boolean, refreshes the fragment when it is true and returns Unit
 * either way. create stores the Boolean in enabled, and invoke builds a fresh copy for each call
 * before running it.
 */
package app.belsadex;

import kotlin.jvm.functions.Function2;

import android.support.v4.media.session.Preconditions;

import nl.brasario.auctionplatform.features.belsadex.presentation.BelsaDexFragment;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

import util.result.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class BelsaDexToggleAction extends SuspendLambda implements Function2 {
   public boolean enabled;
   public final BelsaDexFragment fragment;

   public BelsaDexToggleAction(BelsaDexFragment fragment, Continuation continuation) {
      super(2, continuation);
      this.fragment = fragment;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      BelsaDexToggleAction action = new BelsaDexToggleAction(this.fragment, continuation);
      action.enabled = (Boolean)value;
      return action;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      // A new instance per invocation keeps one call's enabled value from leaking into another.
      return ((BelsaDexToggleAction)this.create((Boolean)first, (Continuation)second)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
      // A failed resume is rethrown here before the fragment is touched.
      ResultKt.throwOnFailure(obj);
      if (this.enabled) {
         // The fragment is checked for null before refresh; a false value skips the refresh
         // entirely.
         Preconditions.checkNotNull(this.fragment).refresh();
      }

      return Unit.INSTANCE;
   }
}
