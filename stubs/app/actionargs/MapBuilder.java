// Stand-in for the push SDK's action arguments and results (not served here), under the name its
// callers use: arguments carry the action's value, the empty result carries none.
package app.actionargs;

public final class MapBuilder {
    public final Object value;

    public MapBuilder(Object value) {
        this.value = value;
    }

    public static MapBuilder emptyResult() {
        return new MapBuilder(null);
    }
}
