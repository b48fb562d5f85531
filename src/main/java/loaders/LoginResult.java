package loaders;

import app.auction.adapter.HeaderItem;
import app.auction.adapter.LocationAuctionItem;
import app.auction.mapper.Auction;
import app.list.ComponentSettings;
import app.ui.resource.AppResource;

import functions.SuspendFunction2;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function2;

/**
 * The rows of a home list section, made in a coroutine: the section's header, then a card for each
 * of its auctions (a tap opens it, its heart sets the favourite).
 */
public final class LoginResult implements Function2<Object, Object, Object> {
    public final AppResource header;
    public final List<Auction> auctions;
    public final SuspendFunction2 onAuctionClick;
    public final SuspendFunction2 onFavoriteClick;

    public LoginResult(AppResource header, List<Auction> auctions, SuspendFunction2 onAuctionClick,
                       SuspendFunction2 onFavoriteClick, Object continuation) {
        this.header = header;
        this.auctions = auctions;
        this.onAuctionClick = onAuctionClick;
        this.onFavoriteClick = onFavoriteClick;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        List<Object> rows = new ArrayList<>();
        rows.add(new HeaderItem(header, 0, 2132083273, new ComponentSettings(), 10));
        for (Auction auction : auctions) {
            rows.add(new LocationAuctionItem(auction, onAuctionClick, onFavoriteClick, false));
        }
        return rows;
    }
}
