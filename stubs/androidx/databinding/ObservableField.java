// Stand-in for androidx.databinding.ObservableField (the data-binding libraries are not served): a
// value that a view model sets and a reader gets.
package androidx.databinding;

public class ObservableField<T> {
    private T value;

    public T get() {
        return value;
    }

    public void set(T value) {
        this.value = value;
    }
}
