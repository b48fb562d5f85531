package f2;

import com.google.android.gms.common.api.internal.ApiExceptionMapper;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.StatusExceptionMapper;
import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.OnTokenCanceledListener;

/**
 * A cancellation token that nothing cancels: a request made with it runs to its end. As a Play services
 * client's error mapper it hands a failed call's status on to the library's ApiExceptionMapper.
 */
public final class d_2 extends CancellationToken implements StatusExceptionMapper {
    @Override
    public boolean isCancellationRequested() {
        return false;
    }

    @Override
    public CancellationToken onCanceledRequested(OnTokenCanceledListener listener) {
        return this;
    }

    @Override
    public Exception getException(Status status) {
        return new ApiExceptionMapper().getException(status);
    }
}
