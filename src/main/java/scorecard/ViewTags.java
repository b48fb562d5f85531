package scorecard;

import java.util.WeakHashMap;

/**
 * Views' property map, shared by all views; read under several names by its callers.
 */
public final class ViewTags {
    public static final WeakHashMap map = new WeakHashMap();
    public static final WeakHashMap viewMap = map;
    public static final WeakHashMap cache = map;
    public static final WeakHashMap tags = map;

    private ViewTags() {
    }
}
