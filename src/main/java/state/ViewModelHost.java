package state;

/** A page the login screen links to (another sign-in method), handed in by the injection graph: its address. */
public final class ViewModelHost {
    public final Object value;

    public ViewModelHost(Object value) {
        this.value = value;
    }
}
