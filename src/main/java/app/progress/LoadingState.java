package app.progress;

import androidx.lifecycle.a0_2;

/**
 * Holds one observable loading flag, which starts out false.
 */
public final class LoadingState {
    public final a0_2 loading = new a0_2(Boolean.FALSE);

    public final void setLoading(boolean value) {
        this.loading.k(Boolean.valueOf(value));
    }

    /** The flag under the name Kotlin callers read and set (value). */
    public final boolean getValue() {
        return Boolean.TRUE.equals(this.loading.d());
    }

    public final void setValue(boolean value) {
        setLoading(value);
    }

    /** Observes the flag with the owner's lifecycle. */
    public final void observe(androidx.lifecycle.LifecycleOwner owner, androidx.lifecycle.Observer<? super Boolean> observer) {
        this.loading.observe(owner, observer);
    }
}
