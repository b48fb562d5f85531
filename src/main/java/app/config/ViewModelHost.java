package app.config;

/** The game screen's page, handed in by the injection graph: its address, in payload. */
public final class ViewModelHost {
    public final Object payload;

    public ViewModelHost(Object payload) {
        this.payload = payload;
    }
}
