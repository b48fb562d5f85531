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
}
