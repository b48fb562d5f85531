package tint;

import app.ui.resource.Resource;

/**
 * What a text pair shows: a title on a background tinted with a colour resource, and a subtitle
 * with an optional start icon.
 */
public final class BackgroundState {
    public final Resource title;
    public final int tintColor;
    public final Resource subtitle;
    public final Integer iconRes;

    public BackgroundState(Resource title, int tintColor, Resource subtitle, Integer iconRes) {
        this.title = title;
        this.tintColor = tintColor;
        this.subtitle = subtitle;
        this.iconRes = iconRes;
    }
}
