package app.auctions;

import androidx.lifecycle.Z_2;
import androidx.lifecycle.a0_2;
import androidx.lifecycle.j_2;
import androidx.lifecycle.u0_2;
import analytics.events.ClickEvent;
import app.analytics.Tracker;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import navigation.MessageResource;
import nl.brasario.auctionplatform.R;
import app.auction.ui.BaseViewModel;
import app.callbacks.UserRepository;
import app.delegates.ServiceDelegate;
import app.events.DeeplinkRouter;
import app.events2.EventDispatcher;
import app.progress.LoadingState;
import app.shared.holder.ValueHolder;
import app.state.ScopedState;
import feed.AuctionLostBinding;
import app.util.collections.Intrinsics;
import com.google.android.gms.internal.measurement.J1_2;
import app.category.SwitchableFlow;
import app.spinwheel2.ConsentSource;
import builders.BuildersKt;
import flow.AuctionFlowSource;
import flow.CoroutineUtils;
import flow.DelayFlow;
import kotlinx.coroutines.flow.Flow;
import flow.ReadonlySharedFlow;
import navigation.Navigator;
import nl.brasario.auctionplatform.routing.Deeplink;
import registration.remote.CurrentUserUseCase;
import app.auction.state.AuctionSnapshot;
import util.result.Unit;
import app.continuations.AuctionRepository;

public final class AuctionListViewModel extends BaseViewModel {
    public boolean hasLoaded;
    /** Whether a link is being routed: the main screen clears it once it has opened the link's screen. */
    public boolean deeplinkPending;
    /** Whether the main screen has shown a destination other than the auction detail. */
    public boolean contentVisible;
    public final EventDispatcher sessionStore;
    public final DeeplinkRouter deeplinkProvider;
    public final AuctionLostBinding auctionLostBinding;
    public final Navigator navigator;
    public final LoadingState loadingIndicator;
    public final J1_2 firebaseLogger;
    public final CurrentUserUseCase useCase;
    public final ServiceDelegate session;
    public final ValueHolder storage;
    public final AuctionSnapshot auctionsSnapshotUseCase;
    public final a0_2 refreshTrigger;
    public final a0_2 auctionsState;
    public final a0_2 errorState;
    public final Z_2 uiState;
    public final ReadonlySharedFlow handshakeErrors;
    public boolean isFirstLoad;
    /** Whether gamification is on, as the last feature settings told; the achievement filters read it. */
    public volatile boolean achievementsEnabled;
    public final j_2 visibleAuctions;
    public final j_2 auctions;
    public final j_2 deeplinkEvents;
    /** The badges the customer gains (the main screen opens each one's dialog) and the score gains (its reward shows them). */
    public final androidx.lifecycle.LiveData<Object> gainedBadges;
    public final androidx.lifecycle.LiveData<Object> gainedStars;
    public final AuctionFlowSource mutableEvents;
    public final ReadonlySharedFlow eventFlow;
    public final Tracker analytics;
    /** Numbers or links to open in the dialer (the screen collects them while it is started). */
    public final MutableSharedFlow<CallEvent> callEvents = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST);
    /** Set each time the account screen starts, which loads its counts again. */
    public final a0_2<kotlin.Unit> screenStarted = new a0_2<>();
    /** The customer's bid, order and message counts that the account screen shows. */
    public final androidx.lifecycle.LiveData<summaries.AccountSummary> lists;

    public AuctionListViewModel(AuctionRepository auctionWonBinding, EventDispatcher eventDispatcher, DeeplinkRouter deeplinkProvider, AuctionLostBinding auctionLostBinding, Navigator navigator, LoadingState loadingIndicator, J1_2 firebaseLogger, UserRepository userRepository, CurrentUserUseCase currentUserUseCase, ConsentSource getFeatureSettingsUseCase, ScopedState handshakeExceptionNotifier, ServiceDelegate serviceDelegate, ValueHolder getBillingSyncRequestedFlowUseCase, AuctionSnapshot auctionsSnapshotUseUseCase, Tracker analytics) {
        super();
        // Only these parameters are checked for null, and each check throws on null. The other
        // dependencies are stored without a check.
        Intrinsics.checkNotNullParameter(deeplinkProvider, "deeplinkProvider");
        Intrinsics.checkNotNullParameter(navigator, "navigator");
        Intrinsics.checkNotNullParameter(loadingIndicator, "loadingIndicator");
        Intrinsics.checkNotNullParameter(getFeatureSettingsUseCase, "getFeatureSettingsUseCase");
        Intrinsics.checkNotNullParameter(handshakeExceptionNotifier, "handshakeExceptionNotifier");
        Intrinsics.checkNotNullParameter(auctionsSnapshotUseUseCase, "auctionsSnapshotUseUseCase");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        this.sessionStore = eventDispatcher;
        this.deeplinkProvider = deeplinkProvider;
        this.auctionLostBinding = auctionLostBinding;
        this.navigator = navigator;
        this.loadingIndicator = loadingIndicator;
        this.firebaseLogger = firebaseLogger;
        this.useCase = currentUserUseCase;
        this.session = serviceDelegate;
        this.storage = getBillingSyncRequestedFlowUseCase;
        this.auctionsSnapshotUseCase = auctionsSnapshotUseUseCase;
        this.refreshTrigger = new a0_2(Unit.INSTANCE);
        this.auctionsState = new a0_2();
        this.errorState = new a0_2();
        // The bottom menu's visibility (MainActivity); its load (UrlUtils kind 10, in no file) is in
        // AuctionListViewModelLibraryCopies.
        this.uiState = new Z_2();
        this.handshakeErrors = new ReadonlySharedFlow(handshakeExceptionNotifier.state);
        this.isFirstLoad = true;
        // The user-update flow that fed auctions, visible ids and deeplink events (the socket's
        // UserUpdateTask and FlowBranch kinds 3-5, in no file, over the achievement filter ModeFlow) is in
        // AuctionListViewModelLibraryCopies: the screens observe these, nothing feeds them.
        this.visibleAuctions = new j_2();
        this.auctions = new j_2();
        this.deeplinkEvents = new j_2();
        this.gainedBadges = AchievementsEnabledFlowKt.gainedAchievements(this, userRepository, getFeatureSettingsUseCase, 0);
        this.gainedStars = AchievementsEnabledFlowKt.gainedAchievements(this, userRepository, getFeatureSettingsUseCase, 1);
        this.mutableEvents = CoroutineUtils.mutableSharedFlow(0, 0, 0, 6);
        this.eventFlow = new ReadonlySharedFlow(this.mutableEvents);
        this.analytics = analytics;
        this.lists = AccountSummariesKt.accountSummaries(this.screenStarted, currentUserUseCase.repository);
        analytics.initialize();
        // Consume a deeplink that arrived before this view model existed
        Deeplink deeplink = deeplinkProvider.pendingDeeplink;
        deeplinkProvider.pendingDeeplink = null;
        if (deeplink != null) {
            handleDeeplink(deeplink);
        }
        // Registration comes after the pending deeplink is consumed. onCleared must remove this
        // instance so the router stops holding it.
        deeplinkProvider.listeners.add(this);
    }

    @Override
    public final void onCleared() {
        this.deeplinkProvider.listeners.remove(this);
    }

    /** Tracks that the app was opened through one of its launcher shortcuts. */
    public final void sendActivityAnalytics(String shortcutId) {
        analytics.trackEvent(new ClickEvent("Shortcut", shortcutId));
    }

    /** The server refused a call as unavailable: the maintenance screen is shown. */
    public final void onServiceUnavailable() {
        navigator.navigate(new MessageResource(R.id.maintenance_fragment, null, null));
    }

    /** The screen is shown again: its state is loaded again, and a required update opens the forced-update screen. */
    public final void onResume() {
        refreshTrigger.k(Unit.INSTANCE);
        BuildersKt.launch(u0_2.n(this), null, 0, new NavigationOnCondition(this), 3);
    }

    /** A login made from a link returns to the auctions: their state is loaded again for the signed-in customer. */
    public final void activateAuctionHouse() {
        refreshTrigger.k(Unit.INSTANCE);
    }

    /** A request to open a number or link in the dialer. */
    public static final class CallEvent {
        public final String uri;

        public CallEvent(String uri) {
            this.uri = uri;
        }

        public final boolean isPhoneCall() {
            return uri.startsWith("tel:");
        }
    }

    /** The "extra for you" banner that the orders screen's latest load of orders came with (null for none). */
    public final a0_2<Object> ordersBanner = new a0_2<>();

    /** Keeps the banner that the orders screen's latest load came with. */
    public final void handleOrdersResponse(Object banner) {
        ordersBanner.k(banner);
    }

    /**
     * The answer to an order's payment link asked for on the orders screen: a link is opened in the
     * browser; a failure goes to the error state.
     */
    public final void handleDetailRequestResponse(Object result) {
        if (result instanceof app.result.UrlSuccess) {
            navigator.navigate(new navigation.MessageEvent(((app.result.UrlSuccess) result).url));
        } else {
            errorState.k(new app.observer.ActionWrapper<>(result));
        }
    }

    public final void handleDeeplink(Deeplink deeplink) {
        // The routing is launched and not awaited, so this returns before routing finishes. That
        // is why the constructor can call it.
        BuildersKt.launch(u0_2.n(this), null, 0, new DeeplinkRouteCoroutine(deeplink, this, null), 3);
    }
}
