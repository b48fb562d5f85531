/*
 * Holds the suspended state of socketFlow.g. On resume it stores the result, sets the sign bit of
 * label and calls g again with a null first argument and itself.
 */
package app.socket;

import Zc.E_2;

public final class SocketContinuation extends vb.c_2 {
    public Object result;
    public int label;
    public final E_2 socketFlow;

    public SocketContinuation(E_2 socketFlow, tb.e_2 continuation) {
        super(continuation);
        this.socketFlow = socketFlow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.socketFlow.g(null, this);
    }
}
