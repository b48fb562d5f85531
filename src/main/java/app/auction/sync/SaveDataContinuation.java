/*
 * Resume state for LocationRepository.locationByPlaceId: on each resumption the value is recorded
 * and locationByPlaceId is called again with this object.
 */
package app.auction.sync;

import tb.e_2;
import vb.c_2;

public final class SaveDataContinuation extends c_2 {
    public int label;
    public final LocationRepository owner;
    public Object result;

    public SaveDataContinuation(LocationRepository locationRepository, e_2 continuation) {
        super(continuation);
        this.owner = locationRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The label goes negative through its top bit, and the place-id argument is null on
        // re-entry.
        this.label |= Integer.MIN_VALUE;
        return this.owner.locationByPlaceId(null, this);
    }
}
