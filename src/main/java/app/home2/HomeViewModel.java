package app.home2;

import app.analytics.Tracker;
import app.ui3.AuctionMapper;
import app.auction.state.AuctionSnapshot;
import app.auction.ui.BaseViewModel;
import app.auth.AuthenticationManager;
import banners.Banner;
import app.banner.BannerRepository;
import app.banner.DismissedBannersState;
import app.cache.ResourceCache;
import app.category6.CategoryRepository;
import app.category.SwitchableFlow;
import app.collections2.CollectionPlus;
import app.collections2.ViewModelHelpers;
import stream.AuctionStreamSource;
import app.coroutine.FlowUtils;
import app.deeplink.AuctionsDataSource;
import app.deeplink.AuctionsLoader;
import app.deeplink.AuctionsResultMapper;
import app.deeplink.CacheKeySelector;
import app.deeplink.CacheReader;
import app.deeplink.CacheWriter;
import app.deeplink.HomePageLoader;
import dialogs.DialogController;
import kotlinx.coroutines.flow.Flow;
import app.flows.FlowOps;
import flow.LambdaFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.home.HomeTransforms;
import app.home.analytics.HomeSectionsCombiner;
import app.home.analytics.HomeSectionsCombinerKt;
import app.home.analytics.HomeTracker;
import app.home.state.HomeState;
import app.lambdas.SharedLambda;
import composite.CompositeDependency;
import navigation.Navigator;
import app.preferences.UserPreferences;
import app.routing.DeeplinkRouter;
import app.session.SessionStore;
import app.storage.LocalStore;
import app.user.repository.UserRepository;
import app.util.collections.Intrinsics;
import app.auction.mapper.Auction;
import nl.brasario.auctionplatform.features.home.model.HomePage;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Z_2;
import app.auction.ui.ErrorResult;
import app.auction.ui.SuccessResult;
import app.observer.ActionWrapper;
import com.brasario.models.auction.AuctionMini;
import com.brasario.models.auction.category.Category;
import com.brasario.models.auction.home.api.HomeItemResponse;
import java.util.List;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import android.os.Bundle;
import analytics.events.HomePageTarget;
import navigation.MessageEvent;
import navigation.MessageResource;
import nl.brasario.auctionplatform.R;
import androidx.lifecycle.a0_2;
import androidx.lifecycle.u0_2;

import com.google.android.gms.internal.measurement.J1_2;

import java.util.Collection;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.platform.PlatformAdapter;
import builders.BuildersKt;

/**
 * Home screen state. The home page, auctions and categories are all derived from refreshTrigger,
 * and locally dismissed banners are combined into the sections.
 */
public final class HomeViewModel extends BaseViewModel {
  public final HomeState dependencies;
  /** The favourites toggler (the graph's FeatureAdapter 13), through which a row's heart is set. */
  public final AuctionStreamSource favorites;
  public final DialogController dialogController;
  public final Navigator navigator;
  public final UserPreferences userPreferences;
  public final AuthenticationManager authenticationManager;
  public final DeeplinkRouter deeplinkRouter;
  public final HomeTracker homeTracker;
  public final BannerRepository bannerRepository;
  public final J1_2 measurement;
  public final AuctionsDataSource auctionsDataSource;
  public final Tracker analytics;
  public final AuctionSnapshot auctionsSnapshotUseUseCase;
  public final CompositeDependency appDelegate;
  public final a0_2 refreshTrigger;
  public final SwitchableFlow sectionsFlow;
  public final SwitchableFlow auctionsFlow;
  public final Z_2 homePageState;
  public final Z_2 auctionsState;
  public final a0_2 deeplinkEvents;
  public final Z_2 categoriesLiveData;
  public final androidx.lifecycle.j_2 promptLiveData;
  public final Flow promptFlow;
  /** The screen's pull-to-refresh setting, which the screen sets when its view is made. */
  public final RefreshPolicy refreshPolicy = new RefreshPolicy();
  /** The home page's loading state: refreshing until the page has loaded or failed. */
  public final LiveData<HomeUiState> uiState;
  /** One event for each failed load of the home page. */
  public final Z_2 errorEvent = new Z_2();
  /** Where a tap on a section, banner or category leads. */
  public final a0_2 navigationTarget = new a0_2();
  /** Messages for the screen to show. */
  public final a0_2 messages = new a0_2();
  /** Navigation requests of the screen, collected while it is started. */
  public final MutableSharedFlow navigationEvents = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST);
  /** The feedback SDK's events (ApptentiveEvent), injected with the view model. */
  public PlatformAdapter preferences;
  /** Tells that the screen was shown (tracked once a view is made, unless opened for a deep link). */
  public final ScreenShown screenShown = new ScreenShown();

  public HomeViewModel(HomeState homeState, AuctionStreamSource favorites,
                       DialogController dialogController, Navigator navigator,
                       UserPreferences userPreferences, AuthenticationManager authenticationManager,
                       DeeplinkRouter deeplinkRouter, HomeTracker homeTracker,
                       BannerRepository bannerRepository, CategoryRepository categoriesRepository,
                       J1_2 measurement, AuctionsDataSource auctionsDataSource, Tracker analytics,
                       AuctionSnapshot auctionsSnapshotUseUseCase, CompositeDependency appDelegate) {
    super();
    // Only these four dependencies are null-checked. The rest are stored as given.
    Intrinsics.checkNotNullParameter(dialogController, "dialogController");
    Intrinsics.checkNotNullParameter(navigator, "navigator");
    Intrinsics.checkNotNullParameter(analytics, "analytics");
    Intrinsics.checkNotNullParameter(auctionsSnapshotUseUseCase, "auctionsSnapshotUseUseCase");
    this.dependencies = homeState;
    this.favorites = favorites;
    this.dialogController = dialogController;
    this.navigator = navigator;
    this.userPreferences = userPreferences;
    this.authenticationManager = authenticationManager;
    this.deeplinkRouter = deeplinkRouter;
    this.homeTracker = homeTracker;
    this.bannerRepository = bannerRepository;
    this.measurement = measurement;
    this.auctionsDataSource = auctionsDataSource;
    this.analytics = analytics;
    this.auctionsSnapshotUseUseCase = auctionsSnapshotUseUseCase;
    this.appDelegate = appDelegate;
    // Must exist before the live data below, which are all derived from it.
    this.refreshTrigger = new a0_2();
    HomePageLoader homePageLoader = new HomePageLoader(homeState, null);
    CacheKeySelector homePageKey = CacheKeySelector.homePage;
    CacheReader homePageReader = CacheReader.homePage;
    CacheWriter homePageWriter = CacheWriter.homePage;
    LambdaFlow homePageResource = AuctionMapper.resourceFlow(
        (ResourceCache) homeState.lotDataSource, homePageLoader, homePageKey, homePageReader, null,
        homePageWriter, 104);
    HomeTransforms withUser = new HomeTransforms(3, 2, null);
    LambdaFlow sharedHomePage = FlowUtils.shareIn(ViewModelHelpers.combineWithUser(
        homePageResource, (UserRepository) homeState.userRepository,
        (SessionStore) homeState.stateHolder, withUser));
    // Dismissed banner ids are one input of sectionsFlow, so a dismissBanner call changes the
    // sections' input directly.
    MutableStateFlow dismissedIds =
        ((DismissedBannersState) ((LocalStore) homeState.auctionsStateHolder).dismissedBanners).ids;
    HomeSectionsCombiner sectionsCombiner = new HomeSectionsCombiner(homeState, null);
    // The home-page resource is combined with the user and shared, so sections build on one shared
    // upstream.
    this.sectionsFlow = new SwitchableFlow(HomeSectionsCombinerKt.withFavorites(sharedHomePage, homeState), dismissedIds,
        sectionsCombiner, 4);
    AuctionsLoader auctionsLoader = new AuctionsLoader(auctionsDataSource, null);
    CacheKeySelector auctionsKey = CacheKeySelector.auctions;
    CacheReader auctionsReader = CacheReader.auctions;
    AuctionsResultMapper auctionsResultMapper = new AuctionsResultMapper(3, 0, null);
    CacheWriter auctionsWriter = CacheWriter.auctions;
    // Auctions use the refreshable resource flow, while the home page uses the plain one.
    LambdaFlow auctionsResource = AuctionMapper.refreshableResourceFlow(
        (ResourceCache) auctionsDataSource.cache, auctionsLoader, auctionsKey, auctionsReader,
        auctionsResultMapper, auctionsWriter, true, true);
    Flow sessionFlow = ((SessionStore) auctionsDataSource.sessionStore).observe();
    HomeTransforms withSession = new HomeTransforms(3, 1, null);
    // The auctions resource is combined with the session flow.
    this.auctionsFlow = new SwitchableFlow(sessionFlow, auctionsResource, withSession, 4);
    // Both states come from the same trigger, through HomeViewModelObserver variants 1 and 0.
    this.homePageState = u0_2.v(this.refreshTrigger, new HomeViewModelObserver(this, 1));
    this.auctionsState = u0_2.v(this.refreshTrigger, new HomeViewModelObserver(this, 0));
    this.deeplinkEvents = new a0_2();
    this.categoriesLiveData = u0_2.v(this.refreshTrigger, new SharedLambda(13, categoriesRepository));
    PromptStateProducer promptStateProducer = new PromptStateProducer(this, null);
    // The first prompt producer becomes live data here. The second is kept as a plain Flow.
    this.promptLiveData = u0_2.b(FlowOps.wrap(new LambdaFlow(2, promptStateProducer)), null, 3);
    PromptFlowProducer promptFlowProducer = new PromptFlowProducer(this, null);
    this.promptFlow = FlowOps.wrap(new LambdaFlow(2, promptFlowProducer));
    this.uiState = u0_2.r(this.homePageState,
        result -> new HomeUiState(!(result instanceof SuccessResult) && !(result instanceof ErrorResult)));
    this.errorEvent.l(this.homePageState, result -> {
      if (result instanceof ErrorResult) {
        errorEvent.k(new ActionWrapper(result));
      }
    });
  }

  /** Loads the home page and the auctions (each view model loads once, when it is made). */
  public final void loadHome() {
    if (refreshTrigger.d() == null) {
      refreshTrigger.k(Unit.INSTANCE);
    }
  }

  /** Loads the home page and the auctions again. */
  public final void refresh() {
    refreshTrigger.k(Unit.INSTANCE);
  }

  /** The app's tracker, which the screen's page observer reports a shown banner to. */
  public final Tracker getTracker() {
    return analytics;
  }

  /** A tapped section opens the search screen, where all auctions can be browsed. */
  public final void onSectionClick(HomeItemResponse section) {
    navigationTarget.k(new MessageResource(R.id.search_graph, null, null));
  }

  /** A tapped banner opens its link (a banner without one does nothing). */
  public final void onBannerClick(Banner banner) {
    if (banner.link != null && !banner.link.isEmpty()) {
      navigationTarget.k(new MessageEvent(banner.link));
    }
  }

  /** A tapped category opens its screen. */
  public final void onCategoryClick(Category category) {
    Bundle arguments = new Bundle();
    arguments.putParcelable("category", category);
    navigationTarget.k(new MessageResource(R.id.action_global_single_category, arguments, null));
  }

  /**
   * An auction row was shown. Nothing is kept or sent for it: no event of the tree reports shown
   * auctions, and the snapshot is for the auction that is opened.
   */
  public final void onAuctionShown(AuctionMini auction) {
  }

  /** A row's heart: the auction becomes a favourite, or no longer. */
  public final void toggleFavorite(AuctionMini auction) {
    HomeFavoriteToggle.toggleHomeFavorite(this, favorites, auction);
  }

  /** Asks for the auctions again when the end of the list is reached. */
  public final void onLoadMore() {
    refresh();
  }

  /** Whether pulling the list down refreshes it. */
  public static final class RefreshPolicy {
    public boolean enabled = true;
  }

  public static final class HomeUiState {
    public final boolean isRefreshing;

    public HomeUiState(boolean isRefreshing) {
      this.isRefreshing = isRefreshing;
    }
  }

  public final class ScreenShown {
    public final void trigger(Object unit) {
      analytics.trackEvent(HomePageTarget.INSTANCE);
      // The home-view event goes to the feedback SDK as well (dropped without tracking consent).
      BuildersKt.launch(u0_2.n(HomeViewModel.this), null, 0,
          (scope, continuation) -> ViewHomeEventCoroutineKt.viewHomeEventCoroutine(HomeViewModel.this, (Continuation) continuation), 3);
    }
  }

  /**
   * Records the banner id among the stored dismissed ids, in the same state flow that sectionsFlow
   * reads.
   */
  public final void dismissBanner(Banner banner) {
    Intrinsics.checkNotNullParameter(banner, "banner");
    BannerRepository bannerRepository = this.bannerRepository;
    bannerRepository.getClass();
    String bannerId = banner.id;
    Intrinsics.checkNotNullParameter(bannerId, "bannerId");
    LocalStore localStore = (LocalStore) bannerRepository.store;
    localStore.getClass();
    DismissedBannersState dismissedBanners = (DismissedBannersState) localStore.dismissedBanners;
    dismissedBanners.getClass();
    MutableStateFlow ids = dismissedBanners.ids;
    // Sets a new collection instead of changing the current one, so the state flow receives a new
    // value.
    ids.setValue(CollectionPlus.plusElement((Collection) ids.getValue(), bannerId));
  }
}
