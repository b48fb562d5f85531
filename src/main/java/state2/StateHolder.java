/*
 * Holds a mutable state flow whose value starts as an empty list.
 */
package state2;

import kotlin.collections.EmptyList;

import flow.CoroutineUtils;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class StateHolder {

	public final MutableStateFlow stateFlow;
	
	public StateHolder() {
		this.stateFlow = CoroutineUtils.createStateFlow(EmptyList.INSTANCE);
	}

}
