package app.auction.items;

/**
 * A one-argument callback of the detail page's items (payment and laughing-second purchase, by lot
 * id): the Kotlin Function1 (shortened: Cb.k) under this name, raw as the function references that
 * implement it.
 */
public interface AuctionBooleanAction extends Cb.k {
}
