/*
 * Holds the application-wide dependency graph. The constructor stores the module objects passed to
 * it, creates one provider per integer index through HashCombiner.create or DependencyProvider,
 * binds two delegate providers exactly once, and copies several providers under second names.
 * Static factories that take the component, and instance factories, assemble objects from those
 * providers' values, while injectAlarmReceiver and injectGalmeLinService fill a receiver's and a
 * service's fields. Many factories read their resources through getAppContext, which passes the
 * stored context through a ConfigHolder over the current HammerStorage. createSocket parses the
 * endpoint URI and reuses connection managers and sockets from concurrent maps keyed by scheme,
 * host and port, and by path; listenerAdapter lazily keeps one adapter per component.
 */
package app.injection;

import adapter.ThemeApiAdapter;
import analytics.AnalyticsTracker;
import android.app.AlarmManager;
import android.content.Context;
import android.os.Looper;
import androidx.core.app.y0_2;
import arrays.StringArrayProvider;
import app.ui.binding.ConfigHolder;
import app.ui.binding.TaggedWrapper;
import app.category6.CategoryRepository;
import client.NetworkClient;
import com.brasario.models.auction.category.Category;
import com.brasario.models.user.testscreen.model.HammerBradeMex;
import config.AppConfig;
import app.consent.ConsentSettingsHolder;
import core.EdgeValue;
import crash.CrashReporter;
import alarm.AppComponentHolder;
import deps.Dependency;
import app.events2.EventDispatcher;
import features.FeatureFlags;
import featuresettings.ConsentSource;
import feed.AuctionLostBinding;
import app.handlers.MultiTypeHandler;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import logging.Logger2;
import menu.AuctionWonBinding;
import modules.ModuleInstance;
import network.NetworkConfig;
import nl.brasario.auctionplatform.BaseAppComponent;
import nl.brasario.auctionplatform.features.customerservice.CustomerServiceApiService;
import nl.brasario.auctionplatform.receiver.AlarmBroadcastReceiver;
import nl.brasario.auctionplatform.storage.database.HammerDatabase;
import nl.brasario.auctionplatform.theme.repository.ThemeApiService;
import notification.ChannelSettings;
import notifications.NotificationRepository;
import app.alarm.AlarmSettingsHolder;
import recent.RecentDataSource;
import reporting.UserReporter;
import theme.StringResolver;
import retrofit2.Retrofit;
import alarm2.AuctionAlarmScheduler;
import session.SessionClient;
import app.settings.SettingsHelper;
import settings.SettingsSource;
import sink.LogSink;
import app.storage.HammerStorage;
import store.ConfigStore;
import stream.AuctionStreamSource;
import text.StringUtils;
import theme.ThemeRepository;
import time.ServerTimeSource;
import app.socket.DataSource;
import app.socket.DataSourceRepository;
import registration.remote.CurrentUserUseCase;
import app.settings.PhoneExtensionResolver;
import nl.brasario.auctionplatform.features.main.repository.MainApi;
import app.user.repository.UserRepository;
import util.HashCombiner;
import validation.PhoneValidator;

/**
 * Implements Hilt's generated-component and entry-point interfaces, so Hilt reaches the
 * retained-component builder, the fragment getContext flag and the configuration updater through
 * the three overrides below; the rest of the graph is reached through the public fields and the
 * static accessors.
 */
public final class AppComponent extends BaseAppComponent implements dagger.hilt.internal.GeneratedComponent,
        dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        configuration.ConfigurationEntryPoint, dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint {
    public final AppComponent self = this;

    /** Builds an activity's retained component (ProviderHolder); the application sets it with the component. */
    public javax.inject.Provider<dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder> retainedComponentBuilders;

    /** The provider of the service-unavailable notice that the main activity observes (index 89). */
    public final Za.d_2 serviceUnavailableNotifierProvider;

    /**
     * The module fields from here to featureModule, except contextHolder, keep the constructor
     * arguments of the same name and are assigned once in the constructor.
     */
    public final EdgeValue appModule;

    public final Dependency storageModule;

    /**
     * Its field a is read as the raw Context that every factory here starts from, either directly
     * or through getAppContext.
     */
    public final F7.h_2 contextHolder;

    public final NetworkConfig endpointModule;

    public final ModuleInstance networkModule;

    public final Dependency preferencesModule;

    public final SettingsSource eventBusModule;

    public final AppConfig crashModule;

    public final AnalyticsTracker themeModule;

    public final Logger2 cacheModule;

    public final SettingsHelper categoryModule;

    public final f2.d_2 executorModule;

    public final Dependency databaseModule;

    public final EdgeValue apiModule;

    public final ConfigStore analyticsModule;

    public final EdgeValue sessionModule;

    public final Logger2 serviceModule;

    public final Logger2 httpModule;

    public final EdgeValue clockModule;

    public final EdgeValue settingsModule;

    public final Dependency userModule;

    public final Logger2 permissionModule;

    public final Dependency locationModule;

    public final SettingsSource imageModule;

    public final FeatureFlags mapModule;

    public final EdgeValue logModule;

    public final Logger2 featureModule;

    /**
     * Providers from here down are created in the constructor with the index noted there; what a
     * field holds follows from that index and from the cast where it is read, e.g.
     * galleVikProvider (index 2) is read as a HammerBradeMex.
     */
    public final Za.d_2 sessionProvider;

    public final Za.d_2 tokenProvider;

    /**
     * Index 5, read as CrashReporter by the log sink, the auction feed, the user reporter and the
     * bid sockets.
     */
    public final Za.d_2 crashReporterProvider;

    /**
     * Index 4, read as M9.M_2 by the service socket and the active-bid service's response parser.
     */
    public final Za.d_2 crashLogProvider;

    /**
     * Index 3; createSessionClient reads it as a NetworkClient.
     */
    public final Za.d_2 locationApiProvider;

    /**
     * Index 2; createLogSink reads it as the HammerBradeMex whose environment type picks the log
     * sink.
     */
    public final Za.d_2 galleVikProvider;

    /**
     * Index 6; the HammerStorage behind getAppContext, createHammerStorageApi, the auction feed,
     * siteUrl and the active-bid notifier.
     */
    public final Za.d_2 hammerStorageProvider;

    /**
     * Index 7; createThemeApi reads it as a ConsentSettingsHolder.
     */
    public final Za.d_2 themeApiProvider;

    public final Za.d_2 profileProvider;

    /**
     * A delegate created empty and bound once in the constructor to index 10; the
     * customer-service, main and bids APIs here are all created from its Retrofit value.
     */
    public final Za.a_2 retrofitProvider;

    public final Za.d_2 loginProvider;

    public final Za.d_2 logoutProvider;

    /**
     * Index 14; read as UserRepository by the settings use case, the user reporter, the
     * string-array provider, the won binding and the active-bid service.
     */
    public final Za.d_2 userRepositoryProvider;

    public final Za.d_2 productProvider;

    public final Za.d_2 settingsProvider;

    public final Za.d_2 cacheProvider;

    public final Za.d_2 notificationProvider;

    /**
     * Uses the same delegate pattern as retrofitProvider, but is bound to DependencyProvider index
     * 8.
     */
    public final Za.a_2 cartProvider;

    public final Za.d_2 wishlistProvider;

    public final Za.d_2 favouriteProvider;

    public final Za.d_2 mapProvider;

    public final Za.d_2 bidProvider;

    public final Za.d_2 biddingProvider;

    public final Za.d_2 authProvider;

    /**
     * Index 25; its String value is both the endpoint that createSocket parses and an argument of
     * createAuctionFeed.
     */
    public final Za.d_2 deviceProvider;

    public final Za.d_2 alarmProvider;

    public final Za.d_2 pushProvider;

    /**
     * Index 28; createDataSourceRepository reads it as a DataSource.
     */
    public final Za.d_2 viewModelProvider;

    public final Za.d_2 reminderProvider;

    /**
     * Index 30, the server clock; the constructor also stores this same object in
     * serverTimeProvider and timeSourceProvider, so those names and getServerTimeSourceProvider
     * all share one provider.
     */
    public final Za.d_2 workProvider;

    /** The server clock's provider (index 30), under the name the countdown view reads. */
    public final Za.d_2 getServerTimeSourceProvider() {
        return workProvider;
    }

    /** The string and colour resolver's provider (index 31), under the names the auction card and category screen read. */
    public final Za.d_2 getStringResolverProvider() {
        return repositoryProvider;
    }

    public final Za.d_2 getThemeProviderProvider() {
        return repositoryProvider;
    }

    /**
     * Index 31; createThemeRepository reads it as a StringResolver, and the constructor copies it
     * into stringResolverProvider and themeProviderProvider.
     */
    public final Za.d_2 repositoryProvider;

    /**
     * Index 32; read as the ThemeApiService inside createThemeRepository.
     */
    public final Za.d_2 themeProvider;

    /**
     * Index 27; read as CategoryRepository and also stored as categoryRepositoryProvider.
     */
    public final Za.d_2 categoriesProvider;

    /**
     * Index 33 and, below, 34: the two Category values that createAuctionWonBinding and
     * createAuctionFeed take, in both places in the order all first, then new.
     */
    public final Za.d_2 allAuctionsProvider;

    public final Za.d_2 newAuctionsProvider;

    /**
     * Index 35; a String handed to the auction feed and, in injectAlarmReceiver, to the receiver's
     * auctionId.
     */
    public final Za.d_2 siteKeyProvider;

    /**
     * Index 36; the HammerDatabase that supplies the alarm DAO and the recent-products repository.
     */
    public final Za.d_2 databaseProvider;

    /**
     * Index 37; read as AlarmSettingsHolder by createReminderScheduler.
     */
    public final Za.d_2 hammerStoreProvider;

    /**
     * Index 38; read as RecentDataSource by createNotificationRepository.
     */
    public final Za.d_2 chatProvider;

    public final Za.d_2 categoryProvider;

    public final Za.d_2 apiKeyProvider;

    public final Za.d_2 pathProvider;

    public final Za.d_2 socketProvider;

    public final Za.d_2 connectionProvider;

    /**
     * Indexes 44 to 47 are passed through Za.b_2.a around a DependencyProvider instead of coming
     * from HashCombiner.create.
     */
    public final Za.d_2 filterProvider;

    /**
     * Index 45, also stored as loadingStateProvider.
     */
    public final Za.d_2 tokenStoreProvider;

    /**
     * Index 46, also stored as navigatorProvider.
     */
    public final Za.d_2 profileStoreProvider;

    /**
     * Index 47, also stored as dialogControllerProvider.
     */
    public final Za.d_2 searchProvider;

    public final Za.d_2 messageProvider;

    public final Za.d_2 featureSettingsProvider;

    /**
     * Index 49; read as ConsentSource and also stored as consentSourceProvider.
     */
    public final Za.d_2 eventProvider;

    public final Za.d_2 audioProvider;

    public final Za.d_2 sessionStoreProvider;

    public final Za.d_2 photoProvider;

    public final Za.d_2 videoProvider;

    public final Za.d_2 cameraProvider;

    public final Za.d_2 mediaProvider;

    public final Za.d_2 storageProvider;

    public final Za.d_2 downloadProvider;

    public final Za.d_2 uploadProvider;

    public final Za.d_2 syncProvider;

    public final Za.d_2 cacheStoreProvider;

    public final Za.d_2 preferenceProvider;

    public final Za.d_2 fileProvider;

    public final Za.d_2 exportProvider;

    public final Za.d_2 importProvider;

    /**
     * Index 66; createLogSink passes its String value to the non-development sink.
     */
    public final Za.d_2 keyProvider;

    public final Za.d_2 urlProvider;

    public final Za.d_2 hostProvider;

    public final Za.d_2 portProvider;

    public final Za.d_2 schemeProvider;

    public final Za.d_2 clientProvider;

    public final Za.d_2 dispatcherProvider;

    /**
     * The providers that the view-model component (ServiceProviders) reads, under its names. Index 30 is the
     * server clock; the others have indexes from 100 on, built by
     * DependencyProvider.
     */
    public final Za.d_2 serverTimeProvider;
    /**
     * Index 102; injectGalmeLinService reads it as bidding.PlaceBidUseCase for the bid repository.
     */
    public final Za.d_2 auctionCacheProvider;
    public final Za.d_2 auctionStateStoreProvider;
    public final Za.d_2 bannerCacheProvider;
    public final Za.d_2 partnerInfoApiProvider;
    public final Za.d_2 orderApiProvider;
    public final Za.d_2 addressApiProvider;
    public final Za.d_2 accountApiProvider;
    public final Za.d_2 configValueProvider;
    public final Za.d_2 pushSettingsProvider;
    public final Za.d_2 keyValueStoreProvider;
    public final Za.d_2 orderCacheProvider;
    public final Za.d_2 gamificationStoreProvider;
    public final Za.d_2 endpointProvider;
    public final Za.d_2 permissionStoreProvider;
    public final Za.d_2 taskRunnerProvider;
    public final Za.d_2 homeCacheProvider;
    public final Za.d_2 searchHistoryProvider;
    public final Za.d_2 favoritesDaoProvider;
    public final Za.d_2 sharedSourceProvider;
    public final Za.d_2 sessionSourceProvider;
    public final Za.d_2 gatewaySourceProvider;
    public final Za.d_2 linkSourceProvider;
    public final Za.d_2 remoteSourceProvider;
    public final Za.d_2 generalRepositoryProvider;
    public final Za.d_2 userServiceProvider;
    public final Za.d_2 localDataSourceProvider;
    public final Za.d_2 resourceCacheProvider;
    public final Za.d_2 localStoreProvider;
    public final Za.d_2 homeSessionStoreProvider;

    /** The view-model component's modules (stateless: only checked for null). */
    public final ModuleInstance homeModule = new ModuleInstance();
    public final ModuleInstance checkoutModule = new ModuleInstance();
    public final ModuleInstance mainModule = new ModuleInstance();
    public final ModuleInstance maintenanceModule = new ModuleInstance();
    // The names under which the view-model providers (SwitchingProvider) read the graph's dependencies.
    public final Za.d_2 navigatorProvider;
    public final Za.d_2 loadingStateProvider;
    public final Za.d_2 dialogControllerProvider;
    public final Za.d_2 timeSourceProvider;
    public final Za.d_2 stringResolverProvider;
    public final Za.d_2 themeProviderProvider;
    public final Za.d_2 categoryRepositoryProvider;
    public final Za.d_2 consentSourceProvider;
    /**
     * Index 73; read as app.analytics.Tracker by the bid request handler and returned by
     * trackerSource.
     */
    public final Za.d_2 trackerProvider;
    public final Za.d_2 auctionSnapshotProvider;
    public final Za.d_2 settingsStorageProvider;
    public final Za.d_2 dispatchersProvider;
    public final Za.d_2 baseUrlProvider;
    /**
     * Index 78; auctionSocketListener returns its value as an AuctionSocket.
     */
    public final Za.d_2 auctionSocketProvider;
    public final Za.d_2 loginStateProvider;
    public final Za.d_2 sessionStateProvider;
    public final Za.d_2 auctionActionsProvider;
    public final Za.d_2 requestInfoProvider;
    public final Za.d_2 requestUrlProvider;
    public final Za.d_2 configDataSourceProvider;
    public final Za.d_2 channelStoreProvider;
    public final Za.d_2 chatManagerProvider;
    public final Za.d_2 packageInfoHelperProvider;
    public final Za.d_2 analyticsConfigProvider;

    /**
     * Java runs the field initializers, the four view-model modules and the providers for indexes
     * 126 to 128, before this body, so those objects exist before any field assigned here; each
     * alias below must also follow the assignment it copies.
     */
    public AppComponent(EdgeValue clockModule, Logger2 httpModule, EdgeValue apiModule, AnalyticsTracker themeModule,
            EdgeValue appModule, Dependency preferencesModule, Logger2 cacheModule, F7.h_2 contextHolder,
            f2.d_2 executorModule, SettingsHelper categoryModule, EdgeValue settingsModule,
            ConfigStore analyticsModule, Dependency storageModule, ModuleInstance networkModule,
            Logger2 serviceModule, Dependency databaseModule, EdgeValue sessionModule, Dependency userModule,
            SettingsSource imageModule, FeatureFlags mapModule, NetworkConfig endpointModule,
            SettingsSource eventBusModule, Logger2 permissionModule, EdgeValue logModule, Logger2 featureModule,
            Dependency locationModule, AppConfig crashModule) {
        this.appModule = appModule;
        this.storageModule = storageModule;
        this.contextHolder = contextHolder;
        this.endpointModule = endpointModule;
        this.networkModule = networkModule;
        this.preferencesModule = preferencesModule;
        this.eventBusModule = eventBusModule;
        this.crashModule = crashModule;
        this.themeModule = themeModule;
        this.cacheModule = cacheModule;
        this.categoryModule = categoryModule;
        this.executorModule = executorModule;
        this.databaseModule = databaseModule;
        this.apiModule = apiModule;
        this.analyticsModule = analyticsModule;
        this.sessionModule = sessionModule;
        this.serviceModule = serviceModule;
        this.httpModule = httpModule;
        this.clockModule = clockModule;
        this.settingsModule = settingsModule;
        this.userModule = userModule;
        this.permissionModule = permissionModule;
        this.locationModule = locationModule;
        this.imageModule = imageModule;
        this.mapModule = mapModule;
        this.logModule = logModule;
        this.featureModule = featureModule;
        // Each provider is built from this component and an integer. Across HashCombiner.create,
        // DependencyProvider and the two delegate bindings below, every integer from 0 to 89 is
        // used exactly once. Keep them unique when adding a provider.
        this.sessionProvider = HashCombiner.create(this, 0);
        this.tokenProvider = HashCombiner.create(this, 1);
        this.crashReporterProvider = HashCombiner.create(this, 5);
        this.crashLogProvider = HashCombiner.create(this, 4);
        this.locationApiProvider = HashCombiner.create(this, 3);
        this.galleVikProvider = HashCombiner.create(this, 2);
        this.hammerStorageProvider = HashCombiner.create(this, 6);
        this.themeApiProvider = HashCombiner.create(this, 7);
        this.profileProvider = HashCombiner.create(this, 12);
        // Left unbound here so that the delegate object already sits in its field while the
        // providers up to the binding further down are created.
        this.retrofitProvider = new Za.a_2();
        this.loginProvider = HashCombiner.create(this, 15);
        this.logoutProvider = HashCombiner.create(this, 16);
        this.userRepositoryProvider = HashCombiner.create(this, 14);
        this.productProvider = HashCombiner.create(this, 17);
        // Indexes 13, 18, 19, 20 and 23 are wrapped by Za.b_2.a around a DependencyProvider; the
        // other indexes in this block use HashCombiner.create directly.
        this.settingsProvider = Za.b_2.a(new DependencyProvider(this, 13));
        this.cacheProvider = Za.b_2.a(new DependencyProvider(this, 19));
        this.notificationProvider = Za.b_2.a(new DependencyProvider(this, 18));
        this.cartProvider = new Za.a_2();
        this.wishlistProvider = HashCombiner.create(this, 21);
        this.favouriteProvider = HashCombiner.create(this, 22);
        this.mapProvider = Za.b_2.a(new DependencyProvider(this, 20));
        this.bidProvider = HashCombiner.create(this, 24);
        this.biddingProvider = Za.b_2.a(new DependencyProvider(this, 23));
        this.authProvider = HashCombiner.create(this, 11);
        this.deviceProvider = HashCombiner.create(this, 25);
        // Each delegate may be bound only once.
        Za.a_2 retrofitDelegate = this.retrofitProvider;
        Za.d_2 retrofitSource = HashCombiner.create(this, 10);
        // The check reads the delegate's field b, which is set just below; if it is already set,
        // the constructor throws IllegalStateException instead of replacing it.
        if (retrofitDelegate.b != null) {
            throw new IllegalStateException();
        }
        retrofitDelegate.b = retrofitSource;
        this.alarmProvider = HashCombiner.create(this, 9);
        Za.a_2 cartDelegate = this.cartProvider;
        // Unlike the DependencyProviders above, index 8 is bound unwrapped as cartProvider's
        // source.
        DependencyProvider cartSource = new DependencyProvider(this, 8);
        if (cartDelegate.b != null) {
            throw new IllegalStateException();
        }
        cartDelegate.b = cartSource;
        this.pushProvider = HashCombiner.create(this, 26);
        this.viewModelProvider = HashCombiner.create(this, 28);
        this.reminderProvider = HashCombiner.create(this, 29);
        this.workProvider = HashCombiner.create(this, 30);
        this.repositoryProvider = HashCombiner.create(this, 31);
        this.themeProvider = HashCombiner.create(this, 32);
        this.categoriesProvider = HashCombiner.create(this, 27);
        this.allAuctionsProvider = HashCombiner.create(this, 33);
        this.newAuctionsProvider = HashCombiner.create(this, 34);
        this.siteKeyProvider = HashCombiner.create(this, 35);
        this.databaseProvider = HashCombiner.create(this, 36);
        this.hammerStoreProvider = HashCombiner.create(this, 37);
        this.chatProvider = HashCombiner.create(this, 38);
        this.categoryProvider = HashCombiner.create(this, 40);
        this.apiKeyProvider = HashCombiner.create(this, 41);
        this.pathProvider = HashCombiner.create(this, 39);
        this.socketProvider = HashCombiner.create(this, 42);
        this.connectionProvider = HashCombiner.create(this, 43);
        this.filterProvider = Za.b_2.a(new DependencyProvider(this, 44));
        this.tokenStoreProvider = Za.b_2.a(new DependencyProvider(this, 45));
        this.profileStoreProvider = Za.b_2.a(new DependencyProvider(this, 46));
        this.searchProvider = Za.b_2.a(new DependencyProvider(this, 47));
        this.messageProvider = HashCombiner.create(this, 48);
        this.featureSettingsProvider = HashCombiner.create(this, 50);
        this.eventProvider = HashCombiner.create(this, 49);
        this.audioProvider = HashCombiner.create(this, 51);
        this.sessionStoreProvider = HashCombiner.create(this, 52);
        this.photoProvider = HashCombiner.create(this, 53);
        this.videoProvider = HashCombiner.create(this, 54);
        this.cameraProvider = HashCombiner.create(this, 55);
        this.mediaProvider = HashCombiner.create(this, 56);
        this.storageProvider = HashCombiner.create(this, 57);
        this.downloadProvider = HashCombiner.create(this, 58);
        this.uploadProvider = HashCombiner.create(this, 59);
        this.syncProvider = HashCombiner.create(this, 60);
        this.cacheStoreProvider = HashCombiner.create(this, 61);
        this.preferenceProvider = HashCombiner.create(this, 62);
        this.fileProvider = HashCombiner.create(this, 63);
        this.exportProvider = HashCombiner.create(this, 64);
        this.importProvider = HashCombiner.create(this, 65);
        this.keyProvider = HashCombiner.create(this, 66);
        this.urlProvider = HashCombiner.create(this, 67);
        this.hostProvider = HashCombiner.create(this, 68);
        this.portProvider = HashCombiner.create(this, 69);
        this.schemeProvider = HashCombiner.create(this, 70);
        this.clientProvider = HashCombiner.create(this, 72);
        this.dispatcherProvider = HashCombiner.create(this, 71);
        // No new index: the view-model component's server clock is the very provider stored in
        // workProvider.
        this.serverTimeProvider = workProvider;
        // Indexes 102 to 125 and 131 to 135 are created in this block; 126 to 128 come from the
        // field initializers.
        this.auctionCacheProvider = HashCombiner.create(this, 102);
        this.auctionStateStoreProvider = HashCombiner.create(this, 103);
        this.bannerCacheProvider = HashCombiner.create(this, 104);
        this.partnerInfoApiProvider = HashCombiner.create(this, 105);
        this.orderApiProvider = HashCombiner.create(this, 106);
        this.addressApiProvider = HashCombiner.create(this, 107);
        this.accountApiProvider = HashCombiner.create(this, 108);
        this.configValueProvider = HashCombiner.create(this, 109);
        this.pushSettingsProvider = HashCombiner.create(this, 110);
        this.keyValueStoreProvider = HashCombiner.create(this, 111);
        this.orderCacheProvider = HashCombiner.create(this, 112);
        this.gamificationStoreProvider = HashCombiner.create(this, 113);
        this.endpointProvider = HashCombiner.create(this, 114);
        this.permissionStoreProvider = HashCombiner.create(this, 115);
        this.taskRunnerProvider = HashCombiner.create(this, 116);
        this.homeCacheProvider = HashCombiner.create(this, 117);
        this.searchHistoryProvider = HashCombiner.create(this, 118);
        this.favoritesDaoProvider = HashCombiner.create(this, 119);
        this.sharedSourceProvider = HashCombiner.create(this, 120);
        this.sessionSourceProvider = HashCombiner.create(this, 121);
        this.gatewaySourceProvider = HashCombiner.create(this, 122);
        this.linkSourceProvider = HashCombiner.create(this, 123);
        this.remoteSourceProvider = HashCombiner.create(this, 124);
        this.generalRepositoryProvider = HashCombiner.create(this, 125);
        this.userServiceProvider = HashCombiner.create(this, 131);
        this.localDataSourceProvider = HashCombiner.create(this, 132);
        this.resourceCacheProvider = HashCombiner.create(this, 133);
        this.localStoreProvider = HashCombiner.create(this, 134);
        this.homeSessionStoreProvider = HashCombiner.create(this, 135);

        // SwitchingProvider's names: the same providers where the graph holds the dependency already.
        this.navigatorProvider = profileStoreProvider; // 46
        this.loadingStateProvider = tokenStoreProvider; // 45
        this.dialogControllerProvider = searchProvider; // 47
        this.timeSourceProvider = workProvider; // 30
        this.stringResolverProvider = repositoryProvider; // 31
        this.themeProviderProvider = repositoryProvider; // 31
        this.categoryRepositoryProvider = categoriesProvider; // 27
        this.consentSourceProvider = eventProvider; // 49
        // Dependencies that no index above stands for yet.
        this.trackerProvider = HashCombiner.create(this, 73);
        this.auctionSnapshotProvider = HashCombiner.create(this, 74);
        this.settingsStorageProvider = HashCombiner.create(this, 75);
        this.dispatchersProvider = HashCombiner.create(this, 76);
        this.baseUrlProvider = HashCombiner.create(this, 77);
        this.auctionSocketProvider = HashCombiner.create(this, 78);
        this.loginStateProvider = HashCombiner.create(this, 79);
        this.sessionStateProvider = HashCombiner.create(this, 80);
        this.auctionActionsProvider = HashCombiner.create(this, 81);
        this.requestInfoProvider = HashCombiner.create(this, 82);
        this.requestUrlProvider = HashCombiner.create(this, 83);
        this.configDataSourceProvider = HashCombiner.create(this, 84);
        this.channelStoreProvider = HashCombiner.create(this, 85);
        this.chatManagerProvider = HashCombiner.create(this, 86);
        this.packageInfoHelperProvider = HashCombiner.create(this, 87);
        this.analyticsConfigProvider = HashCombiner.create(this, 88);
        // Index 89 ends the 0-to-89 range noted at the start of the provider block.
        this.serviceUnavailableNotifierProvider = HashCombiner.create(this, 89);
    }

    @Override
    public final dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return retainedComponentBuilders.get();
    }

    /** Hilt's fragment getContext fix stays on: no module disables it. */
    @Override
    public final java.util.Set<Boolean> getDisableFragmentGetContextFix() {
        return java.util.Collections.emptySet();
    }

    @Override
    public final ConfigHolder configurationUpdater() {
        return createHammerStorageApi();
    }

    /** The test screen's settings store (index 126), the auction repository (127) and the lot repository (128). */
    public final Za.d_2 testSettingsStoreProvider = HashCombiner.create(this, 126);

    public final Za.d_2 auctionRepositoryProvider = HashCombiner.create(this, 127);

    public final Za.d_2 lotRepositoryProvider = HashCombiner.create(this, 128);

    /**
     * Returns profileStoreProvider (index 46), so it is the same object getProfileStoreProvider
     * returns.
     */
    public static Za.d_2 navigatorSource(AppComponent component) {
        return component.navigatorProvider;
    }

    /**
     * Returns tokenStoreProvider (index 45), the same object getTokenStoreProvider returns.
     */
    public static Za.d_2 loadingStateSource(AppComponent component) {
        return component.loadingStateProvider;
    }

    public static Za.d_2 trackerSource(AppComponent component) {
        return component.trackerProvider;
    }

    public static Za.d_2 auctionSnapshotSource(AppComponent component) {
        return component.auctionSnapshotProvider;
    }

    /** The current user's use case, under the name the account screen's provider calls. */
    public static CurrentUserUseCase accountDependencies(AppComponent component) {
        // Builds a new use case on each call, so the result is never the same instance that
        // getSettingsUseCase returns.
        return component.createSettingsUseCase();
    }

    /** The settings stream over the kept hammer settings, under the name the dialogs' providers call. */
    public static AuctionStreamSource featureAdapter(AppComponent component) {
        // Returns a new AuctionStreamSource per call; the only state calls share is the
        // HammerStorage from index 6.
        return createAuctionStreamSource(component);
    }

    public static Za.d_2 getSessionStoreProvider(AppComponent component) {
        return component.sessionStoreProvider;
    }

    public static Za.d_2 getTokenStoreProvider(AppComponent component) {
        return component.tokenStoreProvider;
    }

    public static Za.d_2 getProfileStoreProvider(AppComponent component) {
        return component.profileStoreProvider;
    }

    public static Za.d_2 getProductProvider(AppComponent component) {
        return component.productProvider;
    }

    public static F7.f_2 createAppUpdateManager(AppComponent component) {
        // Creates the shared factory at most once per process: the static field is checked and set
        // inside a lock on F7.b_2.class, so concurrent first calls build it once, and later calls
        // from any component reuse it and ignore their own context.
        Context context = component.contextHolder.a;
        u6.a_2.j(context);
        F7.c_2 factory;
        synchronized (F7.b_2.class) {
            if (F7.b_2.a == null) {
                Context applicationContext;
                // Prefers the application context, so the object kept in the static field holds it
                // rather than the caller's context; falls back to the given context when
                // getApplicationContext returns null.
                F7.h_2 contextModule = new F7.h_2((applicationContext = context.getApplicationContext()) != null
                        ? applicationContext
                        : context, (byte) 0);
                F7.b_2.a = new F7.c_2(contextModule);
            }
            factory = F7.b_2.a;
        }
        return (F7.f_2) factory.b.b();
    }

    public static DataSourceRepository createDataSourceRepository(AppComponent component) {
        // Builds a new repository per call over the value of viewModelProvider (index 28), read as
        // a DataSource.
        return new DataSourceRepository((DataSource) component.viewModelProvider.get());
    }

    public static ChannelSettings createChannelSettings(AppComponent component) {
        // Reads resources through getAppContext, so the name, description and colour come from the
        // context that ConfigHolder configures, not from contextHolder's raw context.
        Context context = component.getAppContext();
        String name = context.getString(2132017526);
        String description = context.getString(2132017527);
        int color = e1.k.c(context, 2131100663);
        // ChannelSettings takes the colour second, between the name and the description, not in
        // the order they are read.
        return new ChannelSettings(name, color, description);
    }

    public static LogSink createLogSink(AppComponent component) {
        Context context = component.contextHolder.a;
        u6.a_2.j(context);
        // All three provider values are fetched before the branch, so keyProvider and
        // crashReporterProvider are read even when the DEV sink does not take them.
        HammerBradeMex ep = (HammerBradeMex) component.galleVikProvider.get();
        String siteKey = (String) component.keyProvider.get();
        CrashReporter crashReporter = (CrashReporter) component.crashReporterProvider.get();
        LogSink sink;
        // A null HammerBradeMex yields null here, which is not DEV, so it takes the
        // non-development branch like any other environment type.
        if ((ep != null ? ep.getEnvironmentType() : null) == HammerBradeMex.EnvironmentType.DEV) {
            sink = new EdgeValue(4);
        } else {
            // The non-development sink gets the key from keyProvider (index 66), a client built
            // with the main looper, the crash reporter and the final argument 2.
            f2.d_2 mapper = new f2.d_2();
            Looper mainLooper = Looper.getMainLooper();
            k6.e_2 settings = new k6.e_2(mapper, mainLooper);
            com.google.android.gms.internal.measurement.B_2 api = P6.a_2.a;
            P6.c_2 client = new P6.c_2(context, null, api, null, settings);
            sink = new PhoneValidator(siteKey, client, crashReporter, 2);
        }
        return sink;
    }

    public static CurrentUserUseCase getSettingsUseCase(AppComponent component) {
        // Like accountDependencies, this returns a new use case per call.
        return component.createSettingsUseCase();
    }

    public static ConfigHolder createCustomerServiceData(AppComponent component) {
        // Creates the customer-service API from the shared Retrofit value and wraps it in a
        // ConfigHolder with tag 12; createHammerStorageApi uses tag 11 with a HammerStorage
        // payload.
        Retrofit retrofit = (Retrofit) component.retrofitProvider.get();
        CustomerServiceApiService service = retrofit.create(CustomerServiceApiService.class);
        return new ConfigHolder(12, service);
    }

    public static AuctionWonBinding createAuctionWonBinding(AppComponent component) {
        // Reads both string arrays through getAppContext rather than the raw context.
        Context context = component.getAppContext();
        Category allAuctions = (Category) component.allAuctionsProvider.get();
        Category newAuctions = (Category) component.newAuctionsProvider.get();
        CategoryRepository categoriesRepository = (CategoryRepository) component.categoriesProvider.get();
        UserRepository userRepository = (UserRepository) component.userRepositoryProvider.get();
        ConsentSource featureSettingsUseCase = (ConsentSource) component.eventProvider.get();
        // The list holds exactly the two fixed categories, all auctions first, then new auctions.
        List categories = qb.q_2.q0(new Category[]{allAuctions, newAuctions});
        String[] primaryItems = context.getResources().getStringArray(2130903041);
        String[] secondaryItems = context.getResources().getStringArray(2130903040);
        return new AuctionWonBinding(categoriesRepository, userRepository, featureSettingsUseCase, categories,
                primaryItems, secondaryItems);
    }

    public static ThemeRepository createThemeRepository(AppComponent component) {
        // Chains the theme API (index 32) through MultiTypeHandler and ThemeApiAdapter; the
        // resolver comes from index 31, the same provider served as stringResolverProvider.
        return new ThemeRepository((StringResolver) component.repositoryProvider.get(),
                new ThemeApiAdapter(new MultiTypeHandler((ThemeApiService) component.themeProvider.get())));
    }

    public static StringArrayProvider createStringArrayProvider(AppComponent component) {
        Context context = component.getAppContext();
        UserRepository userRepository = (UserRepository) component.userRepositoryProvider.get();
        // Fields are set after construction, so the provider is complete only after all four
        // assignments; entries and entryValues come from two separate array resources of the
        // configured context.
        StringArrayProvider provider = new StringArrayProvider();
        provider.context = context;
        provider.userRepository = userRepository;
        String[] entries = context.getResources().getStringArray(2130903043);
        provider.entries = entries;
        String[] entryValues = context.getResources().getStringArray(2130903042);
        provider.entryValues = entryValues;
        return provider;
    }

    public static AuctionStreamSource createAuctionStreamSource(AppComponent component) {
        // Each call returns a new source; a caller that needs one shared instance must keep it
        // itself.
        return new AuctionStreamSource((HammerStorage) component.hammerStorageProvider.get());
    }

    public static y0_2 createNotificationManager(AppComponent component) {
        // Uses contextHolder's raw context, not getAppContext, unlike createChannelSettings.
        Context context = component.contextHolder.a;
        u6.a_2.j(context);
        return new y0_2(context);
    }

    public static UserReporter createUserReporter(AppComponent component) {
        // Builds a new reporter per call from the user repository (index 14) and the crash
        // reporter (index 5).
        return new UserReporter((UserRepository) component.userRepositoryProvider.get(),
                (CrashReporter) component.crashReporterProvider.get(), 1);
    }

    public static cb.r_2 createSocket(AppComponent component) {
        // The endpoint is deviceProvider's String (index 25); URI.create throws
        // IllegalArgumentException if it is not a valid URI.
        String endpoint = (String) component.deviceProvider.get();
        URI uri = URI.create(endpoint);
        // A new options object is made on every call, even when an already stored socket is
        // returned at the end.
        cb.a_2 options = new cb.a_2();
        options.b = "/ws/";
        options.k = new String[]{"websocket"};
        options.n = 2000L;
        options.o = 5000L;
        options.d = true;
        Logger initLogger = cb.b_2.a;
        Pattern httpPattern = cb.s_2.a;
        String scheme = uri.getScheme();
        // matches() requires the whole scheme to match, so only http, https, ws and wss pass; a
        // missing or any other scheme becomes https.
        if (scheme == null || !scheme.matches("^https?|wss?$")) {
            scheme = "https";
        }
        int port = uri.getPort();
        // -1 means the URI gave no port; it becomes 80 or 443 when the scheme matches the first or
        // second pattern of cb.s_2, and otherwise stays -1, so the URL below gets no port.
        if (port == -1) {
            if (cb.s_2.a.matcher(scheme).matches()) {
                port = 80;
            } else if (cb.s_2.b.matcher(scheme).matches()) {
                port = 443;
            }
        }
        String rawPath = uri.getRawPath();
        // An empty or missing path becomes "/", so an endpoint without a path gets the namespace
        // "/".
        if (rawPath == null || rawPath.length() == 0) {
            rawPath = "/";
        }
        String rawUserInfo = uri.getRawUserInfo();
        String rawQuery = uri.getRawQuery();
        String rawFragment = uri.getRawFragment();
        String host = uri.getHost();
        // URI.getHost returns null when the authority cannot be parsed as a server; the host is
        // then taken from group 2 of a pattern over the raw authority, and a missing or
        // non-matching authority throws RuntimeException.
        if (host == null) {
            String rawAuthority = uri.getRawAuthority();
            if (rawAuthority == null) {
                throw new RuntimeException("unable to parse the host from the authority");
            }
            Matcher matcher = cb.s_2.c.matcher(rawAuthority);
            if (!matcher.matches()) {
                throw new RuntimeException("unable to parse the host from the authority");
            }
            host = matcher.group(2);
        }
        URL url;
        try {
            url = new URL(new StringBuilder().append(scheme).append("://")
                    .append(rawUserInfo != null ? rawUserInfo.concat("@") : "").append(host)
                    .append(port != -1 ? ":" + port : "").append(rawPath)
                    .append(rawQuery != null ? "?".concat(rawQuery) : "")
                    .append(rawFragment != null ? "#".concat(rawFragment) : "").toString());
        } catch (MalformedURLException e) {
            throw new RuntimeException(e);
        }
        URI normalizedUri;
        try {
            normalizedUri = url.toURI();
        } catch (URISyntaxException e) {
            throw new RuntimeException(e);
        }
        String protocol = url.getProtocol();
        int urlPort = url.getPort();
        if (urlPort == -1) {
            if (cb.s_2.a.matcher(protocol).matches()) {
                urlPort = 80;
            } else if (cb.s_2.b.matcher(protocol).matches()) {
                urlPort = 443;
            }
        }
        String cacheKey = StringUtils.startBuilder(protocol, "://").append(url.getHost()).append(":").append(urlPort)
                .toString();
        String path = url.getPath();
        ConcurrentHashMap managers = cb.b_2.b;
        // A manager is shared per key unless it already has a socket at this path; in that case a
        // separate manager is built and not stored in the map.
        int ignoreCache = managers.containsKey(cacheKey) && ((cb.k) managers.get(cacheKey)).r.containsKey(path) ? 1 : 0;
        Logger logger = cb.b_2.a;
        cb.k manager;
        if (ignoreCache != 0) {
            if (logger.isLoggable(Level.FINE)) {
                logger.fine("ignoring socket cache for " + normalizedUri);
            }
            manager = new cb.k(normalizedUri, options);
        } else {
            if (!managers.containsKey(cacheKey)) {
                if (logger.isLoggable(Level.FINE)) {
                    logger.fine("new io instance for " + normalizedUri);
                }
                // putIfAbsent followed by get means two threads racing on a new key both end up
                // with the manager that was stored first.
                managers.putIfAbsent(cacheKey, new cb.k(normalizedUri, options));
            }
            manager = (cb.k) managers.get(cacheKey);
        }
        String query = url.getQuery();
        // The URL's query is written into the options only when their field m is null or empty.
        if (query != null) {
            String existingQuery = options.m;
            if (existingQuery == null || existingQuery.isEmpty()) {
                options.m = query;
            }
        }
        String namespace = url.getPath();
        ConcurrentHashMap namespaces = manager.r;
        // One socket per manager and path: an existing one is returned as it is.
        cb.r_2 socket = (cb.r_2) namespaces.get(namespace);
        if (socket == null) {
            socket = new cb.r_2(manager, namespace, options);
            // If another thread stored a socket first, that one is returned and this one is
            // dropped; only the stored socket gets the connecting and connect listeners, so each
            // socket gets them once.
            cb.r_2 existing = (cb.r_2) namespaces.putIfAbsent(namespace, socket);
            if (existing != null) {
                socket = existing;
            } else {
                socket.a1("connecting", new cb.h_2(manager, 0, socket));
                socket.a1("connect", new cb.i_2(socket, manager, namespace, 0));
            }
        }
        return socket;
    }

    public static SessionClient createSessionClient(AppComponent component) {
        // Builds a new client per call over index 3's NetworkClient.
        return new SessionClient((NetworkClient) component.locationApiProvider.get());
    }

    public final EventDispatcher createAlarmScheduler() {
        // The dispatcher gets the raw context, not getAppContext's configured one, and the
        // AlarmManager obtained from that context.
        F7.h_2 contextModule = contextHolder;
        Context context = contextModule.a;
        u6.a_2.j(context);
        Context serviceContext = contextModule.a;
        u6.a_2.j(serviceContext);
        Object service = e1.k.e(serviceContext, AlarmManager.class);
        Db.m_2.c(service);
        AlarmManager manager = (AlarmManager) service;
        EventDispatcher dispatcher = new EventDispatcher(context, manager);
        return dispatcher;
    }

    public final AuctionAlarmScheduler createReminderScheduler() {
        // Collects five dependencies, the AlarmManager, the raw context, the alarm DAO from the
        // database (index 36), the alarm settings (index 37) and the server clock (index 30), and
        // builds a new scheduler on each call.
        F7.h_2 contextModule = contextHolder;
        Context context = contextModule.a;
        u6.a_2.j(context);
        Object service = e1.k.e(context, AlarmManager.class);
        Db.m_2.c(service);
        AlarmManager manager = (AlarmManager) service;
        Context appContext = contextModule.a;
        u6.a_2.j(appContext);
        HammerDatabase database = (HammerDatabase) databaseProvider.get();
        AppComponentHolder alarmDao = database.alarmDao();
        u6.a_2.j(alarmDao);
        AlarmSettingsHolder alarmSettings = (AlarmSettingsHolder) hammerStoreProvider.get();
        ServerTimeSource timeSource = (ServerTimeSource) workProvider.get();
        return new AuctionAlarmScheduler(manager, appContext, alarmDao, alarmSettings, timeSource);
    }

    public final MultiTypeHandler createThemeApi() {
        // Builds a new handler per call over index 7's value.
        return new MultiTypeHandler((ConsentSettingsHolder) themeApiProvider.get());
    }

    public final CurrentUserUseCase createSettingsUseCase() {
        // The use case is built with the user repository and 0, and its mainSource is set before
        // it is returned, so callers never get it without one.
        CurrentUserUseCase useCase = new CurrentUserUseCase((UserRepository) userRepositoryProvider.get(), 0);
        // Deeplink opens are tracked through the main API, held as the graph's main source (kind 3).
        useCase.mainSource = new PhoneExtensionResolver(3, ((Retrofit) retrofitProvider.get()).create(MainApi.class));
        return useCase;
    }

    public final AuctionLostBinding createAuctionFeed() {
        // deviceProvider (index 25) supplies the same String that createSocket uses as its
        // endpoint; the HammerStorage is wrapped in a TaggedWrapper.
        return new AuctionLostBinding((CategoryRepository) categoriesProvider.get(), (Category) allAuctionsProvider.get(),
                (Category) newAuctionsProvider.get(), (String) siteKeyProvider.get(), (String) deviceProvider.get(),
                (CrashReporter) crashReporterProvider.get(), new TaggedWrapper((HammerStorage) hammerStorageProvider.get()));
    }

    public final ConfigHolder createHammerStorageApi() {
        // getAppContext and configurationUpdater both call this, so each call gets a new holder
        // over the HammerStorage current at that moment.
        HammerStorage hammerStorage = (HammerStorage) hammerStorageProvider.get();
        return new ConfigHolder(11, hammerStorage);
    }

    public final void injectAlarmReceiver(AlarmBroadcastReceiver receiver) {
        // The scheduler and the configurator are built anew for each receiver injected; only the
        // auctionId string comes straight from a provider.
        receiver.alarmComponent = createReminderScheduler();
        Context context = contextHolder.a;
        u6.a_2.j(context);
        Z1.b_2.a(context);
        receiver.languageRegionConfigurator = createHammerStorageApi();
        receiver.auctionId = (String) siteKeyProvider.get();
    }

    /** The active-bid service's fields (its Hilt injector): the lot lookup, the bids repository, the notifier, the server clock and the bid placer. */
    public final void injectGalmeLinService(nl.brasario.auctionplatform.features.galmelin.presentation.GalmeLinService service) {
        Context context = contextHolder.a;
        // Each repository is read once and passed to both places that need it, so the use case,
        // the bid repository and the bid request handler share those instances.
        UserRepository userRepository = (UserRepository) userRepositoryProvider.get();
        app.continuations.AuctionRepository auctionRepository = (app.continuations.AuctionRepository) auctionRepositoryProvider.get();
        service.getGalmeLinAuctionUseCase = new usecase.ActiveBidAuctionUseCase(auctionRepository, userRepository);
        // Creates the bids API from the shared Retrofit value and tags it 25 in its
        // PhoneExtensionResolver, just as createSettingsUseCase tags the main API 3.
        service.bidRepository = new app.bids.BidAuctionRepository(new app.settings.PhoneExtensionResolver(25,
                ((retrofit2.Retrofit) retrofitProvider.get()).create(nl.brasario.auctionplatform.features.bids.BidsApiService.class)),
                userRepository, (bidding.PlaceBidUseCase) auctionCacheProvider.get());
        // Must be assigned before the notifier is built, because the notifier's constructor is
        // handed service.serverTimeProvider; in the reverse order it would get whatever that field
        // held before.
        service.serverTimeProvider = (app.events.ServerClock) serverTimeProvider.get();
        // The notifier's site depends on whether the stored HammerStorage reports the alternate
        // brand.
        service.galmeLinNotificationManager = new galmelin.notification.GalmeLinNotifier(context, app.analytics2.BaseUrlCoroutine.site(((HammerStorage) hammerStorageProvider.get()).isAlternateBrand()), new bidding.EdgeValue(),
                service.serverTimeProvider, androidx.core.app.NotificationManagerCompat.from(context), new builders.NotificationBuilderProvider());
        com.google.android.gms.internal.measurement.B_2 responseParser = new com.google.android.gms.internal.measurement.B_2(
                ((M9.M_2) crashLogProvider.get()).a(com.brasario.models.common.api.HammerResponse.class), (CrashReporter) crashReporterProvider.get());
        // The lot repository is index 128, read as app.messaging.AppDelegate; the tracker is index
        // 73.
        service.bidRequestHandler = new app.auction.state.BidRequestHandler(auctionRepository, (app.messaging.AppDelegate) lotRepositoryProvider.get(),
                responseParser, (app.analytics.Tracker) trackerProvider.get(), (app.crash.CrashReporter) crashReporterProvider.get());
    }

    /** A bid socket of the given owner's lifetime (the active-bid service's: it stays connected while the service runs). */
    public final app.socket.AuctionSocket createServiceSocket(androidx.lifecycle.LifecycleOwner owner) {
        // Each call wraps the socket that createSocket returns, which may be one already stored
        // for the same host, port and path, in a new AuctionSocket with a Handler on the main
        // looper.
        return new app.socket.AuctionSocket(createSocket(this), new android.os.Handler(android.os.Looper.getMainLooper()),
                (M9.M_2) crashLogProvider.get(), owner, (CrashReporter) crashReporterProvider.get());
    }

    public final NotificationRepository createNotificationRepository() {
        return new NotificationRepository((RecentDataSource) chatProvider.get());
    }

    public final Context getAppContext() {
        // Every call builds a new ConfigHolder and has it configure the raw context, so the result
        // reflects the HammerStorage at the time of that call.
        Context context = contextHolder.a;
        u6.a_2.j(context);
        ConfigHolder configurator = createHammerStorageApi();
        return configurator.configure(context);
    }

    /** The bid socket (the view-model component's socket listener). */
    public static app.socket.AuctionSocket auctionSocketListener(AppComponent component) {
        return (app.socket.AuctionSocket) component.auctionSocketProvider.get();
    }

    public static Object createSharedSource(AppComponent component) {
        // These four static accessors and createRemoteSource return the provider's value as
        // Object, so callers must cast it.
        return component.sharedSourceProvider.get();
    }

    public static Object createSessionSource(AppComponent component) {
        return component.sessionSourceProvider.get();
    }

    public static Object createGatewaySource(AppComponent component) {
        return component.gatewaySourceProvider.get();
    }

    public static Object createLinkSource(AppComponent component) {
        return component.linkSourceProvider.get();
    }

    public final Object createRemoteSource() {
        return remoteSourceProvider.get();
    }

    public final general.GeneralRepository createGeneralRepository() {
        return (general.GeneralRepository) generalRepositoryProvider.get();
    }

    /** The home page's update prompt: the user's preferences. */
    public static app.preferences.UserPreferences updatePrompt(AppComponent component) {
        // Builds new preferences per call over the configured context.
        return new app.preferences.UserPreferences(component.getAppContext());
    }

    /** The configured application context (see getAppContext). */
    public final Context provideContext() {
        return getAppContext();
    }

    /** The site of the app's brand (or the server that backend.url names), as the REST client's base. */
    public static String siteUrl(AppComponent component) {
        // Runs the coroutine body directly with Unit and casts the result to String, so the body
        // must finish without suspending; if it suspended, invokeSuspend would return Kotlin's
        // suspension marker and the cast would throw ClassCastException.
        return (String) new app.analytics2.BaseUrlCoroutine((HammerStorage) component.hammerStorageProvider.get(), null)
                .invokeSuspend(kotlin.Unit.INSTANCE);
    }

    /** The game screen's page: the game on the label's site. */
    public static app.config.ViewModelHost gamePage(AppComponent component) {
        // Appends "game" with no separator: a site S gives S + "game", so any separator must
        // already end S.
        return new app.config.ViewModelHost(siteUrl(component) + "game");
    }

    /** The website pages the registration screens link to: the label's site. */
    public static host.ViewModelHost websitePages(AppComponent component) {
        String site = siteUrl(component);
        // Both arguments are the same site string.
        return new host.ViewModelHost(site, site);
    }

    /** The pages the privacy-and-terms screen opens: the label's privacy statement and terms, and its site. */
    public static app.web.ViewModelHost privacyPages(AppComponent component) {
        String site = siteUrl(component);
        // With site S, the three pages are S + "privacy", S + "terms" and S, in that order.
        return new app.web.ViewModelHost(site + "privacy", site + "terms", site);
    }

    /** The website page the login screens link to: the label's site. */
    public static state.ViewModelHost loginPages(AppComponent component) {
        return new state.ViewModelHost(siteUrl(component));
    }

    /** The app's record of the products seen on their detail pages (one for the app, over its database). */
    private listeners.ListenerAdapter seenProducts;

    /**
     * Builds the adapter on the first call and returns that same instance after that; the lock on
     * the component means concurrent first calls build only one adapter.
     */
    public final synchronized listeners.ListenerAdapter listenerAdapter() {
        if (seenProducts == null) {
            seenProducts = new listeners.ListenerAdapter(new app.recent.RecentRepository((HammerDatabase) databaseProvider.get()));
        }
        return seenProducts;
    }
}
