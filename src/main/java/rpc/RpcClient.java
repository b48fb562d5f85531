package rpc;

import android.os.Bundle;

import com.google.android.gms.tasks.Task;

/** Sends a request bundle to a remote service; the task gives its reply bundle. */
public interface RpcClient {
    Task<Bundle> send(Bundle request);
}
