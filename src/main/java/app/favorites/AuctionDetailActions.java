package app.favorites;

/** State of a favorites load: Idle, Loading, Ready or ErrorResult. */
public abstract class AuctionDetailActions {
}
