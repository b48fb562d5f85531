package cb;

import java.util.regex.Pattern;

/** The socket.io client's URL patterns (io.socket.client.Url): a a plain scheme, b a secure one, c an authority. */
public final class s_2 {
    public static final Pattern a = Pattern.compile("^(http|ws)$");
    public static final Pattern b = Pattern.compile("^(http|ws)s$");
    public static final Pattern c = Pattern.compile("^(.*@)?([^:]+)(:\\d+)?$");

    private s_2() {
    }
}
