package scorecard;

import java.util.WeakHashMap;

/** The views that have property animators, each with its animator (ViewCompat keeps such a map). */
public final class ViewStore {
    public static final WeakHashMap viewMap = new WeakHashMap();

    private ViewStore() {
    }
}
