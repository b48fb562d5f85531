package converters;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;
import java.util.Date;

/**
 * The database's type converters: a date is stored as its epoch milliseconds and an image as its
 * PNG bytes; a missing value stays null.
 */
public final class Converters {

    public static Long toTimestamp(Date date) {
        return date == null ? null : date.getTime();
    }

    public static byte[] toBytes(Bitmap image) {
        if (image == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }
}
