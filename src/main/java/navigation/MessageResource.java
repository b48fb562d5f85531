package navigation;

import android.os.Bundle;

import androidx.navigation.NavOptions;

/** Navigation to a destination id with its arguments and options. */
public final class MessageResource extends NavData {
    public final int destinationId;
    public final Bundle arguments;
    public final NavOptions options;

    /** Navigation to the destination with no arguments or options. */
    public MessageResource(int destinationId) {
        this(destinationId, null, null);
    }

    public MessageResource(int destinationId, Bundle arguments, NavOptions options) {
        this.destinationId = destinationId;
        this.arguments = arguments;
        this.options = options;
    }
}
