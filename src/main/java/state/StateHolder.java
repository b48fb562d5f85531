/*
 * Holds one int, wrapped in a StateValue, inside a Compose snapshot state that ComposerUtils
 * creates. The state is exposed through the state field.
 */
package state;

import composestate.ComposerUtils;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

public final class StateHolder implements StateReader {
    public final ParcelableSnapshotMutableState state;

    public StateHolder(int i) {
        this.state = ComposerUtils.createState(new StateValue(i));
    }
}
