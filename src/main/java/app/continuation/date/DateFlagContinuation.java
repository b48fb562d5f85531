package app.continuation.date;

import java.util.Date;

import app.platform.PlatformAdapter;

import tb.e_2;

import vb.c_2;

public final class DateFlagContinuation extends c_2 {
    /**
     * source, date and flag keep the values that recordPromoAttempt needs after it resumes.
     */
    public PlatformAdapter source;
    public Date date;
    public boolean flag;
    public Object result;
    public int label;
    public final PlatformAdapter owner;

    public DateFlagContinuation(PlatformAdapter platformAdapter, e_2 continuation) {
        super(continuation);
        this.owner = platformAdapter;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // The sign bit marks a resumed call, so recordPromoAttempt continues from label.
        this.label |= Integer.MIN_VALUE;
        return this.owner.recordPromoAttempt(false, this);
    }
}
