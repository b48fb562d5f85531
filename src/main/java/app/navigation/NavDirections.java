package app.navigation;

import android.os.Bundle;

/**
 * Shortened name of the Navigation component's NavDirections: a() gives the arguments and b() the
 * action id, which the real interface reads through getArguments and getActionId.
 */
public interface NavDirections extends androidx.navigation.NavDirections {
    Bundle a();

    int b();

    @Override
    default Bundle getArguments() {
        return a();
    }

    @Override
    default int getActionId() {
        return b();
    }
}
