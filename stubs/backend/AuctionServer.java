/*
 * Answers the app's REST calls from a single Store. handle turns each exchange into a Call: the
 * upper-cased method, the path with its outer slashes trimmed, the decoded query, the JSON body as
 * a map, and the user found by the frontendSessionId cookie. route then picks a case by the string
 * "METHOD path"; paths that carry an id fall through to prefix checks, and anything else gets a
 * 404. Most successful answers are wrapped as {"data": ...}. A Refused becomes its status with an
 * errors list of code, description and context, and any other runtime exception becomes a 500.
 * Many routes hold the store's lock while they read or change it, and the auction-clock thread
 * closes due lots once a second. When a socket port is given, the store's listener forwards its
 * events to the LiveSocket. Call start after construction; stop shuts down the clock, the HTTP
 * server with its eight-thread pool, and the socket.
 */
package backend;

import backend.Store.Bid;
import backend.Store.Category;
import backend.Store.Lot;
import backend.Store.Order;
import backend.Store.Product;
import backend.Store.Refused;
import backend.Store.User;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Stand-in for the app's auction server, which cannot be had here (see the README's "Server
 * stand-in"). It answers the REST calls of the app's Retrofit services on this machine with the
 * JDK's HTTP server, keeping all state in a {@link Store}, and runs the bid socket
 * ({@link LiveSocket}) beside it. Start: {@code backend.AuctionServer [restPort [socketPort]]}
 * (defaults 8080 and 8081, host 127.0.0.1; -Dbackend.lotMinutes sets how long a lot runs; while
 * -Dbackend.unavailable=true, read on each call, the server is down for maintenance: every call is answered 503).
 */
public final class AuctionServer {
    final Store store;
    private final HttpServer http;
    private final LiveSocket socket;
    private final ScheduledExecutorService clock = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "auction-clock");
        t.setDaemon(true);
        return t;
    });

    public AuctionServer(String host, int restPort, int socketPort, long lotMillis) throws Exception {
        store = new Store(lotMillis);
        http = HttpServer.create(new InetSocketAddress(host, restPort), 0);
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newFixedThreadPool(8));
        socket = socketPort < 0 ? null : new LiveSocket(host, socketPort);
        if (socket != null) store.listener = socket::send;
    }

    public AuctionServer start() throws Exception {
        http.start();
        if (socket != null) socket.start();
        clock.scheduleAtFixedRate(() -> store.closeDue(System.currentTimeMillis()), 1, 1, TimeUnit.SECONDS);
        return this;
    }

    public int restPort() {
        return http.getAddress().getPort();
    }

    public int socketPort() {
        return socket == null ? -1 : socket.port();
    }

    public void stop() throws Exception {
        clock.shutdownNow();
        http.stop(0);
        ((java.util.concurrent.ExecutorService) http.getExecutor()).shutdownNow();
        if (socket != null) socket.stop();
    }

    public static void main(String[] args) throws Exception {
        int rest = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        int live = args.length > 1 ? Integer.parseInt(args[1]) : rest + 1;
        long minutes = Long.getLong("backend.lotMinutes", 10L);
        AuctionServer server = new AuctionServer("127.0.0.1", rest, live, minutes * 60_000L).start();
        System.out.println("Auction server stand-in: REST http://127.0.0.1:" + server.restPort()
                + "/ , socket http://127.0.0.1:" + server.socketPort() + " (socket.io path /ws/)");
    }

    // ---- HTTP plumbing ----

    /** One request: method, path without leading slash, query, body, and the session's user. */
    private static final class Call {
        final String method, path;
        final Map<String, List<String>> query = new LinkedHashMap<>();
        Map<String, Object> body;
        String sessionId;
        User user;
        final HttpExchange exchange;

        Call(HttpExchange ex) {
            exchange = ex;
            method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
            path = ex.getRequestURI().getRawPath().replaceAll("^/+|/+$", "");
            String raw = ex.getRequestURI().getRawQuery();
            if (raw != null) {
                for (String pair : raw.split("&")) {
                    if (pair.isEmpty()) continue;
                    int eq = pair.indexOf('=');
                    String k = decode(eq < 0 ? pair : pair.substring(0, eq));
                    query.computeIfAbsent(k, x -> new ArrayList<>()).add(eq < 0 ? "" : decode(pair.substring(eq + 1)));
                }
            }
        }

        String q(String name) {
            List<String> v = query.get(name);
            return v == null || v.isEmpty() ? null : v.get(0);
        }

        double d(String name) {
            try {
                return Double.parseDouble(q(name));
            } catch (RuntimeException e) {
                throw new Refused(400, "REQ002", "Parameter " + name + " must be a number", name);
            }
        }

        String s(String name) {
            Object v = body.get(name);
            return v == null ? null : v instanceof Double && (Double) v % 1 == 0 ? String.valueOf(((Double) v).longValue()) : v.toString();
        }

        /** This server's own address as the request reached it, e.g. http://127.0.0.1:8080. */
        String origin() {
            return "http://" + exchange.getRequestHeaders().getFirst("Host");
        }

        User user() {
            if (user == null) throw new Refused(401, "AUTH001", "Please log in first");
            return user;
        }
    }

    static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    private void handle(HttpExchange ex) throws IOException {
        int status = 200;
        Object payload;
        try {
            if (Boolean.getBoolean("backend.unavailable")) throw new Refused(503, "SRV503", "The server is down for maintenance");
            Call c = new Call(ex);
            String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            Object parsed = Json.parse(text);
            c.body = parsed instanceof Map ? castMap(parsed) : new LinkedHashMap<>();
            c.sessionId = cookie(ex.getRequestHeaders().getFirst("Cookie"), "frontendSessionId");
            c.user = store.userBySession(c.sessionId);
            payload = route(c);
        } catch (Refused r) {
            status = r.status;
            payload = Json.map("errors", List.of(Json.map("code", r.code, "description", r.getMessage(), "context", r.context)));
        } catch (RuntimeException e) {
            status = 500;
            payload = Json.map("errors", List.of(Json.map("code", "SRV500", "description", String.valueOf(e))));
        }
        boolean document = payload instanceof Document, page = payload instanceof Page;
        byte[] out = (document ? ((Document) payload).text() : page ? ((Page) payload).html() : Json.write(payload)).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", (document ? "text/plain" : page ? "text/html" : "application/json") + "; charset=utf-8");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> castMap(Object o) {
        return (Map<String, Object>) o;
    }

    static String cookie(String header, String name) {
        if (header == null) return null;
        for (String part : header.split(";")) {
            String p = part.trim();
            if (p.startsWith(name + "=")) return p.substring(name.length() + 1);
        }
        return null;
    }

    private static Map<String, Object> data(Object value) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("data", value);
        return m;
    }

    private static Refused notFound(String what) {
        return new Refused(404, "NOTFOUND", what + " was not found");
    }

    // ---- routes ----

    private Object route(Call c) {
        String key = c.method + " " + c.path;
        String[] seg = c.path.split("/");
        switch (key) {
            case "GET health": return Json.map();
            case "GET system/features": return data(Json.map("enableFreshDeskChat", false, "enableGamification", true,
                    "enableShowAuctionsJalviRio", true));
            case "GET system/check-version": return data(Json.map("requiresUpdate", clientVersion(c) < Integer.getInteger("backend.minClientVersion", 0)));
            case "GET system/countries": return data(countries());
            case "GET postalcode/getNLAddress": return data(Info.postalCode(c.q("postalCode"), c.q("houseNumber")));
            case "GET content/site-content": return data(Info.content(c.q("tag")));
            case "GET customerService/web-link": return data("/customer-service");
            case "GET themes": return data(Info.theme(c.q("name")));
            case "POST track/selligent": synchronized (store) { store.tracked.add(c.body); } return Json.map();
            case "GET location/autoComplete": return data(Info.autoComplete(c.q("input")));
            case "GET location/geoCodeByPlaceId": return data(Info.geoCode(c.q("placeId")));
            case "GET location/placeNameByGeoCode": return data(Info.placeName(c.d("lat"), c.d("lng")));
            case "POST customer/checkEmail": return data(Json.map("isEmailInUse", store.userByEmail(c.s("email")) != null));
            case "POST customer/checkPhoneNumber": return data(checkPhone(c));
            case "POST customer/register": return register(c);
            case "POST customer/login": return loggedIn(store.login(c.s("login"), c.s("password")), "LOGIN");
            case "POST customer/login-with-magic-link": return loggedIn(store.redeemToken(c.s("token")), "LOGIN");
            case "POST customer/login-with-facebook":
            case "POST customer/login-with-google":
                throw new Refused(401, "SOCIAL001", "Social sign-in is not available on this server");
            case "POST customer/logout": store.closeSession(c.sessionId); return Json.map();
            case "GET customer/session": return data(Json.session(c.user()));
            case "POST customer/send-magic-login": return magicLink(c);
            case "POST customer/send-password-reset": return passwordReset(c);
            case "POST customer/reset-password": return resetPassword(c);
            case "POST customer/request-verification-code": return verificationCode(c);
            case "POST customer/verifyPhoneCode": return verifyPhone(c);
            case "DELETE customer/requestDeactivation": return deactivate(c);
            case "GET customer/dashboard": return data(Json.map("dashboard", dashboard(c.user())));
            case "POST customer/associate": synchronized (store) { c.user().channelId = c.exchange.getRequestHeaders().getFirst("X-CHANNEL-ID"); } return data(true);
            case "GET customer/favorites-erp-ids": synchronized (store) { return data(new ArrayList<>(c.user().favorites)); }
            case "GET customer/recentAuctions": return data(recentAuctions(c.user()));
            case "GET customer/continueBidding": return data(continueBidding(c.user()));
            case "GET profile-settings": return data(Profile.settings(store, c.user()));
            case "POST profile-settings/update-password": return Profile.updatePassword(store, c.user(), c.s("currentPassword"), c.s("newPassword"));
            case "POST profile-settings/update-phone": return data(Profile.updatePhone(store, c.user(), c.s("newPhoneNumber"), !Boolean.FALSE.equals(c.body.get("checkInUse"))));
            case "POST profile-settings/update-address": return data(Profile.updateAddress(store, c.user(), c.body));
            case "POST profile-settings/update-profile": return data(Profile.updateProfile(store, c.user(), c.body));
            case "POST profile-settings/subscriptions/update": return Profile.updateSubscription(store, c.user(), c.s("subscriptionId"), Boolean.TRUE.equals(c.body.get("subscribe")));
            case "GET homepage": return data(home(c));
            case "GET homepage/recommendations": return data(recommendations(c));
            case "GET auctions/auctionOfTheDay": return data(detailOrFail(auctionOfTheDay(), c.user));
            case "GET auctions/currentDeal": return data(detailOrFail(currentDeal(), c.user));
            case "GET auctions": return data(auctionDetail(c));
            case "GET auctions/preview": return data(detailOrFail(lotOf(c.q("productId")), c.user));
            case "GET auctions/lotsByErpProductId": return data(lotsOf(c.query.get("erpProductId")));
            case "GET auctions/lotsByProductId": return data(lotsOf(c.query.get("productId")));
            case "GET auctions/related-auctions": return data(related(c.q("productId")));
            case "POST auctions/placeBid": return placeBid(c);
            case "POST auctions/directBuy": return data(Json.map("lotId", store.directBuy(c.user(), c.s("lotId")).lot.id));
            case "POST auctions/buyLaughingSecond": store.laughingSecond(c.user(), c.s("lotId")); return Json.map();
            case "GET categories/tree": return data(categoryTree(null));
            case "GET categories": return data(c.q("keyword") != null ? searchResult(c.q("keyword")) : category(c));
            case "GET categories/map": return data(mapAuctions(c));
            case "GET location/search": return data(nearby(c.d("lat"), c.d("lon"), (int) c.d("maxLocations")));
            case "GET orders/my-orders": return data(orders(c));
            case "GET orders/my-order": return data(Json.orderDetails(store, store.order(c.user(), c.q("orderId")), c.user()));
            case "GET orders/invoice":
            case "GET orders/voucher": return document(c);
            case "GET orders/payment-link": return data(c.origin() + "/pay/" + store.order(c.user(), c.q("orderId")).id);
            case "GET gamification/badges": return data(Gamification.badges(store, c.user()));
            case "POST gamification/badges/mark-multiple-as-seen": return Gamification.markSeen(store, c.user(), c.body.get("badges"));
            case "GET gamification/scorecard": return data(Gamification.scorecard(store, c.user()));
            case "GET gamification/prizes": return data(Gamification.prizes(store));
            case "GET game": return Gamification.game(store, c.q("play") != null);
            case "POST gamification/update-preferences": return data(Gamification.preferences(store, c.user(), c.body.get("notificationsEnabled")));
            default: break;
        }
        if (seg.length == 3 && seg[0].equals("customer") && seg[1].equals("favorites")) {
            return favorite(c.user(), decode(seg[2]), c.method.equals("POST"));
        }
        if (c.method.equals("POST") && seg.length == 3 && c.path.startsWith("profile-settings/update-email/")) {
            return data(Profile.updateEmail(store, c.user(), decode(seg[2])));
        }
        if (c.method.equals("POST") && seg.length == 4 && c.path.startsWith("profile-settings/push/")) {
            return Profile.push(store, c.user(), decode(seg[3]), seg[2].equals("subscribe"));
        }
        if (c.method.equals("GET") && seg.length == 2 && seg[0].equals("partnerService")) {
            Store.Supplier s = store.suppliers.get(decode(seg[1]));
            if (s == null) throw notFound("Partner");
            return data(Json.partner(s));
        }
        if (c.method.equals("GET") && seg.length == 2 && seg[0].equals("suggestions")) return data(suggestions(decode(seg[1])));
        if (c.method.equals("GET") && seg.length == 2 && seg[0].equals("pay")) {
            store.pay(seg[1]);
            return Json.map("paid", seg[1]);
        }
        throw new Refused(404, "ROUTE404", "No such endpoint: " + key);
    }

    private static int clientVersion(Call c) {
        try {
            return Integer.parseInt(c.exchange.getRequestHeaders().getFirst("x-client-version"));
        } catch (RuntimeException e) {
            return Integer.MAX_VALUE;
        }
    }

    static List<Object> countries() {
        return List.of(Json.map("name", "Nederland", "code", "NL", "iso2", "NL"),
                Json.map("name", "België", "code", "BE", "iso2", "BE"),
                Json.map("name", "Deutschland", "code", "DE", "iso2", "DE"));
    }

    // ---- accounts ----

    private Object register(Call c) {
        User u = store.register(c.s("email"), c.s("password"), c.s("firstName"), c.s("lastName"), c.s("phoneNumber"),
                Boolean.TRUE.equals(c.body.get("newsletterOptin")));
        return loggedIn(u, "LOGIN");
    }

    private Object loggedIn(User u, String flow) {
        return data(Json.map("frontendSessionId", store.openSession(u), "userSession", Json.session(u), "usedFlow", flow));
    }

    private Object checkPhone(Call c) {
        User u = store.userByPhone(c.s("phoneNumber"));
        if (u == null) return Json.map("isPhoneNumberInUse", false);
        String masked = u.email.charAt(0) + "***" + u.email.substring(u.email.indexOf('@'));
        return Json.map("isPhoneNumberInUse", true, "maskedEmail", masked, "tokenizedEmail", store.issueToken(u));
    }

    /** The brand's site, whose links the app opens (its manifest's filter). */
    static final String SITE = "https://www.auctions-a.example";

    /** The magic link is not mailed: the stand-in prints its token and the whole link, as a mail server would deliver it. */
    private Object magicLink(Call c) {
        User u = c.s("tokenizedEmail") != null ? store.redeemToken(c.s("tokenizedEmail")) : store.userByEmail(c.s("email"));
        if (u == null) return Json.map();
        String token = store.issueToken(u);
        String back = c.s("backUrl") == null ? "" : "&backUrl=" + URLEncoder.encode(c.s("backUrl"), StandardCharsets.UTF_8);
        System.out.println("[mail to " + u.email + "] login token: " + token + " link: " + SITE + "/magic-link?token=" + token + back);
        return Json.map();
    }

    private Object passwordReset(Call c) {
        User u = store.userByEmail(c.s("email"));
        if (u == null) return data(true);
        String token = store.issueToken(u);
        System.out.println("[mail to " + u.email + "] password reset token: " + token + " link: " + SITE + "/reset-password?token=" + token);
        return data(true);
    }

    private Object resetPassword(Call c) {
        String pw = c.s("newPassword");
        if (pw == null || pw.length() < 8) throw new Refused(400, "PWD002", "The password needs at least 8 characters", "newPassword");
        User u = store.redeemToken(c.s("accessToken"));
        synchronized (store) {
            u.password = pw;
        }
        return loggedIn(u, "LOGIN");
    }

    /** The code is not texted: the stand-in prints it, as an SMS gateway would deliver it. */
    private Object verificationCode(Call c) {
        User u = store.users.get(c.s("customerId"));
        if (u == null) throw notFound("Customer");
        synchronized (store) {
            u.phoneCode = String.valueOf(1000 + (int) (Math.random() * 9000)); // the app takes 4 digits, sent as a number
            u.phoneCodeMisses = 0;
            if (c.s("phoneNumber") != null) u.phone = c.s("phoneNumber");
        }
        System.out.println("[sms to " + u.phone + "] verification code: " + u.phoneCode);
        return Json.map();
    }

    private Object verifyPhone(Call c) {
        User u = store.users.get(c.s("customerId"));
        if (u == null) throw notFound("Customer");
        synchronized (store) {
            boolean ok = u.phoneCode != null && u.phoneCode.equals(c.s("code"));
            // A code is good for two wrong tries; then a new one is to be asked for.
            boolean spent = !ok && (u.phoneCode == null || ++u.phoneCodeMisses >= 2);
            if (ok) u.phoneVerified = true;
            if (ok || spent) u.phoneCode = null;
            return data(Json.map("result", ok, "isBlocked", false, "resendMessage", spent));
        }
    }

    private Object deactivate(Call c) {
        User u = c.user();
        synchronized (store) {
            u.status = "DEACTIVATED";
            store.sessions.values().removeIf(id -> id.equals(u.id));
        }
        return data(true);
    }

    private Map<String, Object> dashboard(User u) {
        List<Object> active = new ArrayList<>();
        List<Object> overbid = new ArrayList<>();
        synchronized (store) {
            for (Lot l : store.lotsBidOn(u, true)) {
                active.add(l.id);
                if (!l.highest().customerId.equals(u.id)) overbid.add(l.id);
            }
            int toPay = 0;
            for (Order o : store.ordersOf(u)) if (o.paidAt == null) toPay++;
            return Json.map("ordersToPay", toPay, "overbidLotIds", overbid, "activeLotIds", active, "bidsCount", store.bidsCount(u));
        }
    }

    private Object favorite(User u, String erpId, boolean add) {
        synchronized (store) {
            Product p = store.productByAnyId(erpId);
            if (p == null) throw notFound("Product");
            if (add) u.favorites.add(p.erpId);
            else u.favorites.remove(p.erpId);
        }
        return Json.map();
    }

    // ---- auctions ----

    private Object placeBid(Call c) {
        Object price = c.body.get("price");
        if (!(price instanceof Number)) throw new Refused(400, "BID000", "A bid needs a price", "price");
        Bid bid = store.placeBid(c.user(), c.s("lotId"), ((Number) price).intValue());
        return data(Json.map("bidId", bid.id));
    }

    private Object auctionDetail(Call c) {
        if (c.q("lotId") != null) {
            synchronized (store) {
                return Json.auctionDetail(store, store.lot(c.q("lotId")), c.user);
            }
        }
        String id = c.q("productId") != null ? c.q("productId") : c.q("erpProductId");
        return detailOrFail(lotOf(id), c.user);
    }

    private Lot lotOf(String productId) {
        Product p = store.productByAnyId(productId);
        if (p == null) throw notFound("Product");
        return store.currentLot(p);
    }

    private Object detailOrFail(Lot l, User viewer) {
        if (l == null) throw notFound("Auction");
        synchronized (store) {
            return Json.auctionDetail(store, l, viewer);
        }
    }

    /** The running lot with the highest retail value. */
    private Lot auctionOfTheDay() {
        return store.running().stream().max(Comparator.comparingDouble(l -> l.product.retailPrice)).orElse(null);
    }

    /** The running lot that closes first among those with a direct price. */
    private Lot currentDeal() {
        return store.running().stream().filter(l -> l.product.directBuyPrice != null).findFirst().orElse(null);
    }

    private Object lotsOf(List<String> ids) {
        List<Object> out = new ArrayList<>();
        synchronized (store) {
            for (String id : ids == null ? List.<String>of() : ids) {
                Product p = store.productByAnyId(id);
                Lot l = p == null ? null : store.currentLot(p);
                if (l != null) out.add(Json.detailLot(store, l));
            }
        }
        return out;
    }

    private Object related(String productId) {
        Product p = store.productByAnyId(productId);
        if (p == null) throw notFound("Product");
        List<Object> out = new ArrayList<>();
        synchronized (store) {
            for (Lot l : store.running()) if (l.product != p && l.product.categoryId.equals(p.categoryId)) out.add(Json.detailLot(store, l));
        }
        return out;
    }

    private Object recentAuctions(User u) {
        synchronized (store) {
            List<Object> recent = new ArrayList<>();
            for (Lot l : store.lotsBidOn(u, true)) {
                List<Object> bids = new ArrayList<>();
                for (Bid b : l.bids) bids.add(Json.map("bidId", String.valueOf(b.id), "customer", Json.customer(store.users.get(b.customerId)), "price", b.price));
                Bid top = l.highest();
                recent.add(Json.map("highestBid", Json.map("bidId", String.valueOf(top.id), "customer", Json.customer(store.users.get(top.customerId)), "price", top.price),
                        "bidList", bids, "lot", Json.map("lotId", l.id, "product", Json.product(store, l.product), "tsExpires", Store.iso(l.expires), "url", AuctionServer.SITE + "/auction/" + l.product.erpId),
                        "categoryTree", Json.categoryTree(store, l.product)));
            }
            Map<Product, List<Object>> history = new LinkedHashMap<>();
            for (Lot l : store.lotsBidOn(u, false)) {
                if (!l.closed) continue;
                Bid mine = null;
                for (Bid b : l.bids) if (b.customerId.equals(u.id)) mine = b;
                boolean won = l.highest() == mine;
                String orderId = null;
                for (Order o : store.ordersOf(u)) if (o.lot == l && won && "AUCTION".equals(o.salesMethod)) orderId = o.id;
                history.computeIfAbsent(l.product, k -> new ArrayList<>()).add(Json.map("lotId", l.id, "lastBidAmount", mine.price * 100,
                        "lastBidDate", Store.iso(mine.time), "isWonBid", won, "orderId", orderId));
            }
            List<Object> historical = new ArrayList<>();
            for (Map.Entry<Product, List<Object>> e : history.entrySet()) {
                Lot running = store.currentLot(e.getKey());
                historical.add(Json.map("erpProductId", e.getKey().erpId, "title", e.getKey().title, "image", Json.images(e.getKey().id),
                        "customerBids", e.getValue(), "runningLot", running != null && !running.closed ? Json.map("lotId", running.id) : null));
            }
            return Json.map("recentAuctions", Json.map("lots", recent), "historicalBids", historical);
        }
    }

    private Object continueBidding(User u) {
        List<Object> out = new ArrayList<>();
        synchronized (store) {
            for (Lot l : store.lotsBidOn(u, true)) {
                Bid top = l.highest();
                Product p = l.product;
                out.add(Json.map("isHistoricalBid", false, "lot", Json.map("lotId", l.id, "url", AuctionServer.SITE + "/auction/" + l.product.erpId, "tsExpires", Store.iso(l.expires),
                        "product", Json.map("productId", p.id, "erpProductId", p.erpId, "title", p.title, "image", Json.images(p.id))),
                        "highestBid", Json.map("price", top.price, "customer", Json.customer(store.users.get(top.customerId)))));
            }
        }
        return out;
    }

    private Object home(Call c) {
        synchronized (store) {
            List<Lot> running = store.running();
            List<Lot> top = Store.sort(running, "popular");
            Lot day = auctionOfTheDay();
            Lot second = running.stream().filter(l -> l != day).findFirst().orElse(null);
            List<String> blocks = new ArrayList<>(List.of("AOD1", "MARKETING_BANNER", "TOP_5_LOTS", "CATEGORIES", "AOD2",
                    "BID_NO_WIN_AND_SIMILAR", "FAVORITES_AND_SIMILAR", "NEW_LOTS", "POPULAR_LOTS", "BESTSELLERS"));
            if (c.user != null && !store.lotsBidOn(c.user, true).isEmpty()) blocks.add(1, "CONTINUE_BIDDING");
            return Json.map("auctionOfTheDay", day == null ? null : Json.auction(store, day),
                    "auctionOfTheDay2", second == null ? null : Json.auction(store, second),
                    "promoAuction", currentDeal() == null ? null : Json.auction(store, currentDeal()),
                    "topFiveLots", Json.auctions(store, top.subList(0, Math.min(5, top.size()))),
                    // The week's sale (an image banner in the page's order) and a text banner above the page.
                    "marketingBanner", Json.map("bannerId", "sale", "title", "Weekly sale", "text", null, "bannerUrl", "/category/electronics",
                            "imageUrl", Json.images("sale").get("filePath")),
                    "textBanner", Json.map("bannerId", "shipping", "title", "Shipping", "text", "Free shipping on every lot this week",
                            "bannerUrl", "", "imageUrl", null),
                    // The app's block names (order.OrderEntry), the personalized sections of homepage/recommendations among them;
                    // a customer who bids on running lots has the row of them (customer/continueBidding) below the first lot.
                    "blocksOrder", blocks);
        }
    }

    private Object recommendations(Call c) {
        synchronized (store) {
            List<Lot> running = store.running();
            List<Lot> favorite = new ArrayList<>();
            List<Lot> bidNoWin = new ArrayList<>();
            if (c.user != null) {
                for (Lot l : running) if (c.user.favorites.contains(l.product.erpId)) favorite.add(l);
                for (Lot l : store.lotsBidOn(c.user, true)) if (!l.highest().customerId.equals(c.user.id)) bidNoWin.add(l);
            }
            return Json.map("favorite", Json.auctions(store, favorite), "bidNoWin", Json.auctions(store, bidNoWin),
                    "bestsellers", Json.auctions(store, Store.sort(running, "popular")),
                    "newAuctions", Json.auctions(store, Store.sort(running, "new")),
                    "popularAuctionList", Json.auctions(store, Store.sort(running, "bids")));
        }
    }

    // ---- categories and search ----

    private List<Object> categoryTree(String parentId) {
        List<Object> out = new ArrayList<>();
        synchronized (store) {
            for (Category c : store.children(parentId)) {
                int count = 0;
                for (Lot l : store.running()) if (store.within(l.product.categoryId, c)) count++;
                List<Object> sub = categoryTree(c.id);
                out.add(Json.map("shortTitle", c.title, "tagName", c.tag, "categoryId", c.id, "lotAmount", count,
                        "subMenuItems", sub.isEmpty() ? null : sub, "url", Json.url(c)));
            }
        }
        return out;
    }

    private Object category(Call c) {
        synchronized (store) {
            Category cat = store.categoryByTag(c.q("tag"));
            List<Lot> lots = new ArrayList<>();
            for (Lot l : store.running()) if (cat == null || store.within(l.product.categoryId, cat)) lots.add(l);
            lots = page(Store.sort(lots, c.q("sort")), c.q("page"), c.q("pageSize"));
            Map<String, Object> category = null;
            if (cat != null) {
                List<Object> kids = new ArrayList<>();
                for (Category k : store.children(cat.id)) kids.add(small(k));
                Category parent = cat.parentId == null ? null : store.categories.get(cat.parentId);
                category = Json.map("shortTitle", cat.title, "tagName", cat.tag, "categoryId", cat.id, "childCategories", kids,
                        "parentCategory", parent == null ? null : small(parent), "url", Json.url(cat));
            }
            boolean onMap = false;
            for (Lot l : lots) onMap |= l.product.supplier != null;
            return Json.map("category", category, "blocks", Json.map("lots", Json.auctions(store, lots)), "hasAuctionOnMap", onMap);
        }
    }

    private static Map<String, Object> small(Category k) {
        return Json.map("shortTitle", k.title, "tagName", k.tag, "categoryId", k.id, "url", Json.url(k));
    }

    private static List<Lot> page(List<Lot> lots, String page, String size) {
        if (page == null || size == null) return lots;
        int p = Math.max(1, Integer.parseInt(page)), n = Math.max(1, Integer.parseInt(size));
        int from = Math.min(lots.size(), (p - 1) * n);
        return lots.subList(from, Math.min(lots.size(), from + n));
    }

    private Object searchResult(String keyword) {
        synchronized (store) {
            return Json.map("blocks", Json.map("lots", Json.auctions(store, store.search(keyword))), "hasAuctionOnMap", false);
        }
    }

    private Object suggestions(String query) {
        List<Object> out = new ArrayList<>();
        for (Lot l : store.search(query)) if (!out.contains(l.product.title) && out.size() < 10) out.add(l.product.title);
        return out;
    }

    private Object mapAuctions(Call c) {
        double minLat = c.d("minLat"), minLon = c.d("minLon"), maxLat = c.d("maxLat"), maxLon = c.d("maxLon");
        List<Object> out = new ArrayList<>();
        synchronized (store) {
            Category cat = store.categoryByTag(c.q("categoryId"));
            for (Lot l : store.running()) {
                Store.Supplier s = l.product.supplier;
                if (s.lat < minLat || s.lat > maxLat || s.lon < minLon || s.lon > maxLon) continue;
                if (cat != null && !store.within(l.product.categoryId, cat)) continue;
                Bid top = l.highest();
                out.add(Json.map("productId", l.product.id, "erpProductId", l.product.erpId,
                        "imageUrl", ((Map<?, ?>) Json.images(l.product.id).get("filePath")), "latitude", s.lat, "longitude", s.lon,
                        "lotId", l.id, "title", l.product.title, "tsExpires", Store.iso(l.expires), "highestBidAmount", top == null ? 0 : top.price));
            }
        }
        return out;
    }

    private Object nearby(double lat, double lon, int maxLocations) {
        synchronized (store) {
            List<Object[]> found = new ArrayList<>();
            for (Lot l : store.running()) found.add(new Object[] {l, Info.km(lat, lon, l.product.supplier.lat, l.product.supplier.lon)});
            found.sort(Comparator.comparingInt(o -> (Integer) o[1]));
            List<Object> lots = new ArrayList<>();
            List<Object> cats = new ArrayList<>();
            List<String> seen = new ArrayList<>();
            for (Object[] f : found.subList(0, Math.min(found.size(), Math.max(0, maxLocations)))) {
                Lot l = (Lot) f[0];
                Store.Supplier s = l.product.supplier;
                // The app reads the distances in metres.
                int metres = (Integer) f[1] * 1000;
                Map<String, Object> where = Json.map("supplier", Json.map("name", s.name, "placeNameLabel", s.city),
                        "geoLocation", Json.map("lat", s.lat, "long", s.lon), "distance", metres);
                lots.add(Json.map("lot", Json.auction(store, l), "totalLocations", 1, "locations", List.of(where), "nearestDistance", metres));
                Category c = store.categories.get(l.product.categoryId);
                if (!seen.contains(c.id)) {
                    seen.add(c.id);
                    cats.add(small(c));
                }
            }
            return Json.map("categories", cats, "lots", lots);
        }
    }

    /** A document that the app downloads, as plain text. */
    record Document(String text) {
    }

    /** A web page that the app shows in a web view. */
    record Page(String html) {
    }

    /** A document of the user's order: its invoice (by the order's lot) or its voucher (by the voucher's id). */
    private Document document(Call c) {
        String voucherId = c.q("voucherId");
        for (Order o : store.ordersOf(c.user())) {
            if (voucherId != null ? voucherId.equals("V-" + o.id) && o.paidAt != null : o.lot.id.equals(c.q("lotId"))) {
                return new Document((voucherId != null ? "Voucher " + voucherId : "Invoice of order " + o.id) + "\n"
                        + o.lot.product.title + "\nEUR " + o.price + "\n");
            }
        }
        throw new Refused(404, "DOC404", "This document does not exist");
    }

    private Object orders(Call c) {
        User u = c.user();
        synchronized (store) {
            List<Order> all = store.ordersOf(u);
            int page = c.q("page") == null ? 1 : Math.max(1, Integer.parseInt(c.q("page")));
            int size = c.q("pageSize") == null ? 20 : Math.max(1, Integer.parseInt(c.q("pageSize")));
            List<Object> out = new ArrayList<>();
            for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) out.add(Json.order(store, all.get(i)));
            return Json.map("orders", out);
        }
    }
}
