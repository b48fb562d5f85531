/*
 * Resume record for AnalyticsPropertyObserver.syncSettings. Its fields keep that method's working
 * values (consent settings, data source, rule arrays, loop index and name) alive across suspension
 * points. On resumption it stores the result, sets the sign bit of label and calls the static
 * method again, passing only itself as state.
 */
package analytics;

import tracking.AnalyticsPropertyObserver;

import nl.brasario.auctionplatform.consent.model.ConsentSettings;

import util.result.Pair;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SettingsSyncContinuation extends ContinuationImpl {
    public ConsentSettings consentSettings;
    public AnalyticsPropertyObserver dataSource;
    /**
     * Position within the rules array, so the loop can pick up where it paused.
     */
    public int index;
    public int label;
    public String name;
    public Object result;
    public Pair[] rules;
    public Pair[] rulesCopy;
    public final AnalyticsPropertyObserver observer;

    public SettingsSyncContinuation(AnalyticsPropertyObserver analyticsPropertyObserver, Continuation continuation) {
        super(continuation);
        this.observer = analyticsPropertyObserver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The three middle arguments are null; the needed values come from this continuation's
        // fields.
        return AnalyticsPropertyObserver.syncSettings(this.observer, null, null, null, this);
    }
}
