package app.auction.items;

import android.net.Uri;

/**
 * Combines both interfaces: the detail page's callbacks that its list items call (a selected
 * menu entry scrolls to its section, a tapped link opens).
 */
public interface AuctionItem extends AuctionDetailSource, AuctionEventHandler {
    void onMenuItemSelected(int i);

    void onUriClicked(Uri uri);
}
