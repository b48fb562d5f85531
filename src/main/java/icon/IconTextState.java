package icon;

import app.ui.resource.ImageResource;
import app.ui.resource.Resource;

/** What an icon row shows: its icon (hidden without one), a title and a subtitle. */
public final class IconTextState {
    public final ImageResource icon;
    public final Resource title;
    public final Resource subtitle;

    public IconTextState(ImageResource icon, Resource title, Resource subtitle) {
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
    }
}
