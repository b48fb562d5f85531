/*
 * Wraps generated navigation directions as a navigation event, holding them in a public final
 * field.
 */
package navigation;

/** Navigation along generated directions. */
public final class ShowMessageEvent extends NavData {
    public final androidx.navigation.NavDirections directions;

    public ShowMessageEvent(androidx.navigation.NavDirections directions) {
        this.directions = directions;
    }
}
