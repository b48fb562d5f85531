package time;

import java.util.Date;

/** The server's clock as the app knows it (the socket's time sync applied to the device clock); app.time.ServerTimeSource under this name. */
public interface ServerTimeSource extends app.time.ServerTimeSource {
    Date getServerTime();
}
