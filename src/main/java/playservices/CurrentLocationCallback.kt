package playservices

import android.location.Location
import com.google.android.gms.tasks.TaskCompletionSource
import listener.ListenerKey

/** A one-shot location request: its result completes resultSource, after which it unregisters from client. */
interface CurrentLocationCallback {
    val resultSource: TaskCompletionSource<Location?>
    val client: Client

    interface Client {
        fun unregisterListener(key: ListenerKey, result: TaskCompletionSource<Boolean>)
    }
}
