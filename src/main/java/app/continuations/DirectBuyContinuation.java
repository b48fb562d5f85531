/*
 * Resumption state for AuctionRepository.directBuy. It keeps the resumed value and the label, then
 * calls directBuy again with itself as the continuation so the method can pick up where it
 * suspended.
 */
package app.continuations;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DirectBuyContinuation extends ContinuationImpl {
  public Object result;

  public int label;

  public final AuctionRepository this$0;

  public DirectBuyContinuation(AuctionRepository repository, Continuation completion) {
    super(completion);
    this.this$0 = repository;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // marks the call as resumed
    this.label |= Integer.MIN_VALUE;
    return this.this$0.directBuy(null, null, this);
  }
}
