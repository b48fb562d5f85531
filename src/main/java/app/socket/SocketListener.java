/*
 * Receives a room's reconnect state and each delivered SocketMessage.
 */
package app.socket;

import messages.SocketMessage;

public interface SocketListener {
    void onRoomChanged(String room, boolean isSucceed);

    void onMessage(SocketMessage message);
}
