package time;

import java.util.Date;

/** The server's clock as the app knows it (the socket's time sync applied to the device clock). */
public interface ServerTimeSource {
    Date getServerTime();
}
