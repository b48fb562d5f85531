/*
 * Sends analytics events and screen views through an instance that initialize builds from the
 * application, account, profile, an environment code and fixed collector and module sets.
 * trackEvent and trackScreen send at once when isReady holds; otherwise they add to queue in
 * arrival order. setGlobalData marks data ready and flushes the queue if isReady then holds. Each
 * send merges global data, session data, a type marker and the item's own data. initialize must
 * run before any send.
 */
package app.analytics;

import app.dispatch.SwitchLambda;

import Db.m_2;

import S9.q_2;
import S9.r_2;

import android.app.Application;

import com.brasario.auctionplatform.analytics.model.AnalyticsEnvironment;
import com.brasario.auctionplatform.analytics.model.QueueItem;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import app.collections2.EmptyMaps;
import app.collections2.MapBuilder;

import util.result.Pair;
import kotlin.collections.SetsKt;

public final class TealiumTracker implements Tracker {
    public final String accountName;
    public final Application application;
    public final AnalyticsEnvironment environment;
    public final String profileName;
    public final String vendorName;
    public boolean enabled;
    public boolean dataReady;
    /**
     * Start empty, so a send before setGlobalData or setSessionData merges empty maps rather than
     * null.
     */
    public Map globalData = EmptyMaps.EMPTY;
    public Map sessionData = EmptyMaps.EMPTY;
    public q_2 tealium;
    // Items tracked before the tracker is ready; sent by flushQueue
    public final ArrayList<QueueItem> queue = new ArrayList<>();

    public TealiumTracker(Application application, String accountName, String profileName, AnalyticsEnvironment environment, String vendorName) {
        m_2.f(application, "application");
        m_2.f(accountName, "accountName");
        m_2.f(profileName, "profileName");
        m_2.f(environment, "environment");
        this.application = application;
        this.accountName = accountName;
        this.profileName = profileName;
        this.environment = environment;
        this.vendorName = vendorName;
    }

    @Override
    public final String getVendorName() {
        return this.vendorName;
    }

    public final boolean isReady() {
        // All three must hold: enabled, global data received, and an instance built by initialize;
        // otherwise tracking calls are queued.
        return this.enabled && this.dataReady && this.tealium != null;
    }

    @Override
    public final void initialize() {
        Set collectors = SetsKt.setOf(new fa.a_2[]{fa.e_2.h});
        int environmentCode;
        // PROD maps to 3, QA to 2 and DEV to 1; any other environment throws A0.d_2 before an
        // instance is built.
        switch (this.environment) {
            case PROD:
                environmentCode = 3;
                break;
            case QA:
                environmentCode = 2;
                break;
            case DEV:
                environmentCode = 1;
                break;
            default:
                throw new A0.d_2(0);
        }
        Set modules = SetsKt.setOf(new R9.a_2[]{ca.a_2.d, da.a_2.k, R9.e_2.e});
        r_2 config = new r_2(this.application, this.accountName, this.profileName, environmentCode, collectors, modules);
        q_2 instance = new q_2(config, new SwitchLambda(11, this));
        q_2.A_3.put("tealium", instance);
        this.tealium = instance;
    }

    @Override
    public final void setGlobalData(Map<String, Object> map) {
        this.globalData = map;
        this.dataReady = true;
        if (isReady()) {
            flushQueue();
        }
    }

    @Override
    public final void setSessionData(Map<String, Object> map) {
        // Does not flush or change readiness; the new session data only affects sends made after
        // this call.
        this.sessionData = map;
    }

    public final void flushQueue() {
        try {
            // Items go out in queue order. Any error, including an unknown QueueItem subtype, ends
            // the loop and goes to E6.a_2.o, and the clear below still runs, so later items are
            // dropped: for [event A, screen B, event C] where B fails, only A is sent.
            for (QueueItem queueItem : this.queue) {
                if (queueItem instanceof QueueItem.Event) {
                    sendEvent(((QueueItem.Event) queueItem).getEvent().getName(), ((QueueItem.Event) queueItem).getEvent().getData());
                } else if (!(queueItem instanceof QueueItem.ScreenView)) {
                    throw new A0.d_2(0);
                } else {
                    sendScreenView(((QueueItem.ScreenView) queueItem).getView().getData());
                }
            }
        } catch (Throwable error) {
            E6.a_2.o(error);
        }
        this.queue.clear();
    }

    @Override
    public final void trackEvent(TrackingEvent event) {
        m_2.f(event, "event");
        if (isReady()) {
            sendEvent(event.getName(), event.getData());
            return;
        }
        // Not ready, so the event is wrapped and kept until flushQueue sends it.
        QueueItem.Event queueEvent = new QueueItem.Event(event);
        z8.d_2.D(new Object[0]);
        this.queue.add(queueEvent);
    }

    @Override
    public final void trackScreen(ScreenEvent screen) {
        if (isReady()) {
            sendScreenView(screen.getData());
            return;
        }
        QueueItem.ScreenView queueScreenView = new QueueItem.ScreenView(screen);
        z8.d_2.D(new Object[0]);
        this.queue.add(queueScreenView);
    }

    public final void sendEvent(String name, Map<String, Object> map) {
        // Combined in order: global data, session data, event_name set to the name, then the
        // event's own map. An event named bid sends event_name=bid alongside both data sets.
        Map baseData = MapBuilder.plus(MapBuilder.plus(this.globalData, this.sessionData), MapBuilder.singleMapOf(new Pair("event_name", name)));
        LinkedHashMap data = MapBuilder.plus(baseData, map);
        q_2 tealium = this.tealium;
        // Reached when initialize has not run; the method ends in throw null and nothing is sent.
        if (tealium == null) {
            m_2.m("tealium");
            throw null;
        }
        tealium.a(new ba.b_2(name, data));
    }

    public final void sendScreenView(Map<String, Object> map) {
        // Same merge as sendEvent, but the marker is event=page and the screen's own map comes
        // last.
        Map baseData = MapBuilder.plus(MapBuilder.plus(this.globalData, this.sessionData), MapBuilder.singleMapOf(new Pair("event", "page")));
        LinkedHashMap data = MapBuilder.plus(baseData, map);
        q_2 tealium = this.tealium;
        if (tealium == null) {
            m_2.m("tealium");
            throw null;
        }
        tealium.a(new ba.c_2(data));
    }

    @Override
    public final void release() {
    }
}
