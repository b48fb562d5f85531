package columns;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

/** Column look-ups of Room cursors: hands on to Room's CursorUtil. */
public final class EntryPointHolder {
    private EntryPointHolder() {
    }

    /** The index of the named column; IllegalArgumentException when the cursor has no such column. */
    public static int columnIndexOrThrow(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
