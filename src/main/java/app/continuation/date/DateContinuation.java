/*
 * Continuation frame for AppDelegate.fetchDate. It stores the resumed value in result and calls
 * fetchDate again with itself.
 */
package app.continuation.date;

import java.util.Date;

import app.messaging.AppDelegate;

import tb.e_2;

import vb.c_2;

public final class DateContinuation extends c_2 {
    public Date date;
    public Object result;
    public int label;
    public final AppDelegate owner;

    public DateContinuation(AppDelegate appDelegate, e_2 continuation) {
        super(continuation);
        this.owner = appDelegate;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Setting the sign bit marks the frame as resumed, so fetchDate continues from label.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchDate(this);
    }
}
