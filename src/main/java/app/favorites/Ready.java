/*
 * Stateless ready value of AuctionDetailActions, shared through its INSTANCE.
 */
package app.favorites;

public final class Ready extends AuctionDetailActions {

    public static final Ready INSTANCE = new Ready();
}
