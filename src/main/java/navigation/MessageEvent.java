package navigation;

/** Navigation that opens a web address outside the app. */
public final class MessageEvent extends NavData {
    public final String url;

    public MessageEvent(String url) {
        this.url = url;
    }
}
