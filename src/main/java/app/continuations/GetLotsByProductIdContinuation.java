/*
 * Resumption state for AuctionRepository.getLotsByProductId. On resume it records the value in
 * result, flags the label, and calls getLotsByProductId again, passing itself as the continuation
 * to continue from.
 */
package app.continuations;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GetLotsByProductIdContinuation extends ContinuationImpl {
  public Object result;

  public int label;

  public final AuctionRepository this$0;

  public GetLotsByProductIdContinuation(AuctionRepository repository, Continuation completion) {
    super(completion);
    this.this$0 = repository;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // marks the call as resumed
    this.label |= Integer.MIN_VALUE;
    return this.this$0.getLotsByProductId(null, this);
  }
}
