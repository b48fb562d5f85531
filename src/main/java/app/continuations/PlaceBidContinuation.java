/*
 * Resumption state for AuctionRepository.placeBid. Resuming stores the value and flags the label,
 * then calls placeBid again with this object as the continuation so bidding can proceed.
 */
package app.continuations;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PlaceBidContinuation extends ContinuationImpl {
  public Object result;

  public int label;

  public final AuctionRepository this$0;

  public PlaceBidContinuation(AuctionRepository repository, Continuation completion) {
    super(completion);
    this.this$0 = repository;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // marks the call as resumed
    this.label |= Integer.MIN_VALUE;
    return this.this$0.placeBid(null, 0, null, this);
  }
}
