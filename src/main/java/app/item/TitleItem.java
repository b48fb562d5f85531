package app.item;

/** A list row with a title and a subtitle, shown by TitleIconBinding. */
public final class TitleItem {
    public final String title;
    public final String subtitle;

    public TitleItem(String title, String subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }
}
