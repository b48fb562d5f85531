package cb;

import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Logger;

/** The socket.io client's entry (io.socket.client.IO) under its shortened name: a its logger, b its managers by host. */
public final class b_2 {
    public static final Logger a = Logger.getLogger(b_2.class.getName());
    public static final ConcurrentHashMap b = new ConcurrentHashMap();

    private b_2() {
    }
}
