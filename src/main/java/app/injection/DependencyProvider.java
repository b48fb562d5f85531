package app.injection;

/**
 * Builds the app component's dependency of the given index (see AppComponent's constructor for
 * which field holds which index). Index 25 is the address of the bid socket, from the system
 * property backend.socketUrl; 5 the crash reporter (app.crash's, which screens also read under that name); 45, 46 and 47 the activities' loading state,
 * navigator and dialog controller (app-wide, each built once); 74 the auction snapshot (one per app); 129-131 the signed-in customer's device store and the home page's caches; 89 the main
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
            case 74:
                return new app.auction.state.AuctionSnapshot();
            case 89:
                return new viewmodel.ViewModelHolder();
            case 129:
                return new user.data.LocalDataSource(((AppComponent) component).contextHolder.a);
            case 130:
                return new app.cache.ResourceCache();
            case 131:
                return new app.storage.LocalStore();
            default:
                throw new IllegalStateException("dependency " + id + " of the app component is not built yet");
        }
    }
}
