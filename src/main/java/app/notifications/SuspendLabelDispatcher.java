package app.notifications;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import util.result.Unit;

/**
 * Flow that forwards collection to a delegate and picks the downstream wrapper collector by index.
 */
public final class SuspendLabelDispatcher implements Flow
{
    public final int index;
    public final Flow delegate;

    /**
     * The index is not checked here; an index without its own case fails when collected.
     */
    public SuspendLabelDispatcher(final Flow delegate, final int index) {
        this.index = index;
        this.delegate = delegate;
    }

    // Each index wraps the downstream collector in its own mapping collector variant.
    @Override
    public final Object collect(final FlowCollector flowCollector, final Continuation continuation) {
        // Index to wrapper mapping: 0 maps to router variant 0; indices 4, 8 to 11 (the consent
        // switches' data), 14 (the search history's terms) and 23 map to router variant index + 2. These are the indices the tree builds; the other indices' mappings are
        // in SuspendLabelDispatcherLibraryCopies. Changing an index mapping changes what every
        // existing caller with that index receives.
        switch (this.index) {
            case 23: {
                final Object collect7 = this.delegate.collect(new SettingsSuspendRouter(flowCollector, 25), continuation);
                if (collect7 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect7;
                }
                return Unit.INSTANCE;
            }
            case 14: {
                final Object collect16 = this.delegate.collect(new SettingsSuspendRouter(flowCollector, 16), continuation);
                if (collect16 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect16;
                }
                return Unit.INSTANCE;
            }
            case 4: {
                final Object collect26 = this.delegate.collect(new SettingsSuspendRouter(flowCollector, 6), continuation);
                if (collect26 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect26;
                }
                return Unit.INSTANCE;
            }
            case 11: {
                final Object collect19 = this.delegate.collect(new SettingsSuspendRouter(flowCollector, 13), continuation);
                if (collect19 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect19;
                }
                return Unit.INSTANCE;
            }
            case 10: {
                final Object collect20 = this.delegate.collect(new SettingsSuspendRouter(flowCollector, 12), continuation);
                if (collect20 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect20;
                }
                return Unit.INSTANCE;
            }
            case 9: {
                final Object collect21 = this.delegate.collect(new SettingsSuspendRouter(flowCollector, 11), continuation);
                if (collect21 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect21;
                }
                return Unit.INSTANCE;
            }
            case 8: {
                final Object collect22 = this.delegate.collect(new SettingsSuspendRouter(flowCollector, 10), continuation);
                if (collect22 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect22;
                }
                return Unit.INSTANCE;
            }
            case 0: {
                final Object collect30 = this.delegate.collect(new SettingsSuspendRouter(flowCollector, 0), continuation);
                if (collect30 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect30;
                }
                return Unit.INSTANCE;
            }
            default: case 28: case 27: case 26: case 25: case 24: case 22: case 21: case 20: case 19: case 18: case 17: case 16: case 15: case 13: case 12: case 7: case 6: case 5: case 3: case 2: case 1:
                throw new IllegalStateException("kind " + this.index + " is in SuspendLabelDispatcherLibraryCopies, left out of the build");
        }
    }
}
