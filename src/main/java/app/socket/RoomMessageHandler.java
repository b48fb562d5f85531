/*
 * Hands each decoded room message to the listeners AuctionSocket holds for that message's room.
 * The room name is read from whichever of the five known message types the message is. Any other
 * type logs a warning and reaches no one. AuctionSocket attaches one instance to roomMessage when
 * its first room listener is added.
 */
package app.socket;

import android.os.Handler;

import crash.CrashReporter;

import java.util.concurrent.CopyOnWriteArrayList;

import logger.Logger2;

import logging.LoggerHolder;

import messages.SocketMessage;

import nl.brasario.auctionplatform.socket.api.AuctionClosedMessage;
import nl.brasario.auctionplatform.socket.api.GamificationEvent;
import nl.brasario.auctionplatform.socket.api.LaughingSecondMessage;
import nl.brasario.auctionplatform.socket.api.OrderCreatedMessage;
import nl.brasario.auctionplatform.socket.api.PlacedBidMessage;

public final class RoomMessageHandler extends SocketEventHandler {
    public final AuctionSocket socket;

    public RoomMessageHandler(AuctionSocket auctionSocket, Handler handler, M9.r_2 adapter, CrashReporter crashReporter) {
        super(handler, adapter, crashReporter);
        this.socket = auctionSocket;
        Db.m_2.c(adapter);
    }

    @Override
    public final void handleMessage(SocketMessage socketMessage) {
        AuctionSocket auctionSocket = this.socket;
        auctionSocket.getClass();
        String str;
        if (socketMessage instanceof AuctionClosedMessage) {
            str = ((AuctionClosedMessage) socketMessage).getRoom();
        } else if (socketMessage instanceof PlacedBidMessage) {
            str = ((PlacedBidMessage) socketMessage).getRoom();
        } else if (socketMessage instanceof OrderCreatedMessage) {
            str = ((OrderCreatedMessage) socketMessage).getRoom();
        } else if (socketMessage instanceof LaughingSecondMessage) {
            str = ((LaughingSecondMessage) socketMessage).getRoom();
        } else if (socketMessage instanceof GamificationEvent) {
            str = ((GamificationEvent) socketMessage).getRoom();
        } else {
            Logger2 logger = LoggerHolder.logger;
            socketMessage.toString();
            logger.getClass();
            Logger2.warn(new Object[0]);
            str = null;
        }
        // A message whose room has no listeners, or whose type is unknown, is dropped without
        // error.
        if (str != null) {
            // Listeners are looked up when the message is handled. Iterating the
            // CopyOnWriteArrayList walks a snapshot, so a listener removed during delivery still
            // gets this message.
            Iterable listeners = (CopyOnWriteArrayList) auctionSocket.roomListeners.get(str);
            if (listeners != null) {
                for (SocketListener listener : (Iterable<SocketListener>) listeners) {
                    listener.onMessage(socketMessage);
                }
            }
        }
    }
}
