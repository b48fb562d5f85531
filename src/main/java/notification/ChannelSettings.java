package notification;

/** A notification channel's name, colour and description, read from the app's resources. */
public final class ChannelSettings {
    public final String name;
    public final int color;
    public final String description;

    public ChannelSettings(String name, int color, String description) {
        this.name = name;
        this.color = color;
        this.description = description;
    }
}
