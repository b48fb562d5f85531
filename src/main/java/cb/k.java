package cb;

import io.socket.client.Manager;

import java.lang.reflect.Field;
import java.net.URI;
import java.util.concurrent.ConcurrentHashMap;

/** The socket.io client's manager (io.socket.client.Manager) under its shortened name: r its sockets by namespace. */
public class k extends Manager {
    public final ConcurrentHashMap r;

    public k(URI uri, a_2 options) {
        super(uri, options.apply());
        this.r = namespaces(this);
    }

    /** The manager's own map of sockets, so that the sockets put here are the ones it tells of its state. */
    private static ConcurrentHashMap namespaces(Manager manager) {
        try {
            Field field = Manager.class.getDeclaredField("nsps");
            field.setAccessible(true);
            return (ConcurrentHashMap) field.get(manager);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
