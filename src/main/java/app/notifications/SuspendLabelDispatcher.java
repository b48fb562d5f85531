/*
 * Wraps a delegate Flow and, on collect, hands the delegate a collector built around the
 * downstream one, picked by the index fixed at construction. Indices 0, 1 and 2 use
 * SettingsSuspendRouter with the same number, 3 through 27 use it with the index plus two, 28 uses
 * StateMapper variant 0, and any other index uses StateMapper variant 1. Each branch passes the
 * caller's continuation straight to the delegate and returns COROUTINE_SUSPENDED unchanged, or
 * Unit.INSTANCE once collection completes. No state is shared between calls, because each collect
 * builds a new wrapper.
 */
package app.notifications;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import util.result.Unit;

import app.mappers.StateMapper;

/**
 * Implements Flow directly: collect is its only method, and it does no work of its own beyond
 * building the wrapper and forwarding.
 */
public final class SuspendLabelDispatcher implements Flow
{
    /**
     * Chosen once in the constructor; it decides the wrapper on every collect, and negative values
     * or values above 28 all land in the default branch.
     */
    public final int index;
    /**
     * The upstream flow; it is collected once per collect call and never replaced.
     */
    public final Flow delegate;

    public SuspendLabelDispatcher(final Flow delegate, final int index) {
        this.index = index;
        this.delegate = delegate;
    }

    // Each index wraps the downstream collector in its own mapping collector variant.
    @Override
    public final Object collect(final FlowCollector flowCollector, final Continuation continuation) {
        // The switch covers indices 0 to 28 explicitly; the default branch is written first but
        // runs only for values outside that range.
        switch (this.index) {
            default: {
                // Default example: index 29 or -1 wraps the downstream collector as
                // StateMapper(collector, 1).
                final Object collect = this.delegate.collect(new StateMapper(flowCollector, 1), continuation);
                // COROUTINE_SUSPENDED must be passed up as is, so the caller suspends and is
                // resumed later through the same continuation; any other value means collection
                // finished.
                if (collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect;
                }
                // Unit.INSTANCE is returned in place of the delegate's own result, whatever that
                // value was.
                return Unit.INSTANCE;
            }
            case 28: {
                // Index 28 is the only index that uses StateMapper variant 0; it and the default
                // are the only StateMapper branches.
                final Object collect2 = this.delegate.collect(new StateMapper(flowCollector, 0), continuation);
                if (collect2 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect2;
                }
                return Unit.INSTANCE;
            }
            case 27: {
                // From 27 down to 3 the router number is always the index plus two: 27 gives 29,
                // the largest router number produced here.
                final Object collect3 = this.delegate.collect(new SettingsSuspendRouter(flowCollector, 29), continuation);
                if (collect3 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect3;
                }
                return Unit.INSTANCE;
            }
            case 26: {
                // Index 26 gives router 28; that router number is unrelated to index 28, which
                // takes the StateMapper path.
                final Object collect4 = this.delegate.collect(new SettingsSuspendRouter(flowCollector, 28), continuation);
                if (collect4 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect4;
                }
                return Unit.INSTANCE;
            }
            case 25: {
                // Example: index 25 plus 2 gives router 25 + 2 = 27.
                final Object collect5 = this.delegate.collect(new SettingsSuspendRouter(flowCollector, 27), continuation);
                if (collect5 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect5;
                }
                return Unit.INSTANCE;
            }
            case 24: {
                final Object collect6 = this.delegate.collect(new SettingsSuspendRouter(flowCollector, 26), continuation);
                if (collect6 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect6;
                }
                return Unit.INSTANCE;
            }
            case 23: {
                final Object collect7 = this.delegate.collect(new SettingsSuspendRouter(flowCollector, 25), continuation);
                if (collect7 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect7;
                }
                return Unit.INSTANCE;
            }
            case 22: {
                // Index 22 gives router 24.
                final Object collect8 = this.delegate.collect(new SettingsSuspendRouter(flowCollector, 24), continuation);
                if (collect8 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect8;
                }
                return Unit.INSTANCE;
            }
            case 21: {
                final Object collect9 = this.delegate.collect(new SettingsSuspendRouter(flowCollector, 23), continuation);
                if (collect9 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect9;
                }
                return Unit.INSTANCE;
            }
            case 20: {
                // Index 20 gives router 22, the same offset as its neighbours.
                final Object collect10 = this.delegate.collect(new SettingsSuspendRouter(flowCollector, 22), continuation);
                if (collect10 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect10;
                }
                return Unit.INSTANCE;
            }
            case 19: {
                final Object collect11 = this.delegate.collect(new SettingsSuspendRouter(flowCollector, 21), continuation);
                if (collect11 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect11;
                }
                return Unit.INSTANCE;
            }
            case 18: {
                // Index 18 gives router 20.
                final Object collect12 = this.delegate.collect(new SettingsSuspendRouter(flowCollector, 20), continuation);
                if (collect12 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect12;
                }
                return Unit.INSTANCE;
            }
            case 17: {
                final Object collect13 = this.delegate.collect(new SettingsSuspendRouter(flowCollector, 19), continuation);
                if (collect13 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect13;
                }
                return Unit.INSTANCE;
            }
            case 16: {
                final Object collect14 = this.delegate.collect(new SettingsSuspendRouter(flowCollector, 18), continuation);
                if (collect14 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect14;
                }
                return Unit.INSTANCE;
            }
            case 15: {
                final Object collect15 = this.delegate.collect(new SettingsSuspendRouter(flowCollector, 17), continuation);
                if (collect15 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect15;
                }
                return Unit.INSTANCE;
            }
            case 14: {
                // Index 14 gives router 16.
                final Object collect16 = this.delegate.collect(new SettingsSuspendRouter(flowCollector, 16), continuation);
                if (collect16 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect16;
                }
                return Unit.INSTANCE;
            }
            case 13: {
                final Object collect17 = this.delegate.collect(new SettingsSuspendRouter(flowCollector, 15), continuation);
                if (collect17 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect17;
                }
                return Unit.INSTANCE;
            }
            case 12: {
                // Index 12 gives router 14.
                final Object collect18 = this.delegate.collect(new SettingsSuspendRouter(flowCollector, 14), continuation);
                if (collect18 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect18;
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
                // Index 10 gives router 12.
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
                // Index 8 gives router 10.
                final Object collect22 = this.delegate.collect(new SettingsSuspendRouter(flowCollector, 10), continuation);
                if (collect22 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect22;
                }
                return Unit.INSTANCE;
            }
            case 7: {
                final Object collect23 = this.delegate.collect(new SettingsSuspendRouter(flowCollector, 9), continuation);
                if (collect23 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect23;
                }
                return Unit.INSTANCE;
            }
            case 6: {
                final Object collect24 = this.delegate.collect(new SettingsSuspendRouter(flowCollector, 8), continuation);
                if (collect24 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect24;
                }
                return Unit.INSTANCE;
            }
            case 5: {
                // Index 5 gives router 7.
                final Object collect25 = this.delegate.collect(new SettingsSuspendRouter(flowCollector, 7), continuation);
                if (collect25 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect25;
                }
                return Unit.INSTANCE;
            }
            case 4: {
                // Index 4 gives router 6.
                final Object collect26 = this.delegate.collect(new SettingsSuspendRouter(flowCollector, 6), continuation);
                if (collect26 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect26;
                }
                return Unit.INSTANCE;
            }
            case 3: {
                // Index 3 is the lowest index with the offset: 3 + 2 = 5, so router numbers 3 and
                // 4 come from no index.
                final Object collect27 = this.delegate.collect(new SettingsSuspendRouter(flowCollector, 5), continuation);
                if (collect27 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect27;
                }
                return Unit.INSTANCE;
            }
            case 2: {
                // Indices 2, 1 and 0 pass their own value instead of adding two: index 2 gives
                // router 2, not 4.
                final Object collect28 = this.delegate.collect(new SettingsSuspendRouter(flowCollector, 2), continuation);
                if (collect28 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect28;
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // Index 1 gives router 1.
                final Object collect29 = this.delegate.collect(new SettingsSuspendRouter(flowCollector, 1), continuation);
                if (collect29 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect29;
                }
                return Unit.INSTANCE;
            }
            case 0: {
                // Index 0 gives router 0; as in every branch, the caller's continuation is handed
                // to the delegate, so resuming the delegate later resumes the caller of this
                // collect.
                final Object collect30 = this.delegate.collect(new SettingsSuspendRouter(flowCollector, 0), continuation);
                if (collect30 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect30;
                }
                return Unit.INSTANCE;
            }
        }
    }
}
