package app.recent;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.List;

/**
 * Saved state for a suspended RecentAuctionsViewModel.withBidAmounts call.
 */
public final class LoadRecentsContinuation extends ContinuationImpl {
   public List items;
   public Object result;
   public int label;
   public final RecentAuctionsViewModel owner;

   public LoadRecentsContinuation(RecentAuctionsViewModel owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit of label flags a resume, so withBidAmounts continues from this
      // saved state instead of starting fresh.
      this.label |= Integer.MIN_VALUE;
      return this.owner.withBidAmounts((List)null, this);
   }
}
