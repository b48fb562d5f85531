package androidx.lifecycle;

/** MutableLiveData under its shortened name: d() reads, k() sets, i() posts the value. */
public class a0_2<T> extends MutableLiveData<T> {
    public a0_2() {
        super();
    }

    public a0_2(T value) {
        super(value);
    }

    public final T d() {
        return getValue();
    }

    public final void i(T value) {
        postValue(value);
    }

    public final void k(T value) {
        setValue(value);
    }

    /** observeForever. */
    public final void f(Observer<? super T> observer) {
        observeForever(observer);
    }

    /** removeObserver. */
    public final void j(Observer<? super T> observer) {
        removeObserver(observer);
    }
}
