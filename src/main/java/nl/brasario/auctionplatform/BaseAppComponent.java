package nl.brasario.auctionplatform;

/** The base of the app's injection component (app.injection.AppComponent), the graph's singleton scope. */
public abstract class BaseAppComponent {
}
