package app.events;

import runtime.Checks;

import time.ServerTimeSource;

import Wc.E_2;

import app.storage.HammerStorage;

import app.socket.AuctionSocket;
import app.socket.SystemEventHandler;
import app.socket.TimeSyncListener;

import java.util.Date;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ServerClock implements ServerTimeSource {
    public final HammerStorage storage;
    public long offsetMillis;

    public ServerClock(HammerStorage storage, TimeSyncListener timeSyncListener) {
        Checks.checkParameterNotNull(storage, "storage");
        this.storage = storage;
        // The collector is launched from the constructor, before the socket listener below is
        // registered.
        E_2.w(storage.scope, null, 0, new ChannelCollector(this), 3);

        AuctionSocket auctionSocket = timeSyncListener.socket;
        auctionSocket.getClass();

        String str = "systemEvent";
        // get followed by putIfAbsent lets concurrent callers share one list: if another thread
        // stored a list first, that list is used and the new one is dropped.
        ConcurrentHashMap concurrentHashMap = auctionSocket.systemListeners;
        Object obj = concurrentHashMap.get(str);
        if (obj == null) {
            obj = new CopyOnWriteArrayList();
            Object obj2 = concurrentHashMap.putIfAbsent(str, obj);
            if (obj2 != null) {
                obj = obj2;
            }
        }
        CopyOnWriteArrayList copyOnWriteArrayList = (CopyOnWriteArrayList) obj;
        copyOnWriteArrayList.add(timeSyncListener);
        // The socket handler is registered only for the first listener
        if (copyOnWriteArrayList.size() == 1) {
            SystemEventHandler systemEventHandler = new SystemEventHandler(auctionSocket, auctionSocket.handler, auctionSocket.adapter, auctionSocket.crashReporter);
            auctionSocket.socket.a1("systemEvent", systemEventHandler);
        }
    }

    @Override
    public final Date getServerTime() {
        // The server time is the device time plus offsetMillis. For example, an offset of 2000
        // gives 2000 ms ahead of the device clock, and an offset of 0 gives the device time.
        return new Date(System.currentTimeMillis() + offsetMillis);
    }

    /** Milliseconds from the server's now to the given time (negative once passed), as the bid notification's expiry watch reads them. */
    public final long remainingMillis(long time) {
        return timeutil.AuctionTimeUtils.millisUntil(this, time);
    }
}
