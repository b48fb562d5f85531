package app.storage;

import app.banner.DismissedBannersState;

/** What the app keeps on this device for the home screen: the dismissed banners. */
public final class LocalStore {
    public final DismissedBannersState dismissedBanners = new DismissedBannersState();
}
