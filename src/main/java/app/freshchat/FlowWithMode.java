/*
 * Wraps another Flow so that collecting it goes through a SuspendCollector built from the caller's
 * collector, the stored tag and a mode number. collect passes the coroutine suspension marker
 * straight back and otherwise reports completion as Unit.
 */
package app.freshchat;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class FlowWithMode implements Flow {
    /**
     * Selects the SuspendCollector mode: 0 and 1 are used as given, and any other value becomes 2.
     */
    public final int mode;
    public final Flow delegate;
    public final String tag;

    public FlowWithMode(Flow flow, String str, int i) {
        this.mode = i;
        this.delegate = flow;
        this.tag = str;
    }

    // Each mode wraps the downstream collector in a SuspendCollector of the same mode.
    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        // The three branches differ only in the mode number given to SuspendCollector. For
        // example, a mode of 5 or -1 falls to default and builds a collector with mode 2.
        switch (this.mode) {
            case 0:
                Object collect = this.delegate.collect(new SuspendCollector(flowCollector, this.tag, 0), continuation);
                // COROUTINE_SUSPENDED has to be returned unchanged so the caller suspends too; any
                // other value means the delegate finished, and it is replaced by Unit.
                if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect;
            case 1:
                Object collect2 = this.delegate.collect(new SuspendCollector(flowCollector, this.tag, 1), continuation);
                if (collect2 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect2;
            default:
                Object collect3 = this.delegate.collect(new SuspendCollector(flowCollector, this.tag, 2), continuation);
                if (collect3 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect3;
        }
    }
}
