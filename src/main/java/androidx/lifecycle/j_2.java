package androidx.lifecycle;

/**
 * Shortened name of the coroutine-backed LiveData (asLiveData, liveData {}): it hands on the values
 * of the real one, which runs its coroutine while this has active observers.
 */
public class j_2 extends MediatorLiveData {
    public j_2() {
    }

    static j_2 of(LiveData coroutineLiveData) {
        final j_2 result = new j_2();
        result.addSource(coroutineLiveData, new Observer() {
            @Override
            public void onChanged(Object value) {
                result.setValue(value);
            }
        });
        return result;
    }

    /** The current value (getValue). */
    public final Object d() {
        return getValue();
    }

    /** Sets the value on the main thread (setValue). */
    public final void k(Object value) {
        setValue(value);
    }
}
