package ba;

import java.util.Map;

/** Part of the analytics vendor's stand-in (Tealium, not served): a screen-view dispatch and its data. */
public final class c_2 {
    public final Map data;

    public c_2(Map data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "view " + data;
    }
}
