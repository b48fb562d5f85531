/*
 * Runnable with no state that calls incrementAndGet on the static Q1_2.k_2 each run, so the one
 * INSTANCE can be posted repeatedly.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.Q1_2;

public final class CounterIncrementTask implements Runnable
{
    public static final CounterIncrementTask INSTANCE = new CounterIncrementTask();

    @Override
    public final void run()
    {
        Q1_2.k_2.incrementAndGet();
    }
}
