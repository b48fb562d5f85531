/*
 * Wraps one AuctionsDependencies value in a final field so it can be passed around as a single
 * object.
 */
package ui.holder;

import app.database.dao.AuctionsDependencies;

public final class ItemHolder {

    public final AuctionsDependencies value;

    public ItemHolder(AuctionsDependencies auctionsDependencies) {
        this.value = auctionsDependencies;
    }
}
