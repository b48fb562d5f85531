/*
 * Keeps a handler and an event's app id, name and parameters so the event can be logged later; run
 * casts the handler's payload to MeasurementController and logs the event at once.
 */
package measurement;

import android.os.Bundle;

import app.handlers.MultiTypeHandler;
import app.measurement.MeasurementController;

/** A deferred measurement call of a handler, run on the measurement scheduler. Kind 5 logs an event. */
public final class AuctionDetailAction implements Runnable {
    public final MultiTypeHandler handler;
    public final String appId;
    public final String eventName;
    public final Bundle params;
    public final int kind;

    public AuctionDetailAction(MultiTypeHandler handler, String appId, String eventName, Bundle params, int kind) {
        this.handler = handler;
        this.appId = appId;
        this.eventName = eventName;
        this.params = params;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Any kind other than 5 makes run do nothing, though the fields are still kept.
        if (kind == 5) {
            ((MeasurementController) handler.payload).logEventNow(appId, eventName, params);
        }
    }
}
