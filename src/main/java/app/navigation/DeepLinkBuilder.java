package app.navigation;

import android.app.DownloadManager;
import android.content.Context;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Environment;

import androidx.core.content.ContextCompat;

import app.download.DownloadCompleteReceiver;
import app.download.DownloadStatusContinuation;
import app.download.DownloadSuccess;
import app.download.StartDownloadContinuation;
import app.download.WaitForDownloadContinuation;
import app.result.Failure;
import app.user.repository.UserRepository;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CancellableContinuationImpl;

/**
 * Four values held by place. The files give this one name to several unrelated holders and read
 * each value by its place: the auction list's sources (AuctionViewModel: context the alarm
 * repository, graph the favorites store, destinations the user repository), a bid-tracking job's
 * input (TrackBidJob: context the billing address, intent the SKU, destinations the purchase
 * store) and the context a completion receiver was registered on (DispatchLambda case 17:
 * destinations).
 * The order details' download service (OrderDetailsViewModel's downloadService) is one too: context
 * the app's context, intent the REST base URL, graph the user repository, destinations the context a
 * completion receiver is registered on, with Android's downloadManager.
 * Left out, as no file shows their bodies or what they hold: kotlin-reflect's type-parameter eraser (SwitchLambda's
 * default case: substituteTypeParameter, computeUpperBounds, resolveDefaultType); and the list
 * screens' view bindings read as root or fourth (SwitchLambda cases 5-7, ReceiverLambda cases 4-5),
 * which are the fragments' own bindings (FavoritesFragment and AuctionsFragment: FragmentRecyclerBinding).
 */
public final class DeepLinkBuilder {
    public final Object context;
    public final Object intent;
    public final Object graph;
    public final Object destinations;

    /** The download service's download manager (null in the other holders). */
    public final Object downloadManager;

    public DeepLinkBuilder(Object context, Object intent, Object graph, Object destinations) {
        this(context, intent, graph, destinations, null);
    }

    public DeepLinkBuilder(Object context, Object intent, Object graph, Object destinations, Object downloadManager) {
        this.context = context;
        this.intent = intent;
        this.graph = graph;
        this.destinations = destinations;
        this.downloadManager = downloadManager;
    }

    /**
     * Enqueues the download of url, saved as title in the app's downloads, with the signed-in session's cookie; gives the
     * download's id.
     */
    public final Object startDownload(String url, String title, Continuation continuation) {
        StartDownloadContinuation state;
        if (continuation instanceof StartDownloadContinuation && (((StartDownloadContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            state = (StartDownloadContinuation) continuation;
            state.label -= Integer.MIN_VALUE;
        } else {
            state = new StartDownloadContinuation(this, continuation);
        }
        Object result = state.result;
        DownloadManager.Request request;
        ResultKt.throwOnFailure(result);
        if (state.label == 0) {
            request = new DownloadManager.Request(Uri.parse(url));
            state.savedBuilder = this;
            state.firstText = url;
            state.request = request;
            state.secondText = title;
            state.label = 1;
            result = ((UserRepository) graph).getLocalDataSource().loadSession(state);
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return result;
            }
        } else {
            request = state.request;
            title = state.secondText;
        }
        if (result != null) {
            request.addRequestHeader("Cookie", "frontendSessionId=" + result);
        }
        request.setTitle(title);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setDestinationInExternalFilesDir((Context) context, Environment.DIRECTORY_DOWNLOADS, title);
        return ((DownloadManager) downloadManager).enqueue(request);
    }

    /** Waits until the download of that id ends: the downloaded file's Uri, or null when it failed. */
    public final Object waitForDownload(Long downloadId, Continuation continuation) {
        WaitForDownloadContinuation state;
        if (continuation instanceof WaitForDownloadContinuation && (((WaitForDownloadContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            state = (WaitForDownloadContinuation) continuation;
            state.label -= Integer.MIN_VALUE;
        } else {
            state = new WaitForDownloadContinuation(this, continuation);
        }
        ResultKt.throwOnFailure(state.result);
        if (state.label != 0) {
            return state.result;
        }
        state.savedBuilder = this;
        state.downloadId = downloadId;
        state.label = 1;
        CancellableContinuationImpl waiter = new CancellableContinuationImpl(IntrinsicsKt.intercepted(state), 1);
        waiter.initCancellability();
        Context receiverContext = (Context) destinations;
        DownloadCompleteReceiver receiver = new DownloadCompleteReceiver(downloadId, waiter, this);
        ContextCompat.registerReceiver(receiverContext, receiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE),
                ContextCompat.RECEIVER_EXPORTED);
        waiter.invokeOnCancellation(cause -> {
            receiverContext.unregisterReceiver(receiver);
            return Unit.INSTANCE;
        });
        return waiter.getResult();
    }

    /** The download's outcome once it ends: DownloadSuccess with the file's Uri, else Failure. */
    public final Object getDownloadStatus(Long downloadId, Continuation continuation) {
        DownloadStatusContinuation state;
        if (continuation instanceof DownloadStatusContinuation && (((DownloadStatusContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            state = (DownloadStatusContinuation) continuation;
            state.label -= Integer.MIN_VALUE;
        } else {
            state = new DownloadStatusContinuation(this, continuation);
        }
        Object result = state.result;
        ResultKt.throwOnFailure(result);
        if (state.label == 0) {
            state.savedBuilder = this;
            state.downloadId = downloadId;
            state.label = 1;
            result = waitForDownload(downloadId, state);
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return result;
            }
        }
        return result == null ? Failure.INSTANCE : new DownloadSuccess((Uri) result);
    }
}
