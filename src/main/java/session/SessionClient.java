package session;

import client.NetworkClient;

/** The session's client over the graph's NetworkClient. */
public final class SessionClient {
    public final NetworkClient client;

    public SessionClient(NetworkClient client) {
        this.client = client;
    }
}
