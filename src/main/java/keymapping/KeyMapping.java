package keymapping;

import android.view.KeyEvent;

/** Maps a key event to an editing command; 0 when the event is no shortcut. */
public interface KeyMapping {
    int map(KeyEvent event);
}
