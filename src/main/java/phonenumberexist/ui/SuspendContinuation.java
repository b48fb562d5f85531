/*
 * Continuation frame for SettingsSuspendRouter.invoke. It stores the resumed value in result and
 * calls invoke again with itself.
 */
package phonenumberexist.ui;

import app.notifications.SettingsSuspendRouter;

import tb.e_2;

import vb.c_2;

public final class SuspendContinuation extends c_2 {
    public Object result;
    public int label;
    public final SettingsSuspendRouter owner;

    public SuspendContinuation(SettingsSuspendRouter settingsSuspendRouter, e_2 continuation) {
        super(continuation);
        this.owner = settingsSuspendRouter;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // The sign bit marks the frame as resumed, so invoke continues from label instead of
        // starting over.
        this.label |= Integer.MIN_VALUE;
        return this.owner.invoke(null, this);
    }
}
