/*
 * Counts LaughingSecondOrderEvent emissions in a shared AtomicInteger. e builds a fresh instance
 * through create and runs it at once; the event itself is never read.
 */
package app.auction.state;

import app.auction.event.LaughingSecondOrderEvent;

import java.util.concurrent.atomic.AtomicInteger;

public final class CounterIncrementCoroutine extends vb.i_2 implements Cb.n_2<Object, Object, Object> {
    public final AtomicInteger $counter;

    public CounterIncrementCoroutine(AtomicInteger atomicInteger, tb.e_2 continuation) {
        super(2, continuation);
        this.$counter = atomicInteger;
    }

    @Override
    public final tb.e_2 create(Object obj, tb.e_2 continuation) {
        // The event argument is dropped but the counter is passed on, so all instances add to one
        // count.
        return new CounterIncrementCoroutine(this.$counter, continuation);
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        CounterIncrementCoroutine counterIncrementCoroutine = (CounterIncrementCoroutine) create((LaughingSecondOrderEvent) obj, (tb.e_2) obj2);
        Object unit = pb.p_2.a;
        counterIncrementCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSingletons = ub.a_2.COROUTINE_SUSPENDED;
        E6.a_2.H(obj);
        // incrementAndGet is atomic, so concurrent events each add exactly one.
        this.$counter.incrementAndGet();
        return pb.p_2.a;
    }
}
