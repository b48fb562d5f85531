package db;

import io.socket.emitter.Emitter;

/** The socket's event listener (Emitter.Listener) under its shortened name: j is call. */
public interface a_2 extends Emitter.Listener {
    void j(Object... args);

    @Override
    default void call(Object... args) {
        j(args);
    }
}
