package app.storage;

import android.content.SharedPreferences;

/** The app's stored settings: which brand's server to use and whether to use the default locale. */
public class HammerStorage {
    public final SharedPreferences preferences;

    public HammerStorage(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /** True when the alternate brand is chosen; the main brand until then. */
    public boolean isAlternateBrand() {
        return preferences.getBoolean("alternate_brand", false);
    }

    /** True when the app follows the default locale instead of Dutch; so until chosen otherwise. */
    public boolean useDefaultLocale() {
        return preferences.getBoolean("use_default_locale", true);
    }
}
