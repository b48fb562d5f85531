package network.flow;

import app.coroutines.BaseContinuation;

import app.notifications.SettingsSuspendRouter;

import kotlin.coroutines.Continuation;

public final class SuspendFlowContinuation extends BaseContinuation {

    public final SettingsSuspendRouter owner;
    public Object result;
    public int label;

    public SuspendFlowContinuation(SettingsSuspendRouter settingsViewModel, Continuation continuation) {
        super(continuation);
        this.owner = settingsViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells emit it is being resumed with the stored result, not called
        // fresh.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
