package bids;

/** The app component as the holder of the bid views' dependencies. */
public interface IxviVanHolder {
}
