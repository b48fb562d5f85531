package app.injection;

/**
 * Builds the app component's dependency of the given index (see AppComponent's constructor for
 * which field holds which index). Index 25 is the address of the bid socket, from the system
 * property backend.socketUrl; 5 the crash reporter; 6 the app's settings (hammer_settings.json); 45, 46 and 47 the activities' loading state,
 * navigator and dialog controller (app-wide, each built once); 74 the auction snapshot (one per app); 89 the main
 * activity's service-unavailable notice. The other dependencies are made by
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

    @Override
    public Object get() {
        switch (id) {
            case 5:
                return new app.crash.CrashReporter();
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
            case 6:
                return new app.storage.HammerStorage(app.storage.JsonFileStoreKt.jsonFileStore(context(), "hammer_settings.json",
                        new nl.brasario.auctionplatform.settings.model.HammerSettingsJsonAdapter(new com.squareup.moshi.Moshi.Builder().build()),
                        new nl.brasario.auctionplatform.settings.model.HammerSettings()),
                        kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getIO()));
            case 74:
                return new app.auction.state.AuctionSnapshot();
            case 89:
                return new viewmodel.ViewModelHolder();
            default:
                throw new IllegalStateException("dependency " + id + " of the app component is not built yet");
        }
    }
}
