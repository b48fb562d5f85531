package app.injection;

/**
 * Builds the app component's dependency of the given index (see AppComponent's constructor for
 * which field holds which index). Index 25 is the address of the bid socket, from the system
 * property backend.socketUrl; 5 the crash reporter (app.crash's, which screens also read under that name); 6 the app's
 * settings (hammer_settings.json); 45, 46 and 47 the activities' loading state,
 * navigator and dialog controller (app-wide, each built once); 74 the auction snapshot (one per app); 89 the main
 * activity's service-unavailable notice; 102, 105-108, 111, 116, 117 and 131-135 the pieces the view-model component reads (the auction detail's
 * remote source, the partner, order, address and account services, the Apptentive helper, the task runner, the home page's
 * local cache, the user service and local data source, the home page's caches and session store). 126-128 the test screen's settings store, the auction repository and the bid service starter. The other dependencies are made by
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

    /** The REST service of the given interface, from the app's Retrofit. */
    private Object service(Class<?> type) {
        return ((retrofit2.Retrofit) ((AppComponent) component).retrofitProvider.get()).create(type);
    }

    @Override
    public Object get() {
        switch (id) {
            case 5:
                return new app.crash.CrashReporter();
            case 6:
                return new app.storage.HammerStorage(app.storage.JsonFileStoreKt.jsonFileStore(context(), "hammer_settings.json",
                        new nl.brasario.auctionplatform.settings.model.HammerSettingsJsonAdapter(new com.squareup.moshi.Moshi.Builder().build()),
                        new nl.brasario.auctionplatform.settings.model.HammerSettings()),
                        kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getIO()));
            case 25:
                return System.getProperty("backend.socketUrl");
            case 44:
                return new app.state.StoreHolder();
            case 45:
                return new app.progress.LoadingState();
            case 46:
                return new navigation.Navigator();
            case 47:
                return new dialogs.DialogController();
            case 74:
                return new app.auction.state.AuctionSnapshot();
            case 89:
                return new viewmodel.ViewModelHolder();
            case 102:
                // The auction detail's remote source (bids are placed through it), one per app.
                return new bidding.PlaceBidUseCase(((retrofit2.Retrofit) ((AppComponent) component).retrofitProvider.get())
                        .create(nl.brasario.auctionplatform.features.auctiondetail.AuctionDetailApiService.class));
            case 105:
                return service(nl.brasario.auctionplatform.features.partnerinfo.PartnerInfoApiService.class);
            case 106:
                return service(nl.brasario.auctionplatform.features.orders.OrderApiService.class);
            case 107:
                return service(nl.brasario.auctionplatform.features.profile.sections.address.AddressApiService.class);
            case 108:
                return service(nl.brasario.auctionplatform.features.account.AccountApiService.class);
            case 111:
                return new hammer.HammerApptentive(((AppComponent) component).contextHolder.a);
            case 116:
                return new workers.TaskRunner();
            case 117:
                return new local.RemoteLocalDataSource();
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
            case 126:
                // The test screen's settings (its endpoint and the recent ones), kept in ep_settings.json.
                return new settings.TestScreenSettingsStore(app.storage.JsonFileStoreKt.jsonFileStore(context(), "ep_settings.json",
                        new com.brasario.models.user.testscreen.model.TestScreenSettingsJsonAdapter(new com.squareup.moshi.Moshi.Builder().build()),
                        new com.brasario.models.user.testscreen.model.TestScreenSettings()));
            case 127:
                return new app.continuations.AuctionRepository((bidding.PlaceBidUseCase) ((AppComponent) component).auctionCacheProvider.get());
            case 128:
                // The bid repository's service starter: the app's context.
                return new app.messaging.AppDelegate(context(), null);
            default:
                throw new IllegalStateException("dependency " + id + " of the app component is not built yet");
        }
    }
}
