// Stand-in for Play services' phone-number hint callback (sign-in is not rebuilt here): the binder
// the service answers on; its answer, a pending intent, completes the task source.
package binders;

import android.app.PendingIntent;
import android.os.Binder;
import android.os.Parcel;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class HintCallbackBinder extends Binder {
    public final TaskCompletionSource<Object> source;

    @SuppressWarnings("unchecked")
    public HintCallbackBinder(TaskCompletionSource<?> source) {
        this.source = (TaskCompletionSource<Object>) source;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        PendingIntent intent = data.readInt() != 0 ? PendingIntent.CREATOR.createFromParcel(data) : null;
        if (intent != null) {
            source.trySetResult(intent);
        } else {
            source.trySetException(new IllegalStateException("no phone number hint"));
        }
        return true;
    }
}
