/*
 * A one-argument callback bound to RecentAuctionsViewModel, where kind picks the job. Kind 0
 * ignores its argument and builds the screen's combined flow. The recent-auctions flow and the
 * favorites flow are each chained onto their own user flow through transformFlow. These are then
 * joined with the plain user flow and the bids flow by RecentsCombineContinuation and handed to
 * combineFlows. Any other kind treats the argument as a String and shows it through the view
 * model's dialog controller.
 */
package app.recent;

import app.category.FlowAdapter;
import app.collections2.IntUtils;
import app.coroutine.FlowOperators;
import app.coroutines.SwitchSuspendLambda;
import app.favorites.FavoritesRepository;
import app.favorites.ResultExtractor;
import app.util.collections.FunctionBase;
import kotlin.coroutines.Continuation;
import fetch.FavoritesState;
import fetch.FavoritesStore;
import flow.AuctionFlowSource;
import flow.CoroutineUtils;
import flow.DelayFlow;
import kotlinx.coroutines.flow.Flow;
import flow.FlowCollection;
import flowinternal.AuctionDetailFlow;
import functions.BooleanAction;
import registration.remote.CurrentUserUseCase;
import util.result.Unit;

public final class RecentScreenActions extends FunctionBase implements BooleanAction {
   public final int kind;
   public final RecentAuctionsViewModel owner;

   public RecentScreenActions(RecentAuctionsViewModel owner, int kind) {
      super(1);
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object value) {
      RecentAuctionsViewModel owner = this.owner;
      switch(this.kind) {
      case 0:
         AuctionFlowSource source = owner.favoritesStore.base.repository.source;
         EmitSuspend emit = new EmitSuspend(2, (Continuation)null);
         AuctionDetailFlow recentFlow = CoroutineUtils.transformFlow(new FlowCollection(emit, source), new SwitchSuspendLambda((Continuation)null, owner, 21));
         CurrentUserUseCase userSession = owner.userSession;
         // userFlow is called three times: once for the combine, once for the recents chain and
         // once for the favorites chain.
         Flow userFlow = userSession.repository.userFlow();
         DelayFlow bidsFlow = owner.bidsRepository.observeBids();
         FavoritesRepository repository = owner.auctionRepository;
         FavoritesStore store = (FavoritesStore)repository.primary;
         // The favorites flow starts from a FavoritesState over the repository's primary store. It
         // is then buffered and mapped through ResultExtractor before it is tied to the user.
         FavoritesState state = new FavoritesState(true, store, false, (Continuation)null);
         DelayFlow favoritesFlow = FlowOperators.mapped(FlowOperators.buffered(CoroutineUtils.transformFlow(new DelayFlow(2, state), new SwitchSuspendLambda((Continuation)null, repository, 17))), ResultExtractor.instance);
         AuctionDetailFlow userFavoritesFlow = CoroutineUtils.transformFlow(userSession.repository.userFlow(), new SwitchSuspendLambda((Continuation)null, favoritesFlow, 22));
         AuctionDetailFlow userRecentFlow = CoroutineUtils.transformFlow(userSession.repository.userFlow(), new SwitchSuspendLambda((Continuation)null, recentFlow, 22));
         RecentsCombineContinuation combine = new RecentsCombineContinuation(owner, (Continuation)null);
         // Order matters. RecentsCombineContinuation.invoke takes user, recents, favorites and
         // bids in exactly this order and casts each one, so reordering would throw
         // ClassCastException or swap the lists.
         Flow[] flows = new Flow[]{userFlow, userRecentFlow, userFavoritesFlow, bidsFlow};
         return owner.combineFlows(new FlowAdapter(flows, 9, combine));
      default:
         // Non-zero kinds must receive a String; any other value throws ClassCastException here.
         String message = (String)value;
         IntUtils.showMessage(owner.dialogController, message);
         return Unit.INSTANCE;
      }
   }
}
