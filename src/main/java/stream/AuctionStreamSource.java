package stream;

/**
 * A settings source over the store it reads: value is that store (the app's HammerStorage, or
 * another source around it).
 */
public final class AuctionStreamSource {
    public final Object value;

    public AuctionStreamSource(Object value) {
        this.value = value;
    }
}
