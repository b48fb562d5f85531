/*
 * Broadcast receiver that completes a waiting coroutine when the download it watches reports in.
 * It compares the broadcast's download id with its own and resumes the continuation with that
 * file's Uri from the DownloadManager.
 */
package app.download;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;

import app.navigation.DeepLinkBuilder;

public final class DownloadCompleteReceiver extends BroadcastReceiver {

    public final long downloadId;

    public final CancellableContinuation continuation;

    public final DeepLinkBuilder builder;

    public DownloadCompleteReceiver(long downloadId, CancellableContinuationImpl continuation, DeepLinkBuilder builder) {
        this.downloadId = downloadId;
        this.continuation = continuation;
        this.builder = builder;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // A missing intent or a missing extra gives -1, which matches only if downloadId is itself
        // -1.
        long longExtra;
        if (intent != null) {
            longExtra = intent.getLongExtra("extra_download_id", -1L);
        } else {
            longExtra = -1L;
        }
        long id = this.downloadId;
        // resume only for the awaited download and only while the caller still waits
        if (longExtra == id && this.continuation.isActive()) {
            // getUriForDownloadedFile gives null when the download did not finish successfully, so
            // the waiting caller can be resumed with null.
            this.continuation.resumeWith(((DownloadManager) this.builder.downloadManager).getUriForDownloadedFile(id));
        }
    }
}
