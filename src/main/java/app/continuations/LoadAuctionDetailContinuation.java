/*
 * Resumption state for AuctionRepository.loadAuctionDetail, with a String name field beside result
 * and label. Resuming saves the value, flags the label, and calls loadAuctionDetail again with
 * this object.
 */
package app.continuations;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadAuctionDetailContinuation extends ContinuationImpl {
  public Object result;

  public String name;

  public int label;

  public final AuctionRepository this$0;

  public LoadAuctionDetailContinuation(AuctionRepository repository, Continuation completion) {
    super(completion);
    this.this$0 = repository;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // marks the call as resumed
    this.label |= Integer.MIN_VALUE;
    return this.this$0.loadAuctionDetail(null, null, null, this);
  }
}
