package i5;

import com.facebook.AuthenticationToken;
import com.facebook.AuthenticationTokenManager;

/**
 * Facebook's AuthenticationTokenManager under its shortened name: f.k() is the shared manager and
 * a sets the current token (the public setter always saves it to the token cache).
 */
public final class g_2 {
    public static final Companion f = new Companion();

    private final AuthenticationTokenManager manager;

    g_2(AuthenticationTokenManager manager) {
        this.manager = manager;
    }

    public final void a(AuthenticationToken token, boolean saveToCache) {
        manager.setCurrentAuthenticationToken(token);
    }

    public static final class Companion {
        public g_2 k() {
            return new g_2(AuthenticationTokenManager.getInstance());
        }
    }
}
