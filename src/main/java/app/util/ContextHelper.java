package app.util;

import android.content.Context;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Dates as the order screens show them, in the language of the context's configuration. */
public final class ContextHelper {
    private ContextHelper() {
    }

    /** The date as "dd MMMM yyyy", with the time of day after it when withTime is set. */
    public static String formatDate(Date date, Context context, boolean withTime) {
        Locale locale = context.getResources().getConfiguration().getLocales().get(0);
        DateFormat format = new SimpleDateFormat(withTime ? "dd MMMM yyyy HH:mm" : "dd MMMM yyyy", locale);
        return format.format(date);
    }
}
