package app.time;

import java.util.Date;

/** The server's clock as the app knows it. */
public interface ServerTimeSource {
    Date getServerTime();
}
