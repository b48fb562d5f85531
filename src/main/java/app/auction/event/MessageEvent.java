package app.auction.event;

/** An event that carries a message for the screen to show. */
public final class MessageEvent {
    public final String message;

    public MessageEvent(String message) {
        this.message = message;
    }
}
