/*
 * Holds the suspended state of a RegionRepository.fetch call: the value it is resumed with, its
 * label and a service slot. On resumption it stores that value, sets the sign bit of label and
 * calls fetch again with this object as the continuation.
 */
package auction.region;

import com.google.android.gms.internal.measurement.RegionRepository;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
    public RegionRepository service;
    public Object result;
    public int label;
    public final RegionRepository this$0;

    public FetchContinuation(RegionRepository regionRepository, Continuation continuation) {
        super(continuation);
        this.this$0 = regionRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetch(this);
    }
}
