package preferences;

/** Default Preferences, injected where a Preferences is asked for. */
public class PreferencesImpl implements Preferences {
}
