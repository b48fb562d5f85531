/*
 * Stateless loading value of AuctionDetailActions, shared through its INSTANCE.
 */
package app.favorites;

public final class Loading extends AuctionDetailActions {

    public static final Loading INSTANCE = new Loading();
}
