/*
 * Carries one suspended getConsentJson call of its owner: on resumption it records the outcome,
 * sets the flag bit and calls getConsentJson again with itself, whose return value becomes the
 * resume result.
 */
package app.auction.suspend;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.platform.PlatformAdapter;

import app.auction.state.ResultState;

public final class ResultContinuation extends ContinuationImpl {
   /**
    * state keeps a ResultState across the suspension for the resumed call.
    */
   public ResultState state;
   public int flags;
   public Object result;
   public final PlatformAdapter owner;

   public ResultContinuation(PlatformAdapter platformAdapter, Continuation continuation) {
      super(continuation);
      this.owner = platformAdapter;
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      this.result = obj;
      // Sign bit tells the owner that it is resuming this continuation.
      this.flags |= Integer.MIN_VALUE;
      return this.owner.getConsentJson(this);
   }
}
