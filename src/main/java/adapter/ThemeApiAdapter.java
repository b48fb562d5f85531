package adapter;

import app.handlers.MultiTypeHandler;

/** The theme API as the theme repository reads it: a MultiTypeHandler over the ThemeApiService (kind 2). */
public final class ThemeApiAdapter {
    public final MultiTypeHandler api;

    public ThemeApiAdapter(MultiTypeHandler api) {
        this.api = api;
    }
}
