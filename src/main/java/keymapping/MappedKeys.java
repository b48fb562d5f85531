/*
 * Names the Android key codes of the keys that the editing shortcuts are made of, so that a
 * KeyMapping can compare an event's code against them.
 */
package keymapping;

import android.view.KeyEvent;

/** The keys that the editing shortcuts are made of, as Android key codes. */
public final class MappedKeys {
    public static final int directionLeft = KeyEvent.KEYCODE_DPAD_LEFT;
    public static final int directionRight = KeyEvent.KEYCODE_DPAD_RIGHT;
    public static final int directionUp = KeyEvent.KEYCODE_DPAD_UP;
    public static final int directionDown = KeyEvent.KEYCODE_DPAD_DOWN;
    public static final int keyH = KeyEvent.KEYCODE_H;
    public static final int delete = KeyEvent.KEYCODE_FORWARD_DEL;
    public static final int backspace = KeyEvent.KEYCODE_DEL;
    public static final int backslash = KeyEvent.KEYCODE_BACKSLASH;
    public static final int moveHome = KeyEvent.KEYCODE_MOVE_HOME;
    public static final int moveEnd = KeyEvent.KEYCODE_MOVE_END;

    /**
     * The class holds only constants and is never instantiated.
     */
    private MappedKeys() {
    }
}
