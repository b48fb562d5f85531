/*
 * Runnable that delivers a stored timestamp to its target: kind 0 calls a TimedListener, and any
 * other kind dispatches it through the MeasurementTask host's dispatcher.
 */
package app.measurement;

public final class TimedTask implements Runnable
{
    public final int kind;
    public final long timestamp;
    public final EventSource target;

    public TimedTask(EventSource target, long timestamp, int kind)
    {
        this.kind = kind;
        this.timestamp = timestamp;
        this.target = target;
    }

    @Override
    public final void run()
    {
        switch (kind)
        {
            case 0:
                TimedListener listener = (TimedListener)target;
                listener.onTimeReached(timestamp);
                return;
            default:
                MeasurementTask task = (MeasurementTask)target;
                ((MeasurementApp)task.host).getDispatcher().dispatch(timestamp);
                // Cleared only after dispatch returns, so if dispatch throws, the task keeps its
                // pending value.
                task.pending = null;
                return;
        }
    }
}
