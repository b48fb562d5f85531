/*
 * Combines the current user with the recents, favorites and bids lists into one RecentsViewData.
 * invoke makes a fresh instance for each call, stores the four arguments in its fields and runs
 * invokeSuspend straight away, which returns the result without suspending. As a side effect, the
 * first combine that finds the view model's selectedTab at NONE writes a starting tab.
 */
package app.recent;

import androidx.lifecycle.a0_2;
import com.brasario.models.common.user.User;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import functions.SuspendFunction5;
import nl.brasario.auctionplatform.features.recent.presentation.SelectedTab;
import kotlin.ResultKt;
import util.result.Unit;

import java.util.Collection;
import java.util.List;

public final class RecentsCombineContinuation extends SuspendLambda implements SuspendFunction5 {
   public List bids;
   public List favorites;
   public List recents;
   public User user;
   public final RecentAuctionsViewModel owner;

   public RecentsCombineContinuation(RecentAuctionsViewModel owner, Continuation completion) {
      super(5, completion);
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object user, Object recents, Object favorites, Object bids, Object completion) {
      // A new instance per call keeps the arguments of successive combines apart; the instance
      // built in RecentScreenActions only serves to create these.
      RecentsCombineContinuation continuation = new RecentsCombineContinuation(this.owner, (Continuation)completion);
      continuation.user = (User)user;
      continuation.recents = (List)recents;
      continuation.favorites = (List)favorites;
      continuation.bids = (List)bids;
      return continuation.invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Rethrows if the incoming result is a failure; with the Unit passed from invoke, it does
      // nothing.
      ResultKt.throwOnFailure(result);
      User user = this.user;
      List recents = this.recents;
      List favorites = this.favorites;
      List bids = this.bids;
      RecentAuctionsViewModel owner = this.owner;
      // Pick an initial tab once: bids when there are any, recents otherwise
      if(owner.selectedTab.d() == SelectedTab.NONE) {
         a0_2 selectedTab = owner.selectedTab;
         Collection bidList = (Collection)bids;
         // For example, a bids list with one entry picks BIDS, while a null or empty bids list
         // picks RECENTS. The favorites list plays no part in this choice.
         selectedTab.k(bidList != null && !bidList.isEmpty() ? SelectedTab.BIDS : SelectedTab.RECENTS);
      }

      // RecentsViewData rejects null recents, favorites or bids through its parameter checks, but
      // the user may be null.
      return new RecentsViewData(user, recents, favorites, bids);
   }
}
