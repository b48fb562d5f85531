package app.norbevex;

/** The fragment component of the auctions map: the screen needs no members injected beyond its base's. */
public interface NorbeVexComponent {
}
