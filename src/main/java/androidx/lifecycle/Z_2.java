package androidx.lifecycle;

/** Shortened name of MediatorLiveData: a LiveData that follows other LiveData sources; d() reads, k() sets the value. */
public class Z_2 extends MediatorLiveData {
    public Z_2() {
    }

    /** The current value (getValue). */
    public final Object d() {
        return getValue();
    }

    /** Sets the value on the main thread (setValue). */
    public final void k(Object value) {
        setValue(value);
    }

    /** addSource: observer hears each change of source while this is active. */
    public final void l(LiveData source, Observer observer) {
        addSource(source, observer);
    }
}
