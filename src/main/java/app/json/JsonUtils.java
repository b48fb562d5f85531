/*
 * Searches a value for byte arrays, recursing through JSONArray elements and JSONObject values at
 * any depth. A null input, or any type other than byte[], JSONArray or JSONObject, counts as no
 * binary data. A JSONException while reading an element logs a warning to the shared logger and
 * ends the whole search with false.
 */
package app.json;

import java.util.Iterator;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class JsonUtils {

    public static final Logger LOGGER = Logger.getLogger(JsonUtils.class.getName());

    public static boolean containsBinaryData(Object object) {

        if(object == null) {
            return false;
        }

        if(object instanceof byte[]) {
            return true;
        }

        if(object instanceof JSONArray) {
            JSONArray jsonArray = (JSONArray) object;
            int length = jsonArray.length();
            for( int index = 0 ; index < length ; index++ ) {
                Object element = null;
                try {
                    // isNull is checked first so that JSON null entries are passed on as Java
                    // null, which the recursive call reports as false.
                    element = (jsonArray.isNull(index) ? null : jsonArray.get(index));
                } catch(JSONException e) {
                    LOGGER.log(Level.WARNING, "An error occured while retrieving data from JSONArray", e);
                    return false;
                }
                // Returns at the first match; for [1, [b]] with b a byte[], the nested array
                // returns true and later elements are never read.
                if(containsBinaryData(element)) {
                    return true;
                }
            }
            return false;
        }

        if(object instanceof JSONObject) {
            JSONObject jsonObject = (JSONObject) object;
            Iterator<String> keys = jsonObject.keys();
            while( keys.hasNext() ) {
                String key = keys.next();
                Object element = null;
                try {
                    // A JSON null value comes back from get as the JSONObject.NULL marker, not
                    // null. That marker is neither a byte[] nor a container, so it yields false.
                    element = jsonObject.get(key);
                } catch(JSONException e) {
                    LOGGER.log(Level.WARNING, "An error occured while retrieving data from JSONObject", e);
                    return false;
                }
                if(containsBinaryData(element)) {
                    return true;
                }
            }
        }

        return false;
    }
}
