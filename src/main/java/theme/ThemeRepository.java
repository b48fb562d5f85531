package theme;

import adapter.ThemeApiAdapter;

/** The app's dynamic themes: the colour resolver and the API they are loaded from. */
public final class ThemeRepository {
    public final StringResolver resolver;
    public final ThemeApiAdapter api;

    public ThemeRepository(StringResolver resolver, ThemeApiAdapter api) {
        this.resolver = resolver;
        this.api = api;
    }
}
