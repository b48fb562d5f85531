package backend;

import io.socket.engineio.server.EngineIoServer;
import io.socket.engineio.server.EngineIoServerOptions;
import io.socket.engineio.server.EngineIoWebSocket;
import io.socket.socketio.server.SocketIoNamespace;
import io.socket.socketio.server.SocketIoServer;
import io.socket.socketio.server.SocketIoSocket;

import org.eclipse.jetty.http.HttpField;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.server.handler.ContextHandler;
import org.eclipse.jetty.websocket.api.Callback;
import org.eclipse.jetty.websocket.api.Session;
import org.eclipse.jetty.websocket.server.ServerUpgradeRequest;
import org.eclipse.jetty.websocket.server.WebSocketUpgradeHandler;
import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

/**
 * Stand-in for the app's bid socket: a socket.io server (the io.socket socket.io-server package)
 * over Jetty WebSockets at path /ws/, as the app's socket client connects (websocket transport).
 * A client sends "joinRooms"/"leaveRooms" with a room name ("/lot/{lotId}", "/order/{customerId}",
 * "/gamification/{customerId}"); the server sends "roomMessage" with {event, room, data} (bidsUpdate,
 * auctionClosed, orderCreated, laughingSecond, achievementGained) to the room, and "systemEvent" with
 * {event: "timeSync", data: serverMillis} to
 * each client on connect and every 30 seconds.
 */
public final class LiveSocket {
    private final Server jetty;
    private final ServerConnector connector;
    private final EngineIoServer engine = new EngineIoServer(EngineIoServerOptions.newFromDefault()
            .setAllowedCorsOrigins(EngineIoServerOptions.ALLOWED_CORS_ORIGIN_ALL));
    private final SocketIoNamespace namespace = new SocketIoServer(engine).namespace("/");

    LiveSocket(String host, int port) {
        jetty = new Server();
        connector = new ServerConnector(jetty);
        connector.setHost(host);
        connector.setPort(port);
        jetty.addConnector(connector);
        ContextHandler context = new ContextHandler("/");
        context.setHandler(WebSocketUpgradeHandler.from(jetty, context, container ->
                container.addMapping("/ws/*", (request, response, callback) -> new Connection(request))));
        jetty.setHandler(context);
        namespace.on("connection", args -> {
            SocketIoSocket socket = (SocketIoSocket) args[0];
            socket.on("joinRooms", a -> socket.joinRoom(rooms(a)));
            socket.on("leaveRooms", a -> socket.leaveRoom(rooms(a)));
            socket.send("systemEvent", timeSync());
        });
        engine.getScheduledExecutor().scheduleAtFixedRate(() -> namespace.broadcast((String) null, "systemEvent", timeSync()),
                30, 30, TimeUnit.SECONDS);
    }

    void start() throws Exception {
        jetty.start();
    }

    void stop() throws Exception {
        jetty.stop();
        engine.shutdown();
    }

    int port() {
        return connector.getLocalPort();
    }

    /** Sends a room message ({event, room, data}) to the sockets in its room. */
    void send(String room, Map<String, Object> message) {
        namespace.broadcast(room, "roomMessage", object(message));
    }

    static JSONObject timeSync() {
        return object(Json.map("event", "timeSync", "data", System.currentTimeMillis()));
    }

    /** Android's org.json declares JSONException checked, the library's does not: both compile. */
    private static JSONObject object(Map<String, Object> map) {
        try {
            return new JSONObject(Json.write(map));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Room names from the event's arguments: a name, or an array of names. */
    private static String[] rooms(Object[] args) {
        List<String> out = new ArrayList<>();
        for (Object a : args) {
            if (a instanceof JSONArray) for (int i = 0; i < ((JSONArray) a).length(); i++) out.add(((JSONArray) a).optString(i));
            else if (a != null) out.add(String.valueOf(a));
        }
        return out.toArray(new String[0]);
    }

    /** One WebSocket connection handed to the engine.io server. */
    public final class Connection extends EngineIoWebSocket implements Session.Listener.AutoDemanding {
        private final Map<String, String> query = new LinkedHashMap<>();
        private final Map<String, List<String>> headers = new LinkedHashMap<>();
        private Session session;

        Connection(ServerUpgradeRequest request) {
            String raw = request.getHttpURI().getQuery();
            if (raw != null) {
                for (String pair : raw.split("&")) {
                    int eq = pair.indexOf('=');
                    if (eq > 0) query.put(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
                }
            }
            for (HttpField f : request.getHeaders()) headers.computeIfAbsent(f.getName(), k -> new ArrayList<>()).add(f.getValue());
        }

        private String decode(String s) {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        }

        @Override
        public void onWebSocketOpen(Session s) {
            session = s;
            engine.handleWebSocket(this);
        }

        @Override
        public void onWebSocketText(String message) {
            emit("message", message);
        }

        @Override
        public void onWebSocketBinary(ByteBuffer payload, Callback callback) {
            byte[] bytes = new byte[payload.remaining()];
            payload.get(bytes);
            emit("message", (Object) bytes);
            callback.succeed();
        }

        @Override
        public void onWebSocketClose(int statusCode, String reason, Callback callback) {
            emit("close");
            callback.succeed();
        }

        @Override
        public void onWebSocketError(Throwable cause) {
            emit("error", "write error", cause.getMessage());
        }

        @Override
        public Map<String, String> getQuery() {
            return query;
        }

        @Override
        public Map<String, List<String>> getConnectionHeaders() {
            return headers;
        }

        /** Writes one frame at a time: Jetty takes no second frame before the first is sent. */
        @Override
        public synchronized void write(String message) throws IOException {
            CompletableFuture<Void> done = new CompletableFuture<>();
            session.sendText(message, Callback.from(() -> done.complete(null), done::completeExceptionally));
            await(done);
        }

        @Override
        public synchronized void write(byte[] message) throws IOException {
            CompletableFuture<Void> done = new CompletableFuture<>();
            session.sendBinary(ByteBuffer.wrap(message), Callback.from(() -> done.complete(null), done::completeExceptionally));
            await(done);
        }

        private void await(CompletableFuture<Void> done) throws IOException {
            try {
                done.get(10, TimeUnit.SECONDS);
            } catch (Exception e) {
                throw new IOException(e);
            }
        }

        @Override
        public void close() {
            if (session != null) session.close();
        }
    }
}
