/*
 * Resume state for SettingsSuspendRouter.emit: a resumption stores the incoming value and hands
 * control back to the router's emit with this object.
 */
package app.auction.sync;

import app.notifications.SettingsSuspendRouter;

import tb.e_2;
import vb.c_2;

public final class ProcessDataContinuation extends c_2 {
    public int label;
    public final SettingsSuspendRouter router;
    public Object result;

    public ProcessDataContinuation(SettingsSuspendRouter settingsRouter, e_2 continuation) {
        super(continuation);
        this.router = settingsRouter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is added, e.g. a label of 2 becomes -2147483646; emit then gets a null
        // first argument.
        this.label |= Integer.MIN_VALUE;
        return this.router.emit(null, this);
    }
}
