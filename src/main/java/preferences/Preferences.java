package preferences;

/** The app's stored preferences, injected where they are read. */
public interface Preferences {
}
