package app.auctions;

import androidx.lifecycle.Z_2;
import androidx.lifecycle.j_2;
import androidx.lifecycle.u0_2;
import app.callbacks.UserRepository;
import app.category.SwitchableFlow;
import app.spinwheel2.ConsentSource;
import branches.FlowBranch;
import flow.CoroutineUtils;
import flow.DelayFlow;
import kotlinx.coroutines.flow.Flow;
import registration.remote.CurrentUserUseCase;
import transforms.UrlUtils;
import widgets.AuctionWonBinding;

/**
 * Left out of the build for good: AuctionListViewModel's constructor lines moved here verbatim. The bottom
 * menu's state is UrlUtils kind 10 over widgets.AuctionWonBinding, both in no file (the graph hands the view
 * model the auction repository, which loads nothing of the menu). Auctions, visible ids and deeplink events
 * come from the socket's user-update task (the left-out UserRefreshCoroutine over app.socket.UserUpdateTask,
 * in no file) through the achievement filter (ModeFlow over AchievementBadgeFilter) and FlowBranch kinds 3, 4
 * and 5 (in no file): what each emits is shown nowhere.
 */
final class AuctionListViewModelLibraryCopies {
    public Z_2 uiState;
    public j_2 visibleAuctions;
    public j_2 auctions;
    public j_2 deeplinkEvents;

    AuctionListViewModelLibraryCopies(AuctionWonBinding auctionWonBinding, AuctionListViewModel self, UserRepository userRepository, CurrentUserUseCase currentUserUseCase, ConsentSource getFeatureSettingsUseCase) {
        this.uiState = u0_2.v(self.refreshTrigger, new UrlUtils(10, auctionWonBinding));
        // This single user and settings flow feeds auctions, visible ids and deeplink events.
        // transformLatest drops the unfinished work for an older value when a new one arrives.
        var mapped = CoroutineUtils.transformLatest(new SwitchableFlow(currentUserUseCase.repository.getUserFlow(), AchievementsEnabledFlowKt.keepAchievementsEnabled(self, new DelayFlow(2, new BooleanFlowCollector(getFeatureSettingsUseCase, null))), new UserStateSuspend(3, 0, null), 4), new UserRefreshCoroutine(null, userRepository, 0));
        var auctionIdsFlow = new ModeFlow(mapped, self, 0);
        // Ids arriving less than 250 ms apart collapse to the last one. For example, three
        // emissions within 100 ms yield one.
        Flow delayedIds = CoroutineUtils.debounce(auctionIdsFlow, 250L);
        this.visibleAuctions = u0_2.b(new FlowBranch(delayedIds, 3), null, 3);
        this.auctions = u0_2.b(new FlowBranch(mapped, 4), null, 3);
        var eventIds = new ModeFlow(mapped, self, 1);
        // Consecutive equal event values are passed on only once.
        this.deeplinkEvents = u0_2.b(CoroutineUtils.distinctUntilChanged(new FlowBranch(eventIds, 5)), null, 3);
    }
}
