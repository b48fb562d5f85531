package app.navigation;

/**
 * Four values held by place. The files give this one name to several unrelated holders and read
 * each value by its place: the auction list's sources (AuctionViewModel: context the alarm
 * repository, graph the favorites store, destinations the user repository), a bid-tracking job's
 * input (TrackBidJob: context the billing address, intent the SKU, destinations the purchase
 * store) and the context a completion receiver was registered on (DispatchLambda case 17:
 * destinations).
 * Left out, as no file shows their bodies or what they hold: the download service's
 * downloadManager, startDownload, waitForDownload and getDownloadStatus (app/download,
 * OrderDetailsViewModel's downloadService); kotlin-reflect's type-parameter eraser (SwitchLambda's
 * default case: substituteTypeParameter, computeUpperBounds, resolveDefaultType); and the list
 * screens' view bindings read as root or fourth (SwitchLambda cases 5-7, ReceiverLambda cases 4-5),
 * which are the fragments' own bindings (FavoritesFragment and AuctionsFragment: FragmentRecyclerBinding).
 */
public final class DeepLinkBuilder {
    public final Object context;
    public final Object intent;
    public final Object graph;
    public final Object destinations;

    public DeepLinkBuilder(Object context, Object intent, Object graph, Object destinations) {
        this.context = context;
        this.intent = intent;
        this.graph = graph;
        this.destinations = destinations;
    }
}
