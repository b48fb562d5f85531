/*
 * Resumption state for AuctionRepository.getCurrentDeal. The resumed value is saved in result and
 * the label flagged, then getCurrentDeal is re-entered with this object as its only argument.
 */
package app.continuations;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GetCurrentDealContinuation extends ContinuationImpl {
  public Object result;

  public int label;

  public final AuctionRepository this$0;

  public GetCurrentDealContinuation(AuctionRepository repository, Continuation completion) {
    super(completion);
    this.this$0 = repository;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // marks the call as resumed
    this.label |= Integer.MIN_VALUE;
    return this.this$0.getCurrentDeal(this);
  }
}
