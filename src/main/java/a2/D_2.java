package a2;

import android.os.Bundle;

/**
 * Navigation action: the androidx.navigation NavDirections under this name; a() is getArguments
 * and b() getActionId. An action writes one name of each pair and the other hands on to it.
 */
public interface D_2 extends androidx.navigation.NavDirections {
    default Bundle a() {
        return getArguments();
    }

    default int b() {
        return getActionId();
    }

    @Override
    default Bundle getArguments() {
        return a();
    }

    @Override
    default int getActionId() {
        return b();
    }
}
