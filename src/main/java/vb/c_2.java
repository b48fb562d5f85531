package vb;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import tb.e_2;

/** Shortened name of Kotlin's ContinuationImpl: the frame of a suspend function's state machine. */
public abstract class c_2 extends ContinuationImpl implements e_2<Object> {
    public c_2(Continuation<Object> completion) {
        super(completion);
    }
}
