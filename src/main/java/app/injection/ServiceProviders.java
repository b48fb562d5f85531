/*
 * Builds, for one view-model scope, the objects that Hilt's view-model factory hands to screens.
 * getHiltViewModelMap maps each view-model class to one of the SwitchingProvider fields made in
 * the constructor, and the static builders and inject methods here take a ServiceProviders to
 * reach the app component. Nearly every builder reads objects from the AppComponent's providers,
 * casts them to the type it needs, and wraps them in objects made with new on each call, so two
 * callers get distinct wrappers around the same provided objects. Retrofit-backed builders call
 * retrofit.create on every call, so each gets its own service proxy, while the badges, map, banner
 * and scorecard services are read through the four Za.d_2 fields. The inject methods only write
 * fields on a view model that already exists, chiefly its crash reporter.
 */
package app.injection;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.android.ViewModelLifecycle;
import M9.M_2;
import M9.r_2;
import runtime.NullChecks;
import crash.CrashReporter;
import app.analytics.Tracker;
import hammer.HammerApptentive;
import app.user.repository.UserRepository;
import app.category6.CategoryRepository;
import app.socket.AuctionSocket;
import time.ServerTimeSource;
import core.SessionGateway;
import core.SharedService;
import app.ui.binding.ConfigHolder;
import process.SearchQueryHandler;
import app.auction.sync.LocationRepository;
import locationdb.LocationDao;
import app.settings.PhoneExtensionResolver;
import app.events2.EventDispatcher;
import requests.RequestHandler;
import app.handlers.MultiTypeHandler;
import app.delegates.ServiceDelegate;
import app.platform.PlatformAdapter;
import composite.CompositeDependency;
import holders.SourceHolder;
import holders.ServiceHolder;
import app.ui.binding.TaggedWrapper;
import bundles.DependencyBundle;
import app.category3.CategoryDependencies;
import app.category3.AnalyticsHolder;
import app.category3.ScreenAnalyticsTracker;
import app.download.DownloadAnalytics;
import app.category.coroutine.CategoryPickerProvider;
import app.database.dao.AuctionsDependencies;
import homefeed.HomeFeedDependencies;
import app.continuation.fetch.HomeRepository;
import homescreen.HomeScreenDependencies;
import bindings.AuctionWonBinding;
import app.notifications.ChannelAssociator;
import fetch.FavoritesStore;
import app.favorites.FavoriteToggler;
import app.continuation.SearchRepository;
import ui.holder.ItemHolder;
import store.AuctionStateStore;
import banners.BannerCache;
import orderremote.OrderRemoteSource;
import app.orders4.OrderRepository;
import app.account.login.OrdersPagingSource;
import socketstate.SocketStateUseCase;
import profile.ProfileInteractor;
import app.bids.BidAuctionRepository;
import bidding.PlaceBidUseCase;
import cache.AuctionCache;
import accounts.AccountSession;
import onboarding.ContextServices;
import onboarding.OnboardingDependencies;
import formatting.ValueFormatter;
import profileedit.AccountLoader;
import profileedit.AccountUpdater;
import app.account.login.LoginInteractor;
import accountremote.AccountRemoteSource;
import appsettings.SettingsResolver;
import app.belsadex.model.BelsaDexDependencies;
import app.events.ServerClock;
import preferences.PreferencesImpl;
import app.gallevik.AvailabilityChecker;
import registration.remote.AccountVerifier;
import registration.remote.BrareLinRemote;
import assembly.AssembledDependencies;
import status.StatusInteractor;
import wrapped.WrappedRepository;
import gamification.GamificationStore;
import app.gallevik.HammerErrorHandler;
import permissions.PermissionStore;
import workers.TaskRunner;
import request.PhoneVerifier;
import general.GeneralRepository;
import local.RemoteLocalDataSource;
import remote.RemoteDataSource;
import device.DeviceInfo;
import app.address.AddressResolver;
import app.account2.ChangePasswordUseCase;
import registration.remote.CurrentUserUseCase;
import app.account.AccountViewModel;
import app.auction.ui.BaseViewModel;
import app.address.ui.AddressViewModel;
import app.auctiondetail.ui.AuctionDetailViewModel;
import app.auctions.AuctionListViewModel;
import app.viewmodel3.BadgesViewModel;
import bids.ui.AuctionsViewModel;
import app.category.CategoryViewModel;
import deleteaccount.ui.DeleteAccountViewModel;
import account.email.EmailViewModel;
import app.forcedupdate.ForcedUpdateViewModel;
import app.forgotpassword.ForgotPasswordViewModel;
import app.home2.HomeViewModel;
import app.inbox.InboxViewModel;
import app.location.LocationViewModel;
import app.auctions.MainViewModel;
import app.profile.loading.LoadingStateViewModel;
import app.norbevex.AuctionsMapViewModel;
import message.MessageViewModel;
import newsletter.profile.NewsletterViewModel;
import app.belsadex.BelsaDexViewModel;
import app.orderdetails.OrderDetailsViewModel;
import albevex.AlbeVexViewModel;
import app.orders2.OrdersViewModel;
import app.partnerinfo.PartnerInfoViewModel;
import app.login.PasswordViewModel;
import app.profile.personalinfo.PersonalInfoViewModel;
import app.phoneverify.ui.PhoneVerifyViewModel;
import app.recent.RecentAuctionsViewModel;
import registration.RegistrationViewModel;
import scorecard2.ScorecardViewModel;
import search.SearchViewModel;
import androidx.lifecycle.SavedStateHandle;
import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import com.brasario.models.auction.category.Category;
import com.brasario.models.common.api.HammerResponse;
import com.google.android.gms.internal.measurement.B_2;
import com.google.android.gms.internal.measurement.J1_2;
import nl.brasario.auctionplatform.banner.BannerApiService;
import nl.brasario.auctionplatform.consent.model.WebCookieConsent;
import nl.brasario.auctionplatform.features.account.AccountApiService;
import nl.brasario.auctionplatform.features.bids.BidsApiService;
import nl.brasario.auctionplatform.features.checkout.CheckoutApiService;
import nl.brasario.auctionplatform.features.content.ContentApiService;
import nl.brasario.auctionplatform.features.favorites.FavoritesApiService;
import nl.brasario.auctionplatform.features.forcedupdate.ForcedUpdateApiService;
import nl.brasario.auctionplatform.features.gamification.badges.BadgesApiService;
import nl.brasario.auctionplatform.features.gamification.scorecard.ScorecardApiService;
import nl.brasario.auctionplatform.features.home.HomeApiService;
import nl.brasario.auctionplatform.features.locationdialog.repository.LocationApiService;
import nl.brasario.auctionplatform.features.main.repository.MainApi;
import nl.brasario.auctionplatform.features.maintenance.repository.MaintenanceApiService;
import nl.brasario.auctionplatform.features.map.AuctionsMapApiService;
import nl.brasario.auctionplatform.features.orders.OrderApiService;
import nl.brasario.auctionplatform.features.partnerinfo.PartnerInfoApiService;
import nl.brasario.auctionplatform.features.profile.sections.address.AddressApiService;
import nl.brasario.auctionplatform.features.search.SearchApiService;
import nl.brasario.auctionplatform.storage.database.HammerDatabase;
import retrofit2.Retrofit;
import androidx.lifecycle.ViewModel;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import java.util.HashMap;
import java.util.Map;
import javax.inject.Provider;
import nl.brasario.auctionplatform.features.notification.NotificationApiService;
import app.storage.HammerStorage;

/**
 * View-model scoped dependency graph: builds the objects handed out by the switching
 * providers and injects the crash reporter into view models. The bare {@code getClass()}
 * calls on modules are null checks on the module instances.
 */
public final class ServiceProviders implements ViewModelComponent, GeneratedComponent,
        HiltViewModelFactory.ViewModelFactoriesEntryPoint {

    /**
     * The app-level graph that every builder and inject method reads its providers from; the
     * constructor also stores this same object in appComponent, so both fields always refer to one
     * component.
     */
    public final AppComponent component;
    /**
     * Read only by searchRepository, which takes Retrofit from parent.component and null-checks
     * parent.searchModule rather than going through this.component.
     */
    public final ProviderHolder parent;
    public final ViewModelLifecycle network;
    public final SavedStateHandle appScope;
    /** The names the switching providers read: the app component, the screen's saved state, the map module. */
    public final AppComponent appComponent;
    /**
     * Holds the same SavedStateHandle reference as appScope, and appComponent holds the same
     * reference as component; both pairs are set from one constructor argument each, so an edit to
     * the constructor must keep each pair in step.
     */
    public final SavedStateHandle savedState;
    /**
     * The initializer runs once per ServiceProviders instance, so every view-model scope gets its
     * own ModuleInstance and no two instances share one.
     */
    public final modules.ModuleInstance scope = new modules.ModuleInstance();

    /**
     * getHiltViewModelMap reaches these provider fields by name, so renaming a field, or changing
     * the index it is built with in the constructor, changes which index a view-model class key
     * ends up calling.
     */
    public final SwitchingProvider homeApiProvider;
    /**
     * Built from index 2 and passed through Za.b_2.a, so its type is Za.d_2 rather than
     * SwitchingProvider; achievementEventDispatcher and createBadgesRepository both call get on
     * this one field.
     */
    public final Za.d_2 badgesServiceProvider;
    public final SwitchingProvider provider1;
    public final SwitchingProvider provider3;
    public final SwitchingProvider provider4;
    public final SwitchingProvider provider5;
    public final SwitchingProvider provider6;
    public final SwitchingProvider provider7;
    /**
     * Built from index 9 through Za.b_2.a; mapLotStreamBuilder and createMapDependencies both read
     * their map service from this field.
     */
    public final Za.d_2 auctionsMapApiProvider;
    public final SwitchingProvider provider8;
    public final SwitchingProvider provider10;
    public final SwitchingProvider provider11;
    public final SwitchingProvider provider12;
    public final SwitchingProvider provider13;
    public final SwitchingProvider provider14;
    public final SwitchingProvider provider15;
    public final SwitchingProvider provider16;
    public final SwitchingProvider provider17;
    public final SwitchingProvider provider18;
    public final SwitchingProvider provider19;
    public final SwitchingProvider provider20;
    public final SwitchingProvider provider21;
    public final SwitchingProvider provider22;
    public final SwitchingProvider provider23;
    public final SwitchingProvider provider24;
    public final SwitchingProvider provider25;
    public final SwitchingProvider provider26;
    /**
     * Built from index 28 through Za.b_2.a; createHomeScreenDependencies and
     * createBannerRepository both read their banner service from this field.
     */
    public final Za.d_2 bannerApiProvider;
    public final SwitchingProvider provider27;
    public final SwitchingProvider provider29;
    public final SwitchingProvider provider30;
    public final SwitchingProvider provider31;
    public final SwitchingProvider provider32;
    public final SwitchingProvider provider33;
    public final SwitchingProvider provider34;
    public final SwitchingProvider provider35;
    public final SwitchingProvider provider36;
    public final SwitchingProvider provider37;
    public final SwitchingProvider provider38;
    public final SwitchingProvider provider39;
    public final SwitchingProvider provider40;
    public final SwitchingProvider provider41;
    public final SwitchingProvider provider42;
    public final SwitchingProvider provider43;
    public final SwitchingProvider provider44;
    public final SwitchingProvider provider45;
    public final SwitchingProvider provider46;
    public final SwitchingProvider provider47;
    public final SwitchingProvider provider48;
    public final SwitchingProvider provider49;
    public final SwitchingProvider provider50;
    public final SwitchingProvider provider51;
    public final SwitchingProvider provider52;
    public final SwitchingProvider provider53;
    public final SwitchingProvider provider54;
    public final SwitchingProvider provider55;
    public final SwitchingProvider provider56;
    public final SwitchingProvider provider57;
    public final SwitchingProvider provider58;
    public final SwitchingProvider provider59;
    /**
     * Built from index 61 through Za.b_2.a; createScorecardRepository is the reader, and
     * storeAdapter reaches it through that method.
     */
    public final Za.d_2 scorecardApiProvider;
    public final SwitchingProvider provider60;
    public final SwitchingProvider provider62;
    public final SwitchingProvider provider63;
    public final SwitchingProvider provider64;
    public final SwitchingProvider provider65;
    public final SwitchingProvider provider66;
    public final SwitchingProvider provider67;
    public final SwitchingProvider provider68;
    public final SwitchingProvider provider69;
    public final SwitchingProvider provider70;

    /**
     * Stores the four arguments and then creates one provider for each index from 0 to 70, each
     * index used exactly once across the 71 provider fields; every provider is given the app
     * component and this object.
     */
    public ServiceProviders(AppComponent appComponent, ProviderHolder providerHolder, ViewModelLifecycle lifetimeHandle, SavedStateHandle appScope) {
        this.component = appComponent;
        this.parent = providerHolder;
        this.network = lifetimeHandle;
        this.appScope = appScope;
        // appComponent and savedState are filled from the same arguments as component and
        // appScope, so code reading either name sees the same graph and the same saved state.
        this.appComponent = appComponent;
        this.savedState = appScope;
        this.homeApiProvider = new SwitchingProvider(appComponent, this, 0);
        // Each of the four Za.b_2.a-wrapped providers is created just before the plain provider
        // whose index is one lower: index 2 before 1, 9 before 8, 28 before 27 and 61 before 60;
        // the plain providers otherwise follow ascending index order.
        this.badgesServiceProvider = Za.b_2.a(new SwitchingProvider(appComponent, this, 2));
        this.provider1 = new SwitchingProvider(appComponent, this, 1);
        this.provider3 = new SwitchingProvider(appComponent, this, 3);
        this.provider4 = new SwitchingProvider(appComponent, this, 4);
        this.provider5 = new SwitchingProvider(appComponent, this, 5);
        this.provider6 = new SwitchingProvider(appComponent, this, 6);
        this.provider7 = new SwitchingProvider(appComponent, this, 7);
        this.auctionsMapApiProvider = Za.b_2.a(new SwitchingProvider(appComponent, this, 9));
        this.provider8 = new SwitchingProvider(appComponent, this, 8);
        this.provider10 = new SwitchingProvider(appComponent, this, 10);
        this.provider11 = new SwitchingProvider(appComponent, this, 11);
        this.provider12 = new SwitchingProvider(appComponent, this, 12);
        this.provider13 = new SwitchingProvider(appComponent, this, 13);
        this.provider14 = new SwitchingProvider(appComponent, this, 14);
        this.provider15 = new SwitchingProvider(appComponent, this, 15);
        this.provider16 = new SwitchingProvider(appComponent, this, 16);
        this.provider17 = new SwitchingProvider(appComponent, this, 17);
        this.provider18 = new SwitchingProvider(appComponent, this, 18);
        this.provider19 = new SwitchingProvider(appComponent, this, 19);
        this.provider20 = new SwitchingProvider(appComponent, this, 20);
        this.provider21 = new SwitchingProvider(appComponent, this, 21);
        this.provider22 = new SwitchingProvider(appComponent, this, 22);
        this.provider23 = new SwitchingProvider(appComponent, this, 23);
        this.provider24 = new SwitchingProvider(appComponent, this, 24);
        this.provider25 = new SwitchingProvider(appComponent, this, 25);
        this.provider26 = new SwitchingProvider(appComponent, this, 26);
        this.bannerApiProvider = Za.b_2.a(new SwitchingProvider(appComponent, this, 28));
        this.provider27 = new SwitchingProvider(appComponent, this, 27);
        this.provider29 = new SwitchingProvider(appComponent, this, 29);
        this.provider30 = new SwitchingProvider(appComponent, this, 30);
        this.provider31 = new SwitchingProvider(appComponent, this, 31);
        this.provider32 = new SwitchingProvider(appComponent, this, 32);
        this.provider33 = new SwitchingProvider(appComponent, this, 33);
        this.provider34 = new SwitchingProvider(appComponent, this, 34);
        this.provider35 = new SwitchingProvider(appComponent, this, 35);
        this.provider36 = new SwitchingProvider(appComponent, this, 36);
        this.provider37 = new SwitchingProvider(appComponent, this, 37);
        this.provider38 = new SwitchingProvider(appComponent, this, 38);
        this.provider39 = new SwitchingProvider(appComponent, this, 39);
        this.provider40 = new SwitchingProvider(appComponent, this, 40);
        this.provider41 = new SwitchingProvider(appComponent, this, 41);
        this.provider42 = new SwitchingProvider(appComponent, this, 42);
        this.provider43 = new SwitchingProvider(appComponent, this, 43);
        this.provider44 = new SwitchingProvider(appComponent, this, 44);
        this.provider45 = new SwitchingProvider(appComponent, this, 45);
        this.provider46 = new SwitchingProvider(appComponent, this, 46);
        this.provider47 = new SwitchingProvider(appComponent, this, 47);
        this.provider48 = new SwitchingProvider(appComponent, this, 48);
        this.provider49 = new SwitchingProvider(appComponent, this, 49);
        this.provider50 = new SwitchingProvider(appComponent, this, 50);
        this.provider51 = new SwitchingProvider(appComponent, this, 51);
        this.provider52 = new SwitchingProvider(appComponent, this, 52);
        this.provider53 = new SwitchingProvider(appComponent, this, 53);
        this.provider54 = new SwitchingProvider(appComponent, this, 54);
        this.provider55 = new SwitchingProvider(appComponent, this, 55);
        this.provider56 = new SwitchingProvider(appComponent, this, 56);
        this.provider57 = new SwitchingProvider(appComponent, this, 57);
        this.provider58 = new SwitchingProvider(appComponent, this, 58);
        this.provider59 = new SwitchingProvider(appComponent, this, 59);
        this.scorecardApiProvider = Za.b_2.a(new SwitchingProvider(appComponent, this, 61));
        this.provider60 = new SwitchingProvider(appComponent, this, 60);
        this.provider62 = new SwitchingProvider(appComponent, this, 62);
        this.provider63 = new SwitchingProvider(appComponent, this, 63);
        this.provider64 = new SwitchingProvider(appComponent, this, 64);
        this.provider65 = new SwitchingProvider(appComponent, this, 65);
        this.provider66 = new SwitchingProvider(appComponent, this, 66);
        this.provider67 = new SwitchingProvider(appComponent, this, 67);
        this.provider68 = new SwitchingProvider(appComponent, this, 68);
        this.provider69 = new SwitchingProvider(appComponent, this, 69);
        this.provider70 = new SwitchingProvider(appComponent, this, 70);
    }

    // The per-screen pieces that SwitchingProvider's view-model cases 0-34 read.

    public static users.PhoneViewModel accountSource(ServiceProviders srv) {
        // Returns a new users.PhoneViewModel on every call around the object from
        // userRepositoryProvider; the cast to UserRepository throws ClassCastException if that
        // provider yields another type, and the same holds for each cast in the builders below.
        return new users.PhoneViewModel((UserRepository) srv.component.userRepositoryProvider.get());
    }

    /** The address form's country list: the address service behind a delegate. */
    public static app.callbacks.UserRepository addressForm(ServiceProviders srv) {
        // Each call builds a new ServiceDelegate around the address service and boxes it in an
        // app.callbacks.UserRepository with the int 0; createAddressResponseHolder reads the same
        // addressApiProvider but puts the service into a B_2 instead.
        return new app.callbacks.UserRepository(0, new app.delegates.ServiceDelegate(srv.component.addressApiProvider.get()));
    }

    /** The auction list's sources: the alarms, the favourites and the user. */
    public static app.navigation.DeepLinkBuilder auctionDependencies(ServiceProviders srv) {
        // Uses the four-argument DeepLinkBuilder constructor with null in the second position,
        // between the reminder scheduler and the favourites store; deepLinkBuilder calls a
        // five-argument constructor with a context and a download manager instead.
        return new app.navigation.DeepLinkBuilder(srv.component.createReminderScheduler(), null, srv.favoritesStore(),
                srv.component.userRepositoryProvider.get());
    }

    /** The favourites toggle (AuctionStreamSource kind 13), as cases 14, 27 and 29 build it. */
    public static stream.AuctionStreamSource auctionExtras(ServiceProviders srv) {
        // favoriteToggler forwards to createWatchRepository, so every AuctionStreamSource built
        // here gets its own FavoriteToggler and its own response parser, while the favourites
        // store inside the toggler comes from favoritesDaoProvider.
        return new stream.AuctionStreamSource(13, srv.favoriteToggler());
    }

    /** The test screen's settings store, as the delegate's target and as the flow of its settings. */
    public static app.delegates.ServiceDelegate testDelegate(ServiceProviders srv) {
        // Passes the test settings store to the delegate without a cast; testAdapter reads the
        // same provider but casts to TestScreenSettingsStore so that it can reach the store's
        // dataStore field.
        return new app.delegates.ServiceDelegate(srv.component.testSettingsStoreProvider.get());
    }

    public static app.callbacks.UserRepository testAdapter(ServiceProviders srv) {
        settings.TestScreenSettingsStore store = (settings.TestScreenSettingsStore) srv.component.testSettingsStoreProvider.get();
        // getData is called while the box is built, so the box holds whatever getData returned at
        // that moment, not the store itself.
        return new app.callbacks.UserRepository(0, store.dataStore.getData());
    }

    /** The map's auctions use case: the map API first. */
    public static alarm.AppComponentHolder mapLotStreamBuilder(ServiceProviders srv) {
        // Only first is assigned; second to fifth keep their field defaults, unlike
        // lotStreamBuilder, which fills all five slots of the same holder type.
        alarm.AppComponentHolder holder = new alarm.AppComponentHolder();
        holder.first = srv.auctionsMapApiProvider.get();
        return holder;
    }

    /**
     * The lot's direct buy: the auction repository, the error parser, the user, the user's order room
     * (over the app's socket) and the crash reporter.
     */
    public static alarm.AppComponentHolder lotStreamBuilder(ServiceProviders srv) {
        alarm.AppComponentHolder holder = new alarm.AppComponentHolder();
        holder.first = srv.component.auctionRepositoryProvider.get();
        // createResponseParser makes a fresh B_2 on each call, so this holder's parser is never
        // the one another builder holds.
        holder.second = srv.createResponseParser();
        holder.third = srv.component.userRepositoryProvider.get();
        // A new LotDataSource over the socket listener, wrapped in a PhoneExtensionResolver;
        // lotConfigHolder and auctionSocketHolder each construct their own LotDataSource the same
        // way, so none of the three shares one.
        holder.fourth = new app.settings.PhoneExtensionResolver(new app.socket.LotDataSource(AppComponent.auctionSocketListener(srv.component)));
        holder.fifth = srv.component.crashReporterProvider.get();
        return holder;
    }

    /** The lot's socket room (LotDataSource over the app's socket). */
    public static app.ui.binding.ConfigHolder lotConfigHolder(ServiceProviders srv) {
        // A ConfigHolder with the int 0 around a new LotDataSource; createSocketBinding also
        // passes 0 but hands the socket listener over directly, without the LotDataSource layer.
        return new app.ui.binding.ConfigHolder(0, new app.socket.LotDataSource(AppComponent.auctionSocketListener(srv.component)));
    }

    public static app.map.AuctionSocketHolder auctionSocketHolder(ServiceProviders srv) {
        // The second argument is built exactly as auctionRepository(srv) builds it: a new
        // AuctionRepository over the auction cache provider's object cast to PlaceBidUseCase.
        return new app.map.AuctionSocketHolder(new app.socket.LotDataSource(AppComponent.auctionSocketListener(srv.component)),
                new app.continuations.AuctionRepository((PlaceBidUseCase) srv.component.auctionCacheProvider.get()));
    }

    public static app.auction.state.CategoryLocationProvider categoryLocationProvider(ServiceProviders srv) {
        // The one Context from contextHolder.a goes both to the provider and to a new
        // FusedLocationProviderClient, so every call creates a fresh location client;
        // createWatchlistRepository also gives each call its own location repository, and the
        // dispatchers object is cast to AppDispatchers.
        Context context = srv.component.contextHolder.a;
        return new app.auction.state.CategoryLocationProvider(context,
                new com.google.android.gms.location.FusedLocationProviderClient(context),
                srv.createWatchlistRepository(), (dispatch.AppDispatchers) srv.component.dispatchersProvider.get());
    }

    public static app.shared.holder.ValueHolder mapValueHolder(ServiceProviders srv) {
        // Uses the one-argument ValueHolder constructor with the storage provider's object uncast;
        // listValueHolder uses a three-argument form with the main source, the int 0 and the crash
        // reporter.
        return new app.shared.holder.ValueHolder(srv.component.hammerStorageProvider.get());
    }

    public static app.auction.state.BidRequestHandler bidRequestHandler(ServiceProviders srv) {
        // Here the crash reporter is cast to app.crash.CrashReporter, while most builders cast the
        // same provider's object to crash.CrashReporter, so that object has to be an instance of
        // both types or one of the two casts fails at run time.
        AppComponent c = srv.component;
        return new app.auction.state.BidRequestHandler((app.continuations.AuctionRepository) c.auctionRepositoryProvider.get(),
                (app.messaging.AppDelegate) c.lotRepositoryProvider.get(), srv.createResponseParser(),
                (Tracker) c.trackerProvider.get(), (app.crash.CrashReporter) c.crashReporterProvider.get());
    }

    /** The bids screen's event sender: Apptentive's events, sent while tracking is consented to. */
    public static PlatformAdapter guardedSource(ServiceProviders srv) {
        // Returns a new PlatformAdapter on each call; injectHomeViewModel calls the same method,
        // so the bids screen and the home view model never hold the same adapter instance.
        return createStoragePlatformAdapter(srv);
    }

    public static composite.CompositeDependency categoryPickerDependency(ServiceProviders srv) {
        // Built like homeDependency, a tracker plus a new TaggedWrapper over the storage object,
        // except that here the tracker is passed without the Tracker cast.
        return new composite.CompositeDependency(srv.component.trackerProvider.get(), new app.ui.binding.TaggedWrapper((app.storage.HammerStorage) srv.component.hammerStorageProvider.get()));
    }

    public static app.account.login.PhoneNumberChecker phoneNumberChecker(ServiceProviders srv) {
        // Makes its own AccountApi around the account service and passes libphonenumber's shared
        // PhoneNumberUtil instance wrapped in k9.c_2; emailVerifier builds a separate AccountApi
        // the same way, so the two checkers do not share one.
        return new app.account.login.PhoneNumberChecker(new auth.email.AccountApi((AccountApiService) srv.component.accountApiProvider.get()),
                new k9.c_2(com.google.i18n.phonenumbers.PhoneNumberUtil.getInstance()), srv.createResponseParser(),
                (CrashReporter) srv.component.crashReporterProvider.get());
    }

    /** The settings stream over the kept hammer settings, as the dialogs and forms read it. */
    public static stream.AuctionStreamSource featureAdapter(ServiceProviders srv) {
        // Forwards the app component to the static AppComponent.featureAdapter and wraps the
        // result in a new AuctionStreamSource through the one-argument constructor, whereas
        // auctionExtras uses the form taking the int 13 and a toggler.
        return new stream.AuctionStreamSource(AppComponent.featureAdapter(srv.component));
    }

    public static events.UiEventChannel uiEventChannel(ServiceProviders srv) {
        // A new UiEventChannel on each call over the user repository; the cast runs when the
        // method runs, not when the component is built.
        return new events.UiEventChannel((UserRepository) srv.component.userRepositoryProvider.get());
    }

    /**
     * Shared body of the BaseViewModel wrappers below; it overwrites the crashReporter field with
     * the provider's current object, so injecting the same view model twice simply assigns the
     * field again.
     */
    private static void injectCrashReporter(ServiceProviders srv, app.auction.ui.BaseViewModel viewModel) {
        viewModel.crashReporter = (CrashReporter) srv.component.crashReporterProvider.get();
    }

    /**
     * This and each wrapper down to injectPasswordRecoveryViewModel only forward to
     * injectCrashReporter; every one takes a BaseViewModel, so the compiler accepts any subclass
     * whatever screen the method's name mentions.
     */
    public static void injectAchievementDialogViewModel(ServiceProviders srv, app.auction.ui.BaseViewModel viewModel) {
        injectCrashReporter(srv, viewModel);
    }

    public static void injectAuctionViewModel(ServiceProviders srv, app.auction.ui.BaseViewModel viewModel) {
        injectCrashReporter(srv, viewModel);
    }

    public static void injectAuctionDetailActionsViewModel(ServiceProviders srv, app.auction.ui.BaseViewModel viewModel) {
        injectCrashReporter(srv, viewModel);
    }

    public static void injectCategoriesViewModel(ServiceProviders srv, app.auction.ui.BaseViewModel viewModel) {
        injectCrashReporter(srv, viewModel);
    }

    public static void injectCategoryPickerViewModel(ServiceProviders srv, app.auction.ui.BaseViewModel viewModel) {
        injectCrashReporter(srv, viewModel);
    }

    public static void injectPhoneVerificationViewModel(ServiceProviders srv, app.auction.ui.BaseViewModel viewModel) {
        injectCrashReporter(srv, viewModel);
    }

    public static void injectPhoneNumberEntryViewModel(ServiceProviders srv, app.auction.ui.BaseViewModel viewModel) {
        injectCrashReporter(srv, viewModel);
    }

    public static void injectCustomerServiceViewModel(ServiceProviders srv, app.auction.ui.BaseViewModel viewModel) {
        injectCrashReporter(srv, viewModel);
    }

    public static void injectEditPasswordViewModel(ServiceProviders srv, app.auction.ui.BaseViewModel viewModel) {
        injectCrashReporter(srv, viewModel);
    }

    public static void injectJalviRioViewModel(ServiceProviders srv, app.auction.ui.BaseViewModel viewModel) {
        injectCrashReporter(srv, viewModel);
    }

    public static void injectPritaDexViewModel(ServiceProviders srv, app.auction.ui.BaseViewModel viewModel) {
        injectCrashReporter(srv, viewModel);
    }

    public static void injectDialogViewModel(ServiceProviders srv, app.auction.ui.BaseViewModel viewModel) {
        injectCrashReporter(srv, viewModel);
    }

    public static void injectPasswordRecoveryViewModel(ServiceProviders srv, app.auction.ui.BaseViewModel viewModel) {
        injectCrashReporter(srv, viewModel);
    }

    /**
     * The view models that this component makes (Hilt's view-model map, keyed by class), each from
     * its switching provider; Hilt's view-model factory asks it for the class it is given.
     */
    @Override
    public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
        // A new HashMap is built on each call, and the lambdas call get only when the factory
        // invokes them, so a screen's dependency graph is built only when that view model is asked
        // for.
        Map<Class<?>, Provider<ViewModel>> map = new HashMap<>();
        // Each class key must appear once: HashMap.put keeps only the last value for a key, so a
        // repeated class would silently drop the earlier provider.
        map.put(app.account.AccountViewModel.class, () -> (ViewModel) homeApiProvider.get());
        map.put(app.achievement.AchievementDialogViewModel.class, () -> (ViewModel) provider1.get());
        map.put(app.address.ui.AddressViewModel.class, () -> (ViewModel) provider3.get());
        map.put(app.auction.AuctionViewModel.class, () -> (ViewModel) provider4.get());
        map.put(app.auctions.MainViewModel.class, () -> (ViewModel) provider5.get());
        map.put(app.auctiondetail.ui.AuctionDetailPagerViewModel.class, () -> (ViewModel) provider7.get());
        map.put(app.norbevex.AuctionsMapViewModel.class, () -> (ViewModel) provider8.get());
        map.put(app.viewmodel3.BadgesViewModel.class, () -> (ViewModel) provider10.get());
        map.put(bids.ui.AuctionsViewModel.class, () -> (ViewModel) provider11.get());
        map.put(categories.CategoriesViewModel.class, () -> (ViewModel) provider12.get());
        map.put(app.category4.CategoryPickerViewModel.class, () -> (ViewModel) provider13.get());
        map.put(app.category.CategoryViewModel.class, () -> (ViewModel) provider14.get());
        map.put(completeprofile.PhoneViewModel.class, () -> (ViewModel) provider16.get());
        map.put(app.consent2.ConsentViewModel.class, () -> (ViewModel) provider17.get());
        map.put(consent.ConsentViewModel.class, () -> (ViewModel) provider18.get());
        map.put(contactinfo.RegistrationViewModel.class, () -> (ViewModel) provider19.get());
        // ChangePhoneNumberViewModel is paired with provider15 even though it is put after
        // provider19's key; HashMap ignores insertion order, so only the pairing of key and
        // provider counts.
        map.put(phonechange.ChangePhoneNumberViewModel.class, () -> (ViewModel) provider15.get());
        map.put(app.testscreen2.TestScreenViewModel.class, () -> (ViewModel) provider20.get());
        map.put(chat.faq.CustomerServiceViewModel.class, () -> (ViewModel) provider21.get());
        map.put(deleteaccount.ui.DeleteAccountViewModel.class, () -> (ViewModel) provider22.get());
        map.put(app.lotdetail.LotViewModel.class, () -> (ViewModel) provider23.get());
        map.put(app.profile.editpassword.EditPasswordViewModel.class, () -> (ViewModel) provider24.get());
        map.put(app.forcedupdate.ForcedUpdateViewModel.class, () -> (ViewModel) provider25.get());
        map.put(app.forgotpassword.ForgotPasswordViewModel.class, () -> (ViewModel) provider26.get());
        map.put(app.home2.HomeViewModel.class, () -> (ViewModel) provider27.get());
        map.put(app.home3.JalviRioViewModel.class, () -> (ViewModel) provider29.get());
        map.put(app.inbox.InboxViewModel.class, () -> (ViewModel) provider30.get());
        map.put(pritadex.PritaDexViewModel.class, () -> (ViewModel) provider31.get());
        map.put(app.dialog.DialogViewModel.class, () -> (ViewModel) provider32.get());
        map.put(app.location.LocationViewModel.class, () -> (ViewModel) provider33.get());
        map.put(login.LoginMagicLinkViewModel.class, () -> (ViewModel) provider34.get());
        map.put(account.email.EmailViewModel.class, () -> (ViewModel) provider35.get());
        map.put(app.auctions.AuctionListViewModel.class, () -> (ViewModel) provider36.get());
        map.put(app.profile.loading.LoadingStateViewModel.class, () -> (ViewModel) provider37.get());
        map.put(message.MessageViewModel.class, () -> (ViewModel) provider38.get());
        map.put(newsletter.profile.NewsletterViewModel.class, () -> (ViewModel) provider39.get());
        map.put(app.belsadex.BelsaDexViewModel.class, () -> (ViewModel) provider40.get());
        map.put(app.profile.notification.NotificationViewModel.class, () -> (ViewModel) provider41.get());
        map.put(app.orderdetails.OrderDetailsViewModel.class, () -> (ViewModel) provider42.get());
        map.put(albevex.AlbeVexViewModel.class, () -> (ViewModel) provider43.get());
        map.put(app.orders2.OrdersViewModel.class, () -> (ViewModel) provider44.get());
        map.put(app.partnerinfo.PartnerInfoViewModel.class, () -> (ViewModel) provider45.get());
        map.put(app.login.PasswordViewModel.class, () -> (ViewModel) provider46.get());
        map.put(app.profile.personalinfo.PersonalInfoViewModel.class, () -> (ViewModel) provider47.get());
        map.put(phonenumberexist.ui.PhoneNumberExistViewModel.class, () -> (ViewModel) provider48.get());
        map.put(app.phoneverify.ui.PhoneVerifyViewModel.class, () -> (ViewModel) provider49.get());
        map.put(profile.ui.ProfileViewModel.class, () -> (ViewModel) provider50.get());
        map.put(brademex.ListViewModel.class, () -> (ViewModel) provider52.get());
        map.put(app.recent.RecentAuctionsViewModel.class, () -> (ViewModel) provider53.get());
        map.put(app.feature.redirect.RedirectViewModel.class, () -> (ViewModel) provider54.get());
        map.put(app.registration.magiclink.RegistrationMagicLinkViewModel.class, () -> (ViewModel) provider55.get());
        map.put(registration.RegistrationViewModel.class, () -> (ViewModel) provider56.get());
        map.put(resetpassword.ResetPasswordViewModel.class, () -> (ViewModel) provider57.get());
        map.put(app.startup.SplashViewModel.class, () -> (ViewModel) provider58.get());
        map.put(app.sandbox.SandboxViewModel.class, () -> (ViewModel) provider59.get());
        map.put(scorecard2.ScorecardViewModel.class, () -> (ViewModel) provider60.get());
        map.put(searchresults.SearchResultsViewModel.class, () -> (ViewModel) provider62.get());
        map.put(search.SearchViewModel.class, () -> (ViewModel) provider63.get());
        map.put(app.auctiondetail.ui.AuctionDetailViewModel.class, () -> (ViewModel) provider64.get());
        map.put(app.spinwheel.SpinWheelViewModel.class, () -> (ViewModel) provider65.get());
        map.put(app.testscreen.TestScreenSettingsViewModel.class, () -> (ViewModel) provider66.get());
        map.put(app.testscreen.EmptyTestScreenViewModel.class, () -> (ViewModel) provider69.get());
        map.put(app.updatetime.UpdateTimeViewModel.class, () -> (ViewModel) provider70.get());
        // QualifioGameViewModel goes through no SwitchingProvider: every request constructs it
        // directly with the page from AppComponent.gamePage(component), read at the moment the
        // lambda runs.
        map.put(app.gamification.QualifioGameViewModel.class, () -> new app.gamification.QualifioGameViewModel(AppComponent.gamePage(component)));
        return map;
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        // Returns a new empty map on every call, so no view model in this component has an entry
        // in the assisted map.
        return new HashMap<>();
    }

    /**
     * Typed to BelsaDexViewModel itself rather than BaseViewModel, but the body is the same single
     * crash-reporter assignment; the methods that follow use the same one-line pattern with either
     * the concrete type or BaseViewModel.
     */
    public static void injectBelsaDexViewModel(ServiceProviders srv, BelsaDexViewModel belsaDexViewModel) {
        belsaDexViewModel.crashReporter = (CrashReporter) srv.component.crashReporterProvider.get();
    }

    /**
     * Takes a BaseViewModel, so despite its name it accepts any view model with that base, exactly
     * like the forwarding wrappers above.
     */
    public static void injectNotificationViewModel(ServiceProviders srv, BaseViewModel notificationViewModel) {
        notificationViewModel.crashReporter = (CrashReporter) srv.component.crashReporterProvider.get();
    }

    public static void injectOrderDetailsViewModel(ServiceProviders srv, OrderDetailsViewModel orderDetailsViewModel) {
        orderDetailsViewModel.crashReporter = (CrashReporter) srv.component.crashReporterProvider.get();
    }

    public static void injectAlbeVexViewModel(ServiceProviders srv, AlbeVexViewModel albeVexViewModel) {
        albeVexViewModel.crashReporter = (CrashReporter) srv.component.crashReporterProvider.get();
    }

    public static void injectOrdersViewModel(ServiceProviders srv, OrdersViewModel ordersViewModel) {
        ordersViewModel.crashReporter = (CrashReporter) srv.component.crashReporterProvider.get();
    }

    public static void injectPartnerInfoViewModel(ServiceProviders srv, PartnerInfoViewModel partnerInfoViewModel) {
        partnerInfoViewModel.crashReporter = (CrashReporter) srv.component.crashReporterProvider.get();
    }

    public static void injectPasswordViewModel(ServiceProviders srv, PasswordViewModel passwordViewModel) {
        passwordViewModel.crashReporter = (CrashReporter) srv.component.crashReporterProvider.get();
    }

    public static void injectPersonalInfoViewModel(ServiceProviders srv, PersonalInfoViewModel personalInfoViewModel) {
        personalInfoViewModel.crashReporter = (CrashReporter) srv.component.crashReporterProvider.get();
    }

    /**
     * Each handler gets its own LocationRepository, which means a fresh locationDao lookup on the
     * database and a new LocationApiService proxy on every call.
     */
    public static SearchQueryHandler createSearchQueryHandler(ServiceProviders srv) {
        return new SearchQueryHandler(srv.createWatchlistRepository());
    }

    /**
     * Builds the same resolver over the badges service as achievementEventDispatcher, wrapped once
     * more in a DependencyAdapter (app.callbacks.UserRepository). Both use the single cached badges
     * service provider.
     */
    public static app.callbacks.UserRepository createBadgesRepository(ServiceProviders srv) {
        // The outer box uses the int 22 and the inner resolver 23; achievementEventDispatcher also
        // builds its resolver with 23 around the same badges field.
        return new app.callbacks.UserRepository(22, new PhoneExtensionResolver(23, (BadgesApiService) srv.badgesServiceProvider.get()));
    }

    public static CategoryDependencies createCategoryDependencies(ServiceProviders srv) {
        // The favourites store comes from favoritesStore(), that is favoritesDaoProvider, the same
        // source createWatchRepository uses, so category dependencies and togglers see one store
        // whenever that provider returns the same object.
        AppComponent appComponent = srv.component;
        return new CategoryDependencies(
                (UserRepository) appComponent.userRepositoryProvider.get(),
                srv.favoritesStore(),
                (CategoryRepository) appComponent.categoriesProvider.get()
        );
    }

    public static CategoryPickerProvider createCategoryPickerProvider(ServiceProviders srv) {
        // allAuctionsProvider's object is cast to Category here; createAuctionsDependencies,
        // createCategoryCombinedSource and createMapDependencies read the same provider with the
        // same cast.
        AppComponent b = srv.component;
        return new CategoryPickerProvider(
                (CategoryRepository) b.categoriesProvider.get(),
                (Category) b.allAuctionsProvider.get());
    }

    public static PlatformAdapter createPlatformAdapter(ServiceProviders srv) {
        AppComponent b = srv.component;
        MultiTypeHandler m = b.createThemeApi();
        // The crash-log provider's object is cast to M_2 and checked under the name moshi before
        // a(WebCookieConsent.class) is called on it; createResponseParser follows the same steps
        // with HammerResponse.class.
        M_2 lis = (M_2) b.crashLogProvider.get();
        // preferencesModule is only null-checked; were it null, getClass would throw
        // NullPointerException after the theme API and the M_2 object had already been fetched.
        b.preferencesModule.getClass();
        NullChecks.checkParameter(lis, "moshi");
        r_2 f = lis.a(WebCookieConsent.class);
        // The adapter gets the theme API, the int 4 and the r_2 from the WebCookieConsent call, in
        // that order; createStoragePlatformAdapter uses a two-argument constructor instead.
        return new PlatformAdapter(m, 4, f);
    }

    public static HomeFeedDependencies createHomeFeedDependencies(ServiceProviders srv) {
        // The HomeRepository is built first, so every call creates a new HomeApiService proxy and
        // reads the tablet flag before the user, socket, crash reporter and tracker are fetched.
        HomeRepository homeRepository = srv.createHomeRepository();
        AppComponent appComponent = srv.component;
        return new HomeFeedDependencies(
                homeRepository,
                (UserRepository) appComponent.userRepositoryProvider.get(),
                AppComponent.auctionSocketListener(appComponent),
                (CrashReporter) appComponent.crashReporterProvider.get(),
                (Tracker) appComponent.trackerProvider.get());
    }

    public static AuctionWonBinding createAuctionWonBinding(ServiceProviders srv) {
        AppComponent a = srv.component;
        UserRepository userRepository = (UserRepository) a.userRepositoryProvider.get();
        ChannelAssociator channelAssociator = srv.createAuctionRepositoryStub();
        // The binding receives two socket objects from two accessors: createSocketSource wraps
        // auctionSocketProvider's object in a resolver, while auctionSocketListener asks the
        // AppComponent's static method.
        PhoneExtensionResolver socketSource = srv.createSocketSource();
        AuctionSocket socketListener = AppComponent.auctionSocketListener(a);
        // appModule is null-checked before SharedService.getInstance is called;
        // createSourceHolder, createSharedHandler, createValueFormatter and
        // createAlternateValueFormatter repeat the same check-then-lookup pair.
        a.appModule.getClass();
        SharedService sharedService = SharedService.getInstance();
        // The state store is read last, after the module check, so a null appModule throws before
        // this provider is touched.
        AuctionStateStore stateStore = (AuctionStateStore) a.auctionStateStoreProvider.get();
        return new AuctionWonBinding(userRepository, channelAssociator, socketSource, socketListener, sharedService, stateStore);
    }

    public static CurrentUserUseCase createSecondaryUserObserver(ServiceProviders srv) {
        // Same body as createUserStatus, both passing 1; createPrimaryUserObserver passes 0, so
        // three factories here return CurrentUserUseCase.
        return new CurrentUserUseCase((UserRepository) srv.component.userRepositoryProvider.get(), 1);
    }

    public static AuctionsDependencies createAuctionsDependencies(ServiceProviders srv) {
        // Two Category objects go in, from allAuctionsProvider and then from newAuctionsProvider;
        // both are cast to Category, so swapping them would still compile and would only show as
        // wrong data.
        AppComponent a = srv.component;
        return new AuctionsDependencies(
                (CategoryRepository) a.categoriesProvider.get(),
                (Category) a.allAuctionsProvider.get(),
                (Category) a.newAuctionsProvider.get(),
                (CrashReporter) a.crashReporterProvider.get());
    }

    public static void injectPhoneVerifyViewModel(ServiceProviders srv, PhoneVerifyViewModel phoneVerifyViewModel) {
        phoneVerifyViewModel.crashReporter = (CrashReporter) srv.component.crashReporterProvider.get();
    }

    public static HomeScreenDependencies createHomeScreenDependencies(ServiceProviders srv) {
        HomeRepository homeRepository = srv.createHomeRepository();
        // This HomeRepository is separate from the one in createHomeFeedDependencies; the two
        // share only the cache from homeCacheProvider and the Retrofit object.
        AppComponent appComponent = srv.component;
        // The banner source built here is a new CompositeDependency over the cached banner API and the
        // shared banner cache. createBannerRepository builds another one separately, so the two
        // share only those inner objects.
        return new HomeScreenDependencies(
                homeRepository,
                (UserRepository) appComponent.userRepositoryProvider.get(),
                AppComponent.auctionSocketListener(appComponent),
                srv.favoritesStore(),
                new CompositeDependency(new SourceHolder((BannerApiService) srv.bannerApiProvider.get()),
                        (BannerCache) appComponent.bannerCacheProvider.get()));
    }

    public static void injectRecentAuctionsViewModel(ServiceProviders srv, RecentAuctionsViewModel recentAuctionsViewModel) {
        recentAuctionsViewModel.crashReporter = (CrashReporter) srv.component.crashReporterProvider.get();
    }

    public static SourceHolder createSourceHolder(ServiceProviders srv) {
        // Returns a new SourceHolder on each call around the object SharedService.getInstance
        // gives back.
        srv.component.appModule.getClass();
        SharedService sharedService = SharedService.getInstance();
        return new SourceHolder(sharedService);
    }

    public static void injectRegistrationViewModel(ServiceProviders srv, RegistrationViewModel registrationViewModel) {
        registrationViewModel.crashReporter = (CrashReporter) srv.component.crashReporterProvider.get();
    }

    public static MultiTypeHandler createSharedHandler(ServiceProviders srv) {
        // Same module check and SharedService lookup as createSourceHolder, but the service goes
        // into a MultiTypeHandler with the int 26.
        srv.component.appModule.getClass();
        SharedService sharedService = SharedService.getInstance();
        return new MultiTypeHandler(26, sharedService);
    }

    public static void injectScorecardViewModel(ServiceProviders srv, ScorecardViewModel scorecardViewModel) {
        scorecardViewModel.crashReporter = (CrashReporter) srv.component.crashReporterProvider.get();
    }

    public static B_2 createCategoryResponseHolder(ServiceProviders srv) {
        AppComponent appComponent = srv.component;
        CategoryRepository repository = (CategoryRepository) appComponent.categoriesProvider.get();
        CrashReporter crashReporter = (CrashReporter) appComponent.crashReporterProvider.get();
        // Both values are null-checked before the B_2 is made with its no-argument constructor and
        // filled field by field; createResponseParser uses the two-argument constructor instead.
        NullChecks.checkParameter(repository, "repository");
        NullChecks.checkParameter(crashReporter, "crashReporter");
        B_2 holder = new B_2();
        // The repository goes into b and the crash reporter into a, the same layout
        // createUserResponseHolder and createAddressResponseHolder use.
        holder.b = repository;
        holder.a = crashReporter;
        return holder;
    }

    public static void injectSearchViewModel(ServiceProviders srv, SearchViewModel searchViewModel) {
        searchViewModel.crashReporter = (CrashReporter) srv.component.crashReporterProvider.get();
    }

    public static RequestHandler createOrderRequestHandler(ServiceProviders srv) {
        AppComponent appComponent = srv.component;
        // Wraps a new OrderRemoteSource and the crash reporter in a J1_2 passed to RequestHandler
        // with the int 16; ordersConfigHolder and lotDetailListenerAdapter read the same order
        // service provider but through OrderRepository.
        return new RequestHandler(16, new J1_2(new OrderRemoteSource((OrderApiService) appComponent.orderApiProvider.get()),
                (CrashReporter) appComponent.crashReporterProvider.get()));
    }

    public static J1_2 homeHelper(ServiceProviders srv) {
        // touches the holder class before it is used
        Object classInit = J1_2.c;
        // The context goes to u6.a_2.j and through createHomeRepository before its own
        // checkParameter call, and the holder then keeps the context in a and the new repository
        // in b.
        Context context = srv.component.contextHolder.a;
        u6.a_2.j(context);
        HomeRepository homeRepository = srv.createHomeRepository();
        NullChecks.checkParameter(context, "context");
        J1_2 holder = new J1_2();
        holder.a = context;
        holder.b = homeRepository;
        return holder;
    }

    public static CompositeDependency partnerInfoDependency(ServiceProviders srv) {
        // A new CompositeDependency on each call over the partner-info service and the crash
        // reporter, neither of which is null-checked here.
        AppComponent appComponent = srv.component;
        return new CompositeDependency((PartnerInfoApiService) appComponent.partnerInfoApiProvider.get(),
                (CrashReporter) appComponent.crashReporterProvider.get());
    }

    public static SocketStateUseCase createSocketStateUseCase(ServiceProviders srv) {
        // A new SocketStateUseCase on each call over the socket listener from AppComponent's
        // static accessor.
        return new SocketStateUseCase(AppComponent.auctionSocketListener(srv.component));
    }

    public static J1_2 createCheckoutHolder(ServiceProviders srv) {
        // touches the holder class before it is used
        Object classInit = J1_2.c;
        // The class read above comes before any provider is fetched, so it runs even if the
        // Retrofit provider or the checkout module later fails.
        AppComponent appComponent = srv.component;
        Retrofit retrofit = (Retrofit) appComponent.retrofitProvider.get();
        // checkoutModule is null-checked after the Retrofit object is fetched but before Retrofit
        // itself is checked, so a null module throws before any service proxy exists.
        appComponent.checkoutModule.getClass();
        NullChecks.checkParameter(retrofit, "retrofit");
        // Retrofit.create returns a proxy implementing CheckoutApiService; the result is still
        // passed to checkExpression under the name create(...) before the cast.
        Object created = retrofit.create(CheckoutApiService.class);
        NullChecks.checkExpression(created, "create(...)");
        CheckoutApiService service = (CheckoutApiService) created;
        // The service goes through two wrappers, a MultiTypeHandler with 14 and then a
        // TaggedHolder with 13; lotHelper returns this same construction.
        MultiTypeHandler handler = new MultiTypeHandler(14, service);
        app.messaging.TaggedHolder combiner = new app.messaging.TaggedHolder(13, handler);
        CrashReporter crashReporter = (CrashReporter) appComponent.crashReporterProvider.get();
        NullChecks.checkParameter(crashReporter, "crashReporter");
        J1_2 holder = new J1_2();
        // The tagged holder takes slot a and the crash reporter slot b, the layout that homeHelper
        // and accountHelper also use for their J1_2.
        holder.a = combiner;
        holder.b = crashReporter;
        return holder;
    }

    public static ProfileInteractor createProfileInteractor(ServiceProviders srv) {
        AppComponent appComponent = srv.component;
        UserRepository userRepository = (UserRepository) appComponent.userRepositoryProvider.get();
        // The parser is built before the null checks and is not checked itself; only the
        // repository, under the name repository, and the crash reporter go through checkParameter.
        B_2 responseParser = srv.createResponseParser();
        CrashReporter crashReporter = (CrashReporter) appComponent.crashReporterProvider.get();
        NullChecks.checkParameter(userRepository, "repository");
        NullChecks.checkParameter(crashReporter, "crashReporter");
        // Built with the no-argument constructor and then filled, so all three fields are set only
        // after both checks have passed.
        ProfileInteractor interactor = new ProfileInteractor();
        interactor.userRepository = userRepository;
        interactor.responseParser = responseParser;
        interactor.crashReporter = crashReporter;
        return interactor;
    }

    public static EventDispatcher eventDispatcher(ServiceProviders srv) {
        AppComponent appComponent = srv.component;
        Retrofit retrofit = (Retrofit) appComponent.retrofitProvider.get();
        NullChecks.checkParameter(retrofit, "retrofit");
        // No module is null-checked before this bids proxy is created, unlike createCheckoutHolder
        // and createHomeRepository.
        Object created = retrofit.create(BidsApiService.class);
        NullChecks.checkExpression(created, "create(...)");
        BidsApiService service = (BidsApiService) created;
        // A resolver with the int 25 around the bids proxy; resultResolver builds a resolver of
        // the same form, each with its own proxy.
        PhoneExtensionResolver bidsSource = new PhoneExtensionResolver(25, service);
        UserRepository userRepository = (UserRepository) appComponent.userRepositoryProvider.get();
        PlaceBidUseCase auctionCache = (PlaceBidUseCase) appComponent.auctionCacheProvider.get();
        // The repository is built before the socket listener is fetched and checked, so a null
        // socket throws only after the bids repository exists and is then dropped.
        BidAuctionRepository bidRepository = new BidAuctionRepository(bidsSource, userRepository, auctionCache);
        AuctionSocket socketListener = AppComponent.auctionSocketListener(appComponent);
        NullChecks.checkParameter(socketListener, "auctionSocketListener");
        return new EventDispatcher(bidRepository, socketListener);
    }

    public static AddressResolver createProfileAction(ServiceProviders srv) {
        // A new AddressResolver with the user repository, a fresh response parser and the crash
        // reporter, in that order.
        AppComponent appComponent = srv.component;
        UserRepository userRepository = (UserRepository) appComponent.userRepositoryProvider.get();
        return new AddressResolver(userRepository, srv.createResponseParser(), (CrashReporter) appComponent.crashReporterProvider.get());
    }

    public static ConfigHolder createSocketBinding(ServiceProviders srv) {
        // The socket listener goes straight into a ConfigHolder with 0, whereas lotConfigHolder
        // puts a LotDataSource between them.
        return new ConfigHolder(0, AppComponent.auctionSocketListener(srv.component));
    }

    public static app.callbacks.UserRepository createSharedSourceBox(ServiceProviders srv) {
        // A box with the int 18 around AppComponent.createSharedSource; createSharedGatewaySource
        // calls the same static method but wraps the result in a ServiceDelegate.
        return new app.callbacks.UserRepository(18, AppComponent.createSharedSource(srv.component));
    }

    public static EventDispatcher achievementEventDispatcher(ServiceProviders srv) {
        // Reads the badges service through badgesServiceProvider, the same field
        // createBadgesRepository uses; only the crash reporter is null-checked before the
        // dispatcher is built.
        BadgesApiService service = (BadgesApiService) srv.badgesServiceProvider.get();
        PhoneExtensionResolver resolver = new PhoneExtensionResolver(23, service);
        CrashReporter crashReporter = (CrashReporter) srv.component.crashReporterProvider.get();
        NullChecks.checkParameter(crashReporter, "crashReporter");
        return new EventDispatcher(resolver, crashReporter);
    }

    public static AccountSession createAccountSession(ServiceProviders srv) {
        AppComponent appComponent = srv.component;
        // The first argument is the config value provider's object cast to String; the gateway
        // holds the user repository, a TaggedWrapper with 10 around
        // AppComponent.createSessionSource, and the crash reporter.
        return new AccountSession((String) appComponent.configValueProvider.get(),
                new SessionGateway((UserRepository) appComponent.userRepositoryProvider.get(),
                        new TaggedWrapper(10, AppComponent.createSessionSource(appComponent)),
                        (CrashReporter) appComponent.crashReporterProvider.get()));
    }

    public static CompositeDependency createSocketCombinedSource(ServiceProviders srv) {
        // Pairs a fresh socket resolver from createSocketSource with the user repository in a new
        // CompositeDependency.
        return new CompositeDependency(srv.createSocketSource(), (UserRepository) srv.component.userRepositoryProvider.get());
    }

    public static void injectAccountViewModel(ServiceProviders srv, AccountViewModel accountViewModel) {
        accountViewModel.crashReporter = (CrashReporter) srv.component.crashReporterProvider.get();
    }

    /**
     * ScreenAnalyticsTracker uses the same zero-based numbering: First 0, Second 1, Third 2.
     */
    public static DownloadAnalytics downloadAnalytics(ServiceProviders srv) {
        // The tracker is fetched on every call; downloadAnalytics, lotDownloadAnalytics and
        // createThirdTrackedAction differ only in the int they pass.
        return new DownloadAnalytics((Tracker) srv.component.trackerProvider.get(), 0);
    }

    public static void injectAddressViewModel(ServiceProviders srv, AddressViewModel addressViewModel) {
        addressViewModel.crashReporter = (CrashReporter) srv.component.crashReporterProvider.get();
    }

    public static ConfigHolder ordersConfigHolder(ServiceProviders srv) {
        AppComponent appComponent = srv.component;
        // One OrderRepository is created and passed twice, to the J1_2 and to the
        // OrdersPagingSource, so the holder and the paging source share it while each call still
        // makes a new one.
        OrderRepository orderRepository = new OrderRepository((OrderApiService) appComponent.orderApiProvider.get());
        return new ConfigHolder(10, new J1_2(orderRepository,
                new OrdersPagingSource(orderRepository, (CrashReporter) appComponent.crashReporterProvider.get())));
    }

    public static void injectAuctionDetailViewModel(ServiceProviders srv, AuctionDetailViewModel auctionDetailViewModel) {
        auctionDetailViewModel.crashReporter = (CrashReporter) srv.component.crashReporterProvider.get();
    }

    public static OnboardingDependencies createOnboardingDependencies(ServiceProviders srv) {
        // createAuctionRepositoryStub runs before the context is read, so a new notification
        // service proxy is made even if a later provider fails.
        ChannelAssociator channelAssociator = srv.createAuctionRepositoryStub();
        AppComponent appComponent = srv.component;
        Context context = appComponent.contextHolder.a;
        u6.a_2.j(context);
        // The push settings object is cast to ChannelAssociator, the type
        // createAuctionRepositoryStub returns, yet the two are separate objects: one from the
        // provider, one built above.
        ChannelAssociator pushSettings = (ChannelAssociator) appComponent.pushSettingsProvider.get();
        // The context and the push settings are combined into one CompositeDependency handed on as
        // the second argument.
        CompositeDependency pushSource = new CompositeDependency(context, pushSettings);
        B_2 responseParser = srv.createResponseParser();
        Tracker tracker = (Tracker) appComponent.trackerProvider.get();
        CrashReporter crashReporter = (CrashReporter) appComponent.crashReporterProvider.get();
        return new OnboardingDependencies(channelAssociator, pushSource, responseParser, tracker, crashReporter);
    }

    public static void injectAuctionListViewModel(ServiceProviders srv, AuctionListViewModel auctionListViewModel) {
        auctionListViewModel.crashReporter = (CrashReporter) srv.component.crashReporterProvider.get();
    }

    public static J1_2 accountHelper(ServiceProviders srv) {
        // touches the holder class before it is used
        Object classInit = J1_2.c;
        // The class read above runs before the component is read, as in createCheckoutHolder and
        // homeHelper.
        AppComponent appComponent = srv.component;
        Retrofit retrofit = (Retrofit) appComponent.retrofitProvider.get();
        // No content module is null-checked before this proxy is made, unlike
        // createCheckoutHolder's checkoutModule step.
        NullChecks.checkParameter(retrofit, "retrofit");
        Object created = retrofit.create(ContentApiService.class);
        NullChecks.checkExpression(created, "create(...)");
        ContentApiService service = (ContentApiService) created;
        // The account screen reads the content service itself from the holder (J1_2Jobs.k).
        CrashReporter crashReporter = (CrashReporter) appComponent.crashReporterProvider.get();
        NullChecks.checkParameter(crashReporter, "crashReporter");
        J1_2 holder = new J1_2();
        // The content service proxy takes slot a and the crash reporter slot b.
        holder.a = service;
        holder.b = crashReporter;
        return holder;
    }

    public static void injectBadgesViewModel(ServiceProviders srv, BadgesViewModel badgesViewModel) {
        badgesViewModel.crashReporter = (CrashReporter) srv.component.crashReporterProvider.get();
    }

    public static CompositeDependency createChannelCompositeSource(ServiceProviders srv) {
        // Pairs a new notification-backed ChannelAssociator with the server time object cast to
        // ServerTimeSource.
        return new CompositeDependency(srv.createAuctionRepositoryStub(), (ServerTimeSource) srv.component.serverTimeProvider.get());
    }

    public static void injectAuctionsViewModel(ServiceProviders srv, AuctionsViewModel bidsViewModel) {
        // Besides the crash reporter this also sets allAuctions, taken from categoryProvider, a
        // different AppComponent field from the allAuctionsProvider the builders read.
        bidsViewModel.crashReporter = (CrashReporter) srv.component.crashReporterProvider.get();
        bidsViewModel.allAuctions = (com.brasario.models.auction.category.Category) srv.component.categoryProvider.get();
    }

    public static ValueFormatter createAlternateValueFormatter(ServiceProviders srv) {
        // Same body as createValueFormatter; both return a new ValueFormatter over
        // SharedService.getInstance after the appModule check.
        srv.component.appModule.getClass();
        SharedService sharedService = SharedService.getInstance();
        return new ValueFormatter(sharedService);
    }

    public static PhoneExtensionResolver profileResolver(ServiceProviders srv) {
        // One-argument PhoneExtensionResolver over the push settings cast to ChannelAssociator,
        // the same constructor shape createSocketSource uses with the socket.
        return new PhoneExtensionResolver((ChannelAssociator) srv.component.pushSettingsProvider.get());
    }

    public static void injectCategoryViewModel(ServiceProviders srv, CategoryViewModel categoryViewModel) {
        categoryViewModel.crashReporter = (CrashReporter) srv.component.crashReporterProvider.get();
    }

    public static ChangePasswordUseCase createProfileUpdate(ServiceProviders srv) {
        AppComponent appComponent = srv.component;
        UserRepository userRepository = (UserRepository) appComponent.userRepositoryProvider.get();
        // A new ChangePasswordUseCase with the user repository, a fresh parser and the crash
        // reporter cast to app.crash.CrashReporter.
        return new ChangePasswordUseCase(userRepository, srv.createResponseParser(), (app.crash.CrashReporter) appComponent.crashReporterProvider.get());
    }

    public static B_2 createAddressResponseHolder(ServiceProviders srv) {
        // Only the crash reporter is null-checked; the address service goes into the holder
        // without a check.
        AddressApiService service = (AddressApiService) srv.component.addressApiProvider.get();
        CrashReporter crashReporter = (CrashReporter) srv.component.crashReporterProvider.get();
        NullChecks.checkParameter(crashReporter, "crashReporter");
        B_2 holder = new B_2();
        // The address service takes slot b (the address form reads it, AddressLookup) and the
        // crash reporter slot a, matching the other holders built by field assignment.
        holder.b = service;
        holder.a = crashReporter;
        return holder;
    }

    public static void injectCheckoutViewModel(ServiceProviders srv, BaseViewModel checkoutViewModel) {
        checkoutViewModel.crashReporter = (CrashReporter) srv.component.crashReporterProvider.get();
    }

    public static B_2 createUserResponseHolder(ServiceProviders srv) {
        AppComponent appComponent = srv.component;
        // Same layout as createCategoryResponseHolder with the user repository in b; it is checked
        // under the name repository.
        UserRepository userRepository = (UserRepository) appComponent.userRepositoryProvider.get();
        CrashReporter crashReporter = (CrashReporter) appComponent.crashReporterProvider.get();
        NullChecks.checkParameter(userRepository, "repository");
        NullChecks.checkParameter(crashReporter, "crashReporter");
        B_2 holder = new B_2();
        holder.b = userRepository;
        holder.a = crashReporter;
        return holder;
    }

    public static PlatformAdapter createStoragePlatformAdapter(ServiceProviders srv) {
        AppComponent appComponent = srv.component;
        // keyValueStoreProvider's object is cast to HammerApptentive and paired with a theme API
        // from createThemeApi; createPlatformAdapter uses the three-argument constructor instead.
        return new PlatformAdapter((HammerApptentive) appComponent.keyValueStoreProvider.get(), appComponent.createThemeApi());
    }

    public static void injectContentViewModel(ServiceProviders srv, BaseViewModel contentViewModel) {
        contentViewModel.crashReporter = (CrashReporter) srv.component.crashReporterProvider.get();
    }

    public static EventDispatcher listEventDispatcher(ServiceProviders srv) {
        AppComponent appComponent = srv.component;
        Retrofit retrofit = (Retrofit) appComponent.retrofitProvider.get();
        NullChecks.checkParameter(retrofit, "retrofit");
        // This forced-update proxy is made without any module null check, and a new one is made on
        // every call.
        Object created = retrofit.create(ForcedUpdateApiService.class);
        NullChecks.checkExpression(created, "create(...)");
        ForcedUpdateApiService service = (ForcedUpdateApiService) created;
        // The forced-update service is wrapped in a resolver and then in a TaggedWrapper. The pair
        // gets the binding first and the crash reporter second.
        ServiceHolder forcedUpdateSource = new ServiceHolder(1, service);
        // The wrapper takes the int 28 around a ServiceHolder with 1, giving two layers before the
        // dispatcher.
        TaggedWrapper forcedUpdateBinding = new TaggedWrapper(28, forcedUpdateSource);
        CrashReporter crashReporter = (CrashReporter) appComponent.crashReporterProvider.get();
        NullChecks.checkParameter(crashReporter, "crashReporter");
        return new EventDispatcher(forcedUpdateBinding, crashReporter);
    }

    public static DownloadAnalytics createThirdTrackedAction(ServiceProviders srv) {
        // Uses 2; downloadAnalytics passes 0 and lotDownloadAnalytics 1, each over the same
        // tracker provider.
        return new DownloadAnalytics((Tracker) srv.component.trackerProvider.get(), 2);
    }

    public static void injectDeleteAccountViewModel(ServiceProviders srv, DeleteAccountViewModel deleteAccountViewModel) {
        deleteAccountViewModel.crashReporter = (CrashReporter) srv.component.crashReporterProvider.get();
    }

    public static AnalyticsHolder recentAnalyticsHolder(ServiceProviders srv) {
        // The AnalyticsHolder values here are 0 in categoryAnalyticsHolder, 1 in
        // createSecondCategoryTracker, 2 in this method, 3 in lotDetailAnalyticsHolder and 4 in
        // downloadAnalyticsHolder, each a new holder over the tracker.
        return new AnalyticsHolder((Tracker) srv.component.trackerProvider.get(), 2);
    }

    public static CompositeDependency createCategoryCombinedSource(ServiceProviders srv) {
        AppComponent appComponent = srv.component;
        // Pairs the tracker with the allAuctions Category in a new CompositeDependency on each
        // call.
        return new CompositeDependency((Tracker) appComponent.trackerProvider.get(), (Category) appComponent.allAuctionsProvider.get());
    }

    public static void injectEditProfileViewModel(ServiceProviders srv, BaseViewModel editProfileViewModel) {
        editProfileViewModel.crashReporter = (CrashReporter) srv.component.crashReporterProvider.get();
    }

    public static AnalyticsHolder categoryAnalyticsHolder(ServiceProviders srv) {
        return new AnalyticsHolder((Tracker) srv.component.trackerProvider.get(), 0);
    }

    public static AccountLoader createAccountLoader(ServiceProviders srv) {
        // The account service sits in a ServiceHolder with 0 inside an AccountRemoteSource;
        // createAccountUpdater builds an identical chain of its own.
        return new AccountLoader(new AccountRemoteSource(new ServiceHolder(0, (AccountApiService) srv.component.accountApiProvider.get())),
                srv.createResponseParser(), (CrashReporter) srv.component.crashReporterProvider.get());
    }

    public static void injectEmailViewModel(ServiceProviders srv, EmailViewModel emailViewModel) {
        emailViewModel.crashReporter = (CrashReporter) srv.component.crashReporterProvider.get();
    }

    public static ServiceDelegate createSharedGatewaySource(ServiceProviders srv) {
        // Wraps AppComponent.createSharedSource in a ServiceDelegate, whereas
        // createSharedSourceBox boxes the same call with 18.
        return new ServiceDelegate(AppComponent.createSharedSource(srv.component));
    }

    public static ServiceDelegate createLinkedGatewaySource(ServiceProviders srv) {
        // Same shape as createSharedGatewaySource, but it calls AppComponent.createGatewaySource.
        return new ServiceDelegate(AppComponent.createGatewaySource(srv.component));
    }

    public static void injectFavoritesViewModel(ServiceProviders srv, BaseViewModel favoritesViewModel) {
        favoritesViewModel.crashReporter = (CrashReporter) srv.component.crashReporterProvider.get();
    }

    public static PlatformAdapter createOrderPlatformAdapter(ServiceProviders srv) {
        // The server time object is cast to ServerClock here and to ServerTimeSource in
        // createOrderCombinedSource, so that provider's object must satisfy whichever cast a
        // caller reaches.
        return new PlatformAdapter(new BelsaDexDependencies((PreferencesImpl) srv.component.orderCacheProvider.get()),
                (ServerClock) srv.component.serverTimeProvider.get());
    }

    public static CompositeDependency createOrderCombinedSource(ServiceProviders srv) {
        // Same inputs as createOrderPlatformAdapter, a new BelsaDexDependencies over the order
        // cache cast to PreferencesImpl, but combined in a CompositeDependency.
        return new CompositeDependency(new BelsaDexDependencies((PreferencesImpl) srv.component.orderCacheProvider.get()),
                (ServerTimeSource) srv.component.serverTimeProvider.get());
    }

    public static void injectFiltersViewModel(ServiceProviders srv, BaseViewModel filtersViewModel) {
        filtersViewModel.crashReporter = (CrashReporter) srv.component.crashReporterProvider.get();
    }

    public static LoginInteractor loginInteractor(ServiceProviders srv) {
        AppComponent appComponent = srv.component;
        UserRepository userRepository = (UserRepository) appComponent.userRepositoryProvider.get();
        // signupValidator returns this exact construction, so both names yield a new
        // LoginInteractor with its own parser.
        return new LoginInteractor(userRepository, srv.createResponseParser(), (Tracker) appComponent.trackerProvider.get(),
                (CrashReporter) appComponent.crashReporterProvider.get());
    }

    public static AccountUpdater createAccountUpdater(ServiceProviders srv) {
        AccountRemoteSource remoteSource = new AccountRemoteSource(new ServiceHolder(0, (AccountApiService) srv.component.accountApiProvider.get()));
        AppComponent appComponent = srv.component;
        // SettingsResolver.resolve is called with the app module on each call, between building
        // the remote source and building the parser.
        return new AccountUpdater(remoteSource, SettingsResolver.resolve(appComponent.appModule), srv.createResponseParser(),
                (CrashReporter) appComponent.crashReporterProvider.get());
    }

    public static void injectForcedUpdateViewModel(ServiceProviders srv, ForcedUpdateViewModel forcedUpdateViewModel) {
        forcedUpdateViewModel.crashReporter = (CrashReporter) srv.component.crashReporterProvider.get();
    }

    public static AnalyticsHolder downloadAnalyticsHolder(ServiceProviders srv) {
        // Uses 4, the highest value any AnalyticsHolder builder passes here.
        return new AnalyticsHolder((Tracker) srv.component.trackerProvider.get(), 4);
    }

    public static ValueFormatter createValueFormatter(ServiceProviders srv) {
        srv.component.appModule.getClass();
        SharedService sharedService = SharedService.getInstance();
        // A new ValueFormatter over SharedService.getInstance after the appModule check.
        return new ValueFormatter(sharedService);
    }

    public static void injectForgotPasswordViewModel(ServiceProviders srv, ForgotPasswordViewModel forgotPasswordViewModel) {
        forgotPasswordViewModel.crashReporter = (CrashReporter) srv.component.crashReporterProvider.get();
    }

    public static AnalyticsHolder lotDetailAnalyticsHolder(ServiceProviders srv) {
        // Uses 3; see recentAnalyticsHolder for the values the other holders take.
        return new AnalyticsHolder((Tracker) srv.component.trackerProvider.get(), 3);
    }

    public static CompositeDependency createThemeCombinedSource(ServiceProviders srv) {
        AppComponent appComponent = srv.component;
        // createThemeApi is called on each invocation and paired with the server time object cast
        // to ServerTimeSource.
        return new CompositeDependency(appComponent.createThemeApi(), (ServerTimeSource) appComponent.serverTimeProvider.get());
    }

    public static void injectHomeViewModel(ServiceProviders srv, HomeViewModel homeViewModel) {
        homeViewModel.crashReporter = (CrashReporter) srv.component.crashReporterProvider.get();
        // Besides the crash reporter, preferences gets a new PlatformAdapter from
        // createStoragePlatformAdapter on every injection.
        homeViewModel.preferences = createStoragePlatformAdapter(srv);
    }

    public static ScreenAnalyticsTracker screenAnalyticsTracker(ServiceProviders srv) {
        return new ScreenAnalyticsTracker((Tracker) srv.component.trackerProvider.get(), 0);
    }

    public static ServiceHolder createLinkRemoteSource(ServiceProviders srv) {
        // A ServiceHolder with 7 around AppComponent.createLinkSource, made on each call.
        return new ServiceHolder(7, AppComponent.createLinkSource(srv.component));
    }

    public static void injectInboxViewModel(ServiceProviders srv, InboxViewModel inboxViewModel) {
        inboxViewModel.crashReporter = (CrashReporter) srv.component.crashReporterProvider.get();
        // Also sets navigator, the navigatorProvider's object cast to navigation.Navigator, after
        // the crash reporter.
        inboxViewModel.navigator = (navigation.Navigator) srv.component.navigatorProvider.get();
    }

    public static AnalyticsHolder createSecondCategoryTracker(ServiceProviders srv) {
        return new AnalyticsHolder((Tracker) srv.component.trackerProvider.get(), 1);
    }

    public static HammerErrorHandler createFavoritesInteractor(ServiceProviders srv) {
        // Built exactly as createEmailInteractor: a new HammerErrorHandler over the user
        // repository and a fresh parser.
        return new HammerErrorHandler((UserRepository) srv.component.userRepositoryProvider.get(), srv.createResponseParser());
    }

    public static void injectLanguageViewModel(ServiceProviders srv, BaseViewModel languageViewModel) {
        languageViewModel.crashReporter = (CrashReporter) srv.component.crashReporterProvider.get();
    }

    public static AvailabilityChecker createPhoneInteractor(ServiceProviders srv) {
        AppComponent appComponent = srv.component;
        UserRepository userRepository = (UserRepository) appComponent.userRepositoryProvider.get();
        // A new AvailabilityChecker over the user repository and a fresh parser; no crash reporter
        // is passed.
        return new AvailabilityChecker(userRepository, srv.createResponseParser());
    }

    public static DownloadAnalytics lotDownloadAnalytics(ServiceProviders srv) {
        // Uses 1, between downloadAnalytics's 0 and createThirdTrackedAction's 2.
        return new DownloadAnalytics((Tracker) srv.component.trackerProvider.get(), 1);
    }

    public static void injectLocationViewModel(ServiceProviders srv, LocationViewModel locationViewModel) {
        locationViewModel.crashReporter = (CrashReporter) srv.component.crashReporterProvider.get();
    }

    public static BrareLinRemote createVerificationRequest(ServiceProviders srv) {
        AppComponent appComponent = srv.component;
        UserRepository userRepository = (UserRepository) appComponent.userRepositoryProvider.get();
        // Same three-argument shape as accountVerifier and createProfileUpdate: user repository,
        // fresh parser, crash reporter cast to app.crash.CrashReporter.
        return new BrareLinRemote(userRepository, srv.createResponseParser(), (app.crash.CrashReporter) appComponent.crashReporterProvider.get());
    }

    public static AssembledDependencies createAssembledDependencies(ServiceProviders srv) {
        // The channel associator and parser are created before the user repository is read;
        // createMapDependencies uses a three-argument AssembledDependencies constructor instead of
        // this five-argument one.
        ChannelAssociator channelAssociator = srv.createAuctionRepositoryStub();
        B_2 responseParser = srv.createResponseParser();
        AppComponent appComponent = srv.component;
        UserRepository userRepository = (UserRepository) appComponent.userRepositoryProvider.get();
        return new AssembledDependencies(channelAssociator, responseParser, userRepository, srv.createSocketSource(),
                (CrashReporter) appComponent.crashReporterProvider.get());
    }

    public static void injectLoginViewModel(ServiceProviders srv, BaseViewModel loginViewModel) {
        loginViewModel.crashReporter = (CrashReporter) srv.component.crashReporterProvider.get();
    }

    public static StatusInteractor createStatusInteractor(ServiceProviders srv) {
        // A new StatusInteractor with the user repository, the crash reporter and the int 2.
        AppComponent appComponent = srv.component;
        return new StatusInteractor((UserRepository) appComponent.userRepositoryProvider.get(),
                (CrashReporter) appComponent.crashReporterProvider.get(), 2);
    }

    public static WrappedRepository createBannerRepository(ServiceProviders srv) {
        // Builds its own CompositeDependency over the banner service and the banner cache,
        // separate from the one createHomeScreenDependencies makes.
        return new WrappedRepository(new CompositeDependency(new SourceHolder((BannerApiService) srv.bannerApiProvider.get()),
                (BannerCache) srv.component.bannerCacheProvider.get()));
    }

    public static void injectMainViewModel(ServiceProviders srv, MainViewModel mainViewModel) {
        mainViewModel.crashReporter = (CrashReporter) srv.component.crashReporterProvider.get();
    }

    public static app.callbacks.UserRepository createGamificationSourceBox(ServiceProviders srv) {
        // A box with 27 around a new WrappedRepository over the gamification store.
        return new app.callbacks.UserRepository(27, new WrappedRepository((GamificationStore) srv.component.gamificationStoreProvider.get()));
    }

    public static DependencyBundle createDownloadBundle(ServiceProviders srv) {
        AppComponent appComponent = srv.component;
        UserRepository userRepository = (UserRepository) appComponent.userRepositoryProvider.get();
        Context context = appComponent.contextHolder.a;
        u6.a_2.j(context);
        // appModule is null-checked before the download manager lookup; the result of e1.k.e is
        // passed to Db.m_2.c before it is cast.
        appComponent.appModule.getClass();
        Object systemService = e1.k.e(context, DownloadManager.class);
        Db.m_2.c(systemService);
        DownloadManager manager = (DownloadManager) systemService;
        // endpointProvider's object is cast to Uri; provideContext is then called on the component
        // for the fourth slot.
        Uri uri = (Uri) appComponent.endpointProvider.get();
        Context providedContext = appComponent.provideContext();
        // The user repository and the endpoint are checked only after all four values are
        // gathered, so a null endpoint fails after the download manager lookup has already run.
        NullChecks.checkParameter(userRepository, "userRepository");
        NullChecks.checkParameter(uri, "endpoint");
        DependencyBundle bundle = new DependencyBundle();
        // Slots first to fourth hold the user repository, download manager, endpoint and provided
        // context; deepLinkBuilder gathers a similar set through a constructor instead.
        bundle.first = userRepository;
        bundle.second = manager;
        bundle.third = uri;
        bundle.fourth = providedContext;
        return bundle;
    }

    public static void injectLoadingStateViewModel(ServiceProviders srv, LoadingStateViewModel maintenanceViewModel) {
        maintenanceViewModel.crashReporter = (CrashReporter) srv.component.crashReporterProvider.get();
    }

    public static HammerErrorHandler createEmailInteractor(ServiceProviders srv) {
        AppComponent appComponent = srv.component;
        UserRepository userRepository = (UserRepository) appComponent.userRepositoryProvider.get();
        // Same construction as createFavoritesInteractor under another name.
        return new HammerErrorHandler(userRepository, srv.createResponseParser());
    }

    public static PhoneExtensionResolver loadingResolver(ServiceProviders srv) {
        // Same construction as updateResolver: a resolver with 15 around a fresh maintenance
        // source, whose inner resolver uses 12.
        return new PhoneExtensionResolver(15, srv.createMaintenanceSource());
    }

    public static void injectAuctionsMapViewModel(ServiceProviders srv, AuctionsMapViewModel mapViewModel) {
        mapViewModel.crashReporter = (CrashReporter) srv.component.crashReporterProvider.get();
    }

    public static AccountVerifier accountVerifier(ServiceProviders srv) {
        AppComponent appComponent = srv.component;
        UserRepository userRepository = (UserRepository) appComponent.userRepositoryProvider.get();
        // A new AccountVerifier over the user repository, a fresh parser and the crash reporter
        // cast to app.crash.CrashReporter.
        return new AccountVerifier(userRepository, srv.createResponseParser(), (app.crash.CrashReporter) appComponent.crashReporterProvider.get());
    }

    /**
     * Wraps a new favourites toggler, so this source does not share a favourites store with
     * provideWatchRepository.
     */
    public static ServiceHolder createWatchRemoteSource(ServiceProviders srv) {
        return new ServiceHolder(13, srv.createWatchRepository());
    }

    public static void injectMessageViewModel(ServiceProviders srv, MessageViewModel messagesViewModel) {
        messagesViewModel.crashReporter = (CrashReporter) srv.component.crashReporterProvider.get();
    }

    public static RequestHandler createRemoteRequestHandler(ServiceProviders srv) {
        // RequestHandler with 13 around component.createRemoteSource, called on each invocation.
        return new RequestHandler(13, srv.component.createRemoteSource());
    }

    public static FavoriteToggler provideWatchRepository(ServiceProviders srv) {
        // Forwards unchanged; favoriteToggler and accountSettings return the same construction,
        // each a new FavoriteToggler.
        return srv.createWatchRepository();
    }

    public static void injectMyAuctionsViewModel(ServiceProviders srv, BaseViewModel myAuctionsViewModel) {
        myAuctionsViewModel.crashReporter = (CrashReporter) srv.component.crashReporterProvider.get();
    }

    public static CurrentUserUseCase createPrimaryUserObserver(ServiceProviders srv) {
        // Passes 0, the only CurrentUserUseCase factory here that does not pass 1.
        return new CurrentUserUseCase((UserRepository) srv.component.userRepositoryProvider.get(), 0);
    }

    public static ContextServices createContextServices(ServiceProviders srv) {
        AppComponent appComponent = srv.component;
        Context context = appComponent.contextHolder.a;
        u6.a_2.j(context);
        // The permission store and the task runner come from providers, but the location
        // repository is new on each call.
        PermissionStore permissionStore = (PermissionStore) appComponent.permissionStoreProvider.get();
        LocationRepository locationRepository = srv.createWatchlistRepository();
        TaskRunner taskRunner = (TaskRunner) appComponent.taskRunnerProvider.get();
        // The context reaches ContextServices after u6.a_2.j has been called on it.
        return new ContextServices(context, permissionStore, locationRepository, taskRunner);
    }

    public static void injectNewsletterViewModel(ServiceProviders srv, NewsletterViewModel newsletterViewModel) {
        newsletterViewModel.crashReporter = (CrashReporter) srv.component.crashReporterProvider.get();
    }

    /**
     * CurrentUserUseCase is built with 1; this is the only CurrentUserUseCase factory here.
     */
    public static CurrentUserUseCase createUserStatus(ServiceProviders srv) {
        return new CurrentUserUseCase((UserRepository) srv.component.userRepositoryProvider.get(), 1);
    }

    public static MultiTypeHandler createCategoryHandler(ServiceProviders srv) {
        // One-argument MultiTypeHandler over the categories provider's object, unlike
        // createSharedHandler's form with 26.
        return new MultiTypeHandler((CategoryRepository) srv.component.categoriesProvider.get());
    }

    public static void injectNicknameViewModel(ServiceProviders srv, BaseViewModel nicknameViewModel) {
        nicknameViewModel.crashReporter = (CrashReporter) srv.component.crashReporterProvider.get();
    }

    public static PhoneVerifier phoneVerifier(ServiceProviders srv) {
        AppComponent appComponent = srv.component;
        UserRepository userRepository = (UserRepository) appComponent.userRepositoryProvider.get();
        // Five values in order: user repository, fresh parser, tracker, provideContext's context
        // and the crash reporter cast to app.crash.CrashReporter.
        return new PhoneVerifier(userRepository, srv.createResponseParser(), (Tracker) appComponent.trackerProvider.get(),
                appComponent.provideContext(), (app.crash.CrashReporter) appComponent.crashReporterProvider.get());
    }

    public static DependencyBundle createGeneralBundle(ServiceProviders srv) {
        AppComponent appComponent = srv.component;
        GeneralRepository generalRepository = appComponent.createGeneralRepository();
        ChannelAssociator channelAssociator = srv.createAuctionRepositoryStub();
        FavoritesStore favoritesRepository = srv.favoritesStore();
        UserRepository userRepository = (UserRepository) appComponent.userRepositoryProvider.get();
        // Only the user repository is null-checked; the general repository, the channel associator
        // and the favourites store go into the bundle unchecked.
        NullChecks.checkParameter(userRepository, "userRepository");
        DependencyBundle bundle = new DependencyBundle();
        bundle.first = generalRepository;
        bundle.second = channelAssociator;
        bundle.third = favoritesRepository;
        bundle.fourth = userRepository;
        return bundle;
    }

    public static void injectBadgeOverviewViewModel(ServiceProviders srv, BaseViewModel badgeOverviewViewModel) {
        badgeOverviewViewModel.crashReporter = (CrashReporter) srv.component.crashReporterProvider.get();
    }

    public static app.shared.holder.ValueHolder listValueHolder(ServiceProviders srv) {
        // A new main source, that is a new MainApi proxy, goes in with the int 0 and the crash
        // reporter.
        return new app.shared.holder.ValueHolder(srv.createMainSource(), 0, (CrashReporter) srv.component.crashReporterProvider.get());
    }

    public static void injectNotificationCenterViewModel(ServiceProviders srv, BaseViewModel notificationCenterViewModel) {
        notificationCenterViewModel.crashReporter = (CrashReporter) srv.component.crashReporterProvider.get();
    }

    public static AuctionsDependencies createUserAuctionsDependencies(ServiceProviders srv) {
        AppComponent appComponent = srv.component;
        UserRepository userRepository = (UserRepository) appComponent.userRepositoryProvider.get();
        // Uses the four-argument AuctionsDependencies constructor, user, favourites, categories
        // and socket listener, unlike createAuctionsDependencies's categories-plus-Category form.
        return new AuctionsDependencies(userRepository, srv.favoritesStore(),
                (CategoryRepository) appComponent.categoriesProvider.get(), AppComponent.auctionSocketListener(appComponent));
    }

    public static void injectNotificationListViewModel(ServiceProviders srv, BaseViewModel notificationListViewModel) {
        notificationListViewModel.crashReporter = (CrashReporter) srv.component.crashReporterProvider.get();
    }

    public static AssembledDependencies createMapDependencies(ServiceProviders srv) {
        // The map service from the cached provider is wrapped in two ServiceDelegate layers.
        // Removing one changes the type the dependencies receive.
        ServiceDelegate mapSource = new ServiceDelegate(new ServiceDelegate((AuctionsMapApiService) srv.auctionsMapApiProvider.get()));
        AppComponent appComponent = srv.component;
        // The map source is followed by the allAuctions Category and the server time object cast
        // to ServerTimeSource.
        return new AssembledDependencies(mapSource, (Category) appComponent.allAuctionsProvider.get(),
                (ServerTimeSource) appComponent.serverTimeProvider.get());
    }

    public static void injectNotificationPermissionViewModel(ServiceProviders srv, BaseViewModel notificationPermissionViewModel) {
        notificationPermissionViewModel.crashReporter = (CrashReporter) srv.component.crashReporterProvider.get();
    }

    /**
     * Each call builds a new Retrofit service proxy and a new HomeRepository; only the HomeCache
     * comes from a provider. createHomeFeedDependencies, createHomeScreenDependencies, homeHelper,
     * homeState and sectionProvider each get their own repository this way.
     */
    public final HomeRepository createHomeRepository() {
        AppComponent appComponent = this.component;
        Retrofit retrofit = (Retrofit) appComponent.retrofitProvider.get();
        Context context = appComponent.contextHolder.a;
        // The context is passed to u6.a_2.j before the home module is null-checked.
        u6.a_2.j(context);
        appComponent.homeModule.getClass();
        NullChecks.checkParameter(retrofit, "retrofit");
        // A new HomeApiService proxy on every call, so every caller's repository talks through its
        // own proxy.
        Object created = retrofit.create(HomeApiService.class);
        NullChecks.checkExpression(created, "create(...)");
        HomeApiService service = (HomeApiService) created;
        // The tablet flag is read once when the repository is built, so the data source keeps the
        // value it saw at that moment.
        boolean tablet = DeviceInfo.isTablet(context);
        RemoteDataSource remoteSource = new RemoteDataSource(service, tablet);
        // homeCacheProvider's object is cast to RemoteLocalDataSource; it is the only part of the
        // repository not created here.
        RemoteLocalDataSource homeCache = (RemoteLocalDataSource) appComponent.homeCacheProvider.get();
        return new HomeRepository(remoteSource, homeCache);
    }

    public final B_2 createResponseParser() {
        AppComponent appComponent = this.component;
        M_2 moshi = (M_2) appComponent.crashLogProvider.get();
        appComponent.appModule.getClass();
        NullChecks.checkParameter(moshi, "moshi");
        // a is called on the M_2 object for HammerResponse.class on every call, so each parser
        // gets whatever r_2 that call returns.
        r_2 codec = moshi.a(HammerResponse.class);
        CrashReporter crashReporter = (CrashReporter) appComponent.crashReporterProvider.get();
        // A new B_2 from the codec and the crash reporter; because every parser-taking builder
        // calls this method, no two of them hold the same parser object.
        return new B_2(codec, crashReporter);
    }

    public final LocationRepository createWatchlistRepository() {
        AppComponent appComponent = this.component;
        HammerDatabase database = (HammerDatabase) appComponent.databaseProvider.get();
        // databaseModule is null-checked after the database is fetched but before the database
        // itself is checked.
        appComponent.databaseModule.getClass();
        NullChecks.checkParameter(database, "hammerDatabase");
        // locationDao is read from the database on each call and passed to u6.a_2.j before use.
        LocationDao locationDao = database.locationDao();
        u6.a_2.j(locationDao);
        Retrofit retrofit = (Retrofit) appComponent.retrofitProvider.get();
        NullChecks.checkParameter(retrofit, "retrofit");
        Object created = retrofit.create(LocationApiService.class);
        NullChecks.checkExpression(created, "create(...)");
        LocationApiService service = (LocationApiService) created;
        // The DAO and a new location service proxy are combined in a new LocationRepository.
        return new LocationRepository(locationDao, service);
    }

    public final PhoneExtensionResolver createMainSource() {
        AppComponent appComponent = this.component;
        Retrofit retrofit = (Retrofit) appComponent.retrofitProvider.get();
        // Main module null check before Retrofit is checked. listValueHolder and listResolver get a
        // new MainApi proxy each time.
        appComponent.mainModule.getClass();
        // Retrofit is checked only after the main module, as in createMaintenanceSource.
        NullChecks.checkParameter(retrofit, "retrofit");
        Object created = retrofit.create(MainApi.class);
        NullChecks.checkExpression(created, "create(...)");
        MainApi api = (MainApi) created;
        return new PhoneExtensionResolver(3, api);
    }

    public final PhoneExtensionResolver createMaintenanceSource() {
        AppComponent appComponent = this.component;
        Retrofit retrofit = (Retrofit) appComponent.retrofitProvider.get();
        // Maintenance module null check, then the API goes into a resolver (kind 12), whose health
        // check calls it; loadingResolver adds a second one (kind 15).
        appComponent.maintenanceModule.getClass();
        // Retrofit is checked after the maintenance module, mirroring createMainSource.
        NullChecks.checkParameter(retrofit, "retrofit");
        Object created = retrofit.create(MaintenanceApiService.class);
        NullChecks.checkExpression(created, "create(...)");
        MaintenanceApiService service = (MaintenanceApiService) created;
        return new PhoneExtensionResolver(12, service);
    }

    public final scorecard.ScorecardRepository createScorecardRepository() {
        // The scorecard service comes from the cached provider, while the repository around it is
        // new each time.
        return new scorecard.ScorecardRepository((ScorecardApiService) scorecardApiProvider.get());
    }

    /** The scorecard's store adapter, over its repository (J1_2Jobs.u). */
    public final scoring.StoreAdapter storeAdapter() {
        // A new StoreAdapter around a new ScorecardRepository, both made on every call.
        return new scoring.StoreAdapter(createScorecardRepository());
    }

    /** The update-time screen's resolver: the server's health check, which its retry calls (as loadingResolver's). */
    public final PhoneExtensionResolver updateResolver() {
        return new PhoneExtensionResolver(15, createMaintenanceSource());
    }

    public final SearchRepository searchRepository() {
        // Search history comes from this.component and is cast to ItemHolder, while Retrofit and
        // the search module come from parent.
        ItemHolder searchHistory = (ItemHolder) this.component.searchHistoryProvider.get();
        ProviderHolder holder = parent;
        Retrofit retrofit = (Retrofit) holder.component.retrofitProvider.get();
        holder.searchModule.getClass();
        NullChecks.checkParameter(retrofit, "retrofit");
        Object created = retrofit.create(SearchApiService.class);
        NullChecks.checkExpression(created, "create(...)");
        SearchApiService service = (SearchApiService) created;
        // A ConfigHolder with 13 around the search service proxy, which is new on each call.
        ConfigHolder searchSource = new ConfigHolder(13, service);
        return new SearchRepository(searchHistory, searchSource);
    }

    public final ChannelAssociator createAuctionRepositoryStub() {
        // Creates the notification service proxy inline, without the checkParameter steps the
        // other Retrofit builders use, wraps it in a TaggedHolder and pairs it with the storage
        // object cast to HammerStorage.
        return new ChannelAssociator(new app.messaging.TaggedHolder((NotificationApiService) ((Retrofit) component.retrofitProvider.get()).create(NotificationApiService.class)),
                (HammerStorage) component.hammerStorageProvider.get());
    }

    public final PhoneExtensionResolver createSocketSource() {
        // A new PhoneExtensionResolver around auctionSocketProvider's object, a different
        // AppComponent accessor from the static auctionSocketListener.
        return new PhoneExtensionResolver((AuctionSocket) component.auctionSocketProvider.get());
    }

    /**
     * The app's favourites store, one for all screens (the app component's index 119).
     */
    public final FavoritesStore favoritesStore() {
        return (FavoritesStore) this.component.favoritesDaoProvider.get();
    }

    public final FavoriteToggler favoriteToggler() {
        // Forwards to createWatchRepository, so each caller gets its own toggler.
        return createWatchRepository();
    }

    public final FavoriteToggler createWatchRepository() {
        // Each toggler gets its own response parser; the favourites store is the app's one.
        FavoritesStore favoritesRepository = favoritesStore();
        AppComponent appComponent = this.component;
        // The tracker and crash reporter are read before the parser is built; the constructor then
        // takes store, tracker, crash reporter, parser and user in that order.
        Tracker tracker = (Tracker) appComponent.trackerProvider.get();
        CrashReporter crashReporter = (CrashReporter) appComponent.crashReporterProvider.get();
        B_2 responseParser = createResponseParser();
        return new FavoriteToggler(favoritesRepository, tracker, crashReporter, responseParser,
                (UserRepository) appComponent.userRepositoryProvider.get());
    }
    // The view models that the switching providers inject; where their screen's class is not settled, its base.

    public static void injectPhoneNumberExistViewModel(ServiceProviders srv, phonenumberexist.ui.PhoneNumberExistViewModel phoneNumberExistViewModel) {
        // Typed to PhoneNumberExistViewModel itself; the body is the usual crash-reporter
        // assignment.
        phoneNumberExistViewModel.crashReporter = (CrashReporter) srv.component.crashReporterProvider.get();
    }

    public static void injectProfileViewModel(ServiceProviders srv, profile.ui.ProfileViewModel profileViewModel) {
        profileViewModel.crashReporter = (CrashReporter) srv.component.crashReporterProvider.get();
    }

    /**
     * Takes a BaseViewModel, so any view model with that base is accepted.
     */
    public static void injectRegistrationFormViewModel(ServiceProviders srv, BaseViewModel registrationFormViewModel) {
        registrationFormViewModel.crashReporter = (CrashReporter) srv.component.crashReporterProvider.get();
    }
    // The pieces under the names the switching providers read, built from the tree's classes.

    public static FavoriteToggler accountSettings(ServiceProviders srv) {
        // Returns a new FavoriteToggler from createWatchRepository.
        return srv.createWatchRepository();
    }

    public static registration.remote.PhoneRepository phoneRepository(ServiceProviders srv) {
        // A new PhoneRepository on each call over the user repository.
        return new registration.remote.PhoneRepository((UserRepository) srv.component.userRepositoryProvider.get());
    }

    public static app.continuations.AuctionRepository auctionRepository(ServiceProviders srv) {
        // lotRepository and auctionSocketHolder build this same wrapper, each time a new
        // AuctionRepository over the cache cast to PlaceBidUseCase.
        return new app.continuations.AuctionRepository((PlaceBidUseCase) srv.component.auctionCacheProvider.get());
    }

    public static accountdata.AccountRepository accountDeleter(ServiceProviders srv) {
        AppComponent appComponent = srv.component;
        // Combines the user service and the local data source, cast to their user.data types, in a
        // new AccountRepository.
        return new accountdata.AccountRepository((user.data.UserServiceWrapper) appComponent.userServiceProvider.get(),
                (user.data.LocalDataSource) appComponent.localDataSourceProvider.get());
    }

    /** The order details' download service: the app's context, the REST base, the user (whose session a download carries). */
    public static app.navigation.DeepLinkBuilder deepLinkBuilder(ServiceProviders srv) {
        Context context = srv.component.getAppContext();
        // getAppContext's context is passed as both the first and the fourth argument, and its
        // getSystemService(DownloadManager.class) supplies the fifth; siteUrl gives the second.
        return new app.navigation.DeepLinkBuilder(context, AppComponent.siteUrl(srv.component), srv.component.userRepositoryProvider.get(),
                context, context.getSystemService(android.app.DownloadManager.class));
    }

    /** The consent repository, as the source (consent screen) and as the handler (detail page, splash). */
    public static CompositeDependency commonDependency(ServiceProviders srv) {
        MultiTypeHandler consentRepository = srv.component.createThemeApi();
        // createThemeApi is called once and that object is passed in both positions, so the source
        // and the handler are the same instance.
        return new CompositeDependency(consentRepository, consentRepository);
    }

    public static app.account.login.EmailChecker emailVerifier(ServiceProviders srv) {
        AppComponent appComponent = srv.component;
        // Makes its own AccountApi, separate from the one in phoneNumberChecker, with a fresh
        // parser and the crash reporter.
        return new app.account.login.EmailChecker(new auth.email.AccountApi((AccountApiService) appComponent.accountApiProvider.get()),
                srv.createResponseParser(), (CrashReporter) appComponent.crashReporterProvider.get());
    }

    /** The tracker and the app's storage (the area screen's page path and tracking). */
    public static CompositeDependency homeDependency(ServiceProviders srv) {
        AppComponent appComponent = srv.component;
        // Same pair as categoryPickerDependency, but with the tracker cast to Tracker.
        return new CompositeDependency((Tracker) appComponent.trackerProvider.get(),
                new TaggedWrapper((HammerStorage) appComponent.hammerStorageProvider.get()));
    }

    public static app.home.state.HomeState homeState(ServiceProviders srv) {
        AppComponent appComponent = srv.component;
        // A new HomeRepository per call, plus the resource cache, user repository, home session
        // store, local store and favourites store from their providers.
        return new app.home.state.HomeState(srv.createHomeRepository(), (app.cache.ResourceCache) appComponent.resourceCacheProvider.get(),
                (UserRepository) appComponent.userRepositoryProvider.get(),
                (app.session.SessionStore) appComponent.homeSessionStoreProvider.get(),
                (app.storage.LocalStore) appComponent.localStoreProvider.get(), srv.favoritesStore());
    }

    public static app.deeplink.AuctionsDataSource sectionProvider(ServiceProviders srv) {
        AppComponent appComponent = srv.component;
        // Reads the same resource cache and session store providers as homeState but builds its
        // own HomeRepository.
        return new app.deeplink.AuctionsDataSource(srv.createHomeRepository(), (app.cache.ResourceCache) appComponent.resourceCacheProvider.get(),
                (app.session.SessionStore) appComponent.homeSessionStoreProvider.get());
    }

    public static app.banner.BannerRepository homeStoreAdapter(ServiceProviders srv) {
        // A new BannerRepository over localStoreProvider, the same provider homeState reads.
        return new app.banner.BannerRepository((app.storage.LocalStore) srv.component.localStoreProvider.get());
    }

    public static app.category6.CategoryRepository homeScopedState(ServiceProviders srv) {
        // Wraps nothing: returns the categories provider's object itself, cast to the same
        // CategoryRepository type the other builders use.
        return (app.category6.CategoryRepository) srv.component.categoriesProvider.get();
    }

    public static app.user.RepositoryGuard repositoryGuard(ServiceProviders srv) {
        AppComponent appComponent = srv.component;
        // A new RepositoryGuard over the user repository and the crash reporter.
        return new app.user.RepositoryGuard((UserRepository) appComponent.userRepositoryProvider.get(),
                (CrashReporter) appComponent.crashReporterProvider.get());
    }

    public static LoginInteractor signupValidator(ServiceProviders srv) {
        // Forwards to loginInteractor, so it returns a new LoginInteractor on every call.
        return loginInteractor(srv);
    }

    /** The home page's links, resolved through the deep-link feed. */
    public static app.routing.DeeplinkRouter homeListenerAdapter(ServiceProviders srv) {
        // component.createAuctionFeed runs on every call, and a new router is built around its
        // result.
        return new app.routing.DeeplinkRouter(srv.component.createAuctionFeed());
    }

    /** The auction list's main source (the auction of the day, deeplink tracking). */
    public final PhoneExtensionResolver listResolver() {
        // Forwards to createMainSource, so each call makes a new MainApi proxy.
        return createMainSource();
    }

    /** BelsaDex: its store and the server clock (PlatformAdapter kind 11). */
    public static PlatformAdapter downloadSource(ServiceProviders srv) {
        // Forwards to createOrderPlatformAdapter, which casts the server time object to
        // ServerClock.
        return createOrderPlatformAdapter(srv);
    }

    public static OrderRepository lotDetailListenerAdapter(ServiceProviders srv) {
        // A new OrderRepository on each call, not shared with the one in ordersConfigHolder.
        return new OrderRepository((OrderApiService) srv.component.orderApiProvider.get());
    }

    /** The orders' holder: the checkout's tagged holder (an order's payment link, PurchaseUseCase) and the crash reporter. */
    public static J1_2 lotHelper(ServiceProviders srv) {
        // Forwards to createCheckoutHolder, so the checkout module check and a new proxy run on
        // each call.
        return createCheckoutHolder(srv);
    }

    public static CompositeDependency ordersDependency(ServiceProviders srv) {
        AppComponent appComponent = srv.component;
        // Gets a new OrderRepository through lotDetailListenerAdapter and pairs it with the crash
        // reporter.
        return new CompositeDependency(lotDetailListenerAdapter(srv), (CrashReporter) appComponent.crashReporterProvider.get());
    }

    /** The profile's analytics: the tracker, handed on. */
    public static app.callbacks.UserRepository profileAdapter(ServiceProviders srv) {
        // Boxes the tracker with 0 without casting it.
        return new app.callbacks.UserRepository(0, srv.component.trackerProvider.get());
    }

    /** The API error parser. */
    public final B_2 requestHelper() {
        // Forwards to createResponseParser, so each call gets a new B_2.
        return createResponseParser();
    }

    public static app.home.analytics.HomeTracker homeAnalyticsHolder(ServiceProviders srv) {
        // A new HomeTracker over the tracker cast to Tracker.
        return new app.home.analytics.HomeTracker((Tracker) srv.component.trackerProvider.get());
    }

    /** The home page's login state. */
    public static app.auth.AuthenticationManager homeAuthentication(ServiceProviders srv) {
        // A new AuthenticationManager over the user repository.
        return new app.auth.AuthenticationManager((UserRepository) srv.component.userRepositoryProvider.get());
    }

    /** The detail page's auction repository (over the auction detail's remote source). */
    public final app.continuations.AuctionRepository lotRepository() {
        // Passes this to the static auctionRepository, so each call gets a new wrapper.
        return auctionRepository(this);
    }

    /** The detail page's bidding source: the bids service (kind 25). */
    public final PhoneExtensionResolver resultResolver() {
        // Retrofit.create is generic, so the bids proxy needs no cast; eventDispatcher wraps its
        // own bids proxy in a resolver with the same 25.
        return new PhoneExtensionResolver(25, ((Retrofit) component.retrofitProvider.get()).create(BidsApiService.class));
    }

}
