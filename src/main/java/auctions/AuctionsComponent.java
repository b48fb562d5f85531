package auctions;

/** The main activity's injector: the activity's component is one (app.startup.ActivityInjector, kind 2). */
public interface AuctionsComponent {
}
