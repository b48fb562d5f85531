package app.injection;

/**
 * Builds the app component's dependency of the given index (see AppComponent's constructor for
 * which field holds which index). Index 25 is the address of the bid socket, from the system
 * property backend.socketUrl; 5 the crash reporter (app.crash's, which screens also read under that name); 6 the app's
 * settings (hammer_settings.json); 7 the consent settings (consent_settings.json); 10 the REST client (Retrofit over OkHttp); 27 the categories;
 * 33 and 34 the all- and new-auctions entries; 35 the site key (none); 45, 46 and 47 the activities' loading state,
 * navigator and dialog controller (app-wide, each built once); 73 the analytics tracker (the one that sends nothing); 74 the auction snapshot (one per app); 79 the registration form being filled in, 80 the auction list's handshake failures, 81 its pending deep link; 84 and 85 the splash's settings source and store (the app's settings), 86 the chat manager (stand-in), 87 Airship's autopilot, 88 the Adjust setup; 89 the main
 * activity's service-unavailable notice; 1, 77 and 41 the application id, version and flavour; 31 the theme colours; 36 the Room database,
 * 37 the alarm settings, 40 the recent page's all-auctions entry, 82 the phone check's resend line, 112 the BelsaDex promo's checks, 118 the
 * search history; 4 (Moshi), 14 (the user repository), 30 (the server clock), 76 (the dispatchers), 78 (the bid socket),
 * 102, 127 and 128 (the auction repository, the GalmeLin starter), 126 (the test screen's settings store), 105-108, 110, 111, 116, 117 and 131-135 the pieces the view-model component reads (the auction detail's
 * remote source, the partner, order, address and account services, the push channel's association, the Apptentive helper, the task runner, the home page's
 * local cache, the user service and local data source, the home page's caches and session store). The other dependencies are made by
 * the program's start, which writes their cases.
 */
public final class DependencyProvider implements Za.d_2 {
    public final Object component;
    public final int id;

    public DependencyProvider(Object component, int id) {
        this.component = component;
        this.id = id;
    }

    /** The application's context, which the component holds. */
    private android.content.Context context() {
        return ((AppComponent) component).contextHolder.a;
    }

    /** The app's Moshi (with the generated adapters: index 4's M9.M_2). */
    private com.squareup.moshi.Moshi moshi() {
        return ((M9.M_2) app().crashLogProvider.get()).moshi;
    }

    private AppComponent app() {
        return (AppComponent) component;
    }

    /** The REST service of the given interface, from the app's Retrofit. */
    private Object service(Class<?> type) {
        return ((retrofit2.Retrofit) ((AppComponent) component).retrofitProvider.get()).create(type);
    }

    @Override
    public Object get() {
        switch (id) {
            case 4:
                // The app's Moshi, through M9.M_2 so that the adapters under shortened names are found.
                // Dates are RFC 3339 text, birth dates (@DateOfBirth) yyyy-MM-dd. The socket's messages are told apart by their "event" (as app.auction.ui.AppModule's provideMoshi
                // pairs them); an event of another kind reads as none.
                return new M9.M_2(new com.squareup.moshi.Moshi.Builder().add(com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
                        .of(messages.SocketMessage.class, "event")
                        .withSubtype(nl.brasario.auctionplatform.socket.api.AuctionClosedMessage.class, "auctionClosed")
                        .withSubtype(nl.brasario.auctionplatform.socket.api.PlacedBidMessage.class, "bidsUpdate")
                        .withSubtype(nl.brasario.auctionplatform.socket.api.TimeSyncMessage.class, "timeSync")
                        .withSubtype(nl.brasario.auctionplatform.socket.api.OrderCreatedMessage.class, "orderCreated")
                        .withSubtype(nl.brasario.auctionplatform.socket.api.LaughingSecondMessage.class, "laughingSecond")
                        .withSubtype(nl.brasario.auctionplatform.socket.api.GamificationEvent.class, "achievementGained")
                        .withDefaultValue(null))
                        .add(new com.brasario.models.common.adapter.DateOfBirthAdapter((crash.CrashReporter) app().crashReporterProvider.get()))
                        .add(java.util.Date.class, new com.squareup.moshi.adapters.Rfc3339DateJsonAdapter().nullSafe()).build());
            case 5:
                return new app.crash.CrashReporter();
            case 6:
                return new app.storage.HammerStorage(app.storage.JsonFileStoreKt.jsonFileStore(context(), "hammer_settings.json",
                        new nl.brasario.auctionplatform.settings.model.HammerSettingsJsonAdapter(moshi()),
                        new nl.brasario.auctionplatform.settings.model.HammerSettings()),
                        kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getIO()));
            case 7:
                // The consent settings, kept in consent_settings.json.
                return new app.consent.ConsentSettingsHolder(new storage.StoreImpl(app.storage.JsonFileStoreKt.jsonFileStore(context(),
                        "consent_settings.json", new nl.brasario.auctionplatform.consent.model.ConsentSettingsJsonAdapter(),
                        new nl.brasario.auctionplatform.consent.model.ConsentSettings())));
            case 10: {
                // The REST client: the brand's site, or the server that backend.url names, with the app's Moshi.
                AppComponent app = (AppComponent) component;
                // The base URL's lambda never suspends: it gives the URL at once.
                String baseUrl = (String) new app.analytics2.BaseUrlCoroutine((app.storage.HammerStorage) app.hammerStorageProvider.get(), null)
                        .invokeSuspend(kotlin.Unit.INSTANCE);
                // Each request carries the client's headers, the push channel and the signed-in session's cookie (the
                // analytics client id has no provider: none is sent).
                okhttp3.OkHttpClient client = new okhttp3.OkHttpClient.Builder()
                        .addInterceptor(new app.network.UserAgentInterceptor(app.userRepositoryProvider, app.pushSettingsProvider, () -> null,
                                new app.analytics3.AnalyticsIds(context())))
                        .addInterceptor(new app.network.ServiceUnavailableInterceptor((viewmodel.ViewModelHolder) app.serviceUnavailableNotifierProvider.get()))
                        // A failed TLS handshake is told to the auction list's handshake failures (provider 80).
                        .addInterceptor(new app.network.SslErrorInterceptor((app.state.ScopedState) app.sessionStateProvider.get()))
                        .build();
                return new retrofit2.Retrofit.Builder().baseUrl(baseUrl.endsWith("/") ? baseUrl : baseUrl + "/").client(client)
                        .addConverterFactory(retrofit2.converter.moshi.MoshiConverterFactory.create(moshi()))
                        .build();
            }
            case 14:
                // The user repository over the same user service and local data source (the session) as the account's.
                return new app.user.repository.UserRepository((user.data.UserServiceWrapper) ((AppComponent) component).userServiceProvider.get(),
                        (user.data.LocalDataSource) ((AppComponent) component).localDataSourceProvider.get());
            case 25:
                return System.getProperty("backend.socketUrl");
            case 27:
                // The categories: the categories API, the lots' socket source, the bid source, the server clock.
                return new app.category6.CategoryRepository(new datasource.CategoriesDataSource((nl.brasario.auctionplatform.features.categories.CategoriesApiService)
                        service(nl.brasario.auctionplatform.features.categories.CategoriesApiService.class)),
                        new app.socket.LotDataSource((app.socket.AuctionSocket) app().auctionSocketProvider.get()),
                        (bidding.PlaceBidUseCase) app().auctionCacheProvider.get(), (time.ServerTimeSource) app().workProvider.get(),
                        (crash.CrashReporter) app().crashReporterProvider.get(), new app.messaging.AppDelegate(null, null));
            case 33:
                // The all-auctions entry (the slug "all", which the category page sends as none).
                return new com.brasario.models.auction.category.Category("all", "all",
                        context().getString(nl.brasario.auctionplatform.R.string.category_all_auctions), null, java.util.Collections.emptyList(), "");
            case 34:
                // The new-auctions entry (the lots sorted newest first).
                return new com.brasario.models.auction.category.Category("new", "new",
                        context().getString(nl.brasario.auctionplatform.R.string.category_new_auctions), null, java.util.Collections.emptyList(), "");
            case 35:
                // The bot-verification site key: none here (the verification service is a stand-in that checks none).
                return "";
            case 30:
                // The server clock: the device clock corrected by the socket's time sync, kept in the settings.
                return new app.events.ServerClock((app.storage.HammerStorage) app().hammerStorageProvider.get(),
                        new app.socket.TimeSyncListener((app.socket.AuctionSocket) app().auctionSocketProvider.get(),
                                (app.storage.HammerStorage) app().hammerStorageProvider.get()));
            case 44:
                return new app.state.StoreHolder();
            case 45:
                return new app.progress.LoadingState();
            case 46:
                return new navigation.Navigator();
            case 47:
                return new dialogs.DialogController();
            case 49:
                // The server's feature switches, one per app (read as the account screen's and the menu's feature settings).
                return new app.features.GetFeatureSettingsUseCase(((retrofit2.Retrofit) ((AppComponent) component).retrofitProvider.get())
                        .create(com.brasario.featureswitch.repository.FeatureSwitchApiService.class));
            case 73:
                // The analytics vendors are not rebuilt: the tree's tracker that sends nothing.
                return app.analytics.NoOpTracker.INSTANCE;
            case 74:
                return new app.auction.state.AuctionSnapshot();
            case 76:
                return new dispatch.AppDispatchers(kotlinx.coroutines.Dispatchers.getIO());
            case 78:
                // The bid socket (one per app), its events handled on the main thread while the app is in use.
                return new app.socket.AuctionSocket(AppComponent.createSocket(app()), new android.os.Handler(android.os.Looper.getMainLooper()),
                        (M9.M_2) app().crashLogProvider.get(), androidx.lifecycle.ProcessLifecycleOwner.get(),
                        (crash.CrashReporter) app().crashReporterProvider.get());
            case 89:
                return new viewmodel.ViewModelHolder();
            case 102:
                // The auction detail's remote source (bids are placed through it), one per app.
                return new bidding.PlaceBidUseCase(((retrofit2.Retrofit) ((AppComponent) component).retrofitProvider.get())
                        .create(nl.brasario.auctionplatform.features.auctiondetail.AuctionDetailApiService.class));
            case 32:
                // The themes' REST service: a lot's theme loads before its detail shows.
                return service(nl.brasario.auctionplatform.theme.repository.ThemeApiService.class);
            case 105:
                return service(nl.brasario.auctionplatform.features.partnerinfo.PartnerInfoApiService.class);
            case 106:
                return service(nl.brasario.auctionplatform.features.orders.OrderApiService.class);
            case 107:
                return service(nl.brasario.auctionplatform.features.profile.sections.address.AddressApiService.class);
            case 108:
                return service(nl.brasario.auctionplatform.features.account.AccountApiService.class);
            case 110:
                // The push settings: the notification channel's association with the customer.
                return new app.notifications.ChannelAssociator(new app.messaging.TaggedHolder(
                        (nl.brasario.auctionplatform.features.notification.NotificationApiService) service(
                                nl.brasario.auctionplatform.features.notification.NotificationApiService.class)),
                        (app.storage.HammerStorage) ((AppComponent) component).hammerStorageProvider.get());
            case 111:
                return new hammer.HammerApptentive(((AppComponent) component).contextHolder.a);
            case 116:
                return new workers.TaskRunner();
            case 119:
                // The customer's favourites, one store for the app (held where the favourites' table was): what one
                // screen marks, the others show.
                return new fetch.FavoritesStore((nl.brasario.auctionplatform.features.favorites.FavoritesApiService) service(nl.brasario.auctionplatform.features.favorites.FavoritesApiService.class));
            case 117:
                return new local.RemoteLocalDataSource();
            case 127:
                return new app.continuations.AuctionRepository((bidding.PlaceBidUseCase) app().auctionCacheProvider.get());
            case 128:
                // The GalmeLin service's starter that a bid hands on: the app's context and the crash reporter.
                return new app.messaging.AppDelegate(app().contextHolder.a, app().crashReporterProvider.get());
            case 131:
                return new user.data.UserServiceWrapper(((retrofit2.Retrofit) ((AppComponent) component).retrofitProvider.get())
                        .create(com.brasario.datalayer.user.UserApiService.class));
            case 132:
                return new user.data.LocalDataSource(((AppComponent) component).contextHolder.a);
            case 133:
                return new app.cache.ResourceCache();
            case 134:
                return new app.storage.LocalStore();
            case 135:
                return new app.session.SessionStore((user.data.LocalDataSource) ((AppComponent) component).localDataSourceProvider.get());
            case 79:
                // The registration form being filled in (its e-mail, name and phone), one per app.
                return new registration2.RegistrationStateHolder(new G1.H_2(new app.storage.MemoryStore(
                        new nl.brasario.auctionplatform.features.registration.model.RegistrationForm())));
            case 80:
                // The auction list's handshake failures, over the app's main scope (one per app).
                return new app.state.ScopedState(kotlinx.coroutines.CoroutineScopeKt.MainScope());
            case 81:
                // The deep link waiting for the auction list (one per app).
                return new app.events.DeeplinkRouter();
            case 84:
                // The splash's marketing settings source reads the app's settings.
                return ((AppComponent) component).hammerStorageProvider.get();
            case 85:
                // The splash keeps the app's settings store active while it shows.
                return ((app.storage.HammerStorage) ((AppComponent) component).hammerStorageProvider.get()).store;
            case 86:
                // The chat manager (a stand-in: no chat service runs here).
                return new chat.ChatManager(context());
            case 87:
                return new solroria.AutopilotController(com.urbanairship.UAirship.i());
            case 88:
                return new app.adjust.AdjustSetup(new com.adjust.sdk.AdjustInstance());
            case 126:
                // The test screen's settings (its endpoint and the recent ones), kept in ep_settings.json.
                return new settings.TestScreenSettingsStore(app.storage.JsonFileStoreKt.jsonFileStore(context(), "ep_settings.json",
                        new com.brasario.models.user.testscreen.model.TestScreenSettingsJsonAdapter(new com.squareup.moshi.Moshi.Builder().build()),
                        new com.brasario.models.user.testscreen.model.TestScreenSettings()));
            case 1:
                // The application id (the test screen shows it).
                return context().getPackageName();
            case 31:
                // The theme colours' resolver (one per app), the themes added as they load.
                return new theme.StringResolver(context(), java.util.Collections.emptyList());
            case 36:
                // The app's Room database (its tables in HammerDatabase_Impl).
                return androidx.room.Room.databaseBuilder(context(), nl.brasario.auctionplatform.storage.database.HammerDatabase.class, "hammer.db").build();
            case 37:
                // The alarm settings (automatic alarms on or off), kept in alarm_settings.json.
                return new app.alarm.AlarmSettingsHolder(new datastore.DataStoreImpl<>(app.storage.JsonFileStoreKt.jsonFileStore(context(), "alarm_settings.json",
                        new com.brasario.models.user.alarm.AlarmSettingsJsonAdapter(moshi()), new com.brasario.models.user.alarm.AlarmSettings(false))));
            case 40:
                // The recent lots' page opens the all-auctions entry.
                return app().allAuctionsProvider.get();
            case 41:
                // The app's flavour: the build here has one, named none.
                return "";
            case 77:
                // The app's version name (from its package; none given reads as "").
                try {
                    String version = context().getPackageManager().getPackageInfo(context().getPackageName(), 0).versionName;
                    return version == null ? "" : version;
                } catch (android.content.pm.PackageManager.NameNotFoundException e) {
                    return "";
                }
            case 82:
                // The phone check's resend line: "<question> <link>", the link opening the phone number's change.
                return new request.RequestInfo(context().getString(nl.brasario.auctionplatform.R.string.phone_verify_wrong_number), 0,
                        context().getString(nl.brasario.auctionplatform.R.string.text_change_phone_number));
            case 112:
                // The BelsaDex promo's checks (attempts and last date), kept while the app runs.
                return new preferences.PreferencesImpl(new app.storage.MemoryStore<>(new nl.brasario.auctionplatform.features.belsadex.model.BelsaDexDetails(0, null)));
            case 118:
                // The search history's store over the database.
                return new ui.holder.ItemHolder(((nl.brasario.auctionplatform.storage.database.HammerDatabase) app().databaseProvider.get()).searchHistoryDao());
            default:
                throw new IllegalStateException("dependency " + id + " of the app component is not built yet");
        }
    }
}
