package cb;

import io.socket.emitter.Emitter;

/**
 * The manager's "connect" listener of a socket (kind 0). The library's socket (2.x) takes its id from the
 * server's connect packet itself, so the listener has nothing left to set.
 */
public final class i_2 implements Emitter.Listener {
    public final r_2 socket;
    public final k manager;
    public final String namespace;
    public final int kind;

    public i_2(r_2 socket, k manager, String namespace, int kind) {
        this.socket = socket;
        this.manager = manager;
        this.namespace = namespace;
        this.kind = kind;
    }

    @Override
    public void call(Object... args) {
    }
}
