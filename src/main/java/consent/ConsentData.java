package consent;

import app.ui.resource.Resource;

/** One consent switch: its title and detail text, whether it is accepted, and whether it can be changed. */
public final class ConsentData {
    public final Resource title;
    public final Resource detail;
    public final boolean accepted;
    public final boolean enabled;

    public ConsentData(Resource title, Resource detail, boolean accepted, boolean enabled) {
        this.title = title;
        this.detail = detail;
        this.accepted = accepted;
        this.enabled = enabled;
    }
}
