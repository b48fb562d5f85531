/*
 * Hands a Deeplink to the first entry in listeners, cast to AuctionListViewModel. When no listener
 * is registered, it stores the link in pendingDeeplink. Later listeners never receive the link.
 */
package app.events;

import app.auctions.AuctionListViewModel;

import nl.brasario.auctionplatform.routing.Deeplink;

import java.util.ArrayList;
import java.util.Iterator;

public final class DeeplinkRouter {
    public Deeplink pendingDeeplink;

    public final ArrayList listeners = new ArrayList();

    public final void dispatch(Deeplink deeplink) {
        AuctionListViewModel auctionListViewModel;
        Iterator it = this.listeners.iterator();
        if (it.hasNext()) {
            auctionListViewModel = (AuctionListViewModel) it.next();
            auctionListViewModel.getClass();
            auctionListViewModel.handleDeeplink(deeplink);
        } else {
            auctionListViewModel = null;
        }
        // Only an empty list stores the link. Each such dispatch overwrites any earlier pending
        // link, and nothing here clears it.
        if (auctionListViewModel == null) {
            this.pendingDeeplink = deeplink;
        }
    }
}
