package cb;

import io.socket.emitter.Emitter;

/**
 * The manager's "connecting" listener of a socket (kind 0). The library's manager (2.x) keeps the sockets it
 * serves in its own map (k.r, where the socket already stands), so the listener has nothing left to record.
 */
public final class h_2 implements Emitter.Listener {
    public final k manager;
    public final int kind;
    public final r_2 socket;

    public h_2(k manager, int kind, r_2 socket) {
        this.manager = manager;
        this.kind = kind;
        this.socket = socket;
    }

    @Override
    public void call(Object... args) {
    }
}
