package navigation;

/** Navigation to the test screen. */
public final class TestScreenDestination extends NavData {
    public static final TestScreenDestination INSTANCE = new TestScreenDestination();

    private TestScreenDestination() {
    }
}
