package app.banner;

import app.storage.LocalStore;

/** The home page's banners that the customer dismissed, in the local store. */
public final class BannerRepository {
    public final LocalStore store;

    public BannerRepository(LocalStore store) {
        this.store = store;
    }
}
