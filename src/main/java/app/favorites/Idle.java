/*
 * Stateless idle value of AuctionDetailActions, shared through its INSTANCE.
 */
package app.favorites;

public final class Idle extends AuctionDetailActions {

    public static final Idle INSTANCE = new Idle();
}
