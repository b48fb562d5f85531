package navigation;

/** Where a navigation request leads: a destination, directions, a web address or the test screen. */
public abstract class NavData {
}
