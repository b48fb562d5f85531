package app.coroutines4;

import app.mappers.StateMapper;

import tb.e_2;

import vb.c_2;

public final class RetryContinuation extends c_2 {
    public Object result;
    public int label;
    public final StateMapper stateMapper;

    public RetryContinuation(StateMapper mapper, e_2 completion) {
        super(completion);
        this.stateMapper = mapper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The OR sets only the top bit of label and keeps the low bits, e.g. 1 becomes 0x80000001;
        // stateMapper.emit is then re-entered with a null first argument and this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.stateMapper.emit(null, this);
    }
}
