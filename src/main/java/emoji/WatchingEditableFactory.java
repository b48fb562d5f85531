package emoji;

import android.text.Editable;

import androidx.emoji2.text.SpannableBuilder;

/**
 * Makes the editable text of the emoji fields: a builder that keeps the layout's change watcher
 * working over emoji spans, when that watcher's class could be loaded.
 */
public final class WatchingEditableFactory extends Editable.Factory {
    public static final Object lock = new Object();
    public static volatile WatchingEditableFactory instance;
    public static Class<?> watcherClass;

    @Override
    public Editable newEditable(CharSequence source) {
        return watcherClass != null ? SpannableBuilder.create(watcherClass, source) : super.newEditable(source);
    }
}
