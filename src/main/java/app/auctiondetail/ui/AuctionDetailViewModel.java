/*
 * Holds the state of one auction detail page. handleAction writes the chosen product key to
 * eventLiveData, and the constructor derives stateLiveData from it; that in turn feeds the detail,
 * favourite, bid and price live data. Other live data follow the data store, consent settings,
 * user and recent-item flows. User actions such as bids, watching and notification settings launch
 * coroutine jobs. placeBid and toggleWatch need currentAuction to be set and do nothing otherwise.
 * Each handleAction call first cancels the pending navigation and dialog jobs.
 */
package app.auctiondetail.ui;

import com.brasario.models.auction.AuctionMini;
import com.google.android.gms.internal.measurement.B_2;
import com.google.android.gms.internal.measurement.J1_2;

import java.util.Iterator;

import android.support.v4.media.session.Preconditions;
import androidx.lifecycle.j_2;
import androidx.lifecycle.u0_2;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import app.analytics.Tracker;
import app.auction.mapper.Auction;
import app.auction.mapper.AuctionDetail;
import app.auction.mapper.AuctionDetailMapper;
import app.auction.state.ApiErrorMapper;
import app.auction.state.AuctionResultResolver;
import app.auction.state.AuctionSnapshot;
import app.auction.state.BidRequestHandler;
import app.auction.state.CategoryLocationProvider;
import app.auction.state.LotEligibilityChecker;
import app.auction.ui.BaseViewModel;
import app.callbacks.UserRepository;
import app.category3.ScreenAnalyticsTracker;
import app.collections2.MapBuilder;
import app.crash.CrashKey;
import app.delegates.ServiceDelegate;
import dialogs.DialogButton;
import dialogs.DialogController;
import dialogs.DialogData;
import app.favorites.AppHelper;
import app.flows.ValuesFlow;
import app.handlers.MultiTypeHandler;
import app.lambdas.FlowOptions;
import app.livedata.MediatorUpdate;
import logging.LoggerHolder;
import app.mapping.AuctionUiModelMapper;
import composite.CompositeDependency;
import app.metrics.AnalyticsDependencies;
import navigation.Navigator;
import app.observer.ActionWrapper;
import app.phoneverify.Observer;
import app.platform.PlatformAdapter;
import app.progress.LoadingState;
import app.recent.RecentItemsSource;
import app.recentlist.ServiceHolder;
import base.ViewBindings;
import app.settings.PhoneExtensionResolver;
import app.shared.holder.ValueHolder;
import app.storage.ServiceContainer;
import stream.AuctionStreamSource;
import app.time.ServerTimeSource;
import app.ui.resource.AppResource;
import app.user.RepositoryGuard;
import app.util.collections.Intrinsics;
import util.result.Pair;
import builders.BuildersKt;
import kotlinx.coroutines.Job;
import flow.AuctionFlowSource;
import flow.CoroutineUtils;
import flowinternal.AuctionDetailFlow;
import kotlinx.coroutines.flow.FlowKt;
import registration.remote.CurrentUserUseCase;
import nl.brasario.auctionplatform.features.auctiondetail.model.BiddingType;
import nl.brasario.auctionplatform.features.auctiondetail.model.SalesMethod;

public final class AuctionDetailViewModel extends BaseViewModel {
    public final AuctionResultResolver repository;
    public final B_2 userStore;
    public final LotEligibilityChecker detailRepository;
    public final AuctionUiModelMapper auctionMapper;
    public final AuctionStreamSource dateFormatter;
    public final BidRequestHandler bidRepository;
    public final UserRepository handleUiEvent;
    public final J1_2 configProvider;
    public final CurrentUserUseCase eventBus;
    public final UserRepository favoriteStore;
    public final DialogController dialogController;
    public final Navigator navigator;
    public final PlatformAdapter resourceProvider;
    public final PhoneExtensionResolver sessionManager;
    public final ApiErrorMapper preferences;
    public final RepositoryGuard featureFlags;
    public final ValueHolder productRepository;
    public final AnalyticsDependencies currencyFormatter;
    public final ScreenAnalyticsTracker priceFormatter;
    public final Tracker analytics;
    public final CategoryLocationProvider auctionSnapshotStore;
    public final AuctionSnapshot auctionsSnapshotUseCase;
    public final ServiceDelegate auctionFlowProvider;
    public final AppHelper dateProvider;
    public final ServiceHolder bidTracker;
    public final RecentItemsSource bidCache;
    public final LoadingState loadingIndicator;
    public final ServerTimeSource timeProvider;
    public final AuctionFlowSource refreshTicker;
    public final j_2 refreshLiveData;
    public final j_2 dataLiveData;
    /**
     * handleAction sets this to a ProductKey, and stateLiveData and dealLiveData are both derived
     * from it.
     */
    public final MutableLiveData eventLiveData;
    public final AuctionFlowSource pollTicker;
    public final j_2 snapshotLiveData;
    /**
     * Derived in the constructor from eventLiveData, so each product key set by handleAction
     * produces a new state. Click handlers read its value and act only on a SuccessResult.
     */
    public final MediatorLiveData stateLiveData;
    public final MediatorLiveData auctionDetailLiveData;
    public final MediatorLiveData favoriteLiveData;
    public final MediatorLiveData bidLiveData;
    public final MutableLiveData loadingLiveData;
    public final MutableLiveData pageSizeLiveData;
    public final MutableLiveData errorLiveData;
    public final MediatorLiveData priceLiveData;
    public final MutableLiveData titleLiveData;
    public final MutableLiveData subtitleLiveData;
    public final MutableLiveData imageLiveData;
    public final MutableLiveData descriptionLiveData;
    public final MutableLiveData statusLiveData;
    public final MutableLiveData timerLiveData;
    public final MutableLiveData sellerLiveData;
    public final j_2 bidHistoryLiveData;
    public final MediatorLiveData buyerLiveData;
    public final MediatorLiveData dealLiveData;
    public final MutableLiveData toastLiveData;
    public final MutableLiveData navigationLiveData;
    public final MutableLiveData dialogLiveData;
    /** A refused direct-deal purchase: the message to show, once. */
    public final androidx.lifecycle.a0_2 bidError = new androidx.lifecycle.a0_2();
    /** A direct-deal purchase that went through: its id, once. */
    public final androidx.lifecycle.a0_2 bidPlaced = new androidx.lifecycle.a0_2();
    public String selectedErpProductId;
    /** The loading state of the detail's load (the same live data as loadingLiveData). */
    public final androidx.lifecycle.a0_2 loadingState;
    /** The shown product's key (the same live data as eventLiveData). */
    public final androidx.lifecycle.a0_2 productKey;
    /** The customer's favourites (the detail repository's). */
    public final fetch.FavoritesStore favoritesRepository;
    /** The related lots' loader: the lot repository (b) and the lot socket (a). */
    public final B_2 lotLoader;
    /** Product ids posted by the detail's actions. */
    public final kotlinx.coroutines.flow.MutableSharedFlow productIdEvents = CoroutineUtils.mutableSharedFlow(0, 1, 0, 5);
    /** The lot's time left, on the server's clock. */
    public final RemainingTime regionHelper;
    /** The device's last known location, for the lot's distance. */
    public final LastLocationProvider locationProvider;
    /** The user's location, once known. */
    public final androidx.lifecycle.a0_2 userLocation = new androidx.lifecycle.a0_2();
    /**
     * The auction that placeBid and toggleWatch act on. While it is null, both return without
     * doing anything.
     */
    public AuctionDetail currentAuction;
    /**
     * If set, this and dialogJob are cancelled at the start of every handleAction, so work started
     * for an earlier action stops before the new one begins.
     */
    public Job navigationJob;
    public Job dialogJob;

    public AuctionDetailViewModel(AuctionResultResolver repository, B_2 userStore, LotEligibilityChecker detailRepository, AuctionUiModelMapper auctionMapper, AuctionStreamSource dateFormatter, BidRequestHandler bidRepository, UserRepository handleUiEvent, J1_2 configProvider, CurrentUserUseCase eventBus, UserRepository favoriteStore, DialogController dialogController, Navigator navigator, PlatformAdapter resourceProvider, PhoneExtensionResolver sessionManager, ApiErrorMapper preferences, RepositoryGuard featureFlags, CompositeDependency notificationManager, RecentItemsSource recentItemsSource, ValueHolder productRepository, AnalyticsDependencies currencyFormatter, ScreenAnalyticsTracker priceFormatter, Tracker analytics, CategoryLocationProvider auctionSnapshotStore, AuctionSnapshot auctionsSnapshotUseUseCase, ServiceDelegate auctionFlowProvider, AppHelper dateProvider, ServiceHolder bidTracker, RecentItemsSource bidCache, LoadingState loadingIndicator, ServerTimeSource timeProvider) {
        // Only these six parameters are checked. repository and dateProvider may be null because
        // they are guarded below, but auctionFlowProvider, notificationManager, eventBus and
        // recentItemsSource are dereferenced further down and must be non-null as well.
        Intrinsics.checkNotNullParameter(dialogController, "dialogController");
        Intrinsics.checkNotNullParameter(navigator, "navigator");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(auctionsSnapshotUseUseCase, "auctionsSnapshotUseUseCase");
        Intrinsics.checkNotNullParameter(loadingIndicator, "loadingIndicator");
        Intrinsics.checkNotNullParameter(timeProvider, "timeProvider");
        this.repository = repository;
        this.userStore = userStore;
        this.detailRepository = detailRepository;
        this.auctionMapper = auctionMapper;
        this.dateFormatter = dateFormatter;
        this.bidRepository = bidRepository;
        this.handleUiEvent = handleUiEvent;
        this.configProvider = configProvider;
        this.eventBus = eventBus;
        this.favoriteStore = favoriteStore;
        this.dialogController = dialogController;
        this.navigator = navigator;
        this.resourceProvider = resourceProvider;
        this.sessionManager = sessionManager;
        this.preferences = preferences;
        this.featureFlags = featureFlags;
        this.productRepository = productRepository;
        this.currencyFormatter = currencyFormatter;
        this.priceFormatter = priceFormatter;
        this.analytics = analytics;
        this.auctionSnapshotStore = auctionSnapshotStore;
        this.auctionsSnapshotUseCase = auctionsSnapshotUseUseCase;
        this.auctionFlowProvider = auctionFlowProvider;
        this.dateProvider = dateProvider;
        this.bidTracker = bidTracker;
        this.bidCache = bidCache;
        this.loadingIndicator = loadingIndicator;
        this.timeProvider = timeProvider;
        this.refreshTicker = CoroutineUtils.mutableSharedFlow(0, 0, 0, 7);
        // refreshTicker has to exist before this line reads it, and filterNotNull drops any null
        // value sent to the ticker.
        this.refreshLiveData = u0_2.b(FlowKt.filterNotNull(this.refreshTicker), null, 3);
        // Reaches the data store through two nested target fields, each of them cast, so a target
        // of another type throws ClassCastException here.
        this.dataLiveData = u0_2.b(new ValuesFlow(((ServiceContainer) ((ServiceDelegate) auctionFlowProvider.target).target).dataStore.getData(), 15), null, 3);
        this.eventLiveData = new androidx.lifecycle.a0_2();
        this.productKey = (androidx.lifecycle.a0_2) this.eventLiveData;
        // A null repository leaves favoritesRepository null instead of failing.
        this.favoritesRepository = repository != null ? repository.sessionStore : null;
        this.lotLoader = userStore;
        this.regionHelper = new RemainingTime(timeProvider);
        // A null dateProvider gives the location provider a null context.
        this.locationProvider = new LastLocationProvider(dateProvider != null ? (android.content.Context) dateProvider.primary : null);
        this.pollTicker = CoroutineUtils.mutableSharedFlow(1, 0, 0, 6);
        this.snapshotLiveData = u0_2.b(new ValuesFlow(((MultiTypeHandler) notificationManager.handler).consentSettings(), 6), null, 3);
        // stateLiveData must be built before the mediators and priceLiveData below, because they
        // all observe it.
        this.stateLiveData = u0_2.v(this.eventLiveData, new AuctionDetailActions(this, 0));
        // Three mediators follow stateLiveData, each through its own MediatorUpdate number. They
        // are assigned to the detail, favourite and bid live data in that order.
        MediatorLiveData mediator = new MediatorLiveData();
        MediatorUpdate update = new MediatorUpdate(mediator, 7);
        mediator.addSource(this.stateLiveData, new Observer(24, update));
        this.auctionDetailLiveData = mediator;
        MediatorLiveData mediator2 = new MediatorLiveData();
        MediatorUpdate update2 = new MediatorUpdate(mediator2, 8);
        mediator2.addSource(this.stateLiveData, new Observer(24, update2));
        this.favoriteLiveData = mediator2;
        MediatorLiveData mediator3 = new MediatorLiveData();
        MediatorUpdate update3 = new MediatorUpdate(mediator3, 9);
        mediator3.addSource(this.stateLiveData, new Observer(24, update3));
        this.bidLiveData = mediator3;
        // The loading state starts as dismissed, which is also the value loadNextLot resets it to.
        this.loadingLiveData = new androidx.lifecycle.a0_2<>(SimpleUiEvent.dismissed);
        this.loadingState = (androidx.lifecycle.a0_2) this.loadingLiveData;
        this.pageSizeLiveData = new MutableLiveData<>(30);
        this.errorLiveData = new MutableLiveData();
        this.priceLiveData = u0_2.v(this.stateLiveData, new AuctionDetailActions(this, 1));
        this.titleLiveData = new MutableLiveData();
        this.subtitleLiveData = new MutableLiveData();
        this.imageLiveData = new MutableLiveData();
        this.descriptionLiveData = new MutableLiveData();
        this.statusLiveData = new MutableLiveData();
        this.timerLiveData = new MutableLiveData();
        this.sellerLiveData = new MutableLiveData();
        this.bidHistoryLiveData = u0_2.b(eventBus.getSource().getUserFlow(), null, 3);
        this.buyerLiveData = u0_2.r(createLiveDataFromLoader(recentItemsSource.observeRecentItems()), new AuctionDetailActions(this, 2));
        // dealLiveData first takes a value out of each product key with valueExtractor and then
        // maps it through action 3, so it follows eventLiveData.
        this.dealLiveData = u0_2.v(u0_2.r(this.eventLiveData, AuctionDialogActions.valueExtractor), new AuctionDetailActions(this, 3));
        this.toastLiveData = new MutableLiveData();
        this.navigationLiveData = new MutableLiveData();
        this.dialogLiveData = new MutableLiveData();
    }

    public final AuctionDetailFlow auctionFlow() {
        // Turns stateLiveData back into a flow and transforms it with FlowOptions, so coroutine
        // code follows the same state that live data observers see.
        return CoroutineUtils.transform(u0_2.a(this.stateLiveData), (kotlin.jvm.functions.Function3) new FlowOptions(3, 2, null));
    }

    /**
     * Looks for the listing entry for a product. The snapshot's last viewed auction wins if both
     * ids match; otherwise the first item in the snapshot's list that matches both is returned.
     */
    public final AuctionMini findMini(String erpProductId, String productId) {
        Object obj;
        Intrinsics.checkNotNullParameter(erpProductId, "erpProductId");
        AuctionSnapshot snapshot = this.auctionsSnapshotUseCase;
        AuctionMini lastViewed = snapshot.auction;
        if (lastViewed != null) {
            // areEqual lets a null productId match a null one. For example, a last viewed entry
            // ("A", "1") asked for ("A", "2") falls through to the list, and with no match or no
            // list the result is null.
            if (!Intrinsics.areEqual(lastViewed.getErpProductId(), erpProductId)) {
                lastViewed = null;
            }
            if (lastViewed != null) {
                if (!Intrinsics.areEqual(lastViewed.getProductId(), productId)) {
                    lastViewed = null;
                }
                if (lastViewed != null) {
                    return lastViewed;
                }
            }
        }
        Iterable auctions = snapshot.items;
        if (auctions != null) {
            Iterator it = auctions.iterator();
            while (true) {
                if (!it.hasNext()) {
                    obj = null;
                    break;
                }
                obj = it.next();
                AuctionMini mini = (AuctionMini) obj;
                if (Intrinsics.areEqual(mini.getErpProductId(), erpProductId) && Intrinsics.areEqual(mini.getProductId(), productId)) {
                    break;
                }
            }
        } else {
            obj = null;
        }
        return (AuctionMini) obj;
    }

    public final void placeBid(int amount, BiddingType type) {
        Intrinsics.checkNotNullParameter(type, "type");
        AuctionDetail auction = this.currentAuction;
        if (auction == null) {
            return;
        }
        // The bid runs in PlaceBidJob with the auction, amount and bidding type, so this call
        // returns before the bid completes.
        BuildersKt.launch(u0_2.n(this), null, 0, new PlaceBidJob(type, this, auction, amount, null), 3);
    }

    public final void onSalesMethod(String erpProductId, String productId, String supplierId, SalesMethod salesMethod) {
        Intrinsics.checkNotNullParameter(erpProductId, "erpProductId");
        Intrinsics.checkNotNullParameter(salesMethod, "salesMethod");
        // A direct-sales deal ignores the ids and refreshes the lot. Any other sales method
        // selects the product by its three ids, and productId and supplierId are not null-checked.
        if (salesMethod == SalesMethod.DIRECT_SALES_DEAL) {
            handleAction(NoArgsSentinel.INSTANCE);
        } else {
            handleAction(new AuctionParameter(erpProductId, productId, supplierId));
        }
    }

    public final void handleAction(ViewBindings action) {
        // Because both jobs are cancelled before the type check, even an unrecognised action stops
        // their pending work.
        Job job = this.navigationJob;
        if (job != null) {
            job.cancel(null);
        }
        Job job2 = this.dialogJob;
        if (job2 != null) {
            job2.cancel(null);
        }
        if (action instanceof AuctionParameter) {
            AuctionParameter auctionParameter = (AuctionParameter) action;
            String str = auctionParameter.erpProductId;
            String str2 = auctionParameter.productId;
            String str3 = auctionParameter.supplierId;
            // Setting the product key drives stateLiveData and dealLiveData, and setValue must run
            // on the main thread.
            this.eventLiveData.setValue(new ProductKey(str, str2, str3));
            BuildersKt.launch(u0_2.n(this), null, 0, new SaveDateJob(this, str, null), 3);
            // The crash reporter gets both ids as context, with a null productId sent as an empty
            // string.
            getCrashReporter().setContext(MapBuilder.of(new Pair(CrashKey.ERP_PRODUCT_ID, str), new Pair(CrashKey.PRODUCT_ID, str2 == null ? "" : str2)));
        } else if (action instanceof NoArgsSentinel) {
            // A NoArgsSentinel keeps the current product key and only launches RefreshLotJob.
            BuildersKt.launch(u0_2.n(this), null, 0, new RefreshLotJob(this, null), 3);
        }
    }

    public final void onAuctionLoaded(AuctionDetail auction) {
        Intrinsics.checkNotNullParameter(auction, "auction");
        try {
            // Maps the detail to a summary and then to a UI model, and posts it wrapped in an
            // ActionWrapper. If the mapping rejects the auction with IllegalArgumentException, the
            // error is logged, reported and shown as a one-button dialog, and the subtitle stays
            // unchanged.
            this.subtitleLiveData.setValue(new ActionWrapper(this.auctionMapper.toUiModel(AuctionDetailMapper.toSummary(auction))));
        } catch (IllegalArgumentException exception) {
            LoggerHolder.logger.log(new Object[0]);
            getCrashReporter().logException(exception);
            this.dialogController.show(new DialogData(new AppResource(2132017253), new AppResource(2132017387), Preconditions.listOf(new DialogButton(new AppResource(2132017252), AuctionDialogActions.dismissDefaultAction))));
        }
    }

    public final void toggleWatch(boolean favorite) {
        AuctionDetail auction = this.currentAuction;
        if (auction != null) {
            Auction summary = AuctionDetailMapper.toSummary(auction);
            // The new checked state goes to ToggleWatchJob together with the auction's summary.
            BuildersKt.launch(u0_2.n(this), null, 0, new ToggleWatchJob(summary, this, favorite, null), 3);
        }
    }

    public final void setAuctionOfTheDayNotify(boolean aod) {
        // Unlike toggleWatch, this needs no currentAuction, so the job is launched on every call.
        BuildersKt.launch(u0_2.n(this), null, 0, new AuctionOfTheDayJob(this, aod, null), 3);
    }

    /**
     * The customer follows the lot by notification, or stops (the header's alarm, or its
     * notification permission answered): the push setting goes to the server, and pollTicker gets
     * the state that holds.
     */
    public final void enableFollowNotifications(boolean enabled) {
        setAuctionOfTheDayNotify(enabled);
    }

    /** The notification permission that the lot's alarm asked for was granted: the alarm is set (or removed). */
    public final void enableNotifications(boolean enabled) {
        // Goes through toggleWatch, so nothing happens while currentAuction is null.
        toggleWatch(enabled);
    }

    /**
     * A flow of the detail's results as the page's live data: Loading first, then each value as a
     * success; a failure ends it as an error (a cancelled load sets the loading state back).
     */
    public final androidx.lifecycle.LiveData toLiveData(kotlinx.coroutines.flow.Flow flow) {
        return DetailFlowsKt.toResultLiveData(this, flow);
    }

    /** The reopening countdown of a closed lot has ended (or was cancelled): it shows no more. */
    public final void loadNextLot() {
        // Writes back the dismissed marker that the loading state started with; setValue needs the
        // main thread.
        this.loadingLiveData.setValue(SimpleUiEvent.dismissed);
    }

    /** The reopening countdown of a closed lot (CountdownJob), which the page can cancel. */
    public Job refreshJob;

    /** Whether the user's bid was overbid and the notice is showing; the page's dismiss clears it. */
    public boolean outbidded;

    public final void setOutbidded(boolean outbidded) {
        this.outbidded = outbidded;
    }
}
