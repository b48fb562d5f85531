package cb;

import io.socket.client.Manager;
import io.socket.client.Socket;
import io.socket.emitter.Emitter;

/** The socket.io client's socket (io.socket.client.Socket) under its shortened name: a1 is on, U0 is emit. */
public class r_2 extends Socket {
    public r_2(Manager io, String nsp, Manager.Options opts) {
        super(io, nsp, opts);
    }

    public final Emitter a1(String event, Emitter.Listener listener) {
        return on(event, listener);
    }

    public final Emitter U0(String event, Object... args) {
        return emit(event, args);
    }
}
