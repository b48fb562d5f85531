/*
 * Handles the connection events AuctionSocket registers, with kind choosing the behaviour: 0 for
 * connect, 1 for disconnect, 2 for reconnecting, and 3 for reconnect. The event arguments are not
 * read.
 */
package app.socket;

import java.util.Map;
import java.util.Set;

import logger.Logger2;

import logging.LoggerHolder;

public final class ConnectionEventHandler implements db.a_2 {
    /**
     * Any value other than 0, 1 or 2 takes the default branch, which AuctionSocket reaches by
     * passing 3.
     */
    public final int kind;
    public final AuctionSocket socket;

    public ConnectionEventHandler(AuctionSocket auctionSocket, int i10) {
        this.kind = i10;
        this.socket = auctionSocket;
    }

    @Override
    public final void j(Object[] objArr) {
        switch (this.kind) {
            case 0:
                {
                    Db.m_2.f(this.socket, "this$0");
                    Logger2 logger = LoggerHolder.logger;
                    logger.getClass();
                    Logger2.debug(new Object[0]);
                    // A new connection sends joinRooms again for every room held in roomListeners.
                    this.socket.rejoinRooms();
                    return;
                }
            case 1:
                {
                    Db.m_2.f(this.socket, "this$0");
                    Logger2 logger = LoggerHolder.logger;
                    logger.getClass();
                    Logger2.debug(new Object[0]);
                    return;
                }
            case 2:
                {
                    Db.m_2.f(this.socket, "this$0");
                    // Tells every listener of every room that its room is reconnecting by passing
                    // false. MessageForwarder kind 0 turns this into an AuctionReconnectingEvent.
                    for (Map.Entry entry : (Set<Map.Entry>) this.socket.roomListeners.entrySet()) {
                        for (SocketListener listener : (Iterable<SocketListener>) entry.getValue()) {
                            listener.onRoomChanged((String) entry.getKey(), false);
                        }
                    }
                    Logger2 logger = LoggerHolder.logger;
                    logger.getClass();
                    Logger2.debug(new Object[0]);
                    return;
                }
            default:
                {
                    Db.m_2.f(this.socket, "this$0");
                    // Listeners hear true for their room first, and only then are the rooms joined
                    // again.
                    for (Map.Entry entry : (Set<Map.Entry>) this.socket.roomListeners.entrySet()) {
                        for (SocketListener listener : (Iterable<SocketListener>) entry.getValue()) {
                            listener.onRoomChanged((String) entry.getKey(), true);
                        }
                    }
                    this.socket.rejoinRooms();
                    Logger2 logger2 = LoggerHolder.logger;
                    logger2.getClass();
                    Logger2.debug(new Object[0]);
                    return;
                }
        }
    }
}
