package stream;

/**
 * One class for several small jobs, chosen by kind, over the value it holds (the files also name it
 * streams.AuctionStreamSource, and the injection graph builds it as FeatureAdapter(kind, value)):
 * a settings source over the store it reads, where value is that store (the app's HammerStorage, or
 * another source around it; storage hands it on), the pending result of a task run on an executor
 * (pending), the favourites toggler (kind 13), the location repository (kind 15) and the e-mail
 * screen's view model (kind 27), each handed on as value.
 * Left out, as no file shows their bodies: fetch (app/retry/FetchContinuation, app/favorites/ui/FavoritesSuspendContinuation),
 * processStream (process/ProcessContinuation) and the resolver that kotlin-reflect's annotation
 * loader reads (app/lambda/AnnotationLambda).
 */
public final class AuctionStreamSource {
    public final int kind;
    public final Object value;
    /** The second value of the two-value form (the session source's events, in CategoryHomeFlow). */
    public final Object second;
    /** The held task result that an executor's runnable completes (SdkTaskRunnable case 23). */
    public final Object pending;

    public AuctionStreamSource(int kind, Object value) {
        this.kind = kind;
        this.value = value;
        this.second = null;
        this.pending = value;
    }

    public AuctionStreamSource(Object value) {
        this(0, value);
    }

    public AuctionStreamSource(Object value, Object second) {
        this.kind = 0;
        this.value = value;
        this.second = second;
        this.pending = value;
    }

    /**
     * Marketing consent was given (SplashViewModel, over the config data source, which no file
     * holds): the source keeps the switch on, for the marketing that reads it.
     */
    public volatile boolean marketingEnabled;

    public void enableMarketing() {
        marketingEnabled = true;
    }

    /** The store this settings source reads. */
    public Object getStorage() {
        return value;
    }
}
