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

import auctiondetail.AuctionDetailActionsViewModel;
import auctiondetail.AuctionDetailViewModel;

import nl.brasario.auctionplatform.features.gamification.scorecard.ScorecardApiService;

import auctionstate.AuctionApiErrorMapper;
import app.auction.state.AuctionResultResolver;
import app.auction.state.AuctionSnapshot;
import app.auction.state.BidRequestHandler;
import app.auction.state.CategoryLocationProvider;
import app.auction.state.LotEligibilityChecker;

import appinfo.AppInfo;

import retrofit2.Retrofit;


import app.account.AccountViewModel;
import accountdeletion.AccountDeleter;
import app.achievement.AchievementDialogViewModel;
import adapters.FeatureAdapter;
import app.address.ui.AddressViewModel;
import alarms.AlarmScheduler;
import app.analytics.Tracker;
import analyticsconfig.AnalyticsConfig;
import api.ApiClient;
import appcontext.UpdateChecker;
import app.auction.AuctionViewModel;
import bids.ui.AuctionsViewModel;
import app.socket.AuctionSocket;
import auctionsocket.AuctionSocketListener;
import auth.AuthInterceptor;
import categories.CategoriesViewModel;
import app.category.CategoryViewModel;
import app.category.coroutine.CategoryPickerProvider;
import app.category4.CategoryPickerViewModel;
import app.category6.CategoryRepository;
import chat.ChatManager;
import composite.CompositeDependency;
import composite.SingleDependency;
import config.ConfigDataSource;
import app.spinwheel2.ConsentSource;
import consentdetails.ConsentDetailsViewModel;
import consentscreen.ConsentViewModel;
import app.auction.ui.AppModule;
import app.auction.ui.BaseViewModel;
import coroutines.AppDispatchers;
import chat.faq.CustomerServiceViewModel;
import app.navigation.DeepLinkBuilder;
import app.delegates.ServiceDelegate;
import deleteaccount.ui.DeleteAccountViewModel;
import dependency.InstanceProvider;
import device.PackageInfoHelper;
import solroria.TaggedLogger;
import dialogs.DialogController;
import app.events2.EventDispatcher;
import app.download.DownloadAnalytics;
import errors.GuardedSource;
import favorites.DependencyTriple;
import app.favorites.FavoriteToggler;
import fetch.FavoritesStore;
import app.forcedupdate.ForcedUpdateViewModel;
import app.forgotpassword.ForgotPasswordViewModel;
import app.user.RepositoryGuard;
import app.handlers.MultiTypeHandler;
import app.home2.HomeViewModel;
import homedata.HomeState;
import homesections.SectionProvider;
import app.inbox.InboxViewModel;
import inboxdata.InboxSource;
import app.home3.JalviRioViewModel;
import app.dialog.DialogViewModel;
import pritadex.PritaDexViewModel;
import launcher.ContextHelper;
import listeners.ListenerAdapter;
import app.progress.LoadingState;
import app.profile.loading.LoadingStateViewModel;
import app.auction.sync.LocationRepository;
import app.location.LocationViewModel;
import locationresolve.LocationResolver;
import process.SearchQueryHandler;
import app.account.login.EmailChecker;
import app.account.login.LoginInteractor;
import loginflow.LoginViewModel;
import app.lotdetail.LotViewModel;
import lotdata.LotRepository;
import lots.LotStreamBuilder;
import lotstate.LotStateHolder;
import app.auctions.AuctionListViewModel;
import app.auctions.MainViewModel;
import app.norbevex.AuctionsMapViewModel;
import navigation.Navigator;
import newsletter.profile.NewsletterViewModel;
import nullchecks.NullChecks;
import albevex.AlbeVexViewModel;
import app.orders2.OrdersViewModel;
import app.partnerinfo.PartnerInfoViewModel;
import password.ResetPasswordUseCase;
import passwordrecovery.PasswordRecoveryViewModel;
import app.login.PasswordViewModel;
import phoneentry.PhoneNumberEntryViewModel;
import phonenumber.PhoneNumberParser;
import phoneverification.PhoneVerificationViewModel;
import request.PhoneVerifier;
import request.RequestInfo;
import app.phoneverify.ui.PhoneVerifyViewModel;
import profile.ProfileRemote;
import profile.ui.ProfileViewModel;
import provision.ProvisionChecks;
import app.recent.RecentAuctionsViewModel;
import registration.RegistrationViewModel;
import app.continuations.AuctionRepository;
import requests.RequestBuilder;
import resetpassword.ResetPasswordViewModel;
import resolvers.ValueResolver;
import scorecard2.ScorecardViewModel;
import app.state.ScopedState;
import scoring.StoreAdapter;
import app.continuation.SearchRepository;
import shared.EdgeValue;
import app.map.AuctionSocketHolder;
import app.startup.SplashViewModel;
import app.viewmodel3.StatefulViewModel;
import storage.SettingsStorage;
import strings.StringResolver;
import support.DependencyAdapter;
import app.testscreen3.CustomEndpointViewModel;
import testscreen.TestScreenViewModel;
import app.testscreen.EmptyTestScreenViewModel;
import testsettings.TestSettingsViewModel;
import theme.ThemeProvider;
import time.ServerTimeSource;
import timestamps.TimestampedAnalytics;
import app.category3.AnalyticsHolder;
import app.category3.CategoryDependencies;
import app.category3.ScreenAnalyticsTracker;
import updates.UpdatePrompt;
import app.updatetime.UpdateTimeViewModel;
import app.user.repository.UserRepository;
import app.account.login.PhoneNumberChecker;
import values.ValueHolder;

import account.email.EmailViewModel;
import app.account.login.EmailChecker;
import app.account.login.LoginInteractor;
import app.belsadex.BelsaDexViewModel;
import app.crash.CrashReporter;
import app.events.DeeplinkRouter;
import app.observer.ActionWrapper;
import app.orderdetails.OrderDetailsViewModel;
import app.orders4.OrderRepository;
import app.platform.PlatformAdapter;
import app.profile.notification.NotificationViewModel;
import app.profile.personalinfo.PersonalInfoViewModel;
import app.settings.PhoneExtensionResolver;
import alarm2.AuctionAlarmScheduler;
import androidx.lifecycle.SavedStateHandle;
import email.EmailStore;
import handlers.CheckedChangeHandler;
import logging.Logger2;
import message.MessageViewModel2;
import phonenumberexist.ui.PhoneNumberExistViewModel;
import registration.remote.AccountVerifier;
import registration.remote.BrareLinRemote;
import registration.remote.CurrentUserUseCase;
import registration.remote.PhoneRepository;
import registration2.RegistrationStateHolder;
import repository.ProfileRepository;
import usecase.ProfileNavigationUseCase;
import account.AccountRepository;
import alarm.AppComponentHolder;
import app.favorites.FavoritesRepository;
import app.feature.redirect.RedirectViewModel;
import app.recentlist.ServiceHolder;
import app.registration.magiclink.RegistrationMagicLinkViewModel;
import app.sandbox.SandboxViewModel;
import app.spinwheel.SpinWheelViewModel;
import app.storage.HammerStorage;
import app.testscreen.TestScreenSettingsViewModel;
import auth.email.AccountApi;
import bidding.PlaceBidUseCase;
import brademex.ListViewModel;
import features.FeatureFlags;
import nl.brasario.auctionplatform.features.account.AccountApiService;
import nl.brasario.auctionplatform.features.auctiondetail.AuctionDetailApiService;
import nl.brasario.auctionplatform.features.orders.OrderApiService;
import registration.remote.RegistrationRemote;
import scorecard.ScorecardRepository;
import search.SearchViewModel;
import searchresults.SearchResultsViewModel;
import stream.AuctionStreamSource;

/**
 * Builds the instance that belongs to {@link #providerId}, wiring it from the singleton and view-model components.
 */
public final class SwitchingProvider implements InstanceProvider {
    /**
     * singletonComponent supplies app-wide providers. activityComponent supplies per-screen pieces
     * and exposes its own appComponent. Branches read from both; nothing here ties
     * activityComponent.appComponent to singletonComponent, so keep each argument's source as it
     * is.
     */
    public final AppComponent singletonComponent;
    public final ServiceProviders activityComponent;
    /**
     * providerId selects the branch in get(). Only 0 to 70 are handled; any other value makes
     * get() throw.
     */
    public final int providerId;

    /**
     * The constructor only stores references. No dependency is resolved until get() is called.
     */
    public SwitchingProvider(AppComponent singletonComponent, ServiceProviders activityComponent, int providerId) {
        this.singletonComponent = singletonComponent;
        this.activityComponent = activityComponent;
        this.providerId = providerId;
    }

    /**
     * Builds the object for providerId on every call. This method caches nothing, so any reuse
     * across calls must come from whoever holds this provider or from the providers it reads. The
     * return type is Object, so the caller casts it to the type its id stands for. If an id is
     * wired to the wrong caller, the cast fails there, not here.
     */
    @Override
    public final Object get() {
        // The fields are read into locals once, so every branch works from the same three values.
        AppComponent singletonComponent = this.singletonComponent;
        ServiceProviders activityComponent = this.activityComponent;
        int providerId = this.providerId;
        // Each id maps to exactly one type. Renumbering or reordering a branch changes what every
        // holder of that id receives, so a branch and whatever passes its id to the constructor
        // must change together.
        switch (providerId) {
            case 0:
                {
                    // The navigator here comes through
                    // AppComponent.navigatorSource(singletonComponent), while most branches read
                    // navigatorProvider directly; both start from singletonComponent. The consent
                    // source is app-wide, and the remaining arguments are per-screen.
                    AccountViewModel accountViewModel = AppModule.accountViewModel(ServiceProviders.accountSource(activityComponent), AppComponent.accountDependencies(singletonComponent), ServiceProviders.accountHelper(activityComponent), ServiceProviders.accountSettings(activityComponent), (ConsentSource) singletonComponent.consentSourceProvider.get(),
                            (Navigator) AppComponent.navigatorSource(singletonComponent).get());
                    // In the view-model branches, the matching ServiceProviders.injectX call runs
                    // after construction and before return. The caller therefore never gets an
                    // instance whose injected members are still unset, and moving the return above
                    // the inject call would break that. Branches from 55 on follow a different
                    // rule: they assign crashReporter directly on the BaseViewModel.
                    ServiceProviders.injectAccountViewModel(activityComponent, accountViewModel);
                    return accountViewModel;
                }
            case 1:
                {
                    EventDispatcher eventDispatcher = ServiceProviders.achievementEventDispatcher(activityComponent);
                    // This tracker comes from activityComponent.appComponent, not from
                    // singletonComponent.
                    Tracker tracker = (Tracker) activityComponent.appComponent.trackerProvider.get();
                    // Case 65 builds AnalyticsHolder with the same arguments, (tracker, 5). Keep
                    // the two in step if either changes.
                    AchievementDialogViewModel achievementViewModel = AppModule.achievementDialogViewModel(eventDispatcher, new AnalyticsHolder(tracker, 5));
                    ServiceProviders.injectAchievementDialogViewModel(activityComponent, achievementViewModel);
                    return achievementViewModel;
                }
            case 2:
                // This branch returns a Retrofit-backed service, not a view model, so there is no
                // inject call. Every get() asks retrofitProvider again.
                return AppModule.serviceApi((Retrofit) singletonComponent.retrofitProvider.get());
            case 3:
                {
                    AddressViewModel addressViewModel = AppModule.addressViewModel(ServiceProviders.addressRepository(activityComponent), ServiceProviders.addressForm(activityComponent), ServiceProviders.addressLookup(activityComponent), (LoadingState) AppComponent.loadingStateSource(singletonComponent).get());
                    ServiceProviders.injectAddressViewModel(activityComponent, addressViewModel);
                    return addressViewModel;
                }
            case 4:
                {
                    // AuctionSnapshot comes through AppComponent.auctionSnapshotSource here, while
                    // most other branches read auctionSnapshotProvider. Both start from
                    // singletonComponent.
                    AuctionViewModel auctionViewModel = AppModule.auctionViewModel(ServiceProviders.auctionDependencies(activityComponent), ServiceProviders.auctionExtras(activityComponent), (DialogController) singletonComponent.dialogControllerProvider.get(), (Navigator) AppComponent.navigatorSource(singletonComponent).get(),
                            ServiceProviders.screenAnalyticsTracker(activityComponent), (AuctionSnapshot) AppComponent.auctionSnapshotSource(singletonComponent).get());
                    ServiceProviders.injectAuctionViewModel(activityComponent, auctionViewModel);
                    return auctionViewModel;
                }
            case 5:
                {
                    Tracker tracker = (Tracker) activityComponent.appComponent.trackerProvider.get();
                    // MainViewModel receives two trackers. The first is from
                    // activityComponent.appComponent, wrapped in ScreenAnalyticsTracker with 2;
                    // the second is raw, from trackerSource(singletonComponent). They share no
                    // type, but their order still follows the constructor.
                    MainViewModel mainViewModel = AppModule.mainViewModel(new ScreenAnalyticsTracker(tracker, 2), (Tracker) AppComponent.trackerSource(singletonComponent).get());
                    ServiceProviders.injectMainViewModel(activityComponent, mainViewModel);
                    return mainViewModel;
                }
            case 6:
                {
                    // The three Strings are fetched in a fixed order and passed as
                    // TestScreenViewModel's first three arguments: token, baseUrl, apiKey. All
                    // three share a type, so swapping any two compiles and sends the wrong value.
                    String token = (String) singletonComponent.tokenProvider.get();
                    String baseUrl = (String) singletonComponent.baseUrlProvider.get();
                    String apiKey = (String) singletonComponent.apiKeyProvider.get();
                    DependencyAdapter testAdapter = ServiceProviders.testAdapter(activityComponent);
                    ServiceDelegate serviceDelegate = ServiceProviders.testDelegate(activityComponent);
                    AppComponent component = activityComponent.appComponent;
                    Context context = component.contextModule.context;
                    // The context is read from a module field, not from a provider, so it goes
                    // through ProvisionChecks before EventDispatcher receives it. Cases 58 and 66
                    // do the same wherever a context is taken.
                    ProvisionChecks.checkProvided(context);
                    CrashReporter crashReporter = (CrashReporter) component.crashReporterProvider.get();
                    // A new EventDispatcher is built for each view model here. Other branches take
                    // theirs from ServiceProviders or singletonComponent.
                    EventDispatcher eventDispatcher = new EventDispatcher(context, crashReporter);
                    ApiClient apiClient = AppComponent.apiClient(component);
                    AuthInterceptor authInterceptor = new AuthInterceptor(apiClient);
                    SettingsStorage settingsStorage = (SettingsStorage) singletonComponent.settingsStorageProvider.get();
                    AppDispatchers appDispatchers = (AppDispatchers) singletonComponent.dispatchersProvider.get();
                    // This result is returned without an inject call. The same is true for cases
                    // 17, 18, 20, 23, 52, 54 and 59.
                    return new TestScreenViewModel(token, baseUrl, apiKey, testAdapter, serviceDelegate, eventDispatcher, authInterceptor, settingsStorage, appDispatchers);
                }
            case 7:
                {
                    AuctionSnapshot auctionSnapshot = (AuctionSnapshot) singletonComponent.auctionSnapshotProvider.get();
                    DownloadAnalytics downloadAnalytics = ServiceProviders.downloadAnalytics(activityComponent);
                    AuctionDetailActionsViewModel actionsViewModel = new AuctionDetailActionsViewModel(auctionSnapshot, downloadAnalytics);
                    ServiceProviders.injectAuctionDetailActionsViewModel(activityComponent, actionsViewModel);
                    return actionsViewModel;
                }
            case 8:
                {
                    CategoryLocationProvider categoryLocationProvider = ServiceProviders.categoryLocationProvider(activityComponent);
                    LotStreamBuilder lotStreamBuilder = ServiceProviders.mapLotStreamBuilder(activityComponent);
                    AuctionSocketHolder auctionSocketHolder = ServiceProviders.auctionSocketHolder(activityComponent);
                    ValueHolder valueHolder = ServiceProviders.mapValueHolder(activityComponent);
                    // mapHelper is used only as a constructor argument here.
                    com.google.android.gms.internal.measurement.B_2 mapHelper = ServiceProviders.mapHelper(activityComponent);
                    AuctionSnapshot auctionSnapshot = (AuctionSnapshot) singletonComponent.auctionSnapshotProvider.get();
                    AuctionsMapViewModel auctionsMapViewModel = new AuctionsMapViewModel(categoryLocationProvider, lotStreamBuilder, auctionSocketHolder, valueHolder, mapHelper, auctionSnapshot);
                    ServiceProviders.injectAuctionsMapViewModel(activityComponent, auctionsMapViewModel);
                    return auctionsMapViewModel;
                }
            case 9:
                // Like cases 2 and 28, this builds from Retrofit, but it also takes
                // activityComponent.scope, which ties the result to that component.
                return AppModule.scopedApi(activityComponent.scope, (Retrofit) singletonComponent.retrofitProvider.get());
            case 10:
                {
                    DependencyAdapter stateAdapter = ServiceProviders.stateAdapter(activityComponent);
                    StatefulViewModel statefulViewModel = new StatefulViewModel(stateAdapter);
                    ServiceProviders.injectStatefulViewModel(activityComponent, statefulViewModel);
                    return statefulViewModel;
                }
            case 11:
                {
                    EventDispatcher eventDispatcher = ServiceProviders.eventDispatcher(activityComponent);
                    CurrentUserUseCase currentUserUseCase = singletonComponent.currentUserUseCase();
                    BidRequestHandler bidRequestHandler = ServiceProviders.bidRequestHandler(activityComponent);
                    Navigator navigator = (Navigator) singletonComponent.navigatorProvider.get();
                    GuardedSource guardedSource = ServiceProviders.guardedSource(activityComponent);
                    ServerTimeSource serverTimeSource = (ServerTimeSource) singletonComponent.timeSourceProvider.get();
                    ScreenAnalyticsTracker screenAnalyticsTracker = ServiceProviders.screenAnalyticsTracker(activityComponent);
                    AuctionSnapshot auctionSnapshot = (AuctionSnapshot) singletonComponent.auctionSnapshotProvider.get();
                    // AuctionsViewModel mixes per-screen pieces from ServiceProviders with the
                    // app-wide navigator, time source, current user and auction snapshot.
                    AuctionsViewModel auctionsViewModel = new AuctionsViewModel(eventDispatcher, currentUserUseCase, bidRequestHandler, navigator, guardedSource, serverTimeSource, screenAnalyticsTracker, auctionSnapshot);
                    ServiceProviders.injectAuctionsViewModel(activityComponent, auctionsViewModel);
                    return auctionsViewModel;
                }
            case 12:
                {
                    // AuctionRepository comes from AppComponent here. Case 36 takes the same type
                    // from ServiceProviders; the two sources are kept as they are.
                    AuctionRepository auctionRepository = AppComponent.auctionRepository(singletonComponent);
                    Navigator navigator = (Navigator) singletonComponent.navigatorProvider.get();
                    Tracker tracker = (Tracker) singletonComponent.trackerProvider.get();
                    CategoriesViewModel categoriesViewModel = new CategoriesViewModel(auctionRepository, navigator, tracker);
                    ServiceProviders.injectCategoriesViewModel(activityComponent, categoriesViewModel);
                    return categoriesViewModel;
                }
            case 13:
                {
                    CategoryPickerProvider categoryPickerProvider = ServiceProviders.categoryPickerProvider(activityComponent);
                    CompositeDependency pickerDependency = ServiceProviders.categoryPickerDependency(activityComponent);
                    CategoryPickerViewModel categoryPickerViewModel = new CategoryPickerViewModel(categoryPickerProvider, pickerDependency);
                    ServiceProviders.injectCategoryPickerViewModel(activityComponent, categoryPickerViewModel);
                    return categoryPickerViewModel;
                }
            case 14:
                {
                    CategoryDependencies categoryDependencies = ServiceProviders.categoryDependencies(activityComponent);
                    FavoriteToggler favoriteToggler = activityComponent.favoriteToggler();
                    // The form FeatureAdapter(13, favoriteToggler) recurs in cases 27, 29, 53, 62
                    // and 64, each time over a fresh favoriteToggler() lookup.
                    FeatureAdapter favoriteAdapter = new FeatureAdapter(13, favoriteToggler);
                    DialogController dialogController = (DialogController) singletonComponent.dialogControllerProvider.get();
                    Navigator navigator = (Navigator) singletonComponent.navigatorProvider.get();
                    ScreenAnalyticsTracker screenAnalyticsTracker = ServiceProviders.screenAnalyticsTracker(activityComponent);
                    Tracker tracker = (Tracker) singletonComponent.trackerProvider.get();
                    AnalyticsHolder analyticsHolder = ServiceProviders.categoryAnalyticsHolder(activityComponent);
                    MultiTypeHandler multiTypeHandler = ServiceProviders.categoryTypeHandler(activityComponent);
                    AuctionSnapshot auctionSnapshot = (AuctionSnapshot) singletonComponent.auctionSnapshotProvider.get();
                    CategoryViewModel categoryViewModel = new CategoryViewModel(categoryDependencies, favoriteAdapter, dialogController, navigator, screenAnalyticsTracker, tracker, analyticsHolder, multiTypeHandler, auctionSnapshot);
                    ServiceProviders.injectCategoryViewModel(activityComponent, categoryViewModel);
                    return categoryViewModel;
                }
            case 15:
                {
                    LoginInteractor loginInteractor = ServiceProviders.loginInteractor(activityComponent);
                    AppComponent component = activityComponent.appComponent;
                    // Three separate AppModule.phoneNumberParser calls feed three wrappers:
                    // ValueResolver(8, ...), ServiceDelegate and DependencyAdapter(4, ...).
                    // Whether the calls return one shared parser is decided inside AppModule.
                    // Cases 16 and 19 repeat this sequence.
                    PhoneNumberParser phoneNumberParser = AppModule.phoneNumberParser(component.module);
                    ValueResolver phoneResolver = new ValueResolver(8, phoneNumberParser);
                    PhoneNumberParser phoneNumberParser1 = AppModule.phoneNumberParser(component.module);
                    ServiceDelegate serviceDelegate = new ServiceDelegate(phoneNumberParser1);
                    PhoneNumberParser phoneNumberParser3 = AppModule.phoneNumberParser(component.module);
                    DependencyAdapter phoneAdapter = new DependencyAdapter(4, phoneNumberParser3);
                    LoadingState loadingState = (LoadingState) singletonComponent.loadingStateProvider.get();
                    PhoneRepository phoneRepository = ServiceProviders.phoneRepository(activityComponent);
                    PhoneNumberChecker phoneNumberChecker = ServiceProviders.phoneNumberChecker(activityComponent);
                    Navigator navigator = (Navigator) singletonComponent.navigatorProvider.get();
                    PhoneVerificationViewModel phoneVerificationViewModel = new PhoneVerificationViewModel(loginInteractor, phoneResolver, serviceDelegate, phoneAdapter, loadingState, phoneRepository, phoneNumberChecker, navigator);
                    ServiceProviders.injectPhoneVerificationViewModel(activityComponent, phoneVerificationViewModel);
                    return phoneVerificationViewModel;
                }
            case 16:
                {
                    CurrentUserUseCase currentUserUseCase = singletonComponent.currentUserUseCase();
                    UserRepository userRepository = (UserRepository) activityComponent.appComponent.userRepositoryProvider.get();
                    StoreAdapter storeAdapter = new StoreAdapter(userRepository);
                    LoginInteractor loginInteractor = ServiceProviders.loginInteractor(activityComponent);
                    AppComponent component = activityComponent.appComponent;
                    PhoneNumberParser phoneNumberParser = AppModule.phoneNumberParser(component.module);
                    ValueResolver phoneResolver = new ValueResolver(8, phoneNumberParser);
                    PhoneNumberParser phoneNumberParser1 = AppModule.phoneNumberParser(component.module);
                    ServiceDelegate serviceDelegate = new ServiceDelegate(phoneNumberParser1);
                    PhoneNumberParser phoneNumberParser3 = AppModule.phoneNumberParser(component.module);
                    DependencyAdapter phoneAdapter = new DependencyAdapter(4, phoneNumberParser3);
                    LoadingState loadingState = (LoadingState) singletonComponent.loadingStateProvider.get();
                    PhoneRepository phoneRepository = ServiceProviders.phoneRepository(activityComponent);
                    // This is a second userRepositoryProvider lookup in the same branch. Whether
                    // it yields the same instance as the one inside storeAdapter depends on the
                    // provider.
                    UserRepository userRepository1 = (UserRepository) component.userRepositoryProvider.get();
                    com.google.android.gms.internal.measurement.B_2 requestHelper = activityComponent.requestHelper();
                    CrashReporter crashReporter = (CrashReporter) component.crashReporterProvider.get();
                    ProfileRemote profileRemote = new ProfileRemote(userRepository1, requestHelper, crashReporter);
                    PhoneNumberChecker phoneNumberChecker = ServiceProviders.phoneNumberChecker(activityComponent);
                    // Unlike the three parsers above, this one comes from
                    // singletonComponent.module, not component.module. LoginViewModel receives it
                    // unwrapped as a fourth parser-based argument.
                    PhoneNumberParser phoneNumberParser5 = AppModule.phoneNumberParser(singletonComponent.module);
                    Navigator navigator = (Navigator) singletonComponent.navigatorProvider.get();
                    FeatureAdapter featureAdapter = ServiceProviders.featureAdapter(activityComponent);
                    LoginViewModel loginViewModel = new LoginViewModel(currentUserUseCase, storeAdapter, loginInteractor, phoneResolver, serviceDelegate, phoneAdapter, loadingState, phoneRepository, profileRemote, phoneNumberChecker, phoneNumberParser5, navigator, featureAdapter);
                    ServiceProviders.injectLoginViewModel(activityComponent, loginViewModel);
                    return loginViewModel;
                }
            case 17:
                {
                    CompositeDependency commonDependency = ServiceProviders.commonDependency(activityComponent);
                    AppComponent component = activityComponent.appComponent;
                    ConfigDataSource configDataSource = (ConfigDataSource) component.configDataSourceProvider.get();
                    // The FeatureAdapter over ConfigDataSource is also built in cases 18 and 58,
                    // each from its own provider lookup.
                    FeatureAdapter configAdapter = new FeatureAdapter(configDataSource);
                    PackageInfoHelper packageInfoHelper = (PackageInfoHelper) singletonComponent.packageInfoHelperProvider.get();
                    AnalyticsConfig analyticsConfig = (AnalyticsConfig) component.analyticsConfigProvider.get();
                    SingleDependency analyticsConfigDependency = new SingleDependency(analyticsConfig);
                    ServerTimeSource serverTimeSource = (ServerTimeSource) singletonComponent.timeSourceProvider.get();
                    // The consent view models are returned without an inject call.
                    return new ConsentViewModel(commonDependency, configAdapter, packageInfoHelper, analyticsConfigDependency, serverTimeSource);
                }
            case 18:
                {
                    CompositeDependency commonDependency = ServiceProviders.commonDependency(activityComponent);
                    TaggedLogger taggedLogger = AppComponent.taggedLogger(singletonComponent);
                    AppComponent component = activityComponent.appComponent;
                    ConfigDataSource configDataSource = (ConfigDataSource) component.configDataSourceProvider.get();
                    FeatureAdapter configAdapter = new FeatureAdapter(configDataSource);
                    PackageInfoHelper packageInfoHelper = (PackageInfoHelper) singletonComponent.packageInfoHelperProvider.get();
                    AnalyticsConfig analyticsConfig = (AnalyticsConfig) component.analyticsConfigProvider.get();
                    SingleDependency analyticsConfigDependency = new SingleDependency(analyticsConfig);
                    UiEventChannel uiEventChannel = ServiceProviders.uiEventChannel(activityComponent);
                    Navigator navigator = (Navigator) singletonComponent.navigatorProvider.get();
                    return new ConsentDetailsViewModel(commonDependency, taggedLogger, configAdapter, packageInfoHelper, analyticsConfigDependency, uiEventChannel, navigator);
                }
            case 19:
                {
                    EmailChecker emailChecker = ServiceProviders.emailChecker(activityComponent);
                    LoginInteractor loginInteractor = ServiceProviders.loginInteractor(activityComponent);
                    AppComponent component = activityComponent.appComponent;
                    PhoneNumberParser phoneNumberParser = AppModule.phoneNumberParser(component.module);
                    ValueResolver phoneResolver = new ValueResolver(8, phoneNumberParser);
                    PhoneNumberParser phoneNumberParser1 = AppModule.phoneNumberParser(component.module);
                    ServiceDelegate serviceDelegate = new ServiceDelegate(phoneNumberParser1);
                    // A new EdgeValue(23) is built for each view model; cases 26 and 35 do the
                    // same.
                    EdgeValue edgeValue = new EdgeValue(23);
                    PhoneNumberParser phoneNumberParser3 = AppModule.phoneNumberParser(component.module);
                    DependencyAdapter phoneAdapter = new DependencyAdapter(4, phoneNumberParser3);
                    FeatureAdapter featureAdapter = ServiceProviders.featureAdapter(activityComponent);
                    PhoneNumberChecker phoneNumberChecker = ServiceProviders.phoneNumberChecker(activityComponent);
                    LoadingState loadingState = (LoadingState) singletonComponent.loadingStateProvider.get();
                    Navigator navigator = (Navigator) singletonComponent.navigatorProvider.get();
                    PhoneNumberEntryViewModel phoneNumberEntryViewModel = new PhoneNumberEntryViewModel(emailChecker, loginInteractor, phoneResolver, serviceDelegate, edgeValue, phoneAdapter, featureAdapter, phoneNumberChecker, loadingState, navigator);
                    ServiceProviders.injectPhoneNumberEntryViewModel(activityComponent, phoneNumberEntryViewModel);
                    return phoneNumberEntryViewModel;
                }
            case 20:
                {
                    DependencyAdapter testAdapter = ServiceProviders.testAdapter(activityComponent);
                    ServiceDelegate serviceDelegate = ServiceProviders.testDelegate(activityComponent);
                    // Test screens 20, 52, 67 and 68 take the same testAdapter and testDelegate
                    // pair from ServiceProviders.
                    return new CustomEndpointViewModel(testAdapter, serviceDelegate);
                }
            case 21:
                {
                    Navigator navigator = (Navigator) singletonComponent.navigatorProvider.get();
                    UiEventChannel uiEventChannel = ServiceProviders.uiEventChannel(activityComponent);
                    ChatManager chatManager = (ChatManager) singletonComponent.chatManagerProvider.get();
                    FeatureAdapter featureAdapter = ServiceProviders.featureAdapter(activityComponent);
                    LoadingState loadingState = (LoadingState) singletonComponent.loadingStateProvider.get();
                    ConsentSource consentSource = (ConsentSource) singletonComponent.consentSourceProvider.get();
                    CustomerServiceViewModel customerServiceViewModel = new CustomerServiceViewModel(navigator, uiEventChannel, chatManager, featureAdapter, loadingState, consentSource);
                    ServiceProviders.injectCustomerServiceViewModel(activityComponent, customerServiceViewModel);
                    return customerServiceViewModel;
                }
            case 22:
                {
                    AccountDeleter accountDeleter = ServiceProviders.accountDeleter(activityComponent);
                    AppDispatchers appDispatchers = (AppDispatchers) singletonComponent.dispatchersProvider.get();
                    DeleteAccountViewModel deleteAccountViewModel = new DeleteAccountViewModel(accountDeleter, appDispatchers);
                    ServiceProviders.injectDeleteAccountViewModel(activityComponent, deleteAccountViewModel);
                    return deleteAccountViewModel;
                }
            case 23:
                {
                    LotStreamBuilder lotStreamBuilder = ServiceProviders.lotStreamBuilder(activityComponent);
                    J1_2 lotHelper = ServiceProviders.lotHelper(activityComponent);
                    Navigator navigator = (Navigator) singletonComponent.navigatorProvider.get();
                    Tracker tracker = (Tracker) singletonComponent.trackerProvider.get();
                    DownloadAnalytics downloadAnalytics = ServiceProviders.lotDownloadAnalytics(activityComponent);
                    ConfigHolder configHolder = ServiceProviders.lotConfigHolder(activityComponent);
                    CurrentUserUseCase currentUserUseCase = singletonComponent.currentUserUseCase();
                    // LotViewModel is returned without an inject call.
                    return new LotViewModel(lotStreamBuilder, lotHelper, navigator, tracker, downloadAnalytics, configHolder, currentUserUseCase);
                }
            case 24:
                {
                    ResetPasswordUseCase resetPasswordUseCase = ServiceProviders.resetPasswordUseCase(activityComponent);
                    LoadingState loadingState = (LoadingState) singletonComponent.loadingStateProvider.get();
                    AlbeVexViewModel albeVexViewModel = new AlbeVexViewModel(resetPasswordUseCase, loadingState);
                    ServiceProviders.injectAlbeVexViewModel(activityComponent, albeVexViewModel);
                    return albeVexViewModel;
                }
            case 25:
                {
                    UpdateChecker updateChecker = AppComponent.updateChecker(singletonComponent);
                    UiEventChannel uiEventChannel = ServiceProviders.uiEventChannel(activityComponent);
                    Navigator navigator = (Navigator) singletonComponent.navigatorProvider.get();
                    ForcedUpdateViewModel forcedUpdateViewModel = new ForcedUpdateViewModel(updateChecker, uiEventChannel, navigator);
                    ServiceProviders.injectForcedUpdateViewModel(activityComponent, forcedUpdateViewModel);
                    return forcedUpdateViewModel;
                }
            case 26:
                {
                    com.google.android.gms.internal.measurement.B_2 forgotPasswordHelper = ServiceProviders.forgotPasswordHelper(activityComponent);
                    EdgeValue edgeValue = new EdgeValue(23);
                    UiEventChannel uiEventChannel = ServiceProviders.uiEventChannel(activityComponent);
                    Navigator navigator = (Navigator) singletonComponent.navigatorProvider.get();
                    ForgotPasswordViewModel forgotPasswordViewModel = new ForgotPasswordViewModel(forgotPasswordHelper, edgeValue, uiEventChannel, navigator);
                    ServiceProviders.injectForgotPasswordViewModel(activityComponent, forgotPasswordViewModel);
                    return forgotPasswordViewModel;
                }
            case 27:
                {
                    HomeState homeState = ServiceProviders.homeState(activityComponent);
                    FavoriteToggler favoriteToggler = activityComponent.favoriteToggler();
                    FeatureAdapter favoriteAdapter = new FeatureAdapter(13, favoriteToggler);
                    DialogController dialogController = (DialogController) singletonComponent.dialogControllerProvider.get();
                    Navigator navigator = (Navigator) singletonComponent.navigatorProvider.get();
                    UpdatePrompt updatePrompt = AppComponent.updatePrompt(singletonComponent);
                    GuardedSource guardedSource = ServiceProviders.guardedSource(activityComponent);
                    ListenerAdapter listenerAdapter = ServiceProviders.homeListenerAdapter(activityComponent);
                    AnalyticsHolder analyticsHolder = ServiceProviders.homeAnalyticsHolder(activityComponent);
                    StoreAdapter storeAdapter = ServiceProviders.homeStoreAdapter(activityComponent);
                    ScopedState scopedState = ServiceProviders.homeScopedState(activityComponent);
                    J1_2 homeHelper = ServiceProviders.homeHelper(activityComponent);
                    SectionProvider sectionProvider = ServiceProviders.sectionProvider(activityComponent);
                    Tracker tracker = (Tracker) singletonComponent.trackerProvider.get();
                    AuctionSnapshot auctionSnapshot = (AuctionSnapshot) singletonComponent.auctionSnapshotProvider.get();
                    CompositeDependency homeDependency = ServiceProviders.homeDependency(activityComponent);
                    // HomeViewModel takes 15 positional arguments. The per-screen home pieces come
                    // from ServiceProviders, while the tracker and auction snapshot are app-wide.
                    HomeViewModel homeViewModel = new HomeViewModel(homeState, favoriteAdapter, dialogController, navigator, updatePrompt, guardedSource, listenerAdapter, analyticsHolder, storeAdapter, scopedState, homeHelper, sectionProvider, tracker, auctionSnapshot, homeDependency);
                    ServiceProviders.injectHomeViewModel(activityComponent, homeViewModel);
                    return homeViewModel;
                }
            case 28:
                return AppModule.remoteApi((Retrofit) singletonComponent.retrofitProvider.get());
            case 29:
                {
                    ScopedState scopedState = ServiceProviders.areaScopedState(activityComponent);
                    FavoriteToggler favoriteToggler = activityComponent.favoriteToggler();
                    FeatureAdapter favoriteAdapter = new FeatureAdapter(13, favoriteToggler);
                    DialogController dialogController = (DialogController) singletonComponent.dialogControllerProvider.get();
                    Navigator navigator = (Navigator) singletonComponent.navigatorProvider.get();
                    AuctionSnapshot auctionSnapshot = (AuctionSnapshot) singletonComponent.auctionSnapshotProvider.get();
                    CategoryLocationProvider categoryLocationProvider = ServiceProviders.categoryLocationProvider(activityComponent);
                    LocationRepository locationRepository = activityComponent.locationRepository();
                    LocationResolver locationResolver = new LocationResolver(locationRepository);
                    AppComponent component = activityComponent.appComponent;
                    Tracker tracker = (Tracker) component.trackerProvider.get();
                    SettingsStorage settingsStorage = (SettingsStorage) component.settingsStorageProvider.get();
                    // The storage dependency pairs the tracker with a TaggedWrapper over
                    // SettingsStorage. Case 33 builds it the same way.
                    TaggedWrapper taggedWrapper = new TaggedWrapper(settingsStorage);
                    CompositeDependency storageDependency = new CompositeDependency(tracker, taggedWrapper);
                    JalviRioViewModel jalviRioViewModel = new JalviRioViewModel(scopedState, favoriteAdapter, dialogController, navigator, auctionSnapshot, categoryLocationProvider, locationResolver, storageDependency);
                    ServiceProviders.injectJalviRioViewModel(activityComponent, jalviRioViewModel);
                    return jalviRioViewModel;
                }
            case 30:
                {
                    MultiTypeHandler multiTypeHandler = ServiceProviders.inboxTypeHandler(activityComponent);
                    InboxSource inboxSource = ServiceProviders.inboxSource(activityComponent);
                    // Both InboxSource arguments share a type, so their order against
                    // InboxViewModel's constructor is the only thing telling them apart.
                    InboxSource secondaryInboxSource = ServiceProviders.secondaryInboxSource(activityComponent);
                    InboxViewModel inboxViewModel = new InboxViewModel(multiTypeHandler, inboxSource, secondaryInboxSource);
                    ServiceProviders.injectInboxViewModel(activityComponent, inboxViewModel);
                    return inboxViewModel;
                }
            case 31:
                {
                    FeatureAdapter featureAdapter = ServiceProviders.featureAdapter(activityComponent);
                    Object companion = J1_2.c;
                    AppComponent component = activityComponent.appComponent;
                    FeatureAdapter settingsAdapter = AppComponent.featureAdapter(component);
                    UserRepository userRepository = (UserRepository) component.userRepositoryProvider.get();
                    // Cases 31 and 32 wire J1_2 identically, over the settings adapter and the
                    // user repository. A change to one likely belongs in the other.
                    J1_2 languageHelper = new J1_2(settingsAdapter, userRepository);
                    PritaDexViewModel pritaDexViewModel = new PritaDexViewModel(featureAdapter, languageHelper);
                    ServiceProviders.injectPritaDexViewModel(activityComponent, pritaDexViewModel);
                    return pritaDexViewModel;
                }
            case 32:
                {
                    FeatureAdapter featureAdapter = ServiceProviders.featureAdapter(activityComponent);
                    Object companion = J1_2.c;
                    AppComponent component = activityComponent.appComponent;
                    FeatureAdapter settingsAdapter = AppComponent.featureAdapter(component);
                    UserRepository userRepository = (UserRepository) component.userRepositoryProvider.get();
                    J1_2 languageHelper = new J1_2(settingsAdapter, userRepository);
                    DialogViewModel dialogViewModel = new DialogViewModel(featureAdapter, languageHelper);
                    ServiceProviders.injectDialogViewModel(activityComponent, dialogViewModel);
                    return dialogViewModel;
                }
            case 33:
                {
                    SearchQueryHandler searchQueryHandler = ServiceProviders.searchQueryHandler(activityComponent);
                    CategoryLocationProvider categoryLocationProvider = ServiceProviders.categoryLocationProvider(activityComponent);
                    LocationRepository locationRepository = activityComponent.locationRepository();
                    // Two separate locationRepository() lookups are wrapped differently:
                    // TaggedWrapper(18, ...) and FeatureAdapter(15, ...).
                    TaggedWrapper taggedWrapper = new TaggedWrapper(18, locationRepository);
                    LocationRepository locationRepository1 = activityComponent.locationRepository();
                    FeatureAdapter locationAdapter = new FeatureAdapter(15, locationRepository1);
                    AppComponent component = activityComponent.appComponent;
                    Tracker tracker = (Tracker) component.trackerProvider.get();
                    SettingsStorage settingsStorage = (SettingsStorage) component.settingsStorageProvider.get();
                    TaggedWrapper taggedWrapper1 = new TaggedWrapper(settingsStorage);
                    CompositeDependency storageDependency = new CompositeDependency(tracker, taggedWrapper1);
                    LocationViewModel locationViewModel = new LocationViewModel(searchQueryHandler, categoryLocationProvider, taggedWrapper, locationAdapter, storageDependency);
                    ServiceProviders.injectLocationViewModel(activityComponent, locationViewModel);
                    return locationViewModel;
                }
            case 34:
                {
                    TimestampedAnalytics timestampedAnalytics = ServiceProviders.timestampedAnalytics(activityComponent);
                    AppInfo appInfo = singletonComponent.appInfo();
                    UiEventChannel uiEventChannel = ServiceProviders.uiEventChannel(activityComponent);
                    Navigator navigator = (Navigator) singletonComponent.navigatorProvider.get();
                    PasswordRecoveryViewModel passwordRecoveryViewModel = new PasswordRecoveryViewModel(timestampedAnalytics, appInfo, uiEventChannel, navigator);
                    ServiceProviders.injectPasswordRecoveryViewModel(activityComponent, passwordRecoveryViewModel);
                    return passwordRecoveryViewModel;
                }
            case 35:
                {
                    validation.EdgeValue edgeValue = new validation.EdgeValue();
                    EmailChecker emailVerifier = new EmailChecker(new AccountApi((AccountApiService) activityComponent.component.accountApiProvider.get()), activityComponent.createResponseParser(), (CrashReporter) activityComponent.component.crashReporterProvider.get());
                    LoadingState loadingState = (LoadingState) singletonComponent.loadingStateProvider.get();
                    host.ViewModelHost uiEventChannel = AppComponent.websitePages(singletonComponent);
                    Navigator navigator = (Navigator) singletonComponent.navigatorProvider.get();
                    RegistrationStateHolder loginStateHolder = (RegistrationStateHolder) activityComponent.component.loginStateProvider.get();
                    TaggedHolder loginStateDependency = new TaggedHolder(loginStateHolder);
                    // The stored registration state (a TaggedHolder of kind 17) appears again in
                    // case 56.
                    CheckedChangeHandler listenerAdapter = new CheckedChangeHandler(loginStateDependency);
                    LoginInteractor signupValidator = ServiceProviders.createProfileSaver(activityComponent);
                    Tracker tracker = (Tracker) singletonComponent.trackerProvider.get();
                    EmailViewModel newsletterViewModel = new EmailViewModel(edgeValue, emailVerifier, loadingState, uiEventChannel, navigator, listenerAdapter, signupValidator, tracker);
                    ServiceProviders.injectEmailViewModel(activityComponent, newsletterViewModel);
                    return newsletterViewModel;
                }
            case 36:
                {
                    AuctionRepository auctionRepository = new AuctionRepository(new PlaceBidUseCase(((Retrofit) singletonComponent.retrofitProvider.get()).create(AuctionDetailApiService.class)));
                    EventDispatcher eventDispatcher = ServiceProviders.listEventDispatcher(activityComponent);
                    DeeplinkRouter auctionDetailActionsProvider = (DeeplinkRouter) singletonComponent.auctionActionsProvider.get();
                    // The list's deeplink router is the auction feed's sources (feed.AuctionLostBinding), as the splash's.
                    AuctionLostBinding appInfo = singletonComponent.createAuctionFeed();
                    Navigator navigator = (Navigator) singletonComponent.navigatorProvider.get();
                    LoadingState loadingState = (LoadingState) singletonComponent.loadingStateProvider.get();
                    J1_2 accountHelper = ServiceProviders.createHomeContextHolder(activityComponent);
                    AuctionSocket auctionSocket = (AuctionSocket) activityComponent.component.auctionSocketProvider.get();
                    // The auction socket reaches the view model wrapped in a DependencyAdapter,
                    // not raw; case 60 does the same.
                    app.callbacks.UserRepository socketAdapter = new app.callbacks.UserRepository(0, auctionSocket);
                    CurrentUserUseCase currentUserUseCase = singletonComponent.createSettingsUseCase();
                    ConsentSource consentSource = (ConsentSource) singletonComponent.consentSourceProvider.get();
                    ScopedState sessionState = (ScopedState) singletonComponent.sessionStateProvider.get();
                    PhoneExtensionResolver listResolver = activityComponent.createMainSource();
                    ServiceDelegate listDelegate = new ServiceDelegate(listResolver);
                    app.shared.holder.ValueHolder valueHolder = new app.shared.holder.ValueHolder(activityComponent.createMainSource(), 0, (CrashReporter) singletonComponent.crashReporterProvider.get());
                    AuctionSnapshot auctionSnapshot = (AuctionSnapshot) singletonComponent.auctionSnapshotProvider.get();
                    Tracker tracker = (Tracker) singletonComponent.trackerProvider.get();
                    AuctionListViewModel auctionListViewModel = new AuctionListViewModel(auctionRepository, eventDispatcher, auctionDetailActionsProvider, appInfo, navigator, loadingState, accountHelper, socketAdapter, currentUserUseCase, consentSource, sessionState, listDelegate, valueHolder, auctionSnapshot, tracker);
                    ServiceProviders.injectAuctionListViewModel(activityComponent, auctionListViewModel);
                    return auctionListViewModel;
                }
            case 37:
                {
                    PhoneExtensionResolver loadingResolver = ServiceProviders.createPushSettingsResolver(activityComponent);
                    LoadingStateViewModel loadingStateViewModel = new LoadingStateViewModel(loadingResolver);
                    loadingStateViewModel.crashReporter = (CrashReporter) activityComponent.component.crashReporterProvider.get();
                    return loadingStateViewModel;
                }
            case 38:
                {
                    SavedStateHandle messageSource = activityComponent.appScope;
                    Tracker tracker = (Tracker) singletonComponent.trackerProvider.get();
                    MessageViewModel2 messageViewModel = new MessageViewModel2(messageSource, tracker);
                    messageViewModel.crashReporter = (CrashReporter) activityComponent.component.crashReporterProvider.get();
                    return messageViewModel;
                }
            case 39:
                {
                    RepositoryGuard repositoryGuard = new RepositoryGuard((UserRepository) activityComponent.component.userRepositoryProvider.get(), (CrashReporter) activityComponent.component.crashReporterProvider.get());
                    NewsletterViewModel newsletterSignupViewModel = new NewsletterViewModel(repositoryGuard);
                    ServiceProviders.injectNewsletterViewModel(activityComponent, newsletterSignupViewModel);
                    return newsletterSignupViewModel;
                }
            case 40:
                {
                    PlatformAdapter downloadSource = ServiceProviders.createOrderPlatformAdapter(activityComponent);
                    AnalyticsHolder analyticsHolder = ServiceProviders.createFirstCategoryTracker(activityComponent);
                    BelsaDexViewModel downloadViewModel = new BelsaDexViewModel(downloadSource, analyticsHolder);
                    ServiceProviders.injectBelsaDexViewModel(activityComponent, downloadViewModel);
                    return downloadViewModel;
                }
            case 41:
                {
                    ServiceDelegate serviceDelegate = new ServiceDelegate(ServiceProviders.createProfileInteractor(activityComponent));
                    AppComponent component = activityComponent.component;
                    UserRepository userRepository = (UserRepository) component.userRepositoryProvider.get();
                    CrashReporter crashReporter = (CrashReporter) component.crashReporterProvider.get();
                    // Case 57 builds the same guard. Case 49 takes a ready-made guard from
                    // AppComponent instead.
                    RepositoryGuard repositoryGuard = new RepositoryGuard(userRepository, crashReporter);
                    AuctionAlarmScheduler alarmScheduler = component.createReminderScheduler();
                    // The alarm repository (kind 17) over the alarm scheduler is built the same
                    // way in case 64.
                    app.callbacks.UserRepository alarmAdapter = new app.callbacks.UserRepository(17, alarmScheduler);
                    PhoneExtensionResolver profileResolver = new PhoneExtensionResolver(activityComponent.createAuctionRepositoryStub());
                    NotificationViewModel profileViewModel = new NotificationViewModel(serviceDelegate, repositoryGuard, alarmAdapter, profileResolver);
                    ServiceProviders.injectNotificationViewModel(activityComponent, profileViewModel);
                    return profileViewModel;
                }
            case 42:
                {
                    J1_2 lotHelper = ServiceProviders.createCheckoutHolder(activityComponent);
                    OrderRepository listenerAdapter = new OrderRepository((OrderApiService) singletonComponent.orderApiProvider.get());
                    PlatformAdapter guardedSource = ServiceProviders.createStoragePlatformAdapter(activityComponent);
                    DeepLinkBuilder deepLinkBuilder = new DeepLinkBuilder(singletonComponent.provideContext(), null, null, null);
                    LoadingState loadingState = (LoadingState) singletonComponent.loadingStateProvider.get();
                    Navigator navigator = (Navigator) singletonComponent.navigatorProvider.get();
                    ScreenAnalyticsTracker screenAnalyticsTracker = ServiceProviders.createFirstTrackedAction(activityComponent);
                    AnalyticsHolder analyticsHolder = ServiceProviders.createSecondCategoryTracker(activityComponent);
                    OrderDetailsViewModel lotDetailViewModel = new OrderDetailsViewModel(lotHelper, listenerAdapter, guardedSource, deepLinkBuilder, loadingState, navigator, screenAnalyticsTracker, analyticsHolder);
                    ServiceProviders.injectOrderDetailsViewModel(activityComponent, lotDetailViewModel);
                    return lotDetailViewModel;
                }
            case 43:
                {
                    PlatformAdapter guardedSource = ServiceProviders.createStoragePlatformAdapter(activityComponent);
                    Navigator navigator = (Navigator) singletonComponent.navigatorProvider.get();
                    CompositeDependency commonDependency = ServiceProviders.commonDependency(activityComponent);
                    MultiTypeHandler orderLineHandler = ServiceProviders.createSharedHandler(activityComponent);
                    ScreenAnalyticsTracker screenAnalyticsTracker = ServiceProviders.createFirstTrackedAction(activityComponent);
                    ActionWrapper actionWrapper = new ActionWrapper(ServiceProviders.createOrderRequestHandler(activityComponent));
                    AlbeVexViewModel auctionLotViewModel = new AlbeVexViewModel(guardedSource, navigator, commonDependency, orderLineHandler, screenAnalyticsTracker, actionWrapper);
                    ServiceProviders.injectAlbeVexViewModel(activityComponent, auctionLotViewModel);
                    return auctionLotViewModel;
                }
            case 44:
                {
                    J1_2 lotHelper = ServiceProviders.createCheckoutHolder(activityComponent);
                    CompositeDependency ordersDependency = ServiceProviders.commonDependency(activityComponent);
                    ConfigHolder configHolder = ServiceProviders.createOrdersBinding(activityComponent);
                    Navigator navigator = (Navigator) singletonComponent.navigatorProvider.get();
                    OrdersViewModel ordersViewModel = new OrdersViewModel(lotHelper, ordersDependency, configHolder, navigator);
                    ServiceProviders.injectOrdersViewModel(activityComponent, ordersViewModel);
                    return ordersViewModel;
                }
            case 45:
                {
                    CompositeDependency partnerInfoDependency = ServiceProviders.createPartnerInfoSource(activityComponent);
                    LoadingState loadingState = (LoadingState) singletonComponent.loadingStateProvider.get();
                    PartnerInfoViewModel partnerInfoViewModel = new PartnerInfoViewModel(partnerInfoDependency, loadingState);
                    ServiceProviders.injectPartnerInfoViewModel(activityComponent, partnerInfoViewModel);
                    return partnerInfoViewModel;
                }
            case 46:
                {
                    AccountVerifier accountVerifier = ServiceProviders.createVerificationCheck(activityComponent);
                    AppComponent component = activityComponent.component;
                    UserRepository userRepository = (UserRepository) component.userRepositoryProvider.get();
                    com.google.android.gms.internal.measurement.B_2 requestHelper = activityComponent.createResponseParser();
                    CrashReporter crashReporter = (CrashReporter) component.crashReporterProvider.get();
                    // BrareLinRemote is built from the same three inputs in case 55.
                    BrareLinRemote brareLinRemote = new BrareLinRemote(userRepository, requestHelper, crashReporter);
                    LoadingState loadingState = (LoadingState) singletonComponent.loadingStateProvider.get();
                    state.ViewModelHost uiEventChannel = AppComponent.loginPages(singletonComponent);
                    Navigator navigator = (Navigator) singletonComponent.navigatorProvider.get();
                    Tracker tracker = (Tracker) singletonComponent.trackerProvider.get();
                    EmailStore loginOptions = new EmailStore();
                    settings.ConsentSource consentSource = (settings.ConsentSource) singletonComponent.consentSourceProvider.get();
                    PasswordViewModel passwordViewModel = new PasswordViewModel(accountVerifier, brareLinRemote, loadingState, uiEventChannel, navigator, tracker, loginOptions, consentSource);
                    ServiceProviders.injectPasswordViewModel(activityComponent, passwordViewModel);
                    return passwordViewModel;
                }
            case 47:
                {
                    AppComponent component = activityComponent.component;
                    UserRepository userRepository = (UserRepository) component.userRepositoryProvider.get();
                    ProfileRepository profileRemote = userRepository;
                    LoadingState loadingState = (LoadingState) singletonComponent.loadingStateProvider.get();
                    PersonalInfoViewModel profileEditViewModel = new PersonalInfoViewModel(profileRemote, loadingState);
                    ServiceProviders.injectPersonalInfoViewModel(activityComponent, profileEditViewModel);
                    return profileEditViewModel;
                }
            case 48:
                {
                    CurrentUserUseCase currentUserUseCase = singletonComponent.createSettingsUseCase();
                    PhoneNumberExistViewModel phoneValidationViewModel = new PhoneNumberExistViewModel(currentUserUseCase);
                    phoneValidationViewModel.crashReporter = (CrashReporter) activityComponent.component.crashReporterProvider.get();
                    return phoneValidationViewModel;
                }
            case 49:
                {
                    PhoneVerifier phoneVerifier = ServiceProviders.createRegistrationInteractor(activityComponent);
                    // A new log is built for each view model.
                    Logger2 codeConfig = new Logger2();
                    LoadingState loadingState = (LoadingState) singletonComponent.loadingStateProvider.get();
                    PhoneRepository phoneRepository = new PhoneRepository((UserRepository) singletonComponent.userRepositoryProvider.get());
                    CurrentUserUseCase currentUserUseCase = singletonComponent.createSettingsUseCase();
                    UiEventChannel uiEventChannel = new UiEventChannel();
                    Navigator navigator = (Navigator) singletonComponent.navigatorProvider.get();
                    RepositoryGuard repositoryGuard = new RepositoryGuard((UserRepository) singletonComponent.userRepositoryProvider.get(), (CrashReporter) singletonComponent.crashReporterProvider.get());
                    RequestInfo requestInfo = (RequestInfo) singletonComponent.requestInfoProvider.get();
                    PhoneVerifyViewModel phoneVerifyViewModel = new PhoneVerifyViewModel(phoneVerifier, codeConfig, loadingState, phoneRepository, currentUserUseCase, uiEventChannel, navigator, repositoryGuard, requestInfo);
                    ServiceProviders.injectPhoneVerifyViewModel(activityComponent, phoneVerifyViewModel);
                    return phoneVerifyViewModel;
                }
            case 50:
                {
                    // savedState is read straight from the component's field, so this view model
                    // is tied to that component's saved state. Case 59 does the same.
                    SavedStateHandle savedState = activityComponent.appScope;
                    UserRepository userRepository = (UserRepository) activityComponent.component.userRepositoryProvider.get();
                    ProfileNavigationUseCase currentUserUseCase = new ProfileNavigationUseCase();
                    app.callbacks.UserRepository profileAdapter = new app.callbacks.UserRepository(0, singletonComponent.trackerProvider.get());
                    ProfileViewModel profileOverviewViewModel = new ProfileViewModel(savedState, userRepository, currentUserUseCase, profileAdapter);
                    profileOverviewViewModel.crashReporter = (CrashReporter) activityComponent.component.crashReporterProvider.get();
                    return profileOverviewViewModel;
                }
            case 51:
                {
                    // No file of the tree holds a registration form view model of this shape; the
                    // registration magic link's (case 55) is the closest.
                    BrareLinRemote registrationRepository = ServiceProviders.createVerificationRequest(activityComponent);
                    host.ViewModelHost registrationSource = AppComponent.websitePages(singletonComponent);
                    Navigator navigator = (Navigator) singletonComponent.navigatorProvider.get();
                    RegistrationMagicLinkViewModel registrationFormViewModel = new RegistrationMagicLinkViewModel(registrationRepository, registrationSource, navigator);
                    registrationFormViewModel.crashReporter = (CrashReporter) activityComponent.component.crashReporterProvider.get();
                    return registrationFormViewModel;
                }
            case 52:
                {
                    // No file of the tree holds a test-screen settings view model over these two; the
                    // BradeMex test page's (which takes nothing) is the closest.
                    return new ListViewModel();
                }
            case 53:
                {
                    AppComponent component = activityComponent.component;
                    AppComponentHolder lotStreamBuilder = ServiceProviders.recentBids(activityComponent);
                    FavoritesStore favoritesStore1 = activityComponent.createHammerRepository();
                    app.socket.AuctionSocket auctionSocketListener3 = AppComponent.auctionSocketListener(activityComponent.component);
                    // The holder is built with no arguments and filled by field assignment, so no
                    // constructor sees these values.
                    FavoritesRepository recentTriple = new FavoritesRepository();
                    recentTriple.primary = favoritesStore1;
                    recentTriple.source = auctionSocketListener3;
                    EventDispatcher eventDispatcher = ServiceProviders.listEventDispatcher(activityComponent);
                    CurrentUserUseCase currentUserUseCase = singletonComponent.createSettingsUseCase();
                    FavoriteToggler favoriteToggler = activityComponent.createWatchRepository();
                    AuctionStreamSource favoriteAdapter = new AuctionStreamSource(13, favoriteToggler);
                    BidRequestHandler bidRequestHandler = ServiceProviders.bidRequestHandler(activityComponent);
                    ServiceHolder lotStateHolder = new ServiceHolder(ServiceProviders.auctionRepository(activityComponent));
                    PlatformAdapter guardedSource = ServiceProviders.createStoragePlatformAdapter(activityComponent);
                    DialogController dialogController = (DialogController) singletonComponent.dialogControllerProvider.get();
                    Navigator navigator = (Navigator) singletonComponent.navigatorProvider.get();
                    ScreenAnalyticsTracker screenAnalyticsTracker = ServiceProviders.createFirstTrackedAction(activityComponent);
                    AnalyticsHolder analyticsHolder = ServiceProviders.createThirdCategoryTracker(activityComponent);
                    Category category = (Category) singletonComponent.categoryProvider.get();
                    AuctionSnapshot auctionSnapshot = (AuctionSnapshot) singletonComponent.auctionSnapshotProvider.get();
                    // RecentAuctionsViewModel takes 14 positional arguments, with the locally
                    // built lotStreamBuilder and recentTriple first.
                    RecentAuctionsViewModel recentAuctionsViewModel = new RecentAuctionsViewModel(lotStreamBuilder, recentTriple, eventDispatcher, currentUserUseCase, favoriteAdapter, bidRequestHandler, lotStateHolder, guardedSource, dialogController, navigator, screenAnalyticsTracker, analyticsHolder, category, auctionSnapshot);
                    ServiceProviders.injectRecentAuctionsViewModel(activityComponent, recentAuctionsViewModel);
                    return recentAuctionsViewModel;
                }
            case 54:
                // The redirect page's view model has no dependencies and gets no injection.
                return new RedirectViewModel();
            case 55:
                {
                    AppComponent component = activityComponent.component;
                    UserRepository userRepository = (UserRepository) component.userRepositoryProvider.get();
                    com.google.android.gms.internal.measurement.B_2 requestHelper = activityComponent.createResponseParser();
                    CrashReporter crashReporter = (CrashReporter) component.crashReporterProvider.get();
                    BrareLinRemote brareLinRemote = new BrareLinRemote(userRepository, requestHelper, crashReporter);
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
                    AccountRepository loginOptions = new AccountRepository();
                    AppComponent component = activityComponent.component;
                    UserRepository userRepository = (UserRepository) component.userRepositoryProvider.get();
                    com.google.android.gms.internal.measurement.B_2 requestHelper = activityComponent.createResponseParser();
                    Tracker tracker = (Tracker) component.trackerProvider.get();
                    CrashReporter crashReporter = (CrashReporter) component.crashReporterProvider.get();
                    RegistrationRemote registrationRemote = new RegistrationRemote(userRepository, requestHelper, tracker, crashReporter);
                    k9.c_2 phoneNumberParser = new k9.c_2();
                    LoadingState loadingState = (LoadingState) singletonComponent.loadingStateProvider.get();
                    DialogController dialogController = (DialogController) singletonComponent.dialogControllerProvider.get();
                    // component3 re-reads activityComponent.component. Both the registration state and
                    // the crash reporter below come from it.
                    AppComponent component3 = activityComponent.component;
                    store.CheckedChangeHandler listenerAdapter = new store.CheckedChangeHandler(((RegistrationStateHolder) component3.loginStateProvider.get()).dataStore);
                    PhoneNumberChecker phoneNumberChecker = ServiceProviders.phoneNumberChecker(activityComponent);
                    AuctionStreamSource featureAdapter = AppComponent.featureAdapter(component3);
                    Navigator navigator = (Navigator) singletonComponent.navigatorProvider.get();
                    settings.ConsentSource consentSource = (settings.ConsentSource) singletonComponent.consentSourceProvider.get();
                    Tracker tracker1 = (Tracker) singletonComponent.trackerProvider.get();
                    BaseViewModel registrationViewModel = new RegistrationViewModel(loginOptions, registrationRemote, phoneNumberParser, loadingState, dialogController, listenerAdapter, phoneNumberChecker, featureAdapter, navigator, consentSource, tracker1);
                    registrationViewModel.crashReporter = (CrashReporter) component3.crashReporterProvider.get();
                    return registrationViewModel;
                }
            case 57:
                {
                    AppComponent component = activityComponent.component;
                    UserRepository userRepository = (UserRepository) component.userRepositoryProvider.get();
                    CrashReporter crashReporter = (CrashReporter) component.crashReporterProvider.get();
                    RepositoryGuard repositoryGuard = new RepositoryGuard(userRepository, crashReporter);
                    state.ViewModelHost uiEventChannel = AppComponent.loginPages(singletonComponent);
                    Navigator navigator = (Navigator) singletonComponent.navigatorProvider.get();
                    LoadingState loadingState = (LoadingState) singletonComponent.loadingStateProvider.get();
                    BaseViewModel resetPasswordViewModel = new ResetPasswordViewModel(repositoryGuard, uiEventChannel, navigator, loadingState);
                    resetPasswordViewModel.crashReporter = (CrashReporter) activityComponent.component.crashReporterProvider.get();
                    return resetPasswordViewModel;
                }
            case 58:
                {
                    // The splash's deeplink router is the auction feed's sources (feed.AuctionLostBinding).
                    AuctionLostBinding appInfo = singletonComponent.createAuctionFeed();
                    CompositeDependency commonDependency = ServiceProviders.commonDependency(activityComponent);
                    AppComponent component = activityComponent.component;
                    AuctionStreamSource settingsAdapter = AppComponent.featureAdapter(component);
                    // Two TaggedWrappers and two ConfigHolders are built here from separate
                    // lookups. The tags 13, 15, 21 and 19 stay as given, and each wrapper's
                    // position in the constructor decides its role.
                    TaggedWrapper taggedWrapper = new TaggedWrapper(13, settingsAdapter);
                    AuctionStreamSource settingsAdapter1 = AppComponent.featureAdapter(component);
                    ConfigHolder configHolder = new ConfigHolder(15, settingsAdapter1);
                    Navigator navigator = (Navigator) singletonComponent.navigatorProvider.get();
                    Object configDataSource = component.configDataSourceProvider.get();
                    AuctionStreamSource configAdapter = new AuctionStreamSource(configDataSource);
                    EventDispatcher eventDispatcher = ServiceProviders.listEventDispatcher(activityComponent);
                    MultiTypeHandler multiTypeHandler = component.createThemeApi();
                    ConfigHolder configHolder1 = new ConfigHolder(21, multiTypeHandler);
                    AutopilotController packageInfoHelper = (AutopilotController) singletonComponent.packageInfoHelperProvider.get();
                    AdjustSetup analyticsConfig = (AdjustSetup) component.analyticsConfigProvider.get();
                    TaggedHolder analyticsConfigDependency = new TaggedHolder(analyticsConfig);
                    Tracker tracker = (Tracker) component.trackerProvider.get();
                    // The first tracker is wrapped in ScreenAnalyticsTracker(tracker, 2); tracker1
                    // is passed raw from singletonComponent.
                    ScreenAnalyticsTracker screenAnalyticsTracker = new ScreenAnalyticsTracker(tracker, 2);
                    Tracker tracker1 = (Tracker) singletonComponent.trackerProvider.get();
                    F7.h_2 contextModule = singletonComponent.contextHolder;
                    Context context = contextModule.a;
                    // This branch uses singletonComponent.contextModule, and the context is
                    // checked again before each separate use.
                    u6.a_2.j(context);
                    ContextHelper contextHelper = new ContextHelper(context, 3);
                    Object channelStore = component.channelStoreProvider.get();
                    StoreAdapter storeAdapter = new StoreAdapter(channelStore);
                    TaggedWrapper taggedWrapper1 = new TaggedWrapper(19, storeAdapter);
                    // The splash checks the connection through both dispatchers, each the forced
                    // update check.
                    EventDispatcher eventDispatcher3 = ServiceProviders.listEventDispatcher(activityComponent);
                    Context context1 = contextModule.a;
                    u6.a_2.j(context1);
                    // The splash reads the consent settings from the holder's handler.
                    CompositeDependency contextDependency = new CompositeDependency(context1, component.createThemeApi());
                    // SplashViewModel takes 16 positional arguments, including two
                    // EventDispatchers, two TaggedWrappers and two ConfigHolders.
                    BaseViewModel splashViewModel = new SplashViewModel(appInfo, commonDependency, taggedWrapper, configHolder, navigator, configAdapter, eventDispatcher, configHolder1, packageInfoHelper, analyticsConfigDependency, screenAnalyticsTracker, tracker1, contextHelper, taggedWrapper1, eventDispatcher3, contextDependency);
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
                    ScorecardRepository guardedSource = new ScorecardRepository((ScorecardApiService) activityComponent.scorecardApiProvider.get());
                    CurrentUserUseCase currentUserUseCase = singletonComponent.createSettingsUseCase();
                    Object companion = J1_2.c;
                    Object storeAdapter2 = activityComponent.createScorecardRepository();
                    CrashReporter crashReporter1 = (CrashReporter) component.crashReporterProvider.get();
                    // J1_2 is created with no arguments and its fields are assigned afterwards.
                    // crashReporter1 passes NullChecks, labelled "crashReporter", before it is
                    // stored in b.
                    runtime.NullChecks.checkParameter(crashReporter1, "crashReporter");
                    J1_2 scorecardHelper = new J1_2();
                    scorecardHelper.a = storeAdapter2;
                    scorecardHelper.b = crashReporter1;
                    AuctionSocket auctionSocket = (AuctionSocket) component.auctionSocketProvider.get();
                    app.callbacks.UserRepository socketAdapter = new app.callbacks.UserRepository(0, auctionSocket);
                    settings.ConsentSource consentSource = (settings.ConsentSource) singletonComponent.consentSourceProvider.get();
                    Object storeAdapter3 = activityComponent.createScorecardRepository();
                    CrashReporter crashReporter4 = (CrashReporter) component.crashReporterProvider.get();
                    // This is a third storeAdapter() lookup, paired with a fourth crash reporter
                    // lookup.
                    CompositeDependency scorecardDependency = new CompositeDependency(storeAdapter3, crashReporter4);
                    BaseViewModel scorecardViewModel = new ScorecardViewModel(guardedSource, currentUserUseCase, scorecardHelper, socketAdapter, consentSource, scorecardDependency);
                    scorecardViewModel.crashReporter = (CrashReporter) component.crashReporterProvider.get();
                    return scorecardViewModel;
                }
            case 61:
                {
                    Retrofit retrofit = (Retrofit) singletonComponent.retrofitProvider.get();
                    // Unlike the other Retrofit branches, this one creates the service directly
                    // instead of going through AppModule. The retrofit instance is checked first,
                    // labelled "retrofit".
                    runtime.NullChecks.checkParameter(retrofit, "retrofit");
                    Object service = retrofit.create(ScorecardApiService.class);
                    // Retrofit.create returns an implementation of the interface. This check
                    // labels a null result "create(...)", so the failure surfaces here rather than
                    // at the first call on the service.
                    runtime.NullChecks.checkExpression(service, "create(...)");
                    return (ScorecardApiService) service;
                }
            case 62:
                {
                    SearchRepository searchRepository = activityComponent.createSearchRepository();
                    AppComponent component = activityComponent.component;
                    FavoritesStore favoritesStore = activityComponent.createHammerRepository();
                    BaseViewModel searchViewModel = new SearchResultsViewModel(searchRepository, favoritesStore);
                    searchViewModel.crashReporter = (CrashReporter) component.crashReporterProvider.get();
                    return searchViewModel;
                }
            case 63:
                {
                    SearchRepository searchRepository = activityComponent.createSearchRepository();
                    AppComponent component = activityComponent.component;
                    CategoryRepository categoryRepository = (CategoryRepository) component.categoryRepositoryProvider.get();
                    BaseViewModel searchViewModel = new SearchViewModel(searchRepository, categoryRepository);
                    searchViewModel.crashReporter = (CrashReporter) component.crashReporterProvider.get();
                    return searchViewModel;
                }
            case 64:
                {
                    LotRepository lotRepository = activityComponent.lotRepository();
                    AppComponent component = activityComponent.component;
                    AuctionSocketListener auctionSocketListener = AppComponent.auctionSocketListener(component);
                    ValueResolver resultResolver = activityComponent.resultResolver();
                    UserRepository userRepository = (UserRepository) component.userRepositoryProvider.get();
                    FavoritesStore favoritesStore = activityComponent.favoritesStore();
                    ServerTimeSource serverTimeSource = (ServerTimeSource) component.timeSourceProvider.get();
                    CompositeDependency resultDependency = AppComponent.auctionResultDependency(component);
                    AuctionResultResolver auctionResultResolver = new AuctionResultResolver(lotRepository, auctionSocketListener, resultResolver, userRepository, favoritesStore, serverTimeSource, resultDependency);
                    LotRepository lotRepository1 = activityComponent.lotRepository();
                    AuctionSocketListener auctionSocketListener3 = AppComponent.auctionSocketListener(component);
                    runtime.NullChecks.checkParameter(auctionSocketListener3, "auctionSocketListener");
                    // B_2 is created with no arguments and its fields are set directly: b gets the
                    // lot repository and a gets the socket listener. The listener is checked just
                    // above, before it is stored.
                    com.google.android.gms.internal.measurement.B_2 socketHelper = new com.google.android.gms.internal.measurement.B_2();
                    socketHelper.b = lotRepository1;
                    socketHelper.a = auctionSocketListener3;
                    AlarmScheduler alarmScheduler = component.alarmScheduler();
                    CrashReporter crashReporter = (CrashReporter) component.crashReporterProvider.get();
                    y0_2 notifications = AppComponent.notifications(component);
                    LotEligibilityChecker lotEligibilityChecker = new LotEligibilityChecker(alarmScheduler, crashReporter, notifications);
                    String requestUrl = (String) component.requestUrlProvider.get();
                    RequestBuilder requestBuilder = new RequestBuilder(requestUrl);
                    FavoriteToggler favoriteToggler = activityComponent.favoriteToggler();
                    FeatureAdapter favoriteAdapter = new FeatureAdapter(13, favoriteToggler);
                    BidRequestHandler bidRequestHandler = ServiceProviders.bidRequestHandler(activityComponent);
                    ListenerAdapter listenerAdapter = component.listenerAdapter();
                    DependencyAdapter listenerDependencyAdapter = new DependencyAdapter(11, listenerAdapter);
                    J1_2 lotHelper = ServiceProviders.lotHelper(activityComponent);
                    CurrentUserUseCase currentUserUseCase = singletonComponent.createSettingsUseCase();
                    AlarmScheduler alarmScheduler4 = component.alarmScheduler();
                    DependencyAdapter alarmAdapter = new DependencyAdapter(17, alarmScheduler4);
                    DialogController dialogController = (DialogController) singletonComponent.dialogControllerProvider.get();
                    Navigator navigator = (Navigator) singletonComponent.navigatorProvider.get();
                    GuardedSource guardedSource = ServiceProviders.guardedSource(activityComponent);
                    ServerTimeSource serverTimeSource4 = (ServerTimeSource) component.timeSourceProvider.get();
                    ValueResolver timeResolver = new ValueResolver(serverTimeSource4);
                    LotRepository lotRepository3 = activityComponent.lotRepository();
                    com.google.android.gms.internal.measurement.B_2 requestHelper = activityComponent.requestHelper();
                    CrashReporter crashReporter6 = (CrashReporter) component.crashReporterProvider.get();
                    AuctionApiErrorMapper auctionApiErrorMapper = new AuctionApiErrorMapper(lotRepository3, requestHelper, crashReporter6);
                    UserRepository userRepository1 = (UserRepository) component.userRepositoryProvider.get();
                    CrashReporter crashReporter7 = (CrashReporter) component.crashReporterProvider.get();
                    RepositoryGuard repositoryGuard = new RepositoryGuard(userRepository1, crashReporter7, 3);
                    CompositeDependency commonDependency = ServiceProviders.commonDependency(activityComponent);
                    ListenerAdapter listenerAdapter8 = component.listenerAdapter();
                    UserRepository userRepository3 = (UserRepository) component.userRepositoryProvider.get();
                    AuctionSocketListener auctionSocketListener9 = AppComponent.auctionSocketListener(component);
                    FavoritesStore favoritesStore1 = activityComponent.favoritesStore();
                    LotRepository lotRepository4 = activityComponent.lotRepository();
                    LotStreamBuilder lotStreamBuilder = new LotStreamBuilder(listenerAdapter8, userRepository3, auctionSocketListener9, favoritesStore1, lotRepository4);
                    UserRepository userRepository4 = (UserRepository) component.userRepositoryProvider.get();
                    FavoritesStore favoritesStore3 = activityComponent.favoritesStore();
                    ValueHolder valueHolder = new ValueHolder(userRepository4, favoritesStore3);
                    Tracker tracker = (Tracker) component.trackerProvider.get();
                    ServerTimeSource serverTimeSource6 = (ServerTimeSource) component.timeSourceProvider.get();
                    runtime.NullChecks.checkParameter(tracker, "analytics");
                    runtime.NullChecks.checkParameter(serverTimeSource6, "timeProvider");
                    // TimestampedAnalytics is also filled field by field after a no-argument
                    // constructor. The two NullChecks above cover the analytics and timeProvider
                    // values, using those names as labels.
                    TimestampedAnalytics timestampedAnalytics = new TimestampedAnalytics();
                    timestampedAnalytics.analytics = tracker;
                    timestampedAnalytics.timeProvider = serverTimeSource6;
                    // The default locale is read once, when this view model is built. A later
                    // change of the default locale does not reach this formatter.
                    Locale locale = Locale.getDefault();
                    // The quoted T and Z are copied into the output as literal letters. SSS pads
                    // milliseconds to three digits, so 7 ms prints as .007 and 45 ms as .045. Each
                    // TimestampedAnalytics gets its own SimpleDateFormat; SimpleDateFormat
                    // instances are not thread-safe, so this one should not be handed to other
                    // users.
                    timestampedAnalytics.dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", locale);
                    ScreenAnalyticsTracker screenAnalyticsTracker = ServiceProviders.createFirstTrackedAction(activityComponent);
                    Tracker tracker7 = (Tracker) singletonComponent.trackerProvider.get();
                    CategoryLocationProvider categoryLocationProvider = ServiceProviders.categoryLocationProvider(activityComponent);
                    AuctionSnapshot auctionSnapshot = (AuctionSnapshot) singletonComponent.auctionSnapshotProvider.get();
                    StringResolver stringResolver = (StringResolver) component.stringResolverProvider.get();
                    // The string resolver is wrapped twice. serviceDelegate10 wraps
                    // serviceDelegate9, and only the outer one is passed on.
                    ServiceDelegate serviceDelegate9 = new ServiceDelegate(stringResolver);
                    ServiceDelegate serviceDelegate10 = new ServiceDelegate(serviceDelegate9);
                    Context context2 = component.contextModule.context;
                    u6.a_2.j(context2);
                    ThemeProvider themeProvider = (ThemeProvider) component.themeProviderProvider.get();
                    CurrentUserUseCase currentUserUseCase8 = component.currentUserUseCase();
                    // Both checks run before the triple is filled. currentUserUseCase8 is stored
                    // without a check.
                    runtime.NullChecks.checkParameter(context2, "context");
                    runtime.NullChecks.checkParameter(themeProvider, "themeProvider");
                    DependencyTriple themeTriple = new DependencyTriple();
                    themeTriple.first = context2;
                    themeTriple.second = themeProvider;
                    themeTriple.third = currentUserUseCase8;
                    LotRepository lotRepository5 = activityComponent.lotRepository();
                    LotStateHolder lotStateHolder = new LotStateHolder(lotRepository5);
                    // This second LotStreamBuilder comes from ServiceProviders, whereas
                    // lotStreamBuilder was assembled above.
                    LotStreamBuilder lotStreamBuilder12 = ServiceProviders.lotStreamBuilder(activityComponent);
                    LoadingState loadingState = (LoadingState) singletonComponent.loadingStateProvider.get();
                    ServerTimeSource serverTimeSource10 = (ServerTimeSource) singletonComponent.timeSourceProvider.get();
                    // AuctionDetailViewModel takes 30 positional arguments. Several share a type:
                    // lotStreamBuilder is the 18th and lotStreamBuilder12 the 28th;
                    // serviceDelegate10 is a ServiceDelegate; currentUserUseCase and
                    // serverTimeSource10 each appear once unwrapped, while other copies of those
                    // types are wrapped inside themeTriple and timeResolver. Swapping two
                    // same-typed arguments still compiles, so check every position against the
                    // constructor when editing.
                    BaseViewModel auctionDetailViewModel = new AuctionDetailViewModel(auctionResultResolver, socketHelper, lotEligibilityChecker, requestBuilder, favoriteAdapter, bidRequestHandler, listenerDependencyAdapter, lotHelper, currentUserUseCase, alarmAdapter, dialogController, navigator, guardedSource, timeResolver, auctionApiErrorMapper, repositoryGuard,
                            commonDependency, lotStreamBuilder, valueHolder, timestampedAnalytics, screenAnalyticsTracker, tracker7, categoryLocationProvider, auctionSnapshot, serviceDelegate10, themeTriple, lotStateHolder, lotStreamBuilder12, loadingState, serverTimeSource10);
                    auctionDetailViewModel.crashReporter = (CrashReporter) component.crashReporterProvider.get();
                    return auctionDetailViewModel;
                }
            case 65:
                {
                    AppComponent component = activityComponent.component;
                    ScorecardRepository guardedSource = new ScorecardRepository((ScorecardApiService) activityComponent.scorecardApiProvider.get());
                    Tracker tracker = (Tracker) component.trackerProvider.get();
                    // This has the same AnalyticsHolder form, (tracker, 5), as case 1.
                    AnalyticsHolder analyticsHolder = new AnalyticsHolder(tracker, 5);
                    // The spin wheel's view model is a plain ViewModel: it has no crash reporter.
                    return new SpinWheelViewModel(guardedSource, analyticsHolder);
                }
            case 66:
                {
                    app.callbacks.UserRepository testAdapter = ServiceProviders.testAdapter(activityComponent);
                    ServiceDelegate serviceDelegate = ServiceProviders.testDelegate(activityComponent);
                    AppComponent component = activityComponent.component;
                    Context context = component.contextHolder.a;
                    u6.a_2.j(context);
                    CrashReporter crashReporter = (CrashReporter) component.crashReporterProvider.get();
                    EventDispatcher eventDispatcher = new EventDispatcher(context, crashReporter);
                    // TestSettingsViewModel takes the same three Strings in a different order than
                    // TestScreenViewModel does: token 4th, baseUrl 8th and apiKey 9th. Don't copy
                    // the argument order between the two branches.
                    String token = (String) singletonComponent.tokenProvider.get();
                    HammerStorage settingsStorage = (HammerStorage) singletonComponent.hammerStorageProvider.get();
                    Navigator navigator = (Navigator) singletonComponent.navigatorProvider.get();
                    FeatureFlags authInterceptor = singletonComponent.mapModule;
                    String baseUrl = (String) singletonComponent.baseUrlProvider.get();
                    String apiKey = (String) singletonComponent.apiKeyProvider.get();
                    // The three Strings sit at positions 4, 8 and 9; see the note on their order
                    // above.
                    BaseViewModel testSettingsViewModel = new TestScreenSettingsViewModel(testAdapter, serviceDelegate, eventDispatcher, token, settingsStorage, navigator, authInterceptor, baseUrl, apiKey);
                    testSettingsViewModel.crashReporter = (CrashReporter) component.crashReporterProvider.get();
                    return testSettingsViewModel;
                }
            case 67:
                {
                    // No file of the tree holds a test-options view model; the empty test page's is
                    // the closest.
                    BaseViewModel testOptionsViewModel = new EmptyTestScreenViewModel();
                    testOptionsViewModel.crashReporter = (CrashReporter) activityComponent.component.crashReporterProvider.get();
                    return testOptionsViewModel;
                }
            case 68:
                {
                    // No file of the tree holds a test-tools view model; the empty test page's is the
                    // closest.
                    BaseViewModel testToolsViewModel = new EmptyTestScreenViewModel();
                    testToolsViewModel.crashReporter = (CrashReporter) activityComponent.component.crashReporterProvider.get();
                    return testToolsViewModel;
                }
            case 69:
                {
                    // EmptyTestScreenViewModel takes no constructor arguments and gets only the
                    // crash reporter.
                    BaseViewModel emptyViewModel = new EmptyTestScreenViewModel();
                    emptyViewModel.crashReporter = (CrashReporter) activityComponent.component.crashReporterProvider.get();
                    return emptyViewModel;
                }
            case 70:
                {
                    PhoneExtensionResolver updateResolver = activityComponent.createMainSource();
                    ServiceDelegate serviceDelegate = new ServiceDelegate(updateResolver);
                    BaseViewModel updateTimeViewModel = new UpdateTimeViewModel(serviceDelegate);
                    updateTimeViewModel.crashReporter = (CrashReporter) activityComponent.component.crashReporterProvider.get();
                    return updateTimeViewModel;
                }
            default:
                // Only ids 0 to 70 have a branch. Any other value is a wiring error, and the
                // AssertionError carries the id as its message. AssertionError is an Error, so a
                // catch of Exception will not stop it.
                throw new AssertionError(providerId);
        }
    }
}
