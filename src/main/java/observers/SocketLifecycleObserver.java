package observers;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import app.socket.AuctionSocket;

/**
 * Kind 1 (the only kind the code shows): the auction socket's connection follows its owner's
 * lifecycle, connected while the owner is started and disconnected when it stops.
 */
public final class SocketLifecycleObserver implements DefaultLifecycleObserver {
    public final int kind;
    public final AuctionSocket socket;

    public SocketLifecycleObserver(int kind, AuctionSocket socket) {
        this.kind = kind;
        this.socket = socket;
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        this.socket.socket.connect();
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        this.socket.socket.disconnect();
    }
}
