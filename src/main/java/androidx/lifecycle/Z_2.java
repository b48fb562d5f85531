package androidx.lifecycle;

/** Shortened name of MediatorLiveData: a LiveData that follows other LiveData sources. */
public class Z_2 extends MediatorLiveData {
    public Z_2() {
    }
}
