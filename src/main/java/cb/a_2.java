package cb;

import io.socket.client.IO;

/**
 * The socket.io client's options (io.socket.client.IO.Options) under their shortened names: b the path, d secure,
 * k the transports, m the query, n and o the reconnection delay and its maximum. apply() copies them onto the
 * library's own fields (cb.k does, as it builds its manager).
 */
public class a_2 extends IO.Options {
    public String b;
    public boolean d;
    public String[] k;
    public String m;
    public long n = 1000L;
    public long o = 5000L;

    public final a_2 apply() {
        if (b != null) {
            path = b;
        }
        secure = d;
        if (k != null) {
            transports = k;
        }
        if (m != null) {
            query = m;
        }
        reconnectionDelay = n;
        reconnectionDelayMax = o;
        return this;
    }
}
