package app.injection;

import app.auctiondetail.ui.DetailMarker;

/** The auction detail page's component: it injects the page from the application component it holds. */
public class BindingsHolder implements DetailMarker {
    public final AppComponent appComponent;

    public BindingsHolder(AppComponent appComponent) {
        this.appComponent = appComponent;
    }
}
