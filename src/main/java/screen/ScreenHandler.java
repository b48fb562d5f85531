package screen;

/** The app component as the holder of the screens' dependencies. */
public interface ScreenHandler {
}
