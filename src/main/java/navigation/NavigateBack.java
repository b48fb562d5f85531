package navigation;

/** Navigation back to the previous screen. */
public final class NavigateBack extends NavData {
    public static final NavigateBack INSTANCE = new NavigateBack();

    private NavigateBack() {
    }
}
