/*
 * Holds one shared Locale constant, French as used in Belgium.
 */
package app.locale;

import java.util.Locale;

public abstract class LocaleConstants {

    public static final Locale LOCALE_FR_BE = new Locale("fr", "BE");
}
