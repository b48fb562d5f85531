/*
 * Drives an AuctionServer over real HTTP and WebSocket connections to check accounts, bid rules,
 * favourites, settings, orders after a lot closes, and room broadcasts. Each test calls start,
 * which keeps the server in the field that stop shuts down afterwards. The helpers build on one
 * another: call sends a request and parses the reply, at walks into the parsed JSON, and register,
 * firstLot and bid wrap call for the common endpoints. A session travels only as the
 * frontendSessionId cookie, so passing null makes an anonymous request.
 */
package backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.net.http.WebSocket;
import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletionStage;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;

/** The server stand-in over HTTP and its socket on 127.0.0.1, each on an ephemeral port. */
public class AuctionServerTest {
    /**
     * Shared by every test for both the HTTP calls and the WebSocket.
     */
    private final HttpClient client = HttpClient.newBuilder().connectTimeout(Duration.ofSeconds(5)).build();
    private AuctionServer server;

    /**
     * Both port arguments are 0, so free ports are picked and later read back through restPort and
     * socketPort. Only closedLotMakesOrderThatCanBePaid passes a short 5_000 and then waits for an
     * order; the other tests pass 600_000.
     */
    private AuctionServer start(long lotMillis) throws Exception {
        server = new AuctionServer("127.0.0.1", 0, 0, lotMillis).start();
        return server;
    }

    @After
    public void stop() throws Exception {
        // Null when a test failed before start ran, leaving nothing to stop.
        if (server != null) server.stop();
    }

    /** status, then the parsed body */
    private Object[] call(String method, String path, String body, String session) throws Exception {
        // The path goes after a slash, so callers pass it without a leading one; a null body sends
        // no body, which GET and DELETE calls use.
        HttpRequest.Builder b = HttpRequest.newBuilder(URI.create("http://127.0.0.1:" + server.restPort() + "/" + path))
                .timeout(Duration.ofSeconds(5))
                .method(method, body == null ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofString(body));
        if (session != null) b.header("Cookie", "frontendSessionId=" + session);
        HttpResponse<String> r = client.send(b.build(), HttpResponse.BodyHandlers.ofString());
        // The status goes into slot 0 as a boxed Integer, so assertEquals(200, r[0]) compares two
        // Integers. The body is parsed whatever the status, so error replies can be checked
        // through their errors array.
        return new Object[] {r.statusCode(), Json.parse(r.body())};
    }

    private static Object at(Object json, Object... path) {
        // An Integer step indexes a List and any other step is a Map key; for example, at(r,
        // "errors", 0, "code") reads the first error's code. A missing key yields null, and the
        // next step on that null throws.
        for (Object p : path) json = p instanceof Integer ? ((List<?>) json).get((Integer) p) : ((Map<?, ?>) json).get(p);
        return json;
    }

    private String register(String email) throws Exception {
        Object[] r = call("POST", "customer/register", "{\"email\":\"" + email + "\",\"password\":\"secret123\",\"firstName\":\"A\","
                + "\"lastName\":\"B\",\"phoneNumber\":\"0612345678\",\"newsletterOptin\":false,\"recaptcha\":\"x\"}", null);
        assertEquals(200, r[0]);
        // Fails the test unless registration returns 200, then hands back the new session id.
        return (String) at(r[1], "data", "frontendSessionId");
    }

    private String firstLot(String tag) throws Exception {
        // Takes the first lot under data.blocks.lots for the tag, sorted ending soonest first.
        return (String) at(call("GET", "categories?tag=" + tag + "&sort=endingSoon", null, null)[1], "data", "blocks", "lots", 0, "lotId");
    }

    private Object[] bid(String session, String lotId, int price) throws Exception {
        return call("POST", "auctions/placeBid", "{\"lotId\":\"" + lotId + "\",\"price\":" + price
                + ",\"screenScrapes\":{\"onScreenAuctionPriceAmount\":0}}", session);
    }

    @Test
    public void accountsAndBidRules() throws Exception {
        start(600_000L);
        String anna = register("anna@example.test");
        // A second registration with a known email is refused with 409, even with fewer fields.
        assertEquals(409, call("POST", "customer/register", "{\"email\":\"anna@example.test\",\"password\":\"secret123\"}", null)[0]);
        Object[] wrong = call("POST", "customer/login", "{\"login\":\"anna@example.test\",\"password\":\"nope\"}", null);
        assertEquals(401, wrong[0]);
        assertEquals("FELOGIN004", at(wrong[1], "errors", 0, "code"));
        Object[] ok = call("POST", "customer/login", "{\"login\":\"anna@example.test\",\"password\":\"secret123\"}", null);
        assertEquals(200, ok[0]);
        // Login issues a fresh session, yet the registration session still works on the next line.
        assertNotEquals(anna, at(ok[1], "data", "frontendSessionId"));
        assertEquals("anna@example.test", at(call("GET", "customer/session?sync=true", null, anna)[1], "data", "email"));

        String lot = firstLot("audio");
        assertEquals(401, bid(null, lot, 5)[0]);
        assertEquals(200, bid(anna, lot, 5)[0]);
        // Anna already holds the highest bid at 5, so her own raise to 6 is refused with BID002.
        assertEquals("BID002", at(bid(anna, lot, 6)[1], "errors", 0, "code"));
        String ben = register("ben@example.test");
        // Ben's 5 only equals the highest bid and gets BID003, his 500 gets BID004, and 7 is
        // accepted.
        assertEquals("BID003", at(bid(ben, lot, 5)[1], "errors", 0, "code"));
        assertEquals("BID004", at(bid(ben, lot, 500)[1], "errors", 0, "code"));
        assertEquals(200, bid(ben, lot, 7)[0]);

        Object detail = call("GET", "auctions?lotId=" + lot, null, anna)[1];
        // JSON numbers come back as doubles, so the price compares as 7.0.
        assertEquals(7.0, at(detail, "data", "highestBid", "price"));
        assertEquals(2, ((List<?>) at(detail, "data", "biddingHistory")).size());
        // Ben's 7 overbid Anna, so the lot shows on her dashboard.
        assertEquals(List.of(lot), at(call("GET", "customer/dashboard", null, anna)[1], "data", "dashboard", "overbidLotIds"));

        call("POST", "customer/logout", null, anna);
        assertEquals(401, call("GET", "customer/session?sync=true", null, anna)[0]);
    }

    @Test
    public void favouritesAndSettingsChangeLaterAnswers() throws Exception {
        start(600_000L);
        String s = register("cas@example.test");
        assertEquals(200, call("POST", "customer/favorites/ERP-P2", null, s)[0]);
        assertEquals(List.of("ERP-P2"), at(call("GET", "customer/favorites-erp-ids", null, s)[1], "data"));
        assertEquals("ERP-P2", at(call("GET", "homepage/recommendations", null, s)[1], "data", "favorite", 0, "product", "erpProductId"));
        call("DELETE", "customer/favorites/ERP-P2", null, s);
        assertEquals(List.of(), at(call("GET", "customer/favorites-erp-ids", null, s)[1], "data"));
        assertEquals(401, call("GET", "customer/favorites-erp-ids", null, null)[0]);

        call("POST", "profile-settings/push/unsubscribe/OVERBID", null, s);
        call("POST", "profile-settings/subscriptions/update", "{\"subscriptionId\":\"DAILY\",\"subscribe\":true}", s);
        Object settings = call("GET", "profile-settings", null, s)[1];
        assertEquals(false, at(settings, "data", "pushNotificationSubscriptions", "OVERBID", "enabled"));
        assertEquals(List.of("MAIL"), at(settings, "data", "subscriptions", "NEWSLETTER", 1, "subscribedChannels"));
        Object[] bad = call("POST", "profile-settings/update-address", "{\"street\":\"Dam\",\"countryCode\":\"NL\"}", s);
        assertEquals("houseNumber", at(bad[1], "errors", 0, "context"));
    }

    @Test
    public void closedLotMakesOrderThatCanBePaid() throws Exception {
        start(5_000L);
        String s = register("dee@example.test");
        String lot = firstLot("phones");
        assertEquals(200, bid(s, lot, 10)[0]);
        Object orders = null;
        // Polls up to 100 times at 200 ms, about 20 seconds, stopping at the first non-empty order
        // list. If none appears, get(0) below fails the test.
        for (int i = 0; i < 100; i++) {
            orders = at(call("GET", "orders/my-orders?page=1&pageSize=10", null, s)[1], "data", "orders");
            if (!((List<?>) orders).isEmpty()) break;
            Thread.sleep(200);
        }
        String orderId = (String) at(orders, 0, "orderId");
        assertEquals(10.0, at(orders, 0, "totalPrice"));
        // Bidding on the closed lot is refused with BID001.
        assertEquals("BID001", at(bid(s, lot, 20)[1], "errors", 0, "code"));
        // The closed lot is no longer the first lot listed for phones.
        assertNotEquals(lot, firstLot("phones"));
        String link = (String) at(call("GET", "orders/payment-link?orderId=" + orderId, null, s)[1], "data");
        // The payment page's whole address, on this server.
        assertTrue(link, link.matches("http://127\\.0\\.0\\.1:\\d+/pay/" + orderId));
        // For a link ending in "/pay/X", indexOf points at the slash, so the call gets "pay/X" and
        // prepends its own slash. Opening the page is what marks the order as paid.
        call("GET", link.substring(link.indexOf("/pay/") + 1), null, null);
        assertEquals("PAID", at(call("GET", "orders/my-order?orderId=" + orderId, null, s)[1], "data", "status"));
        assertFalse(((List<?>) at(call("GET", "customer/recentAuctions", null, s)[1], "data", "historicalBids")).isEmpty());
    }

    @Test
    public void socketTellsRoomOfNewBid() throws Exception {
        start(600_000L);
        LinkedBlockingQueue<String> frames = new LinkedBlockingQueue<>();
        WebSocket ws = client.newWebSocketBuilder().connectTimeout(Duration.ofSeconds(5))
                .buildAsync(URI.create("ws://127.0.0.1:" + server.socketPort() + "/ws/?EIO=4&transport=websocket"), new WebSocket.Listener() {
                    @Override
                    public CompletionStage<?> onText(WebSocket w, CharSequence data, boolean last) {
                        // Copied to a String at once, because returning null lets the client reuse
                        // the data buffer. request(1) asks for the next frame; without it the
                        // listener would receive no more frames.
                        frames.add(data.toString());
                        w.request(1);
                        return null;
                    }
                }).get(5, TimeUnit.SECONDS);
        // A Socket.IO server first sends the Engine.IO open packet, which starts with "0{".
        assertTrue(frames.poll(5, TimeUnit.SECONDS).startsWith("0{"));
        // "40" asks to join the default namespace; the server's reply also starts with "40".
        ws.sendText("40", true).get(5, TimeUnit.SECONDS);
        String lot = firstLot("audio");
        String joined = null;
        // Waits up to five seconds for each frame. If none arrives in that time, joined stays null
        // and parsing below fails the test.
        for (String f; (f = frames.poll(5, TimeUnit.SECONDS)) != null; ) {
            if (f.startsWith("40")) {
                ws.sendText("42[\"joinRooms\",\"/lot/" + lot + "\"]", true).get(5, TimeUnit.SECONDS);
                // Leaves time for the join to reach the server before the bid that should be
                // broadcast to the room.
                Thread.sleep(300);
                assertEquals(200, bid(register("eve@example.test"), lot, 3)[0]);
            }
            if (f.contains("roomMessage")) {
                joined = f;
                break;
            }
        }
        ws.abort();
        // Drops the "42" event prefix. Element 1 of the event array holds the payload, with event,
        // room and data.
        Object message = at(Json.parse(joined.substring(2)), 1);
        assertEquals("bidsUpdate", at(message, "event"));
        assertEquals("/lot/" + lot, at(message, "room"));
        assertEquals(3.0, at(message, "data", "price"));
    }
}
