/*
 * Builds one object per get() call, chosen by providerId: either a view model for a screen or a
 * Retrofit service interface. Its inputs come from two places. singletonComponent is an
 * AppComponent whose provider fields and factory methods are read directly. activityComponent is a
 * ServiceProviders whose static helpers and instance methods supply screen-scoped pieces, and
 * whose own component field is a second AppComponent reference that many branches read. Most view
 * models are either passed to a ServiceProviders.inject... method before being returned, or get
 * their crashReporter field assigned after construction. All three fields are final, so one
 * instance always builds the same kind of object, and an id outside 0 to 70 fails only when get()
 * runs.
 */
package app.injection;

import feed.AuctionLostBinding;
import solroria.AutopilotController;
import app.messaging.TaggedHolder;
import app.adjust.AdjustSetup;
import events.UiEventChannel;

import app.ui.binding.TaggedWrapper;
import app.ui.binding.ConfigHolder;

import android.content.Context;

import androidx.core.app.y0_2;

import com.brasario.models.auction.category.Category;
import com.google.android.gms.internal.measurement.J1_2;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

import app.auctiondetail.ui.AuctionDetailPagerViewModel;
import app.auctiondetail.ui.AuctionDetailViewModel;

import nl.brasario.auctionplatform.features.gamification.scorecard.ScorecardApiService;

import app.auction.state.AuctionResultResolver;
import app.auction.state.AuctionSnapshot;
import app.auction.state.BidRequestHandler;
import app.auction.state.CategoryLocationProvider;
import app.auction.state.LotEligibilityChecker;


import retrofit2.Retrofit;


import app.account.AccountViewModel;
import accountdata.AccountRepository;
import app.achievement.AchievementDialogViewModel;
import stream.AuctionStreamSource;
import app.address.ui.AddressViewModel;
import app.analytics.Tracker;
import app.storage.HammerStorage;
import app.auction.AuctionViewModel;
import bids.ui.AuctionsViewModel;
import app.socket.AuctionSocket;
import categories.CategoriesViewModel;
import app.category.CategoryViewModel;
import app.category.coroutine.CategoryPickerProvider;
import app.category4.CategoryPickerViewModel;
import app.category6.CategoryRepository;
import chat.ChatManager;
import composite.CompositeDependency;
import app.spinwheel2.ConsentSource;
import app.consent2.ConsentViewModel;
import app.auction.ui.BaseViewModel;
import dispatch.AppDispatchers;
import chat.faq.CustomerServiceViewModel;
import app.navigation.DeepLinkBuilder;
import app.delegates.ServiceDelegate;
import deleteaccount.ui.DeleteAccountViewModel;
import solroria.TaggedLogger;
import dialogs.DialogController;
import app.events2.EventDispatcher;
import app.download.DownloadAnalytics;
import app.favorites.FavoriteToggler;
import fetch.FavoritesStore;
import app.forcedupdate.ForcedUpdateViewModel;
import app.forgotpassword.ForgotPasswordViewModel;
import app.user.RepositoryGuard;
import app.handlers.MultiTypeHandler;
import app.home2.HomeViewModel;
import app.home.state.HomeState;
import app.inbox.InboxViewModel;
import app.home3.JalviRioViewModel;
import app.dialog.DialogViewModel;
import pritadex.PritaDexViewModel;
import launcher.ContextHelper;
import app.progress.LoadingState;
import app.profile.loading.LoadingStateViewModel;
import app.auction.sync.LocationRepository;
import app.location.LocationViewModel;
import app.jalvirio.CategoryLocationResolver;
import process.SearchQueryHandler;
import app.account.login.EmailChecker;
import app.account.login.LoginInteractor;
import app.lotdetail.LotViewModel;
import lots.LotStreamBuilder;
import app.auctions.AuctionListViewModel;
import app.auctions.MainViewModel;
import app.norbevex.AuctionsMapViewModel;
import navigation.Navigator;
import newsletter.profile.NewsletterViewModel;
import albevex.AlbeVexViewModel;
import runtime.NullChecks;
import app.profile.editpassword.EditPasswordViewModel;
import app.orders2.OrdersViewModel;
import app.partnerinfo.PartnerInfoViewModel;
import app.account2.ChangePasswordUseCase;
import login.LoginMagicLinkViewModel;
import app.login.PasswordViewModel;
import completeprofile.PhoneViewModel;
import request.PhoneVerifier;
import request.RequestInfo;
import app.phoneverify.ui.PhoneVerifyViewModel;
import profile.ui.ProfileViewModel;
import app.recent.RecentAuctionsViewModel;
import registration.RegistrationViewModel;
import app.continuations.AuctionRepository;
import requests.RequestBuilder;
import resetpassword.ResetPasswordViewModel;
import app.settings.PhoneExtensionResolver;
import scorecard2.ScorecardViewModel;
import app.state.ScopedState;
import scoring.StoreAdapter;
import app.continuation.SearchRepository;
import search.SearchViewModel;
import validation.EdgeValue;
import app.map.AuctionSocketHolder;
import app.startup.SplashViewModel;
import app.viewmodel3.BadgesViewModel;
import app.testscreen.TestScreenSettingsViewModel;
import app.testscreen2.TestScreenViewModel;
import app.testscreen.EmptyTestScreenViewModel;
import time.ServerTimeSource;
import app.platform.PlatformAdapter;
import app.category3.AnalyticsHolder;
import app.category3.CategoryDependencies;
import app.category3.ScreenAnalyticsTracker;
import app.updatetime.UpdateTimeViewModel;
import app.user.repository.UserRepository;
import app.account.login.PhoneNumberChecker;
import app.shared.holder.ValueHolder;
import alarm.AppComponentHolder;
import menu.AuctionWonBinding;
import app.gallevik.AvailabilityChecker;
import app.gallevik.HammerErrorHandler;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import scorecard.ScorecardRepository;
import profile.ValidPhoneResult;
import registration.remote.PhoneRepository;
import registration.remote.CurrentUserUseCase;
import tracking.TrackingService;
import settings.TestScreenSettingsStore;
import state.ViewModelHost;
import app.database.dao.AuctionsDependencies;
import nl.brasario.auctionplatform.features.gamification.badges.BadgesApiService;
import nl.brasario.auctionplatform.features.map.AuctionsMapApiService;
import nl.brasario.auctionplatform.banner.BannerApiService;

import account.email.EmailViewModel;
import app.belsadex.BelsaDexViewModel;
import app.crash.CrashReporter;
import app.events.DeeplinkRouter;
import app.observer.ActionWrapper;
import app.orderdetails.OrderDetailsViewModel;
import app.orders4.OrderRepository;
import app.profile.notification.NotificationViewModel;
import app.profile.personalinfo.PersonalInfoViewModel;
import alarm2.AuctionAlarmScheduler;
import androidx.lifecycle.SavedStateHandle;
import email.EmailStore;
import handlers.CheckedChangeHandler;
import logging.Logger2;
import message.MessageViewModel;
import phonenumberexist.ui.PhoneNumberExistViewModel;
import registration.remote.AccountVerifier;
import registration.remote.BrareLinRemote;
import registration2.RegistrationStateHolder;
import repository.ProfileRepository;
import usecase.ProfileNavigationUseCase;
import app.auction.state.ApiErrorMapper;
import app.favorites.AppHelper;
import app.socket.LotDataSource;
import app.storage.ServiceContainer;
import listeners.ListenerAdapter;
import timestamps.TimestampedAnalytics;
import app.favorites.FavoritesRepository;
import app.feature.redirect.RedirectViewModel;
import app.recentlist.ServiceHolder;
import app.registration.magiclink.RegistrationMagicLinkViewModel;
import app.sandbox.SandboxViewModel;
import app.spinwheel.SpinWheelViewModel;
import brademex.ListViewModel;
import features.FeatureFlags;
import registration.remote.RegistrationRemote;
import searchresults.SearchResultsViewModel;
import app.preferences.UserPreferences;
import app.auth.AuthenticationManager;
import app.home.analytics.HomeTracker;
import app.banner.BannerRepository;
import app.deeplink.AuctionsDataSource;
import app.features.GetFeatureSettingsUseCase;

/**
 * Builds the instance that belongs to {@link #providerId}, wiring it from the singleton and view-model components.
 */
public final class SwitchingProvider implements Za.d_2 {
    /**
     * App-wide source. Its provider fields, such as navigatorProvider, trackerProvider and
     * loadingStateProvider, are read with get() and cast at each use. It is also handed to static
     * AppComponent helpers such as navigatorSource, siteUrl and websitePages.
     */
    public final AppComponent singletonComponent;
    /**
     * Screen-scoped source. Static ServiceProviders helpers take it as their argument, and
     * instance methods such as favoriteToggler() and favoritesStore() are called on it directly.
     * Its component field is read for further providers, and it is the receiver of every inject...
     * call, so the same instance both supplies and injects a view model.
     */
    public final ServiceProviders activityComponent;
    /**
     * Selects the switch branch in get(). Valid values are 0 through 70. For example, 14 yields a
     * CategoryViewModel and 61 a ScorecardApiService, while 71 reaches the default branch and
     * throws.
     */
    public final int providerId;

    /**
     * Stores the three values without any check. A null component shows up only as a
     * NullPointerException on the first get() that dereferences it, and a bad id only as the
     * AssertionError thrown from get().
     */
    public SwitchingProvider(AppComponent singletonComponent, ServiceProviders activityComponent, int providerId) {
        this.singletonComponent = singletonComponent;
        this.activityComponent = activityComponent;
        this.providerId = providerId;
    }

    /**
     * Every branch except the Retrofit ones constructs its result with new on each call. Whether
     * the values taken from provider get() calls are shared between calls depends on those
     * providers. Each cast on a provider result throws ClassCastException if the provider hands
     * back an object of another type.
     */
    @Override
    public final Object get() {
        // Copies the final fields into same-named locals, which shadow them; every branch below
        // reads only these locals.
        AppComponent singletonComponent = this.singletonComponent;
        ServiceProviders activityComponent = this.activityComponent;
        int providerId = this.providerId;
        // Branches fall into three shapes. Cases 2, 9, 28 and 61 do a Retrofit create for an API
        // interface. Cases such as 0, 1 and 3 pass the view model to a ServiceProviders.inject...
        // method before returning it. Cases such as 37, 38 and 55 assign the view model's
        // crashReporter field after construction. Some branches, among them 6, 17, 18, 23, 52, 54,
        // 59 and 65, return with neither step.
        switch (providerId) {
            case 0:
                {
                    // Two of the six constructor arguments come through static AppComponent
                    // helpers: accountDependencies, and navigatorSource(...).get(). The
                    // ConsentSource is cast straight from consentSourceProvider, whose result
                    // other branches cast to other types.
                    AccountViewModel accountViewModel = new AccountViewModel(ServiceProviders.accountSource(activityComponent), AppComponent.accountDependencies(singletonComponent), ServiceProviders.accountHelper(activityComponent), activityComponent.favoriteToggler(), (ConsentSource) singletonComponent.consentSourceProvider.get(),
                            (Navigator) AppComponent.navigatorSource(singletonComponent).get());
                    // Injection runs after the constructor, so whatever the inject method sets on
                    // the view model is not present while AccountViewModel's constructor runs. The
                    // caller only ever receives the injected object because the return follows
                    // this call.
                    ServiceProviders.injectAccountViewModel(activityComponent, accountViewModel);
                    return accountViewModel;
                }
            case 1:
                {
                    // The dispatcher comes from the achievement-specific ServiceProviders helper,
                    // not from the eventDispatcher or listEventDispatcher helpers that other
                    // branches use.
                    EventDispatcher eventDispatcher = ServiceProviders.achievementEventDispatcher(activityComponent);
                    Tracker tracker = (Tracker) activityComponent.component.trackerProvider.get();
                    // The tracker is read from activityComponent.component rather than
                    // singletonComponent and wrapped with the tag 5. Case 65 builds the same
                    // AnalyticsHolder(tracker, 5) shape for its view model.
                    AchievementDialogViewModel achievementViewModel = new AchievementDialogViewModel(eventDispatcher, new AnalyticsHolder(tracker, 5));
                    ServiceProviders.injectAchievementDialogViewModel(activityComponent, achievementViewModel);
                    return achievementViewModel;
                }
            case 2:
                // Retrofit.create builds an implementation of the interface from its annotations
                // each time it is called. So every get() on this id returns a fresh service proxy
                // over the Retrofit object from retrofitProvider. Cases 9 and 28 use the same
                // shape for other interfaces, and case 61 adds null checks around it.
                return ((Retrofit) singletonComponent.retrofitProvider.get()).create(BadgesApiService.class);
            case 3:
                {
                    // LoadingState is obtained through
                    // AppComponent.loadingStateSource(singletonComponent).get() here, while most
                    // other branches read singletonComponent.loadingStateProvider directly. The
                    // four arguments come from four separate calls evaluated left to right.
                    AddressViewModel addressViewModel = new AddressViewModel(ServiceProviders.createProfileAction(activityComponent), ServiceProviders.addressForm(activityComponent), ServiceProviders.createAddressResponseHolder(activityComponent), (LoadingState) AppComponent.loadingStateSource(singletonComponent).get());
                    ServiceProviders.injectAddressViewModel(activityComponent, addressViewModel);
                    return addressViewModel;
                }
            case 4:
                {
                    // Two of the six arguments go through static AppComponent accessors:
                    // navigatorSource and auctionSnapshotSource. The DialogController is cast from
                    // the singleton's dialogControllerProvider. The screen analytics tracker comes
                    // from the ServiceProviders.screenAnalyticsTracker helper, which cases 11, 14,
                    // 42, 43, 53 and 64 also call.
                    AuctionViewModel auctionViewModel = new AuctionViewModel(ServiceProviders.auctionDependencies(activityComponent), ServiceProviders.auctionExtras(activityComponent), (DialogController) singletonComponent.dialogControllerProvider.get(), (Navigator) AppComponent.navigatorSource(singletonComponent).get(),
                            ServiceProviders.screenAnalyticsTracker(activityComponent), (AuctionSnapshot) AppComponent.auctionSnapshotSource(singletonComponent).get());
                    ServiceProviders.injectAuctionViewModel(activityComponent, auctionViewModel);
                    return auctionViewModel;
                }
            case 5:
                {
                    // Two trackers feed MainViewModel. This one, read from
                    // activityComponent.component, is wrapped into ScreenAnalyticsTracker with the
                    // tag 2. The second is read through AppComponent.trackerSource on the
                    // singleton. Case 58 also builds ScreenAnalyticsTracker(tracker, 2) from the
                    // component's tracker.
                    Tracker tracker = (Tracker) activityComponent.component.trackerProvider.get();
                    MainViewModel mainViewModel = new MainViewModel(new ScreenAnalyticsTracker(tracker, 2), (Tracker) AppComponent.trackerSource(singletonComponent).get());
                    ServiceProviders.injectMainViewModel(activityComponent, mainViewModel);
                    return mainViewModel;
                }
            case 6:
                {
                    // No file of the tree holds the debug panel's view model
                    // (app.testscreen3.TestScreenViewModel); this case builds the closest one, the
                    // test screen's settings view model (also case 66, whose class the view-model
                    // map keys). The three Strings are fetched in a fixed order and passed as
                    // TestScreenSettingsViewModel's String arguments: the application id, the app's
                    // version and its flavour. All three share a type, so swapping any two
                    // compiles and sends the wrong value.
                    String appId = (String) singletonComponent.tokenProvider.get();
                    // The three String providers are read off singletonComponent. Their values go
                    // in as the 4th (tokenProvider), 8th (baseUrlProvider) and 9th
                    // (apiKeyProvider) constructor arguments, the same positions case 66 uses for
                    // this class.
                    String appVersion = (String) singletonComponent.baseUrlProvider.get();
                    String flavorName = (String) singletonComponent.apiKeyProvider.get();
                    // The adapter and delegate come from the same two ServiceProviders helpers
                    // that cases 20 and 66 call; each helper call is a separate lookup.
                    app.callbacks.UserRepository testAdapter = ServiceProviders.testAdapter(activityComponent);
                    ServiceDelegate serviceDelegate = ServiceProviders.testDelegate(activityComponent);
                    AppComponent component = activityComponent.component;
                    Context context = component.contextHolder.a;
                    // The context is read from a module field, not from a provider, so it goes
                    // through the provision check before EventDispatcher receives it. Cases 58 and 66
                    // do the same wherever a context is taken.
                    u6.a_2.j(context);
                    CrashReporter crashReporter = (CrashReporter) component.crashReporterProvider.get();
                    // A new EventDispatcher is built here from the context and the component's
                    // crash reporter. Case 11 instead takes its dispatcher from
                    // ServiceProviders.eventDispatcher; case 66 builds its dispatcher the same way
                    // as here.
                    EventDispatcher eventDispatcher = new EventDispatcher(context, crashReporter);
                    // Hammer storage and navigator are read from singletonComponent. This branch
                    // uses activityComponent.component only for the context and the crash
                    // reporter.
                    HammerStorage hammerStorage = (HammerStorage) singletonComponent.hammerStorageProvider.get();
                    Navigator navigator = (Navigator) singletonComponent.navigatorProvider.get();
                    // Returns with no inject call and no crashReporter assignment. Case 66 builds
                    // the same class with the same argument positions and then sets crashReporter.
                    // The singleton's mapModule field goes in as the seventh argument.
                    return new TestScreenSettingsViewModel(testAdapter, serviceDelegate, eventDispatcher, appId, hammerStorage, navigator, singletonComponent.mapModule, appVersion, flavorName);
                }
            case 7:
                {
                    // The snapshot comes from the singleton's auctionSnapshotProvider. The pager
                    // view model receives it with the download analytics and is then passed to
                    // injectAuctionDetailActionsViewModel.
                    AuctionSnapshot auctionSnapshot = (AuctionSnapshot) singletonComponent.auctionSnapshotProvider.get();
                    DownloadAnalytics downloadAnalytics = ServiceProviders.downloadAnalytics(activityComponent);
                    AuctionDetailPagerViewModel actionsViewModel = new AuctionDetailPagerViewModel(auctionSnapshot, downloadAnalytics);
                    ServiceProviders.injectAuctionDetailActionsViewModel(activityComponent, actionsViewModel);
                    return actionsViewModel;
                }
            case 8:
                {
                    // The map screen's six inputs are fetched in the order the constructor takes
                    // them. The lot stream builder here is an AppComponentHolder from
                    // mapLotStreamBuilder, a different type from the LotStreamBuilder objects
                    // built in cases 53 and 64.
                    CategoryLocationProvider categoryLocationProvider = ServiceProviders.categoryLocationProvider(activityComponent);
                    AppComponentHolder lotStreamBuilder = ServiceProviders.mapLotStreamBuilder(activityComponent);
                    AuctionSocketHolder auctionSocketHolder = ServiceProviders.auctionSocketHolder(activityComponent);
                    ValueHolder valueHolder = ServiceProviders.mapValueHolder(activityComponent);
                    // The map helper comes from createCategoryResponseHolder. Other branches
                    // obtain values of this same B_2 type from createUserResponseHolder,
                    // createResponseParser, requestHelper or a plain constructor. So the method
                    // called, not the type, decides which one a view model receives.
                    com.google.android.gms.internal.measurement.B_2 mapHelper = ServiceProviders.createCategoryResponseHolder(activityComponent);
                    AuctionSnapshot auctionSnapshot = (AuctionSnapshot) singletonComponent.auctionSnapshotProvider.get();
                    AuctionsMapViewModel auctionsMapViewModel = new AuctionsMapViewModel(categoryLocationProvider, lotStreamBuilder, auctionSocketHolder, valueHolder, mapHelper, auctionSnapshot);
                    ServiceProviders.injectAuctionsMapViewModel(activityComponent, auctionsMapViewModel);
                    return auctionsMapViewModel;
                }
            case 9:
                // Same create-per-call shape as case 2, here for the map API interface. The cast
                // on retrofitProvider's result throws ClassCastException if that provider returns
                // anything other than a Retrofit.
                return ((Retrofit) singletonComponent.retrofitProvider.get()).create(AuctionsMapApiService.class);
            case 10:
                {
                    // The badges screen's view model over the cached badges service (case 2).
                    BadgesApiService badgesApiService = (BadgesApiService) activityComponent.badgesServiceProvider.get();
                    // Unlike cases 2, 9 and 28, this branch does not call Retrofit itself. It
                    // reads the service from the activity component's badgesServiceProvider and
                    // casts it.
                    BadgesViewModel badgesViewModel = new BadgesViewModel(badgesApiService);
                    ServiceProviders.injectBadgesViewModel(activityComponent, badgesViewModel);
                    return badgesViewModel;
                }
            case 11:
                {
                    // The auctions view model takes eight dependencies. The CurrentUserUseCase
                    // comes from singletonComponent.createSettingsUseCase(), a factory call that
                    // many branches repeat rather than a provider lookup.
                    EventDispatcher eventDispatcher = ServiceProviders.eventDispatcher(activityComponent);
                    CurrentUserUseCase currentUserUseCase = singletonComponent.createSettingsUseCase();
                    BidRequestHandler bidRequestHandler = ServiceProviders.bidRequestHandler(activityComponent);
                    Navigator navigator = (Navigator) singletonComponent.navigatorProvider.get();
                    // The guarded source is a PlatformAdapter from ServiceProviders.guardedSource,
                    // a helper case 53 also uses. Cases 42, 43 and 64 take their PlatformAdapter
                    // from createStoragePlatformAdapter instead.
                    PlatformAdapter guardedSource = ServiceProviders.guardedSource(activityComponent);
                    // The time source is cast to app.time.ServerTimeSource. The imported
                    // time.ServerTimeSource is a different type, and case 64 casts values from
                    // this same provider to both.
                    app.time.ServerTimeSource serverTimeSource = (app.time.ServerTimeSource) singletonComponent.timeSourceProvider.get();
                    ScreenAnalyticsTracker screenAnalyticsTracker = ServiceProviders.screenAnalyticsTracker(activityComponent);
                    AuctionSnapshot auctionSnapshot = (AuctionSnapshot) singletonComponent.auctionSnapshotProvider.get();
                    AuctionsViewModel auctionsViewModel = new AuctionsViewModel(eventDispatcher, currentUserUseCase, bidRequestHandler, navigator, guardedSource, serverTimeSource, screenAnalyticsTracker, auctionSnapshot);
                    ServiceProviders.injectAuctionsViewModel(activityComponent, auctionsViewModel);
                    return auctionsViewModel;
                }
            case 12:
                {
                    // The categories' binding comes from AppComponent here.
                    AuctionWonBinding auctionRepository = AppComponent.createAuctionWonBinding(singletonComponent);
                    // Navigator and tracker both come from singletonComponent here, so
                    // CategoriesViewModel gets the singleton's tracker rather than
                    // activityComponent.component's.
                    Navigator navigator = (Navigator) singletonComponent.navigatorProvider.get();
                    Tracker tracker = (Tracker) singletonComponent.trackerProvider.get();
                    CategoriesViewModel categoriesViewModel = new CategoriesViewModel(auctionRepository, navigator, tracker);
                    ServiceProviders.injectCategoriesViewModel(activityComponent, categoriesViewModel);
                    return categoriesViewModel;
                }
            case 13:
                {
                    // Both picker inputs come from ServiceProviders and are passed in the order
                    // CategoryPickerViewModel declares them before the result is injected.
                    CategoryPickerProvider categoryPickerProvider = ServiceProviders.createCategoryPickerProvider(activityComponent);
                    CompositeDependency pickerDependency = ServiceProviders.categoryPickerDependency(activityComponent);
                    CategoryPickerViewModel categoryPickerViewModel = new CategoryPickerViewModel(categoryPickerProvider, pickerDependency);
                    ServiceProviders.injectCategoryPickerViewModel(activityComponent, categoryPickerViewModel);
                    return categoryPickerViewModel;
                }
            case 14:
                {
                    CategoryDependencies categoryDependencies = ServiceProviders.createCategoryDependencies(activityComponent);
                    // favoriteToggler() is a separate method call on activityComponent each time a
                    // branch uses it; whether it returns one shared toggler is decided there.
                    FavoriteToggler favoriteToggler = activityComponent.favoriteToggler();
                    // The form AuctionStreamSource(13, favoriteToggler) recurs in cases 27, 29, 53, 62
                    // and 64, each time over a fresh favoriteToggler() lookup.
                    AuctionStreamSource favoriteAdapter = new AuctionStreamSource(13, favoriteToggler);
                    // The constructor takes the analytics inputs in the order analyticsHolder,
                    // tracker, screenAnalyticsTracker, which differs from the order in which they
                    // are fetched here. Match the constructor, not the fetch order, when editing.
                    DialogController dialogController = (DialogController) singletonComponent.dialogControllerProvider.get();
                    Navigator navigator = (Navigator) singletonComponent.navigatorProvider.get();
                    ScreenAnalyticsTracker screenAnalyticsTracker = ServiceProviders.screenAnalyticsTracker(activityComponent);
                    Tracker tracker = (Tracker) singletonComponent.trackerProvider.get();
                    AnalyticsHolder analyticsHolder = ServiceProviders.categoryAnalyticsHolder(activityComponent);
                    // The category handler is a MultiTypeHandler from createCategoryHandler. Case
                    // 30 builds its own MultiTypeHandler with the tag 5, and case 58 gets one from
                    // createThemeApi.
                    MultiTypeHandler multiTypeHandler = ServiceProviders.createCategoryHandler(activityComponent);
                    AuctionSnapshot auctionSnapshot = (AuctionSnapshot) singletonComponent.auctionSnapshotProvider.get();
                    CategoryViewModel categoryViewModel = new CategoryViewModel(categoryDependencies, favoriteAdapter, dialogController, navigator, analyticsHolder, tracker, screenAnalyticsTracker, multiTypeHandler, auctionSnapshot);
                    ServiceProviders.injectCategoryViewModel(activityComponent, categoryViewModel);
                    return categoryViewModel;
                }
            case 15:
                {
                    // The availability checker comes from createPhoneInteractor, which cases 16
                    // and 19 also call, each call a separate lookup.
                    AvailabilityChecker loginInteractor = ServiceProviders.createPhoneInteractor(activityComponent);
                    AppComponent component = activityComponent.component;
                    // Three separate AppModule.phoneNumberParser calls feed three wrappers:
                    // PhoneExtensionResolver(8, ...), ServiceDelegate and app.callbacks.UserRepository(4, ...).
                    // Whether the calls return one shared parser is decided inside AppModule.
                    // Cases 16 and 19 repeat this sequence.
                    PhoneNumberUtil phoneNumberParser = PhoneNumberUtil.getInstance();
                    // PhoneNumberUtil.getInstance() returns the libphonenumber library's
                    // process-wide instance, so the getInstance results in this branch all refer
                    // to one parser. Only the wrappers differ: PhoneExtensionResolver with the tag
                    // 8, ServiceDelegate, and app.callbacks.UserRepository with the tag 4.
                    PhoneExtensionResolver phoneResolver = new PhoneExtensionResolver(8, phoneNumberParser);
                    PhoneNumberUtil phoneNumberParser1 = PhoneNumberUtil.getInstance();
                    ServiceDelegate serviceDelegate = new ServiceDelegate(phoneNumberParser1);
                    PhoneNumberUtil phoneNumberParser3 = PhoneNumberUtil.getInstance();
                    app.callbacks.UserRepository phoneAdapter = new app.callbacks.UserRepository(4, phoneNumberParser3);
                    // Loading state and navigator come from singletonComponent, while the phone
                    // repository and number checker come from ServiceProviders helpers. Case 16
                    // instead constructs its PhoneRepository with new.
                    LoadingState loadingState = (LoadingState) singletonComponent.loadingStateProvider.get();
                    registration.remote.PhoneRepository phoneRepository = ServiceProviders.phoneRepository(activityComponent);
                    PhoneNumberChecker phoneNumberChecker = ServiceProviders.phoneNumberChecker(activityComponent);
                    Navigator navigator = (Navigator) singletonComponent.navigatorProvider.get();
                    // The change-number view model takes eight arguments. The three phone wrappers
                    // sit in positions 2 to 4, in the order they are built, and the result is
                    // passed to injectPhoneVerificationViewModel.
                    phonechange.ChangePhoneNumberViewModel phoneVerificationViewModel = new phonechange.ChangePhoneNumberViewModel(loginInteractor, phoneResolver, serviceDelegate, phoneAdapter, loadingState, phoneRepository, phoneNumberChecker, navigator);
                    ServiceProviders.injectPhoneVerificationViewModel(activityComponent, phoneVerificationViewModel);
                    return phoneVerificationViewModel;
                }
            case 16:
                {
                    // Assembles the thirteen-argument PhoneViewModel. It repeats case 15's three
                    // phone wrappers and adds a scorecard repository, a ValidPhoneResult, a k9.c_2
                    // value and a TrackingService.
                    CurrentUserUseCase currentUserUseCase = singletonComponent.createSettingsUseCase();
                    UserRepository userRepository = (UserRepository) activityComponent.component.userRepositoryProvider.get();
                    // The ScorecardRepository is constructed here directly over
                    // scorecardApiProvider's service. Cases 60 and 65 obtain theirs from
                    // activityComponent.createScorecardRepository().
                    ScorecardRepository storeAdapter = new ScorecardRepository((ScorecardApiService) activityComponent.scorecardApiProvider.get());
                    AvailabilityChecker loginInteractor = ServiceProviders.createPhoneInteractor(activityComponent);
                    AppComponent component = activityComponent.component;
                    PhoneNumberUtil phoneNumberParser = PhoneNumberUtil.getInstance();
                    PhoneExtensionResolver phoneResolver = new PhoneExtensionResolver(8, phoneNumberParser);
                    PhoneNumberUtil phoneNumberParser1 = PhoneNumberUtil.getInstance();
                    ServiceDelegate serviceDelegate = new ServiceDelegate(phoneNumberParser1);
                    PhoneNumberUtil phoneNumberParser3 = PhoneNumberUtil.getInstance();
                    app.callbacks.UserRepository phoneAdapter = new app.callbacks.UserRepository(4, phoneNumberParser3);
                    LoadingState loadingState = (LoadingState) singletonComponent.loadingStateProvider.get();
                    // This PhoneRepository is built directly over a fresh userRepositoryProvider
                    // lookup. Cases 15 and 49 use the ServiceProviders.phoneRepository helper
                    // instead.
                    PhoneRepository phoneRepository = new PhoneRepository((UserRepository) activityComponent.component.userRepositoryProvider.get());
                    UserRepository userRepository1 = (UserRepository) component.userRepositoryProvider.get();
                    com.google.android.gms.internal.measurement.B_2 requestHelper = activityComponent.createResponseParser();
                    // ValidPhoneResult is built from the component's user repository and a parser
                    // from createResponseParser(). Cases 46 and 55 pass the same pair, plus a
                    // crash reporter, into BrareLinRemote.
                    ValidPhoneResult profileRemote = new ValidPhoneResult(userRepository1, requestHelper);
                    PhoneNumberChecker phoneNumberChecker = ServiceProviders.phoneNumberChecker(activityComponent);
                    // A fourth getInstance call feeds the k9.c_2 value built inline in the
                    // constructor call; it yields the same shared PhoneNumberUtil as the three
                    // above.
                    PhoneNumberUtil phoneNumberParser5 = PhoneNumberUtil.getInstance();
                    Navigator navigator = (Navigator) singletonComponent.navigatorProvider.get();
                    // TrackingService is created with no arguments, so it takes nothing from
                    // either component.
                    TrackingService featureAdapter = new TrackingService();
                    PhoneViewModel loginViewModel = new PhoneViewModel(currentUserUseCase, storeAdapter, loginInteractor, phoneResolver, serviceDelegate, phoneAdapter, loadingState, phoneRepository, profileRemote, phoneNumberChecker, new k9.c_2(phoneNumberParser5), navigator, featureAdapter);
                    // The PhoneViewModel is passed to injectLoginViewModel; the inject method is
                    // chosen by the ServiceProviders method name, not by the view model's class
                    // name.
                    ServiceProviders.injectLoginViewModel(activityComponent, loginViewModel);
                    return loginViewModel;
                }
            case 17:
                {
                    // app.consent2.ConsentViewModel is returned with no inject call and no
                    // crashReporter assignment. Its five inputs come from three sources:
                    // ServiceProviders for the common dependency, activityComponent.component for
                    // the config source and analytics config, and singletonComponent for the
                    // package info helper and time source.
                    CompositeDependency commonDependency = ServiceProviders.commonDependency(activityComponent);
                    AppComponent component = activityComponent.component;
                    // configDataSourceProvider's value is kept as a plain Object and handed to
                    // AuctionStreamSource's one-argument constructor, so no cast can fail at this
                    // point.
                    Object configDataSource = component.configDataSourceProvider.get();
                    // The AuctionStreamSource over the config source is also built in cases 18 and 58,
                    // each from its own provider lookup.
                    AuctionStreamSource configAdapter = new AuctionStreamSource(configDataSource);
                    AutopilotController packageInfoHelper = (AutopilotController) singletonComponent.packageInfoHelperProvider.get();
                    AdjustSetup analyticsConfig = (AdjustSetup) component.analyticsConfigProvider.get();
                    // The AdjustSetup from analyticsConfigProvider is wrapped in a TaggedHolder
                    // before use; cases 18 and 58 wrap it the same way.
                    TaggedHolder analyticsConfigDependency = new TaggedHolder(analyticsConfig);
                    app.time.ServerTimeSource serverTimeSource = (app.time.ServerTimeSource) singletonComponent.timeSourceProvider.get();
                    return new ConsentViewModel(commonDependency, configAdapter, packageInfoHelper, analyticsConfigDependency, serverTimeSource);
                }
            case 18:
                {
                    // Builds consent.ConsentViewModel, a different class from case 17's
                    // app.consent2.ConsentViewModel. It takes seven arguments, including a
                    // TaggedLogger, a UI event channel and a navigator that case 17 does not take.
                    CompositeDependency commonDependency = ServiceProviders.commonDependency(activityComponent);
                    // The logger's tag is the literal "ConsentViewModel", and a new logger is
                    // created on every call.
                    TaggedLogger taggedLogger = new TaggedLogger("ConsentViewModel");
                    AppComponent component = activityComponent.component;
                    Object configDataSource = component.configDataSourceProvider.get();
                    AuctionStreamSource configAdapter = new AuctionStreamSource(configDataSource);
                    AutopilotController packageInfoHelper = (AutopilotController) singletonComponent.packageInfoHelperProvider.get();
                    AdjustSetup analyticsConfig = (AdjustSetup) component.analyticsConfigProvider.get();
                    TaggedHolder analyticsConfigDependency = new TaggedHolder(analyticsConfig);
                    UiEventChannel uiEventChannel = ServiceProviders.uiEventChannel(activityComponent);
                    Navigator navigator = (Navigator) singletonComponent.navigatorProvider.get();
                    return new consent.ConsentViewModel(commonDependency, taggedLogger, configAdapter, packageInfoHelper, analyticsConfigDependency, uiEventChannel, navigator);
                }
            case 19:
                {
                    // The contact-info registration screen pairs an email checker, a
                    // HammerErrorHandler from createEmailInteractor, with case 15's phone checker
                    // and phone wrappers.
                    HammerErrorHandler emailChecker = ServiceProviders.createEmailInteractor(activityComponent);
                    AvailabilityChecker loginInteractor = ServiceProviders.createPhoneInteractor(activityComponent);
                    AppComponent component = activityComponent.component;
                    PhoneNumberUtil phoneNumberParser = PhoneNumberUtil.getInstance();
                    PhoneExtensionResolver phoneResolver = new PhoneExtensionResolver(8, phoneNumberParser);
                    PhoneNumberUtil phoneNumberParser1 = PhoneNumberUtil.getInstance();
                    ServiceDelegate serviceDelegate = new ServiceDelegate(phoneNumberParser1);
                    // app.edge.EdgeValue is built with the number 23. It is a different class from
                    // the imported validation.EdgeValue that cases 26 and 35 create with no
                    // arguments.
                    app.edge.EdgeValue edgeValue = new app.edge.EdgeValue(23);
                    PhoneNumberUtil phoneNumberParser3 = PhoneNumberUtil.getInstance();
                    app.callbacks.UserRepository phoneAdapter = new app.callbacks.UserRepository(4, phoneNumberParser3);
                    // This feature adapter comes from ServiceProviders.featureAdapter. Cases 31,
                    // 32, 56 and 58 call AppComponent.featureAdapter(component), a separate static
                    // helper returning the same AuctionStreamSource type.
                    AuctionStreamSource featureAdapter = ServiceProviders.featureAdapter(activityComponent);
                    PhoneNumberChecker phoneNumberChecker = ServiceProviders.phoneNumberChecker(activityComponent);
                    LoadingState loadingState = (LoadingState) singletonComponent.loadingStateProvider.get();
                    Navigator navigator = (Navigator) singletonComponent.navigatorProvider.get();
                    // contactinfo.RegistrationViewModel is a different class from the imported
                    // registration.RegistrationViewModel that case 56 builds. Its ten arguments
                    // follow this constructor's order, with phoneAdapter right after edgeValue.
                    contactinfo.RegistrationViewModel phoneNumberEntryViewModel = new contactinfo.RegistrationViewModel(emailChecker, loginInteractor, phoneResolver, serviceDelegate, edgeValue, phoneAdapter, featureAdapter, phoneNumberChecker, loadingState, navigator);
                    ServiceProviders.injectPhoneNumberEntryViewModel(activityComponent, phoneNumberEntryViewModel);
                    return phoneNumberEntryViewModel;
                }
            case 20:
                {
                    app.callbacks.UserRepository testAdapter = ServiceProviders.testAdapter(activityComponent);
                    // The delegate's target field is cast to TestScreenSettingsStore, so this
                    // branch throws ClassCastException if the delegate holds a target of another
                    // type. The view model is returned with neither injection nor a crashReporter.
                    ServiceDelegate serviceDelegate = ServiceProviders.testDelegate(activityComponent);
                    // Test screens 20, 52, 67 and 68 take the same testAdapter and testDelegate
                    // pair from ServiceProviders; the recent endpoints' view model keeps the settings
                    // store that the delegate holds.
                    return new TestScreenViewModel((TestScreenSettingsStore) serviceDelegate.target);
                }
            case 21:
                {
                    // The customer service screen takes six inputs: navigator, chat manager,
                    // loading state and consent value from the singleton, and UI channel and
                    // feature adapter from ServiceProviders.
                    Navigator navigator = (Navigator) singletonComponent.navigatorProvider.get();
                    UiEventChannel uiEventChannel = ServiceProviders.uiEventChannel(activityComponent);
                    ChatManager chatManager = (ChatManager) singletonComponent.chatManagerProvider.get();
                    AuctionStreamSource featureAdapter = ServiceProviders.featureAdapter(activityComponent);
                    LoadingState loadingState = (LoadingState) singletonComponent.loadingStateProvider.get();
                    // consentSourceProvider's result is cast to GetFeatureSettingsUseCase here, to
                    // the imported ConsentSource in cases 0 and 36, and to settings.ConsentSource
                    // in cases 46, 56 and 60. The provided object must be an instance of each of
                    // these types, or the branch whose cast does not match throws
                    // ClassCastException.
                    GetFeatureSettingsUseCase consentSource = (GetFeatureSettingsUseCase) singletonComponent.consentSourceProvider.get();
                    CustomerServiceViewModel customerServiceViewModel = new CustomerServiceViewModel(navigator, uiEventChannel, chatManager, featureAdapter, loadingState, consentSource);
                    ServiceProviders.injectCustomerServiceViewModel(activityComponent, customerServiceViewModel);
                    return customerServiceViewModel;
                }
            case 22:
                {
                    // The account deleter is an AccountRepository from
                    // ServiceProviders.accountDeleter; dispatchers and navigator both come from
                    // singletonComponent.
                    AccountRepository accountDeleter = ServiceProviders.accountDeleter(activityComponent);
                    AppDispatchers appDispatchers = (AppDispatchers) singletonComponent.dispatchersProvider.get();
                    DeleteAccountViewModel deleteAccountViewModel = new DeleteAccountViewModel(accountDeleter, appDispatchers, (Navigator) singletonComponent.navigatorProvider.get());
                    ServiceProviders.injectDeleteAccountViewModel(activityComponent, deleteAccountViewModel);
                    return deleteAccountViewModel;
                }
            case 23:
                {
                    // LotViewModel is returned without injection or crashReporter. Its lot stream
                    // builder, an AppComponentHolder, comes from lotStreamBuilder, while case 8
                    // uses mapLotStreamBuilder.
                    AppComponentHolder lotStreamBuilder = ServiceProviders.lotStreamBuilder(activityComponent);
                    // The lot helper here is a J1_2 from createCheckoutHolder; cases 42, 44 and 64
                    // get their J1_2 from ServiceProviders.lotHelper instead.
                    J1_2 lotHelper = ServiceProviders.createCheckoutHolder(activityComponent);
                    Navigator navigator = (Navigator) singletonComponent.navigatorProvider.get();
                    Tracker tracker = (Tracker) singletonComponent.trackerProvider.get();
                    DownloadAnalytics downloadAnalytics = ServiceProviders.lotDownloadAnalytics(activityComponent);
                    ConfigHolder configHolder = ServiceProviders.lotConfigHolder(activityComponent);
                    CurrentUserUseCase currentUserUseCase = singletonComponent.createSettingsUseCase();
                    return new LotViewModel(lotStreamBuilder, lotHelper, navigator, tracker, downloadAnalytics, configHolder, currentUserUseCase);
                }
            case 24:
                {
                    // The password-change use case comes from createProfileUpdate; the singleton's
                    // loading state is the only other input.
                    ChangePasswordUseCase resetPasswordUseCase = ServiceProviders.createProfileUpdate(activityComponent);
                    LoadingState loadingState = (LoadingState) singletonComponent.loadingStateProvider.get();
                    EditPasswordViewModel editPasswordViewModel = new EditPasswordViewModel(resetPasswordUseCase, loadingState);
                    ServiceProviders.injectEditPasswordViewModel(activityComponent, editPasswordViewModel);
                    return editPasswordViewModel;
                }
            case 25:
                {
                    // The update checker is produced by the static
                    // AppComponent.createAppUpdateManager factory on each call. It is passed
                    // first, ahead of the UI event channel and navigator.
                    F7.f_2 updateChecker = AppComponent.createAppUpdateManager(singletonComponent);
                    UiEventChannel uiEventChannel = ServiceProviders.uiEventChannel(activityComponent);
                    Navigator navigator = (Navigator) singletonComponent.navigatorProvider.get();
                    ForcedUpdateViewModel forcedUpdateViewModel = new ForcedUpdateViewModel(updateChecker, uiEventChannel, navigator);
                    ServiceProviders.injectForcedUpdateViewModel(activityComponent, forcedUpdateViewModel);
                    return forcedUpdateViewModel;
                }
            case 26:
                {
                    com.google.android.gms.internal.measurement.B_2 forgotPasswordHelper = ServiceProviders.createUserResponseHolder(activityComponent);
                    // A fresh validation.EdgeValue with no arguments is made for each view model,
                    // as in case 35.
                    EdgeValue edgeValue = new EdgeValue();
                    // baseUrlProvider's result is passed to state.ViewModelHost without a cast,
                    // while cases 6 and 66 cast the same provider's result to String.
                    ViewModelHost uiEventChannel = new ViewModelHost(singletonComponent.baseUrlProvider.get());
                    Navigator navigator = (Navigator) singletonComponent.navigatorProvider.get();
                    ForgotPasswordViewModel forgotPasswordViewModel = new ForgotPasswordViewModel(forgotPasswordHelper, edgeValue, uiEventChannel, navigator);
                    ServiceProviders.injectForgotPasswordViewModel(activityComponent, forgotPasswordViewModel);
                    return forgotPasswordViewModel;
                }
            case 27:
                {
                    // The home screen's fifteen inputs come mostly from home-specific
                    // ServiceProviders helpers. The tracker is read once and used twice: as the
                    // thirteenth argument and inside homeDependency.
                    app.home.state.HomeState homeState = ServiceProviders.homeState(activityComponent);
                    FavoriteToggler favoriteToggler = activityComponent.favoriteToggler();
                    AuctionStreamSource favoriteAdapter = new AuctionStreamSource(13, favoriteToggler);
                    DialogController dialogController = (DialogController) singletonComponent.dialogControllerProvider.get();
                    Navigator navigator = (Navigator) singletonComponent.navigatorProvider.get();
                    // The update prompt comes from the static AppComponent.updatePrompt helper on
                    // the singleton.
                    app.preferences.UserPreferences updatePrompt = AppComponent.updatePrompt(singletonComponent);
                    app.auth.AuthenticationManager guardedSource = ServiceProviders.homeAuthentication(activityComponent);
                    app.routing.DeeplinkRouter listenerAdapter = ServiceProviders.homeListenerAdapter(activityComponent);
                    app.home.analytics.HomeTracker analyticsHolder = ServiceProviders.homeAnalyticsHolder(activityComponent);
                    app.banner.BannerRepository storeAdapter = ServiceProviders.homeStoreAdapter(activityComponent);
                    app.category6.CategoryRepository scopedState = ServiceProviders.homeScopedState(activityComponent);
                    J1_2 homeHelper = ServiceProviders.homeHelper(activityComponent);
                    app.deeplink.AuctionsDataSource sectionProvider = ServiceProviders.sectionProvider(activityComponent);
                    Tracker tracker = (Tracker) singletonComponent.trackerProvider.get();
                    AuctionSnapshot auctionSnapshot = (AuctionSnapshot) singletonComponent.auctionSnapshotProvider.get();
                    // homeDependency has the same tracker-plus-TaggedWrapper shape as in cases 29
                    // and 33, but it takes both the tracker and the hammer storage from
                    // singletonComponent rather than from activityComponent.component.
                    CompositeDependency homeDependency = new CompositeDependency(tracker, new TaggedWrapper((HammerStorage) singletonComponent.hammerStorageProvider.get()));
                    HomeViewModel homeViewModel = new HomeViewModel(homeState, favoriteAdapter, dialogController, navigator, updatePrompt, guardedSource, listenerAdapter, analyticsHolder, storeAdapter, scopedState, homeHelper, sectionProvider, tracker, auctionSnapshot, homeDependency);
                    ServiceProviders.injectHomeViewModel(activityComponent, homeViewModel);
                    return homeViewModel;
                }
            case 28:
                // Same create-per-call shape as cases 2 and 9, for the banner API interface.
                return ((Retrofit) singletonComponent.retrofitProvider.get()).create(BannerApiService.class);
            case 29:
                {
                    // The scoped state comes from createAuctionsDependencies. A
                    // CategoryLocationResolver is built over the repository returned by
                    // createWatchlistRepository(), a factory case 33 calls twice.
                    AuctionsDependencies scopedState = ServiceProviders.createAuctionsDependencies(activityComponent);
                    FavoriteToggler favoriteToggler = activityComponent.favoriteToggler();
                    AuctionStreamSource favoriteAdapter = new AuctionStreamSource(13, favoriteToggler);
                    DialogController dialogController = (DialogController) singletonComponent.dialogControllerProvider.get();
                    Navigator navigator = (Navigator) singletonComponent.navigatorProvider.get();
                    AuctionSnapshot auctionSnapshot = (AuctionSnapshot) singletonComponent.auctionSnapshotProvider.get();
                    CategoryLocationProvider categoryLocationProvider = ServiceProviders.categoryLocationProvider(activityComponent);
                    LocationRepository locationRepository = activityComponent.createWatchlistRepository();
                    CategoryLocationResolver locationResolver = new CategoryLocationResolver(locationRepository);
                    AppComponent component = activityComponent.component;
                    // Tracker and settings storage are read from activityComponent.component here,
                    // unlike case 27, which reads both from singletonComponent.
                    Tracker tracker = (Tracker) component.trackerProvider.get();
                    HammerStorage settingsStorage = (HammerStorage) component.hammerStorageProvider.get();
                    // The storage dependency pairs the tracker with a TaggedWrapper over the
                    // hammer settings. Case 33 builds it the same way.
                    TaggedWrapper taggedWrapper = new TaggedWrapper(settingsStorage);
                    CompositeDependency storageDependency = new CompositeDependency(tracker, taggedWrapper);
                    JalviRioViewModel jalviRioViewModel = new JalviRioViewModel(scopedState, favoriteAdapter, dialogController, navigator, auctionSnapshot, categoryLocationProvider, locationResolver, storageDependency);
                    ServiceProviders.injectJalviRioViewModel(activityComponent, jalviRioViewModel);
                    return jalviRioViewModel;
                }
            case 30:
                {
                    // The MultiTypeHandler is built with the tag 5 over the singleton's
                    // categoriesProvider value, which is passed without a cast.
                    MultiTypeHandler multiTypeHandler = new MultiTypeHandler(5, singletonComponent.categoriesProvider.get());
                    // Both use-case arguments share a type, so their order against
                    // InboxViewModel's constructor is the only thing telling them apart.
                    app.items.ValueHolder inboxSource = new app.items.ValueHolder(new core.AppComponent());
                    // Each ValueHolder wraps its own newly constructed core.AppComponent, so the
                    // two sources share no instance created in this branch.
                    app.items.ValueHolder secondaryInboxSource = new app.items.ValueHolder(new core.AppComponent());
                    InboxViewModel inboxViewModel = new InboxViewModel(multiTypeHandler, inboxSource, secondaryInboxSource);
                    ServiceProviders.injectInboxViewModel(activityComponent, inboxViewModel);
                    return inboxViewModel;
                }
            case 31:
                {
                    // Cases 31 and 32 assemble identical inputs and differ only in the view model
                    // class they construct and the inject method they call.
                    AuctionStreamSource featureAdapter = ServiceProviders.featureAdapter(activityComponent);
                    Object companion = J1_2.c;
                    AppComponent component = activityComponent.component;
                    // Two feature adapters are involved here. The one passed first to the view
                    // model comes from ServiceProviders.featureAdapter. This one, from the static
                    // AppComponent.featureAdapter, goes only into the J1_2 helper together with
                    // the user repository.
                    AuctionStreamSource settingsAdapter = AppComponent.featureAdapter(component);
                    UserRepository userRepository = (UserRepository) component.userRepositoryProvider.get();
                    J1_2 languageHelper = new J1_2(settingsAdapter, userRepository);
                    PritaDexViewModel pritaDexViewModel = new PritaDexViewModel(featureAdapter, languageHelper);
                    ServiceProviders.injectPritaDexViewModel(activityComponent, pritaDexViewModel);
                    return pritaDexViewModel;
                }
            case 32:
                {
                    AuctionStreamSource featureAdapter = ServiceProviders.featureAdapter(activityComponent);
                    Object companion = J1_2.c;
                    AppComponent component = activityComponent.component;
                    // Same helper built the same way as in case 31: AppComponent.featureAdapter
                    // plus the component's user repository inside a new J1_2.
                    AuctionStreamSource settingsAdapter = AppComponent.featureAdapter(component);
                    UserRepository userRepository = (UserRepository) component.userRepositoryProvider.get();
                    J1_2 languageHelper = new J1_2(settingsAdapter, userRepository);
                    DialogViewModel dialogViewModel = new DialogViewModel(featureAdapter, languageHelper);
                    ServiceProviders.injectDialogViewModel(activityComponent, dialogViewModel);
                    return dialogViewModel;
                }
            case 33:
                {
                    // The search handler and location provider come from ServiceProviders. Each of
                    // the two location wrappers below gets its own repository from a separate
                    // createWatchlistRepository() call.
                    SearchQueryHandler searchQueryHandler = ServiceProviders.createSearchQueryHandler(activityComponent);
                    CategoryLocationProvider categoryLocationProvider = ServiceProviders.categoryLocationProvider(activityComponent);
                    LocationRepository locationRepository = activityComponent.createWatchlistRepository();
                    // Two separate locationRepository() lookups are wrapped differently:
                    // TaggedWrapper(18, ...) and AuctionStreamSource(15, ...).
                    TaggedWrapper taggedWrapper = new TaggedWrapper(18, locationRepository);
                    LocationRepository locationRepository1 = activityComponent.createWatchlistRepository();
                    AuctionStreamSource locationAdapter = new AuctionStreamSource(15, locationRepository1);
                    AppComponent component = activityComponent.component;
                    Tracker tracker = (Tracker) component.trackerProvider.get();
                    HammerStorage settingsStorage = (HammerStorage) component.hammerStorageProvider.get();
                    TaggedWrapper taggedWrapper1 = new TaggedWrapper(settingsStorage);
                    CompositeDependency storageDependency = new CompositeDependency(tracker, taggedWrapper1);
                    // LocationViewModel takes the TaggedWrapper before the AuctionStreamSource,
                    // the same order in which the two location wrappers are built, and the storage
                    // dependency last.
                    LocationViewModel locationViewModel = new LocationViewModel(searchQueryHandler, categoryLocationProvider, taggedWrapper, locationAdapter, storageDependency);
                    ServiceProviders.injectLocationViewModel(activityComponent, locationViewModel);
                    return locationViewModel;
                }
            case 34:
                {
                    // The page's view binding is not made before its view exists.
                    bindings.AuctionLostBinding timestampedAnalytics = null;
                    // siteUrl is read once and passed as both arguments of host.ViewModelHost, so
                    // both hold the same String.
                    String siteUrl = AppComponent.siteUrl(singletonComponent);
                    host.ViewModelHost appInfo = new host.ViewModelHost(siteUrl, siteUrl);
                    Navigator navigator = (Navigator) singletonComponent.navigatorProvider.get();
                    // The view model receives activityComponent.appScope, a SavedStateHandle,
                    // first and the null binding second. The user repository is cast inline from
                    // singletonComponent, and the result goes to injectPasswordRecoveryViewModel.
                    LoginMagicLinkViewModel passwordRecoveryViewModel = new LoginMagicLinkViewModel(activityComponent.appScope, timestampedAnalytics, appInfo, navigator, (UserRepository) singletonComponent.userRepositoryProvider.get());
                    ServiceProviders.injectPasswordRecoveryViewModel(activityComponent, passwordRecoveryViewModel);
                    return passwordRecoveryViewModel;
                }
            case 35:
                {
                    // The email step of registration gets its own new validation.EdgeValue on
                    // every call, as case 26 does.
                    validation.EdgeValue edgeValue = new validation.EdgeValue();
                    EmailChecker emailVerifier = ServiceProviders.emailVerifier(activityComponent);
                    LoadingState loadingState = (LoadingState) singletonComponent.loadingStateProvider.get();
                    // websitePages supplies a host.ViewModelHost, a different type from the
                    // state.ViewModelHost that loginPages supplies in cases 46 and 57.
                    host.ViewModelHost uiEventChannel = AppComponent.websitePages(singletonComponent);
                    Navigator navigator = (Navigator) singletonComponent.navigatorProvider.get();
                    // The registration state is cast from the component's loginStateProvider,
                    // wrapped in a TaggedHolder, and then handed to handlers.CheckedChangeHandler.
                    // Case 56 instead passes the holder's dataStore field to
                    // store.CheckedChangeHandler.
                    RegistrationStateHolder loginStateHolder = (RegistrationStateHolder) activityComponent.component.loginStateProvider.get();
                    TaggedHolder loginStateDependency = new TaggedHolder(loginStateHolder);
                    // The stored registration state (a TaggedHolder of kind 17) appears again in
                    // case 56.
                    CheckedChangeHandler listenerAdapter = new CheckedChangeHandler(loginStateDependency);
                    // The signup validator is a LoginInteractor from
                    // ServiceProviders.signupValidator; the tracker after it is the singleton's.
                    LoginInteractor signupValidator = ServiceProviders.signupValidator(activityComponent);
                    Tracker tracker = (Tracker) singletonComponent.trackerProvider.get();
                    EmailViewModel newsletterViewModel = new EmailViewModel(edgeValue, emailVerifier, loadingState, uiEventChannel, navigator, listenerAdapter, signupValidator, tracker);
                    ServiceProviders.injectEmailViewModel(activityComponent, newsletterViewModel);
                    return newsletterViewModel;
                }
            case 36:
                {
                    // Assembles fifteen inputs for the auction list. The deeplink router is cast
                    // from the singleton's auctionActionsProvider, and the feed binding comes from
                    // createAuctionFeed(), a factory that case 58 also calls.
                    AuctionRepository auctionRepository = ServiceProviders.auctionRepository(activityComponent);
                    EventDispatcher eventDispatcher = ServiceProviders.listEventDispatcher(activityComponent);
                    DeeplinkRouter auctionDetailActionsProvider = (DeeplinkRouter) singletonComponent.auctionActionsProvider.get();
                    // The list's deeplink router is the auction feed's sources (feed.AuctionLostBinding), as the splash's.
                    AuctionLostBinding appInfo = singletonComponent.createAuctionFeed();
                    Navigator navigator = (Navigator) singletonComponent.navigatorProvider.get();
                    LoadingState loadingState = (LoadingState) singletonComponent.loadingStateProvider.get();
                    J1_2 accountHelper = ServiceProviders.accountHelper(activityComponent);
                    AuctionSocket auctionSocket = (AuctionSocket) activityComponent.component.auctionSocketProvider.get();
                    // The socket from the component's auctionSocketProvider is wrapped with kind 0
                    // in app.callbacks.UserRepository; case 60 wraps its socket the same way.
                    app.callbacks.UserRepository socketAdapter = new app.callbacks.UserRepository(0, auctionSocket);
                    CurrentUserUseCase currentUserUseCase = singletonComponent.createSettingsUseCase();
                    ConsentSource consentSource = (ConsentSource) singletonComponent.consentSourceProvider.get();
                    ScopedState sessionState = (ScopedState) singletonComponent.sessionStateProvider.get();
                    // listResolver() supplies a PhoneExtensionResolver, which is then wrapped in
                    // ServiceDelegate, the same wrapper other branches put around phone parsers
                    // and other resolvers.
                    PhoneExtensionResolver listResolver = activityComponent.listResolver();
                    ServiceDelegate listDelegate = new ServiceDelegate(listResolver);
                    // This ValueHolder takes the main source from createMainSource(), the number 0
                    // and the singleton's crash reporter. Case 64 uses the same class with a user
                    // repository and favorites store around the 0.
                    app.shared.holder.ValueHolder valueHolder = new app.shared.holder.ValueHolder(activityComponent.createMainSource(), 0, (CrashReporter) singletonComponent.crashReporterProvider.get());
                    AuctionSnapshot auctionSnapshot = (AuctionSnapshot) singletonComponent.auctionSnapshotProvider.get();
                    Tracker tracker = (Tracker) singletonComponent.trackerProvider.get();
                    // The argument order follows AuctionListViewModel's constructor, with the
                    // snapshot and tracker last, after the value holder.
                    AuctionListViewModel auctionListViewModel = new AuctionListViewModel(auctionRepository, eventDispatcher, auctionDetailActionsProvider, appInfo, navigator, loadingState, accountHelper, socketAdapter, currentUserUseCase, consentSource, sessionState, listDelegate, valueHolder, auctionSnapshot, tracker);
                    ServiceProviders.injectAuctionListViewModel(activityComponent, auctionListViewModel);
                    return auctionListViewModel;
                }
            case 37:
                {
                    // This is the first branch that sets crashReporter by direct assignment
                    // instead of calling an inject method. The loading resolver from
                    // ServiceProviders is its only constructor argument.
                    PhoneExtensionResolver loadingResolver = ServiceProviders.loadingResolver(activityComponent);
                    LoadingStateViewModel loadingStateViewModel = new LoadingStateViewModel(loadingResolver);
                    // crashReporter is assigned after the constructor returns, so nothing in this
                    // branch sets it while LoadingStateViewModel's constructor runs.
                    loadingStateViewModel.crashReporter = (CrashReporter) activityComponent.component.crashReporterProvider.get();
                    return loadingStateViewModel;
                }
            case 38:
                {
                    // appScope, the activity component's SavedStateHandle, is passed as the
                    // message source; cases 34 and 50 pass the same field.
                    SavedStateHandle messageSource = activityComponent.appScope;
                    Tracker tracker = (Tracker) singletonComponent.trackerProvider.get();
                    MessageViewModel messageViewModel = new MessageViewModel(messageSource, tracker);
                    messageViewModel.crashReporter = (CrashReporter) activityComponent.component.crashReporterProvider.get();
                    return messageViewModel;
                }
            case 39:
                {
                    // The newsletter screen's only dependency is the RepositoryGuard from
                    // ServiceProviders.repositoryGuard. Cases 41, 49, 57 and 64 construct their
                    // guards with new instead.
                    RepositoryGuard repositoryGuard = ServiceProviders.repositoryGuard(activityComponent);
                    NewsletterViewModel newsletterSignupViewModel = new NewsletterViewModel(repositoryGuard);
                    ServiceProviders.injectNewsletterViewModel(activityComponent, newsletterSignupViewModel);
                    return newsletterSignupViewModel;
                }
            case 40:
                {
                    // The download screen's source and analytics holder both come from
                    // ServiceProviders helpers named for downloads.
                    PlatformAdapter downloadSource = ServiceProviders.downloadSource(activityComponent);
                    AnalyticsHolder analyticsHolder = ServiceProviders.downloadAnalyticsHolder(activityComponent);
                    BelsaDexViewModel downloadViewModel = new BelsaDexViewModel(downloadSource, analyticsHolder);
                    ServiceProviders.injectBelsaDexViewModel(activityComponent, downloadViewModel);
                    return downloadViewModel;
                }
            case 41:
                {
                    // The profile interactor from ServiceProviders is wrapped in ServiceDelegate
                    // before use. The guard, alarm adapter and resolver below are each built from
                    // activityComponent or its component.
                    ServiceDelegate serviceDelegate = new ServiceDelegate(ServiceProviders.createProfileInteractor(activityComponent));
                    AppComponent component = activityComponent.component;
                    UserRepository userRepository = (UserRepository) component.userRepositoryProvider.get();
                    CrashReporter crashReporter = (CrashReporter) component.crashReporterProvider.get();
                    // Case 57 builds the same guard. Case 49 takes a ready-made guard from
                    // AppComponent instead.
                    RepositoryGuard repositoryGuard = new RepositoryGuard(userRepository, crashReporter);
                    // createReminderScheduler() is a factory method called here for this branch;
                    // case 64 calls it twice for two different consumers.
                    AuctionAlarmScheduler alarmScheduler = component.createReminderScheduler();
                    // The alarm repository (kind 17) over the alarm scheduler is built the same
                    // way in case 64.
                    app.callbacks.UserRepository alarmAdapter = new app.callbacks.UserRepository(17, alarmScheduler);
                    // The resolver wraps the object from createAuctionRepositoryStub(). The
                    // application context comes from component.getAppContext(), not from the
                    // contextHolder field read in cases 6, 58, 64 and 66.
                    PhoneExtensionResolver profileResolver = new PhoneExtensionResolver(activityComponent.createAuctionRepositoryStub());
                    NotificationViewModel profileViewModel = new NotificationViewModel(serviceDelegate, repositoryGuard, alarmAdapter, profileResolver, component.getAppContext());
                    ServiceProviders.injectNotificationViewModel(activityComponent, profileViewModel);
                    return profileViewModel;
                }
            case 42:
                {
                    // The order details screen gets its lot helper from
                    // ServiceProviders.lotHelper, an OrderRepository as listener adapter, and a
                    // deep link builder. The result goes to injectOrderDetailsViewModel.
                    J1_2 lotHelper = ServiceProviders.lotHelper(activityComponent);
                    OrderRepository listenerAdapter = ServiceProviders.lotDetailListenerAdapter(activityComponent);
                    PlatformAdapter guardedSource = ServiceProviders.createStoragePlatformAdapter(activityComponent);
                    DeepLinkBuilder deepLinkBuilder = ServiceProviders.deepLinkBuilder(activityComponent);
                    LoadingState loadingState = (LoadingState) singletonComponent.loadingStateProvider.get();
                    Navigator navigator = (Navigator) singletonComponent.navigatorProvider.get();
                    ScreenAnalyticsTracker screenAnalyticsTracker = ServiceProviders.screenAnalyticsTracker(activityComponent);
                    AnalyticsHolder analyticsHolder = ServiceProviders.lotDetailAnalyticsHolder(activityComponent);
                    OrderDetailsViewModel lotDetailViewModel = new OrderDetailsViewModel(lotHelper, listenerAdapter, guardedSource, deepLinkBuilder, loadingState, navigator, screenAnalyticsTracker, analyticsHolder);
                    ServiceProviders.injectOrderDetailsViewModel(activityComponent, lotDetailViewModel);
                    return lotDetailViewModel;
                }
            case 43:
                {
                    // AlbeVexViewModel's last argument wraps the order request handler in an
                    // ActionWrapper. Its line handler is a MultiTypeHandler from
                    // createSharedHandler.
                    PlatformAdapter guardedSource = ServiceProviders.createStoragePlatformAdapter(activityComponent);
                    Navigator navigator = (Navigator) singletonComponent.navigatorProvider.get();
                    CompositeDependency commonDependency = ServiceProviders.commonDependency(activityComponent);
                    MultiTypeHandler orderLineHandler = ServiceProviders.createSharedHandler(activityComponent);
                    ScreenAnalyticsTracker screenAnalyticsTracker = ServiceProviders.screenAnalyticsTracker(activityComponent);
                    ActionWrapper actionWrapper = new ActionWrapper(ServiceProviders.createOrderRequestHandler(activityComponent));
                    AlbeVexViewModel auctionLotViewModel = new AlbeVexViewModel(guardedSource, navigator, commonDependency, orderLineHandler, screenAnalyticsTracker, actionWrapper);
                    ServiceProviders.injectAlbeVexViewModel(activityComponent, auctionLotViewModel);
                    return auctionLotViewModel;
                }
            case 44:
                {
                    // The orders screen takes the shared lot helper plus an orders dependency and
                    // config holder from ServiceProviders, and the singleton's navigator.
                    J1_2 lotHelper = ServiceProviders.lotHelper(activityComponent);
                    CompositeDependency ordersDependency = ServiceProviders.ordersDependency(activityComponent);
                    ConfigHolder configHolder = ServiceProviders.ordersConfigHolder(activityComponent);
                    Navigator navigator = (Navigator) singletonComponent.navigatorProvider.get();
                    OrdersViewModel ordersViewModel = new OrdersViewModel(lotHelper, ordersDependency, configHolder, navigator);
                    ServiceProviders.injectOrdersViewModel(activityComponent, ordersViewModel);
                    return ordersViewModel;
                }
            case 45:
                {
                    // The partner info screen needs only its composite dependency and the
                    // singleton's loading state.
                    CompositeDependency partnerInfoDependency = ServiceProviders.partnerInfoDependency(activityComponent);
                    LoadingState loadingState = (LoadingState) singletonComponent.loadingStateProvider.get();
                    PartnerInfoViewModel partnerInfoViewModel = new PartnerInfoViewModel(partnerInfoDependency, loadingState);
                    ServiceProviders.injectPartnerInfoViewModel(activityComponent, partnerInfoViewModel);
                    return partnerInfoViewModel;
                }
            case 46:
                {
                    // The password step builds a BrareLinRemote like case 55 does. It also gets
                    // the account verifier from ServiceProviders and adds a tracker, a new
                    // EmailStore and a consent source.
                    AccountVerifier accountVerifier = ServiceProviders.accountVerifier(activityComponent);
                    AppComponent component = activityComponent.component;
                    UserRepository userRepository = (UserRepository) component.userRepositoryProvider.get();
                    com.google.android.gms.internal.measurement.B_2 requestHelper = activityComponent.createResponseParser();
                    CrashReporter crashReporter = (CrashReporter) component.crashReporterProvider.get();
                    // BrareLinRemote is built from the same three inputs in case 55.
                    BrareLinRemote brareLinRemote = new BrareLinRemote(userRepository, requestHelper, crashReporter);
                    LoadingState loadingState = (LoadingState) singletonComponent.loadingStateProvider.get();
                    // loginPages yields a state.ViewModelHost, the type passed as
                    // PasswordViewModel's fourth argument. Cases 35, 51 and 55 use websitePages,
                    // which yields host.ViewModelHost.
                    state.ViewModelHost uiEventChannel = AppComponent.loginPages(singletonComponent);
                    Navigator navigator = (Navigator) singletonComponent.navigatorProvider.get();
                    Tracker tracker = (Tracker) singletonComponent.trackerProvider.get();
                    EmailStore loginOptions = new EmailStore();
                    // The consent provider's result is cast to settings.ConsentSource here, a
                    // different type from the app.spinwheel2.ConsentSource cast in cases 0 and 36.
                    settings.ConsentSource consentSource = (settings.ConsentSource) singletonComponent.consentSourceProvider.get();
                    PasswordViewModel passwordViewModel = new PasswordViewModel(accountVerifier, brareLinRemote, loadingState, uiEventChannel, navigator, tracker, loginOptions, consentSource);
                    ServiceProviders.injectPasswordViewModel(activityComponent, passwordViewModel);
                    return passwordViewModel;
                }
            case 47:
                {
                    AppComponent component = activityComponent.component;
                    UserRepository userRepository = (UserRepository) component.userRepositoryProvider.get();
                    // The UserRepository is assigned to a ProfileRepository variable without a
                    // cast, so it is assignable to that type at compile time;
                    // PersonalInfoViewModel receives it as a ProfileRepository.
                    ProfileRepository profileRemote = userRepository;
                    LoadingState loadingState = (LoadingState) singletonComponent.loadingStateProvider.get();
                    PersonalInfoViewModel profileEditViewModel = new PersonalInfoViewModel(profileRemote, loadingState);
                    ServiceProviders.injectPersonalInfoViewModel(activityComponent, profileEditViewModel);
                    return profileEditViewModel;
                }
            case 48:
                {
                    // The phone-exists view model takes only the settings use case; crashReporter
                    // is set on it afterwards from the component.
                    CurrentUserUseCase currentUserUseCase = singletonComponent.createSettingsUseCase();
                    PhoneNumberExistViewModel phoneValidationViewModel = new PhoneNumberExistViewModel(currentUserUseCase);
                    phoneValidationViewModel.crashReporter = (CrashReporter) activityComponent.component.crashReporterProvider.get();
                    return phoneValidationViewModel;
                }
            case 49:
                {
                    // The phone verifier comes from ServiceProviders, and the phone repository
                    // comes from the helper that case 15 also uses.
                    PhoneVerifier phoneVerifier = ServiceProviders.phoneVerifier(activityComponent);
                    // A new log is built for each view model.
                    Logger2 codeConfig = new Logger2();
                    LoadingState loadingState = (LoadingState) singletonComponent.loadingStateProvider.get();
                    PhoneRepository phoneRepository = ServiceProviders.phoneRepository(activityComponent);
                    CurrentUserUseCase currentUserUseCase = singletonComponent.createSettingsUseCase();
                    UiEventChannel uiEventChannel = ServiceProviders.uiEventChannel(activityComponent);
                    Navigator navigator = (Navigator) singletonComponent.navigatorProvider.get();
                    // This guard is built from singletonComponent's user repository and crash
                    // reporter, while cases 41, 57 and 64 use activityComponent.component's
                    // providers.
                    RepositoryGuard repositoryGuard = new RepositoryGuard((UserRepository) singletonComponent.userRepositoryProvider.get(), (CrashReporter) singletonComponent.crashReporterProvider.get());
                    // RequestInfo is cast from the singleton's requestInfoProvider and passed as
                    // the last argument.
                    RequestInfo requestInfo = (RequestInfo) singletonComponent.requestInfoProvider.get();
                    PhoneVerifyViewModel phoneVerifyViewModel = new PhoneVerifyViewModel(phoneVerifier, codeConfig, loadingState, phoneRepository, currentUserUseCase, uiEventChannel, navigator, repositoryGuard, requestInfo);
                    ServiceProviders.injectPhoneVerifyViewModel(activityComponent, phoneVerifyViewModel);
                    return phoneVerifyViewModel;
                }
            case 50:
                {
                    // The profile overview receives appScope, the component's user repository, a
                    // new ProfileNavigationUseCase and the profile adapter from ServiceProviders,
                    // in that order.
                    SavedStateHandle savedState = activityComponent.appScope;
                    UserRepository userRepository = (UserRepository) activityComponent.component.userRepositoryProvider.get();
                    ProfileNavigationUseCase currentUserUseCase = new ProfileNavigationUseCase();
                    app.callbacks.UserRepository profileAdapter = ServiceProviders.profileAdapter(activityComponent);
                    ProfileViewModel profileOverviewViewModel = new ProfileViewModel(savedState, userRepository, currentUserUseCase, profileAdapter);
                    profileOverviewViewModel.crashReporter = (CrashReporter) activityComponent.component.crashReporterProvider.get();
                    return profileOverviewViewModel;
                }
            case 51:
                {
                    // No file of the tree holds a registration form view model of this shape; the
                    // registration magic link's (case 55) is the closest.
                    BrareLinRemote registrationRepository = ServiceProviders.createVerificationRequest(activityComponent);
                    // The BrareLinRemote here comes from
                    // ServiceProviders.createVerificationRequest, while case 55 constructs its own
                    // BrareLinRemote from three inputs.
                    host.ViewModelHost registrationSource = AppComponent.websitePages(singletonComponent);
                    Navigator navigator = (Navigator) singletonComponent.navigatorProvider.get();
                    RegistrationMagicLinkViewModel registrationFormViewModel = new RegistrationMagicLinkViewModel(registrationRepository, registrationSource, navigator);
                    registrationFormViewModel.crashReporter = (CrashReporter) activityComponent.component.crashReporterProvider.get();
                    return registrationFormViewModel;
                }
            // Case 52 returns a ListViewModel built without arguments, with neither injection nor
            // a crashReporter.
            case 52:
                {
                    // No file of the tree holds a test-screen settings view model over these two; the
                    // BradeMex test page's (which takes nothing) is the closest.
                    return new ListViewModel();
                }
            case 53:
                {
                    // The lot stream builder takes five inputs, each looked up at this point from
                    // the component, activityComponent and ServiceProviders.auctionRepository.
                    AppComponent component = activityComponent.component;
                    // The recently viewed auctions: the products seen and the lot API.
                    LotStreamBuilder lotStreamBuilder = new LotStreamBuilder(component.listenerAdapter(), component.userRepositoryProvider.get(),
                            AppComponent.auctionSocketListener(component), activityComponent.favoritesStore(), ServiceProviders.auctionRepository(activityComponent));
                    FavoritesStore favoritesStore1 = activityComponent.favoritesStore();
                    app.socket.AuctionSocket auctionSocketListener3 = AppComponent.auctionSocketListener(activityComponent.component);
                    // The holder is built with no arguments and filled by field assignment, so no
                    // constructor sees these values.
                    FavoritesRepository recentTriple = new FavoritesRepository();
                    // primary and source are set after the no-argument constructor returns; any
                    // other fields of FavoritesRepository keep whatever that constructor leaves in
                    // them.
                    recentTriple.primary = favoritesStore1;
                    recentTriple.source = auctionSocketListener3;
                    EventDispatcher eventDispatcher = ServiceProviders.eventDispatcher(activityComponent);
                    CurrentUserUseCase currentUserUseCase = singletonComponent.createSettingsUseCase();
                    FavoriteToggler favoriteToggler = activityComponent.favoriteToggler();
                    AuctionStreamSource favoriteAdapter = new AuctionStreamSource(13, favoriteToggler);
                    BidRequestHandler bidRequestHandler = ServiceProviders.bidRequestHandler(activityComponent);
                    // ServiceHolder wraps a second ServiceProviders.auctionRepository call,
                    // separate from the one inside the lot stream builder.
                    ServiceHolder lotStateHolder = new ServiceHolder(ServiceProviders.auctionRepository(activityComponent));
                    PlatformAdapter guardedSource = ServiceProviders.guardedSource(activityComponent);
                    DialogController dialogController = (DialogController) singletonComponent.dialogControllerProvider.get();
                    Navigator navigator = (Navigator) singletonComponent.navigatorProvider.get();
                    ScreenAnalyticsTracker screenAnalyticsTracker = ServiceProviders.screenAnalyticsTracker(activityComponent);
                    AnalyticsHolder analyticsHolder = ServiceProviders.recentAnalyticsHolder(activityComponent);
                    // The Category is cast from the singleton's categoryProvider and passed as the
                    // thirteenth argument.
                    Category category = (Category) singletonComponent.categoryProvider.get();
                    AuctionSnapshot auctionSnapshot = (AuctionSnapshot) singletonComponent.auctionSnapshotProvider.get();
                    // RecentAuctionsViewModel takes fourteen arguments; the FavoritesRepository
                    // goes second, right after the lot stream builder.
                    RecentAuctionsViewModel recentAuctionsViewModel = new RecentAuctionsViewModel(lotStreamBuilder, recentTriple, eventDispatcher, currentUserUseCase, favoriteAdapter, bidRequestHandler, lotStateHolder, guardedSource, dialogController, navigator, screenAnalyticsTracker, analyticsHolder, category, auctionSnapshot);
                    ServiceProviders.injectRecentAuctionsViewModel(activityComponent, recentAuctionsViewModel);
                    return recentAuctionsViewModel;
                }
            case 54:
                // The redirect page's view model has no dependencies and gets no injection.
                return new RedirectViewModel();
            case 55:
                {
                    // Case 55's BrareLinRemote gets the component's user repository, a new parser
                    // from createResponseParser() and the component's crash reporter.
                    AppComponent component = activityComponent.component;
                    UserRepository userRepository = (UserRepository) component.userRepositoryProvider.get();
                    com.google.android.gms.internal.measurement.B_2 requestHelper = activityComponent.createResponseParser();
                    CrashReporter crashReporter = (CrashReporter) component.crashReporterProvider.get();
                    BrareLinRemote brareLinRemote = new BrareLinRemote(userRepository, requestHelper, crashReporter);
                    // websitePages supplies the host.ViewModelHost that
                    // RegistrationMagicLinkViewModel takes, as in case 51.
                    host.ViewModelHost uiEventChannel = AppComponent.websitePages(singletonComponent);
                    Navigator navigator = (Navigator) singletonComponent.navigatorProvider.get();
                    BaseViewModel magicLinkViewModel = new RegistrationMagicLinkViewModel(brareLinRemote, uiEventChannel, navigator);
                    // This assignment happens after the constructor returns, so this code has not
                    // yet set crashReporter while MagicLinkViewModel's constructor runs. It is a
                    // separate crashReporterProvider lookup from the one handed to
                    // BrareLinRemote above. The variable is typed BaseViewModel so that this
                    // field is reachable.
                    magicLinkViewModel.crashReporter = (CrashReporter) activityComponent.component.crashReporterProvider.get();
                    return magicLinkViewModel;
                }
            case 56:
                {
                    // A new account.AccountRepository is created without arguments for each
                    // registration view model.
                    account.AccountRepository loginOptions = new account.AccountRepository();
                    AppComponent component = activityComponent.component;
                    UserRepository userRepository = (UserRepository) component.userRepositoryProvider.get();
                    com.google.android.gms.internal.measurement.B_2 requestHelper = activityComponent.createResponseParser();
                    Tracker tracker = (Tracker) component.trackerProvider.get();
                    CrashReporter crashReporter = (CrashReporter) component.crashReporterProvider.get();
                    // RegistrationRemote gets four inputs: the user repository, the response
                    // parser, the component's tracker and the crash reporter. A second tracker,
                    // from the singleton, goes to the view model itself.
                    RegistrationRemote registrationRemote = new RegistrationRemote(userRepository, requestHelper, tracker, crashReporter);
                    // This k9.c_2 is built with no arguments, unlike case 16's, which wraps a
                    // PhoneNumberUtil.
                    k9.c_2 phoneNumberParser = new k9.c_2();
                    LoadingState loadingState = (LoadingState) singletonComponent.loadingStateProvider.get();
                    DialogController dialogController = (DialogController) singletonComponent.dialogControllerProvider.get();
                    // component3 re-reads activityComponent.component. Both the registration state and
                    // the crash reporter below come from it.
                    AppComponent component3 = activityComponent.component;
                    // store.CheckedChangeHandler wraps the registration holder's dataStore field.
                    // The cast throws ClassCastException if loginStateProvider returns anything
                    // other than a RegistrationStateHolder.
                    store.CheckedChangeHandler listenerAdapter = new store.CheckedChangeHandler(((RegistrationStateHolder) component3.loginStateProvider.get()).dataStore);
                    PhoneNumberChecker phoneNumberChecker = ServiceProviders.phoneNumberChecker(activityComponent);
                    AuctionStreamSource featureAdapter = AppComponent.featureAdapter(component3);
                    Navigator navigator = (Navigator) singletonComponent.navigatorProvider.get();
                    settings.ConsentSource consentSource = (settings.ConsentSource) singletonComponent.consentSourceProvider.get();
                    Tracker tracker1 = (Tracker) singletonComponent.trackerProvider.get();
                    // The imported registration.RegistrationViewModel receives eleven arguments,
                    // with the parser third and the singleton's tracker last.
                    BaseViewModel registrationViewModel = new RegistrationViewModel(loginOptions, registrationRemote, phoneNumberParser, loadingState, dialogController, listenerAdapter, phoneNumberChecker, featureAdapter, navigator, consentSource, tracker1);
                    // This crash reporter comes from component3, which holds the same
                    // activityComponent.component reference as component.
                    registrationViewModel.crashReporter = (CrashReporter) component3.crashReporterProvider.get();
                    return registrationViewModel;
                }
            case 57:
                {
                    // The reset-password guard is built from the component's user repository and
                    // crash reporter; the pages, navigator and loading state come from
                    // singletonComponent.
                    AppComponent component = activityComponent.component;
                    UserRepository userRepository = (UserRepository) component.userRepositoryProvider.get();
                    CrashReporter crashReporter = (CrashReporter) component.crashReporterProvider.get();
                    RepositoryGuard repositoryGuard = new RepositoryGuard(userRepository, crashReporter);
                    state.ViewModelHost uiEventChannel = AppComponent.loginPages(singletonComponent);
                    Navigator navigator = (Navigator) singletonComponent.navigatorProvider.get();
                    LoadingState loadingState = (LoadingState) singletonComponent.loadingStateProvider.get();
                    // The argument order is guard, pages, navigator, then loading state.
                    BaseViewModel resetPasswordViewModel = new ResetPasswordViewModel(repositoryGuard, uiEventChannel, navigator, loadingState);
                    resetPasswordViewModel.crashReporter = (CrashReporter) activityComponent.component.crashReporterProvider.get();
                    return resetPasswordViewModel;
                }
            case 58:
                {
                    // The splash's deeplink router is the auction feed's sources (feed.AuctionLostBinding).
                    AuctionLostBinding appInfo = singletonComponent.createAuctionFeed();
                    // The splash takes sixteen arguments. Several come in pairs of one type: two
                    // TaggedWrappers, two ConfigHolders, two EventDispatchers and two
                    // CompositeDependencies. The constructor's parameter order therefore decides
                    // which value lands in which slot.
                    CompositeDependency commonDependency = ServiceProviders.commonDependency(activityComponent);
                    AppComponent component = activityComponent.component;
                    AuctionStreamSource settingsAdapter = AppComponent.featureAdapter(component);
                    // Two separate AppComponent.featureAdapter calls feed a TaggedWrapper with the
                    // tag 13 and a ConfigHolder with the tag 15.
                    TaggedWrapper taggedWrapper = new TaggedWrapper(13, settingsAdapter);
                    AuctionStreamSource settingsAdapter1 = AppComponent.featureAdapter(component);
                    ConfigHolder configHolder = new ConfigHolder(15, settingsAdapter1);
                    Navigator navigator = (Navigator) singletonComponent.navigatorProvider.get();
                    Object configDataSource = component.configDataSourceProvider.get();
                    AuctionStreamSource configAdapter = new AuctionStreamSource(configDataSource);
                    EventDispatcher eventDispatcher = ServiceProviders.listEventDispatcher(activityComponent);
                    // createThemeApi() is called twice in this branch: once here for the
                    // ConfigHolder with the tag 21, and once for contextDependency together with
                    // the context.
                    MultiTypeHandler multiTypeHandler = component.createThemeApi();
                    ConfigHolder configHolder1 = new ConfigHolder(21, multiTypeHandler);
                    AutopilotController packageInfoHelper = (AutopilotController) singletonComponent.packageInfoHelperProvider.get();
                    AdjustSetup analyticsConfig = (AdjustSetup) component.analyticsConfigProvider.get();
                    TaggedHolder analyticsConfigDependency = new TaggedHolder(analyticsConfig);
                    // The tracker from activityComponent.component goes into
                    // ScreenAnalyticsTracker with the tag 2, while the singleton's tracker is
                    // passed on its own as the twelfth argument.
                    Tracker tracker = (Tracker) component.trackerProvider.get();
                    ScreenAnalyticsTracker screenAnalyticsTracker = new ScreenAnalyticsTracker(tracker, 2);
                    Tracker tracker1 = (Tracker) singletonComponent.trackerProvider.get();
                    // Here the context holder is read from singletonComponent, whereas cases 6, 64
                    // and 66 read activityComponent.component.contextHolder. Its field is read
                    // twice, once for contextHelper and once for contextDependency.
                    F7.h_2 contextModule = singletonComponent.contextHolder;
                    Context context = contextModule.a;
                    u6.a_2.j(context);
                    // ContextHelper is given the context together with the number 3.
                    ContextHelper contextHelper = new ContextHelper(context, 3);
                    Object channelStore = component.channelStoreProvider.get();
                    // The channel store is taken untyped from the component's
                    // channelStoreProvider, wrapped in StoreAdapter, and then wrapped in a
                    // TaggedWrapper with the tag 19.
                    StoreAdapter storeAdapter = new StoreAdapter(channelStore);
                    TaggedWrapper taggedWrapper1 = new TaggedWrapper(19, storeAdapter);
                    // The splash checks the connection through both dispatchers, each the forced
                    // update check.
                    EventDispatcher eventDispatcher3 = ServiceProviders.listEventDispatcher(activityComponent);
                    Context context1 = contextModule.a;
                    u6.a_2.j(context1);
                    // The splash reads the consent settings from the holder's handler.
                    CompositeDependency contextDependency = new CompositeDependency(context1, component.createThemeApi());
                    BaseViewModel splashViewModel = new SplashViewModel(appInfo, commonDependency, taggedWrapper, configHolder, navigator, configAdapter, eventDispatcher, configHolder1, packageInfoHelper, analyticsConfigDependency, screenAnalyticsTracker, tracker1, contextHelper, taggedWrapper1, eventDispatcher3, contextDependency);
                    // crashReporter is taken from activityComponent.component, not from the
                    // singleton.
                    splashViewModel.crashReporter = (CrashReporter) component.crashReporterProvider.get();
                    return splashViewModel;
                }
            case 59:
                {
                    // No file of the tree holds a saved-state test view model; the sandbox screen's
                    // (which takes nothing) is the closest.
                    return new SandboxViewModel();
                }
            case 60:
                {
                    AppComponent component = activityComponent.component;
                    // The scorecard repository comes from createScorecardRepository(), as in case
                    // 65, and the kind-0 socket adapter below is built as in case 36.
                    ScorecardRepository guardedSource = activityComponent.createScorecardRepository();
                    CurrentUserUseCase currentUserUseCase = singletonComponent.createSettingsUseCase();
                    Object companion = J1_2.c;
                    StoreAdapter storeAdapter2 = activityComponent.storeAdapter();
                    // This branch reads crashReporterProvider three times: once for the J1_2
                    // helper, once for scorecardDependency and once for the crashReporter field.
                    CrashReporter crashReporter1 = (CrashReporter) component.crashReporterProvider.get();
                    runtime.NullChecks.checkParameter(crashReporter1, "crashReporter");
                    // The J1_2 helper is made with its no-argument constructor and then filled
                    // through fields a and b. This happens after crashReporter1 has been passed to
                    // NullChecks.checkParameter under the label "crashReporter".
                    J1_2 scorecardHelper = new J1_2();
                    scorecardHelper.a = storeAdapter2;
                    scorecardHelper.b = crashReporter1;
                    AuctionSocket auctionSocket = (AuctionSocket) component.auctionSocketProvider.get();
                    app.callbacks.UserRepository socketAdapter = new app.callbacks.UserRepository(0, auctionSocket);
                    settings.ConsentSource consentSource = (settings.ConsentSource) singletonComponent.consentSourceProvider.get();
                    StoreAdapter storeAdapter3 = activityComponent.storeAdapter();
                    CrashReporter crashReporter4 = (CrashReporter) component.crashReporterProvider.get();
                    // scorecardDependency pairs a second storeAdapter() result with a second crash
                    // reporter lookup in a CompositeDependency.
                    CompositeDependency scorecardDependency = new CompositeDependency(storeAdapter3, crashReporter4);
                    BaseViewModel scorecardViewModel = new ScorecardViewModel(guardedSource, currentUserUseCase, scorecardHelper, socketAdapter, consentSource, scorecardDependency);
                    scorecardViewModel.crashReporter = (CrashReporter) component.crashReporterProvider.get();
                    return scorecardViewModel;
                }
            case 61:
                {
                    // retrofitProvider's result goes through NullChecks.checkParameter under the
                    // label "retrofit" before create is called. The created service goes through
                    // checkExpression under "create(...)" before the cast to ScorecardApiService.
                    Retrofit retrofit = (Retrofit) singletonComponent.retrofitProvider.get();
                    runtime.NullChecks.checkParameter(retrofit, "retrofit");
                    Object service = retrofit.create(ScorecardApiService.class);
                    runtime.NullChecks.checkExpression(service, "create(...)");
                    return (ScorecardApiService) service;
                }
            case 62:
                {
                    // The search results view model takes the search repository and favorites
                    // store from activityComponent, and the user repository and snapshot from
                    // activityComponent.component.
                    SearchRepository searchRepository = activityComponent.searchRepository();
                    AppComponent component = activityComponent.component;
                    FavoritesStore favoritesStore = activityComponent.favoritesStore();
                    BaseViewModel searchViewModel = new SearchResultsViewModel(searchRepository, favoritesStore,
                            (app.user.repository.UserRepository) component.userRepositoryProvider.get(), (AuctionSnapshot) component.auctionSnapshotProvider.get());
                    // crashReporter comes from the same component that supplied the user
                    // repository and snapshot.
                    searchViewModel.crashReporter = (CrashReporter) component.crashReporterProvider.get();
                    return searchViewModel;
                }
            case 63:
                {
                    // The category repository is cast to app.category6.CategoryRepository from the
                    // component's categoryRepositoryProvider and passed after the search
                    // repository.
                    SearchRepository searchRepository = activityComponent.searchRepository();
                    AppComponent component = activityComponent.component;
                    CategoryRepository categoryRepository = (CategoryRepository) component.categoryRepositoryProvider.get();
                    BaseViewModel searchViewModel = new SearchViewModel(searchRepository, categoryRepository);
                    searchViewModel.crashReporter = (CrashReporter) component.crashReporterProvider.get();
                    return searchViewModel;
                }
            case 64:
                {
                    // Builds AuctionDetailViewModel, whose constructor takes thirty arguments.
                    // Nearly every input is assembled here from parts, and several providers are
                    // read more than once, each read being a separate get() call.
                    AuctionRepository lotRepository = activityComponent.lotRepository();
                    AppComponent component = activityComponent.component;
                    // This LotDataSource over the socket listener is shared by the resolver below
                    // and by AuctionResultResolver. socketHelper gets its own LotDataSource over a
                    // second auctionSocketListener call.
                    LotDataSource auctionSocketListener = new LotDataSource(AppComponent.auctionSocketListener(component));
                    // Over the socket (kind 0): the user's order room, for the order of a won lot.
                    PhoneExtensionResolver resultResolver = new PhoneExtensionResolver(auctionSocketListener);
                    UserRepository userRepository = (UserRepository) component.userRepositoryProvider.get();
                    FavoritesStore favoritesStore = activityComponent.favoritesStore();
                    // The time source is cast to app.time.ServerTimeSource here but to the
                    // imported time.ServerTimeSource further down. The object from
                    // timeSourceProvider must be an instance of both types, or one of these casts
                    // throws ClassCastException.
                    app.time.ServerTimeSource serverTimeSource = (app.time.ServerTimeSource) component.timeSourceProvider.get();
                    // The app's delegate over the themes: a lot's theme loads before its detail shows.
                    app.messaging.AppDelegate resultDependency = new app.messaging.AppDelegate(AppComponent.createThemeRepository(component), null);
                    // The resolver takes seven inputs in this order: lot repository, the shared
                    // LotDataSource, the resolver over it, user repository, favorites store, time
                    // source and theme delegate.
                    AuctionResultResolver auctionResultResolver = new AuctionResultResolver(lotRepository, auctionSocketListener, resultResolver, userRepository, favoritesStore, serverTimeSource, resultDependency);
                    // The B_2 helper is filled through fields: b gets another
                    // ServiceProviders.auctionRepository result, held as Object, and a gets a new
                    // LotDataSource, built after the listener has been passed to checkParameter.
                    Object lotRepository1 = ServiceProviders.auctionRepository(activityComponent);
                    app.socket.AuctionSocket auctionSocketListener3 = AppComponent.auctionSocketListener(component);
                    runtime.NullChecks.checkParameter(auctionSocketListener3, "auctionSocketListener");
                    com.google.android.gms.internal.measurement.B_2 socketHelper = new com.google.android.gms.internal.measurement.B_2();
                    socketHelper.b = lotRepository1;
                    socketHelper.a = new LotDataSource(auctionSocketListener3);
                    AuctionAlarmScheduler alarmScheduler = component.createReminderScheduler();
                    CrashReporter crashReporter = (CrashReporter) component.crashReporterProvider.get();
                    y0_2 notifications = AppComponent.createNotificationManager(component);
                    // LotEligibilityChecker gets its own reminder scheduler, the crash reporter
                    // and the value from AppComponent.createNotificationManager.
                    LotEligibilityChecker lotEligibilityChecker = new LotEligibilityChecker(alarmScheduler, crashReporter, notifications);
                    String requestUrl = AppComponent.siteUrl(component);
                    // RequestBuilder is constructed over the site URL from
                    // AppComponent.siteUrl(component), the same helper case 34 calls on
                    // singletonComponent.
                    RequestBuilder requestBuilder = new RequestBuilder(requestUrl);
                    FavoriteToggler favoriteToggler = activityComponent.favoriteToggler();
                    AuctionStreamSource favoriteAdapter = new AuctionStreamSource(13, favoriteToggler);
                    BidRequestHandler bidRequestHandler = ServiceProviders.bidRequestHandler(activityComponent);
                    ListenerAdapter listenerAdapter = component.listenerAdapter();
                    // The listener adapter is wrapped twice: first in
                    // app.auctiondetail.ui.CheckedChangeHandler, then in
                    // app.callbacks.UserRepository with kind 11.
                    app.callbacks.UserRepository listenerDependencyAdapter = new app.callbacks.UserRepository(11, new app.auctiondetail.ui.CheckedChangeHandler(listenerAdapter));
                    J1_2 lotHelper = ServiceProviders.lotHelper(activityComponent);
                    CurrentUserUseCase currentUserUseCase = singletonComponent.createSettingsUseCase();
                    // A second createReminderScheduler() call gives the kind-17 alarm adapter,
                    // built as in case 41, its own scheduler, separate from the one
                    // LotEligibilityChecker holds.
                    AuctionAlarmScheduler alarmScheduler4 = component.createReminderScheduler();
                    app.callbacks.UserRepository alarmAdapter = new app.callbacks.UserRepository(17, alarmScheduler4);
                    DialogController dialogController = (DialogController) singletonComponent.dialogControllerProvider.get();
                    Navigator navigator = (Navigator) singletonComponent.navigatorProvider.get();
                    PlatformAdapter guardedSource = ServiceProviders.createStoragePlatformAdapter(activityComponent);
                    ServerTimeSource serverTimeSource4 = (ServerTimeSource) component.timeSourceProvider.get();
                    // This resolver wraps a time.ServerTimeSource, using the same
                    // PhoneExtensionResolver class that other branches put around phone parsers or
                    // a LotDataSource.
                    PhoneExtensionResolver timeResolver = new PhoneExtensionResolver(serverTimeSource4);
                    AuctionRepository lotRepository3 = ServiceProviders.auctionRepository(activityComponent);
                    com.google.android.gms.internal.measurement.B_2 requestHelper = activityComponent.requestHelper();
                    CrashReporter crashReporter6 = (CrashReporter) component.crashReporterProvider.get();
                    // ApiErrorMapper gets another auction repository lookup, the helper from
                    // requestHelper() and another crash reporter lookup.
                    ApiErrorMapper auctionApiErrorMapper = new ApiErrorMapper(lotRepository3, requestHelper, crashReporter6);
                    UserRepository userRepository1 = (UserRepository) component.userRepositoryProvider.get();
                    CrashReporter crashReporter7 = (CrashReporter) component.crashReporterProvider.get();
                    // The guard is built as in case 41, from the component's user repository and
                    // crash reporter.
                    RepositoryGuard repositoryGuard = new RepositoryGuard(userRepository1, crashReporter7);
                    CompositeDependency commonDependency = ServiceProviders.commonDependency(activityComponent);
                    ListenerAdapter listenerAdapter8 = component.listenerAdapter();
                    UserRepository userRepository3 = (UserRepository) component.userRepositoryProvider.get();
                    app.socket.AuctionSocket auctionSocketListener9 = AppComponent.auctionSocketListener(component);
                    FavoritesStore favoritesStore1 = activityComponent.favoritesStore();
                    AuctionRepository lotRepository4 = ServiceProviders.auctionRepository(activityComponent);
                    // lotStreamBuilder and lotStreamBuilder12 are two separate instances built
                    // over the same five input objects.
                    LotStreamBuilder lotStreamBuilder = new LotStreamBuilder(listenerAdapter8, userRepository3, auctionSocketListener9, favoritesStore1, lotRepository4);
                    UserRepository userRepository4 = (UserRepository) component.userRepositoryProvider.get();
                    FavoritesStore favoritesStore3 = activityComponent.favoritesStore();
                    // ValueHolder takes the user repository, 0 and the favorites store; case 36
                    // passes the same 0 between its two other inputs.
                    ValueHolder valueHolder = new ValueHolder(userRepository4, 0, favoritesStore3);
                    Tracker tracker = (Tracker) component.trackerProvider.get();
                    ServerTimeSource serverTimeSource6 = (ServerTimeSource) component.timeSourceProvider.get();
                    // Both values go through NullChecks.checkParameter under the labels
                    // "analytics" and "timeProvider". They are then stored in the no-argument
                    // TimestampedAnalytics through its fields.
                    runtime.NullChecks.checkParameter(tracker, "analytics");
                    runtime.NullChecks.checkParameter(serverTimeSource6, "timeProvider");
                    TimestampedAnalytics timestampedAnalytics = new TimestampedAnalytics();
                    timestampedAnalytics.analytics = tracker;
                    timestampedAnalytics.timeProvider = serverTimeSource6;
                    // A fixed locale is used so the digits are always ASCII, whatever the
                    // device's default locale is.
                    Locale locale = Locale.US;
                    // The pattern writes year, month, day, 24-hour hour, minute, second and
                    // milliseconds, with T and Z as quoted literals. Because the time zone is set
                    // to UTC right after, the literal Z suffix matches the zone the fields are
                    // written in; without setTimeZone the formatter would use the device's default
                    // zone.
                    SimpleDateFormat utcDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", locale);
                    utcDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                    // The configured formatter instance is stored on the analytics object as its
                    // dateFormat field.
                    timestampedAnalytics.dateFormat = utcDateFormat;
                    ScreenAnalyticsTracker screenAnalyticsTracker = ServiceProviders.screenAnalyticsTracker(activityComponent);
                    Tracker tracker7 = (Tracker) singletonComponent.trackerProvider.get();
                    CategoryLocationProvider categoryLocationProvider = ServiceProviders.categoryLocationProvider(activityComponent);
                    AuctionSnapshot auctionSnapshot = (AuctionSnapshot) singletonComponent.auctionSnapshotProvider.get();
                    // The detail page's settings store: the app's stored settings.
                    ServiceContainer stringResolver = new ServiceContainer((androidx.datastore.core.DataStore) ((HammerStorage) component.hammerStorageProvider.get()).store);
                    // The storage's store field is cast to DataStore and wrapped in
                    // ServiceContainer, which is then wrapped twice in ServiceDelegate. The outer
                    // delegate is what the view model receives.
                    ServiceDelegate serviceDelegate9 = new ServiceDelegate(stringResolver);
                    ServiceDelegate serviceDelegate10 = new ServiceDelegate(serviceDelegate9);
                    // The context is read from component.contextHolder and passed to u6.a_2.j. It
                    // is later passed to NullChecks.checkParameter under the label "context".
                    Context context2 = component.contextHolder.a;
                    u6.a_2.j(context2);
                    Object themeProvider = component.themeProviderProvider.get();
                    CurrentUserUseCase currentUserUseCase8 = component.createSettingsUseCase();
                    runtime.NullChecks.checkParameter(context2, "context");
                    runtime.NullChecks.checkParameter(themeProvider, "themeProvider");
                    // AppHelper is filled through its primary, source and tertiary fields with the
                    // context, the untyped theme provider and a settings use case created from the
                    // component rather than the singleton.
                    AppHelper themeTriple = new AppHelper();
                    themeTriple.primary = context2;
                    themeTriple.source = themeProvider;
                    themeTriple.tertiary = currentUserUseCase8;
                    AuctionRepository lotRepository5 = ServiceProviders.auctionRepository(activityComponent);
                    // ServiceHolder wraps the fourth ServiceProviders.auctionRepository call made
                    // in this branch.
                    ServiceHolder lotStateHolder = new ServiceHolder(lotRepository5);
                    LotStreamBuilder lotStreamBuilder12 = new LotStreamBuilder(listenerAdapter8, userRepository3, auctionSocketListener9, favoritesStore1, lotRepository4);
                    LoadingState loadingState = (LoadingState) singletonComponent.loadingStateProvider.get();
                    app.time.ServerTimeSource serverTimeSource10 = (app.time.ServerTimeSource) singletonComponent.timeSourceProvider.get();
                    // The thirty arguments are matched by position. The two LotStreamBuilders go
                    // 18th and 28th, the time resolver 14th, and the app.time source last; the
                    // order must follow the constructor exactly.
                    BaseViewModel auctionDetailViewModel = new AuctionDetailViewModel(auctionResultResolver, socketHelper, lotEligibilityChecker, requestBuilder, favoriteAdapter, bidRequestHandler, listenerDependencyAdapter, lotHelper, currentUserUseCase, alarmAdapter, dialogController, navigator, guardedSource, timeResolver, auctionApiErrorMapper, repositoryGuard,
                            commonDependency, lotStreamBuilder, valueHolder, timestampedAnalytics, screenAnalyticsTracker, tracker7, categoryLocationProvider, auctionSnapshot, serviceDelegate10, themeTriple, lotStateHolder, lotStreamBuilder12, loadingState, serverTimeSource10);
                    // crashReporter is assigned last, from a separate lookup apart from every
                    // other crash reporter this branch reads.
                    auctionDetailViewModel.crashReporter = (CrashReporter) component.crashReporterProvider.get();
                    return auctionDetailViewModel;
                }
            case 65:
                {
                    AppComponent component = activityComponent.component;
                    // The spin wheel's scorecard repository comes from
                    // createScorecardRepository(). Its AnalyticsHolder uses the component's
                    // tracker with the tag 5, as case 1 does, and the view model is returned
                    // without injection.
                    ScorecardRepository guardedSource = activityComponent.createScorecardRepository();
                    Tracker tracker = (Tracker) component.trackerProvider.get();
                    AnalyticsHolder analyticsHolder = new AnalyticsHolder(tracker, 5);
                    // The spin wheel's view model is a plain ViewModel: it has no crash reporter.
                    return new SpinWheelViewModel(guardedSource, analyticsHolder);
                }
            case 66:
                {
                    // Case 66 obtains its adapter, delegate and dispatcher as case 6 does, then
                    // sets crashReporter after construction.
                    app.callbacks.UserRepository testAdapter = ServiceProviders.testAdapter(activityComponent);
                    ServiceDelegate serviceDelegate = ServiceProviders.testDelegate(activityComponent);
                    AppComponent component = activityComponent.component;
                    Context context = component.contextHolder.a;
                    u6.a_2.j(context);
                    CrashReporter crashReporter = (CrashReporter) component.crashReporterProvider.get();
                    EventDispatcher eventDispatcher = new EventDispatcher(context, crashReporter);
                    // TestScreenSettingsViewModel takes the same three Strings in a different order than
                    // TestScreenViewModel does: token 4th, baseUrl 8th and apiKey 9th. Don't copy
                    // the argument order between the two branches.
                    String token = (String) singletonComponent.tokenProvider.get();
                    HammerStorage settingsStorage = (HammerStorage) singletonComponent.hammerStorageProvider.get();
                    Navigator navigator = (Navigator) singletonComponent.navigatorProvider.get();
                    // The singleton's mapModule is typed FeatureFlags here and passed as the
                    // seventh argument, as in case 6.
                    FeatureFlags authInterceptor = singletonComponent.mapModule;
                    String baseUrl = (String) singletonComponent.baseUrlProvider.get();
                    String apiKey = (String) singletonComponent.apiKeyProvider.get();
                    BaseViewModel testSettingsViewModel = new TestScreenSettingsViewModel(testAdapter, serviceDelegate, eventDispatcher, token, settingsStorage, navigator, authInterceptor, baseUrl, apiKey);
                    // This crashReporter lookup is separate from the one handed to the
                    // EventDispatcher above.
                    testSettingsViewModel.crashReporter = (CrashReporter) component.crashReporterProvider.get();
                    return testSettingsViewModel;
                }
            case 67:
                {
                    // No file of the tree holds a test-options view model; the empty test page's is
                    // the closest.
                    BaseViewModel testOptionsViewModel = new EmptyTestScreenViewModel();
                    // Cases 67, 68 and 69 are built identically: an EmptyTestScreenViewModel with
                    // no constructor arguments, with crashReporter then set from the component.
                    testOptionsViewModel.crashReporter = (CrashReporter) activityComponent.component.crashReporterProvider.get();
                    return testOptionsViewModel;
                }
            case 68:
                {
                    // No file of the tree holds a test-tools view model; the empty test page's is the
                    // closest.
                    BaseViewModel testToolsViewModel = new EmptyTestScreenViewModel();
                    // Same construction as case 67; each call produces a separate instance.
                    testToolsViewModel.crashReporter = (CrashReporter) activityComponent.component.crashReporterProvider.get();
                    return testToolsViewModel;
                }
            case 69:
                {
                    // Same construction as cases 67 and 68.
                    BaseViewModel emptyViewModel = new EmptyTestScreenViewModel();
                    emptyViewModel.crashReporter = (CrashReporter) activityComponent.component.crashReporterProvider.get();
                    return emptyViewModel;
                }
            case 70:
                {
                    // The update resolver from activityComponent is wrapped in ServiceDelegate,
                    // which is UpdateTimeViewModel's only constructor argument.
                    PhoneExtensionResolver updateResolver = activityComponent.updateResolver();
                    ServiceDelegate serviceDelegate = new ServiceDelegate(updateResolver);
                    BaseViewModel updateTimeViewModel = new UpdateTimeViewModel(serviceDelegate);
                    updateTimeViewModel.crashReporter = (CrashReporter) activityComponent.component.crashReporterProvider.get();
                    return updateTimeViewModel;
                }
            default:
                // Any id outside 0 to 70 lands here. For example, an id of 71 throws
                // AssertionError with the message "71", because the int is turned into the detail
                // message.
                throw new AssertionError(providerId);
        }
    }
}
