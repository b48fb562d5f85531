package O9;

import M9.y_2;

import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.internal.Util;

/**
 * Moshi's internal Util under its shortened name, for readers given as y_2.
 */
public final class f_2 {
    private f_2() {
    }

    /** Util.missingProperty */
    public static JsonDataException g(String propertyName, String jsonName, y_2 reader) {
        return Util.missingProperty(propertyName, jsonName, reader.reader);
    }

    /** Util.unexpectedNull */
    public static JsonDataException m(String propertyName, String jsonName, y_2 reader) {
        return Util.unexpectedNull(propertyName, jsonName, reader.reader);
    }
}
