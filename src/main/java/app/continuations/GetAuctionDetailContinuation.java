/*
 * Resumption state for AuctionRepository.getAuctionDetail. When resumed it stores the value, sets
 * the label's sign bit, and re-enters getAuctionDetail with itself so the saved state drives the
 * continuation.
 */
package app.continuations;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GetAuctionDetailContinuation extends ContinuationImpl {
  public Object result;

  public int label;

  public final AuctionRepository this$0;

  public GetAuctionDetailContinuation(AuctionRepository repository, Continuation completion) {
    super(completion);
    this.this$0 = repository;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // marks the call as resumed
    this.label |= Integer.MIN_VALUE;
    return this.this$0.getAuctionDetail(null, this);
  }
}
