package app.injection;

/**
 * Builds the app component's dependency of the given index (see AppComponent's constructor for
 * which field holds which index). Index 25 is the address of the bid socket, from the system
 * property backend.socketUrl. The other dependencies are made by the program's start, which
 * writes their cases.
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
            case 25:
                return System.getProperty("backend.socketUrl");
            default:
                throw new IllegalStateException("dependency " + id + " of the app component is not built yet");
        }
    }
}
