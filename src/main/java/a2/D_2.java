package a2;

import android.os.Bundle;

/**
 * Shortened name of the Navigation component's NavDirections: a() gives the arguments and b() the
 * action id, which the real interface reads through getArguments() and getActionId().
 */
public interface D_2 extends androidx.navigation.NavDirections {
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
