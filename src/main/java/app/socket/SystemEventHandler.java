/*
 * Sends every message it handles to the listeners AuctionSocket holds under the event key, in list
 * order, and does nothing when that key is absent. Unlike RoomMessageHandler, it reads neither the
 * message type nor its room.
 */
package app.socket;

import android.os.Handler;

import crash.CrashReporter;

import java.util.concurrent.CopyOnWriteArrayList;

import messages.SocketMessage;

public final class SystemEventHandler extends SocketEventHandler {
    public final AuctionSocket socket;
    /**
     * Always set to "systemEvent" in the constructor.
     */
    public final String event;

    public SystemEventHandler(AuctionSocket auctionSocket, Handler handler, M9.r_2 adapter, CrashReporter crashReporter) {
        super(handler, adapter, crashReporter);
        this.socket = auctionSocket;
        this.event = "systemEvent";
        Db.m_2.c(adapter);
    }

    @Override
    public final void handleMessage(SocketMessage socketMessage) {
        Iterable listeners = (CopyOnWriteArrayList) this.socket.systemListeners.get(this.event);
        if (listeners != null) {
            for (SocketListener listener : (Iterable<SocketListener>) listeners) {
                listener.onMessage(socketMessage);
            }
        }
    }
}
