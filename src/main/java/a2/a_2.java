/*
 * Directions for an action id that carries no arguments; equality and hash depend only on that id.
 */
package a2;

import android.os.Bundle;

import androidx.navigation.NavDirections;

/** Directions along an action id that carries no arguments. */
public final class a_2 implements NavDirections {
    public final int actionId;

    public a_2(int actionId) {
        this.actionId = actionId;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final Bundle getArguments() {
        // A new empty Bundle each call, never shared between callers.
        return new Bundle();
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof a_2 && ((a_2) other).actionId == this.actionId;
    }

    @Override
    public final int hashCode() {
        // For example, action id 5 hashes to 36.
        return this.actionId + 31;
    }
}
