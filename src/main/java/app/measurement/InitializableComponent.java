/*
 * Base for components that register on the host MeasurementApp when built, count again once
 * initialized, and can be initialized only once.
 */
package app.measurement;

public abstract class InitializableComponent extends components.NamedEnum
{
    public boolean initialized;

    public InitializableComponent(MeasurementApp app)
    {
        super(app);
        ((MeasurementApp)host).activeCount++;
    }

    public final void requireInitialized()
    {
        if (!initialized)
            throw new IllegalStateException("Not initialized");
    }

    public final void initialize()
    {
        if (initialized)
            throw new IllegalStateException("Can't initialize twice");
        // A false result marks the component initialized; a true result leaves it uninitialized,
        // so initialize may be tried again.
        boolean error = onInitialize();
        if (!error)
        {
            ((MeasurementApp)host).initializedCount.incrementAndGet();
            initialized = true;
        }
    }

    public abstract boolean onInitialize();
}
