/*
 * Holds the transport's executor, event store, uploader, work scheduler and clock, all passed in
 * once through the constructor and never reassigned.
 */
package app.transport;

import app.transport.core.TransportLogTag;

import app.events.EventStore;

import app.uploader.Uploader;

import app.scheduler.WorkScheduler;

import app.clock.Clock;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

public final class TransportRuntime implements TransportApi {
    /**
     * One logger, named after TransportLogTag, is shared by every instance.
     */
    public static final Logger LOG = Logger.getLogger(TransportLogTag.class.getName());

    public final Clock clock;
    public final Executor executor;
    public final EventStore eventStore;
    public final Uploader uploader;
    public final WorkScheduler workScheduler;

    /**
     * Each dependency is stored exactly as passed in.
     */
    public TransportRuntime(Executor executor, EventStore eventStore, Uploader uploader, WorkScheduler workScheduler, Clock clock) {
        this.executor = executor;
        this.eventStore = eventStore;
        this.uploader = uploader;
        this.workScheduler = workScheduler;
        this.clock = clock;
    }
}
