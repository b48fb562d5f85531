/*
 * Runs one step of a coroutine block that takes a lot and returns a fresh LotCopy built from the
 * stored limit. create makes a new instance carrying the limit and the incoming lot, and e casts
 * its arguments, calls create and runs invokeSuspend at once.
 */
package app.coroutines4;

import Cb.n_2;

import lots.LotCopy;

import util.result.p_2;

import tb.e_2;

import vb.i_2;

public final class LotCopyLambda extends i_2 implements n_2<Object, Object, Object> {
    public Object lot;
    public final int limit;

    public LotCopyLambda(int limit, e_2 continuation) {
        super(2, continuation);
        this.limit = limit;
    }

    @Override
    public final e_2 create(Object obj, e_2 continuation) {
        LotCopyLambda lotCopyLambda = new LotCopyLambda(this.limit, continuation);
        lotCopyLambda.lot = obj;
        return lotCopyLambda;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        return ((LotCopyLambda) create((LotCopy) obj, (e_2) obj2)).invokeSuspend(p_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutineSuspended = ub.a_2.COROUTINE_SUSPENDED;
        E6.a_2.H(result);
        ((LotCopy) this.lot).getClass();
        // The incoming lot is only cast and checked. The result depends on limit alone.
        return new LotCopy(this.limit);
    }
}
