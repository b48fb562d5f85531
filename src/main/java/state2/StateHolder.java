package state2;

import app.collections2.EmptyList;

import flow.CoroutineUtils;
import flow.MutableStateFlow;

public final class StateHolder {

	public final MutableStateFlow stateFlow;
	
	public StateHolder() {
		// The flow starts as an empty list, so a collector sees a value before the first update.
		this.stateFlow = CoroutineUtils.createStateFlow(EmptyList.INSTANCE);
	}

}
