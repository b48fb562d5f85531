package f2;

import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.OnTokenCanceledListener;

/** A cancellation token that nothing cancels: a request made with it runs to its end. */
public final class d_2 extends CancellationToken {
    @Override
    public boolean isCancellationRequested() {
        return false;
    }

    @Override
    public CancellationToken onCanceledRequested(OnTokenCanceledListener listener) {
        return this;
    }
}
