/*
 * Tracks the offset between server time and the device clock, and saves it to HammerStorage when
 * it moves. The starting offset comes from a StorageOffsetLoader run in the constructor.
 */
package app.socket;

import Wc.E_2;

import messages.SocketMessage;

import nl.brasario.auctionplatform.socket.api.TimeSyncMessage;

import app.storage.HammerStorage;
import storage.StorageOffsetLoader;
import storage.StorageSyncTask;

public final class TimeSyncListener implements SocketListener {
    public final AuctionSocket socket;
    public final HammerStorage storage;
    public long timeOffset;

    public TimeSyncListener(AuctionSocket auctionSocket, HammerStorage hammerStorage) {
        Db.m_2.f(auctionSocket, "socket");
        Db.m_2.f(hammerStorage, "storage");
        this.socket = auctionSocket;
        this.storage = hammerStorage;
        StorageOffsetLoader offsetLoader = new StorageOffsetLoader(hammerStorage, null);
        this.timeOffset = ((Number) E_2.A(tb.k.a, offsetLoader)).longValue();
    }

    @Override
    public final void onMessage(SocketMessage socketMessage) {
        if (socketMessage instanceof TimeSyncMessage) {
            // Server time minus local time. For example, a server time of 10000 and a local time
            // of 9700 give 300.
            long time = ((TimeSyncMessage) socketMessage).getServerTime() - System.currentTimeMillis();
            // Only shifts larger than 100 are saved and adopted. For example, with 300 held, 350
            // is ignored and 450 triggers a save, and a gap of exactly 100 is ignored.
            if (Math.abs(this.timeOffset - time) > 100L) {
                HammerStorage storage = this.storage;
                storage.getClass();
                StorageSyncTask syncTask = new StorageSyncTask(storage, time, null);
                E_2.w(storage.scope, null, 0, syncTask, 3);
                // The in-memory offset changes at once, without waiting for the save task started
                // on storage.scope.
                this.timeOffset = time;
            }
        }
    }

    @Override
    public final void onRoomChanged(String str, boolean z10) {
        Db.m_2.f(str, "room");
    }
}
