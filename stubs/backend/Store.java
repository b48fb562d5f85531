package backend;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BiConsumer;

/**
 * Stand-in for the app's auction server (see the README's "Server stand-in"): the in-memory state
 * behind {@link AuctionServer}. It keeps users, sessions and tokens, categories, products, lots with
 * their bids and closing times, favourites, orders, addresses and settings. Nothing is stored on
 * disk: a restart starts again from the seed in {@link #seed()}. Bid amounts are whole euros.
 */
final class Store {

    /** The delivery cost a physical product's page lists on top of the winning bid. */
    static final double SHIPPING_COST = 6.95;

    /** Thrown for a request the rules refuse; the server answers it as {"errors":[...]}. */
    static final class Refused extends RuntimeException {
        final int status;
        final String code;
        final String context;

        Refused(int status, String code, String description, String context) {
            super(description);
            this.status = status;
            this.code = code;
            this.context = context;
        }

        Refused(int status, String code, String description) {
            this(status, code, description, null);
        }
    }

    static final class User {
        final String id;
        String email, password, firstName, lastName, phone, gender, dateOfBirth, channelId;
        String status = "ACTIVE";
        boolean phoneVerified, gamificationNotifications = true;
        Map<String, Object> address;
        final Set<String> favorites = new LinkedHashSet<>();
        final Set<String> newsletters = new LinkedHashSet<>();
        final Set<String> pushOff = new LinkedHashSet<>();
        final Set<String> seenBadges = new LinkedHashSet<>();
        String phoneCode;
        int phoneCodeMisses;

        User(String id) {
            this.id = id;
        }
    }

    static final class Category {
        final String id, tag, title, parentId;

        Category(String id, String tag, String title, String parentId) {
            this.id = id;
            this.tag = tag;
            this.title = title;
            this.parentId = parentId;
        }
    }

    static final class Supplier {
        final String id, name, street, city, email, phone;
        final double lat, lon;

        Supplier(String id, String name, String street, String city, double lat, double lon, String email, String phone) {
            this.id = id;
            this.name = name;
            this.street = street;
            this.city = city;
            this.lat = lat;
            this.lon = lon;
            this.email = email;
            this.phone = phone;
        }
    }

    static final class Product {
        final String id, erpId, title, description, categoryId;
        final Supplier supplier;
        final double retailPrice;
        final int minRaise, maxRaise;
        final Integer directBuyPrice;
        final boolean laughingSecond, physical;
        final long created = System.currentTimeMillis();
        /** What speaks for and against the product, as its page lists them. */
        final List<String> pros = new ArrayList<>(), cons = new ArrayList<>();

        Product(String id, String title, String description, String categoryId, Supplier supplier, double retailPrice,
                int minRaise, int maxRaise, Integer directBuyPrice, boolean laughingSecond, boolean physical) {
            this.id = id;
            this.erpId = "ERP-" + id;
            this.title = title;
            this.description = description;
            this.categoryId = categoryId;
            this.supplier = supplier;
            this.retailPrice = retailPrice;
            this.minRaise = minRaise;
            this.maxRaise = maxRaise;
            this.directBuyPrice = directBuyPrice;
            this.laughingSecond = laughingSecond;
            this.physical = physical;
        }
    }

    static final class Bid {
        final int id;
        final String lotId, customerId;
        final int price;
        final long time;

        Bid(int id, String lotId, String customerId, int price, long time) {
            this.id = id;
            this.lotId = lotId;
            this.customerId = customerId;
            this.price = price;
            this.time = time;
        }
    }

    static final class Lot {
        final String id;
        final Product product;
        final long started, embargo;
        long expires;
        boolean closed;
        String nextLotId;
        final List<Bid> bids = new ArrayList<>();

        Lot(String id, Product product, long started, long expires) {
            this.id = id;
            this.product = product;
            this.started = started;
            this.embargo = started;
            this.expires = expires;
        }

        Bid highest() {
            return bids.isEmpty() ? null : bids.get(bids.size() - 1);
        }

        boolean running(long now) {
            return !closed && now >= embargo && now < expires;
        }
    }

    static final class Order {
        final String id, customerId, salesMethod;
        final Lot lot;
        final double price;
        final long created;
        String status = "PAYMENT";
        Long paidAt;

        Order(String id, String customerId, Lot lot, double price, String salesMethod, long created) {
            this.id = id;
            this.customerId = customerId;
            this.lot = lot;
            this.price = price;
            this.salesMethod = salesMethod;
            this.created = created;
        }
    }

    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, String> sessions = new LinkedHashMap<>();
    /** One-time tokens (magic links, password resets, tokenized e-mails) to the user they stand for. */
    final Map<String, String> tokens = new LinkedHashMap<>();
    final Map<String, Category> categories = new LinkedHashMap<>();
    final Map<String, Supplier> suppliers = new LinkedHashMap<>();
    final Map<String, Product> products = new LinkedHashMap<>();
    final Map<String, Lot> lots = new LinkedHashMap<>();
    final Map<String, Order> orders = new LinkedHashMap<>();
    final List<Map<String, Object>> tracked = new ArrayList<>();
    private final AtomicInteger sequence = new AtomicInteger(1000);
    final long lotMillis;
    /** Told of each socket message: room, then the message ({event, room, data}). */
    BiConsumer<String, Map<String, Object>> listener = (room, message) -> { };

    Store(long lotMillis) {
        this.lotMillis = lotMillis;
        seed();
    }

    int next() {
        return sequence.incrementAndGet();
    }

    /** The small set of categories, suppliers and running lots the app has to show at first. */
    private void seed() {
        category("1", "electronics", "Electronics", null);
        category("11", "phones", "Phones", "1");
        category("12", "audio", "Audio", "1");
        category("2", "travel", "Travel", null);
        category("21", "city-trips", "City trips", "2");
        category("3", "home", "Home & garden", null);
        supplier(new Supplier("S1", "Gadget Partners", "Dam 12", "Amsterdam", 52.3702, 4.8952, "info@gadgets.test", "020-1234567"));
        supplier(new Supplier("S2", "Stay & Go Hotels", "Oudegracht 40", "Utrecht", 52.0907, 5.1214, "desk@staygo.test", "030-7654321"));
        supplier(new Supplier("S3", "Garden House", "Coolsingel 88", "Rotterdam", 51.9244, 4.4777, "hello@gardenhouse.test", "010-5556677"));
        product(new Product("P1", "Smartphone 128 GB", "A six-inch phone with a dual camera.", "11", suppliers.get("S1"), 499.0, 1, 50, 349, true, true));
        product(new Product("P2", "Wireless headphones", "Noise-cancelling over-ear headphones.", "12", suppliers.get("S1"), 199.0, 1, 25, null, false, true));
        product(new Product("P3", "Bluetooth speaker", "A waterproof speaker for outdoors.", "12", suppliers.get("S1"), 89.0, 1, 10, 59, false, true));
        product(new Product("P4", "Two nights in Utrecht", "A hotel stay for two with breakfast.", "21", suppliers.get("S2"), 260.0, 1, 25, 179, true, false));
        product(new Product("P5", "Weekend in Amsterdam", "Three days in the city centre.", "21", suppliers.get("S2"), 420.0, 2, 50, null, false, false));
        product(new Product("P6", "Garden lounge set", "Four seats and a low table.", "3", suppliers.get("S3"), 899.0, 5, 100, 599, false, true));
        facts("P1", List.of("Dual camera", "128 GB of storage"), List.of("No charger in the box"));
        facts("P2", List.of("30 hours of battery"), List.of("No case included"));
        facts("P3", List.of("Waterproof"), List.of("Mono sound"));
        facts("P4", List.of("Breakfast included"), List.of("Not valid on holidays"));
        facts("P5", List.of("Central hotel"), List.of("No parking"));
        facts("P6", List.of("Weatherproof cushions"), List.of("Assembly needed"));
        long now = System.currentTimeMillis();
        int i = 0;
        for (Product p : products.values()) {
            startLot(p, now, now + lotMillis + 60_000L * i++);
        }
    }

    private void category(String id, String tag, String title, String parent) {
        categories.put(id, new Category(id, tag, title, parent));
    }

    private void supplier(Supplier s) {
        suppliers.put(s.id, s);
    }

    private void product(Product p) {
        products.put(p.id, p);
    }

    private void facts(String productId, List<String> pros, List<String> cons) {
        products.get(productId).pros.addAll(pros);
        products.get(productId).cons.addAll(cons);
    }

    Lot startLot(Product product, long start, long expires) {
        Lot lot = new Lot("L" + next(), product, start, expires);
        lots.put(lot.id, lot);
        return lot;
    }

    // ---- users and sessions ----

    synchronized User userBySession(String sessionId) {
        String id = sessionId == null ? null : sessions.get(sessionId);
        User user = id == null ? null : users.get(id);
        return user == null || "DEACTIVATED".equals(user.status) ? null : user;
    }

    synchronized User userByEmail(String email) {
        for (User u : users.values()) {
            if (u.email != null && u.email.equalsIgnoreCase(email == null ? "" : email.trim())) return u;
        }
        return null;
    }

    synchronized User userByPhone(String phone) {
        // Numbers match on their national part, so "0612345678" and "+31 6 12345678" are one number.
        String wanted = digits(phone).replaceFirst("^0+", "");
        for (User u : users.values()) {
            String have = digits(u.phone).replaceFirst("^0+", "");
            if (wanted.length() >= 6 && have.length() >= 6 && (have.endsWith(wanted) || wanted.endsWith(have))) return u;
        }
        return null;
    }

    static String digits(String s) {
        return s == null ? "" : s.replaceAll("\\D", "");
    }

    synchronized User register(String email, String password, String firstName, String lastName, String phone,
            boolean newsletter) {
        if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw new Refused(400, "REG001", "Enter a valid e-mail address", "email");
        }
        if (password == null || password.length() < 8) {
            throw new Refused(400, "REG002", "The password needs at least 8 characters", "password");
        }
        if (userByEmail(email) != null) {
            throw new Refused(409, "REG003", "This e-mail address is already in use", "email");
        }
        User u = new User("C" + next());
        u.email = email.trim();
        u.password = password;
        u.firstName = firstName == null ? "" : firstName;
        u.lastName = lastName == null ? "" : lastName;
        u.phone = phone;
        if (newsletter) u.newsletters.add("WEEKLY");
        users.put(u.id, u);
        return u;
    }

    /** Logs in by e-mail or phone number; a wrong pair is refused with FELOGIN004. */
    synchronized User login(String login, String password) {
        User u = login != null && login.contains("@") ? userByEmail(login) : userByPhone(login);
        if (u == null || password == null || !password.equals(u.password) || "DEACTIVATED".equals(u.status)) {
            throw new Refused(401, "FELOGIN004", "The e-mail address or password is not correct");
        }
        return u;
    }

    synchronized String openSession(User u) {
        String id = UUID.randomUUID().toString();
        sessions.put(id, u.id);
        return id;
    }

    synchronized void closeSession(String sessionId) {
        if (sessionId != null) sessions.remove(sessionId);
    }

    synchronized String issueToken(User u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, u.id);
        return token;
    }

    /** Takes a one-time token: the user it stood for, or a refusal when it is unknown or used. */
    synchronized User redeemToken(String token) {
        String id = token == null ? null : tokens.remove(token);
        if (id == null || !users.containsKey(id)) throw new Refused(401, "TOKEN001", "This link is no longer valid");
        return users.get(id);
    }

    // ---- bidding ----

    synchronized Lot lot(String lotId) {
        Lot lot = lotId == null ? null : lots.get(lotId);
        if (lot == null) throw new Refused(404, "LOT404", "This auction does not exist");
        return lot;
    }

    /** The product's newest lot: the running one if any. */
    synchronized Lot currentLot(Product p) {
        Lot best = null;
        for (Lot l : lots.values()) {
            if (l.product == p && (best == null || l.started >= best.started)) best = l;
        }
        return best;
    }

    synchronized List<Lot> running() {
        long now = System.currentTimeMillis();
        List<Lot> out = new ArrayList<>();
        for (Lot l : lots.values()) if (l.running(now)) out.add(l);
        out.sort(Comparator.comparingLong(l -> l.expires));
        return out;
    }

    /**
     * Places a bid by the rules: the lot must be running, the bid must top the highest bid by at
     * least the product's minimum raise and at most its maximum raise, and the highest bidder cannot
     * outbid himself. An accepted bid is told to the lot's room.
     */
    synchronized Bid placeBid(User u, String lotId, int price) {
        Lot lot = lot(lotId);
        long now = System.currentTimeMillis();
        if (!lot.running(now)) throw new Refused(409, "BID001", "This auction has closed");
        Bid top = lot.highest();
        int current = top == null ? 0 : top.price;
        if (top != null && top.customerId.equals(u.id)) {
            throw new Refused(409, "BID002", "You are already the highest bidder");
        }
        if (price < current + lot.product.minRaise) {
            throw new Refused(409, "BID003", "Bid at least " + (current + lot.product.minRaise) + " euro");
        }
        if (price > current + lot.product.maxRaise) {
            throw new Refused(409, "BID004", "Bid at most " + (current + lot.product.maxRaise) + " euro");
        }
        Bid bid = new Bid(next(), lot.id, u.id, price, now);
        java.util.Set<String> achieved = Gamification.achieved(this, u);
        lot.bids.add(bid);
        Gamification.tellGained(this, u, achieved);
        Map<String, Object> data = Json.placedBid(this, bid);
        tell("/lot/" + lot.id, "bidsUpdate", data);
        return bid;
    }

    /** Buys the lot's product at its direct price while the lot runs; the lot goes on. */
    synchronized Order directBuy(User u, String lotId) {
        Lot lot = lot(lotId);
        if (lot.product.directBuyPrice == null) throw new Refused(409, "ORD010", "This product cannot be bought directly");
        if (!lot.running(System.currentTimeMillis())) throw new Refused(409, "ORD011", "This auction has closed");
        return order(u.id, lot, lot.product.directBuyPrice, "DIRECT_BUY");
    }

    /** After a lot closes, a losing bidder may buy at the price the app offers (the winning bid plus 2) where the product allows it. */
    synchronized Order laughingSecond(User u, String lotId) {
        Lot lot = lot(lotId);
        Bid top = lot.highest();
        boolean bidder = false;
        for (Bid b : lot.bids) bidder |= b.customerId.equals(u.id);
        boolean taken = false;
        for (Order o : orders.values()) taken |= o.lot == lot && "LAUGHING_SECOND".equals(o.salesMethod);
        if (!lot.closed || top == null || !lot.product.laughingSecond || !bidder || top.customerId.equals(u.id) || taken) {
            throw new Refused(409, "ORD024", "This offer is not available");
        }
        Order o = order(u.id, lot, top.price + 2, "LAUGHING_SECOND");
        tell("/lot/" + lot.id, "laughingSecond", Json.map("customerId", u.id, "lotId", lot.id, "orderId", o.id));
        return o;
    }

    private Order order(String customerId, Lot lot, double price, String method) {
        Order o = new Order("O" + next(), customerId, lot, price, method, System.currentTimeMillis());
        User u = users.get(customerId);
        java.util.Set<String> achieved = u == null ? null : Gamification.achieved(this, u);
        orders.put(o.id, o);
        if (u != null) Gamification.tellGained(this, u, achieved);
        // The order's event follows the answer to the request that made it (the app joins the room as it asks).
        java.util.concurrent.CompletableFuture.delayedExecutor(1, java.util.concurrent.TimeUnit.SECONDS)
                .execute(() -> tell("/order/" + customerId, "orderCreated", Json.map("lotId", lot.id, "orderId", o.id)));
        return o;
    }

    /**
     * Closes each lot whose time is up: the highest bidder wins and gets an order, the product gets
     * a new lot, and the lot's room is told.
     */
    synchronized void closeDue(long now) {
        for (Lot lot : new ArrayList<>(lots.values())) {
            if (lot.closed || now < lot.expires) continue;
            lot.closed = true;
            Bid top = lot.highest();
            if (top != null) order(top.customerId, lot, top.price, "AUCTION");
            Lot next = startLot(lot.product, now, now + lotMillis);
            lot.nextLotId = next.id;
            tell("/lot/" + lot.id, "auctionClosed", Json.closedAuction(this, lot));
        }
    }

    synchronized Order order(User u, String orderId) {
        Order o = orderId == null ? null : orders.get(orderId);
        if (o == null || !o.customerId.equals(u.id)) throw new Refused(404, "ORD404", "This order does not exist");
        return o;
    }

    synchronized void pay(String orderId) {
        Order o = orders.get(orderId);
        if (o == null) throw new Refused(404, "ORD404", "This order does not exist");
        if (o.paidAt == null) {
            o.paidAt = System.currentTimeMillis();
            o.status = "PAID";
        }
    }

    synchronized List<Order> ordersOf(User u) {
        List<Order> out = new ArrayList<>();
        for (Order o : orders.values()) if (o.customerId.equals(u.id)) out.add(0, o);
        return out;
    }

    synchronized List<Lot> lotsBidOn(User u, boolean runningOnly) {
        long now = System.currentTimeMillis();
        List<Lot> out = new ArrayList<>();
        for (Lot l : lots.values()) {
            if (runningOnly && !l.running(now)) continue;
            for (Bid b : l.bids) {
                if (b.customerId.equals(u.id)) {
                    out.add(l);
                    break;
                }
            }
        }
        return out;
    }

    synchronized int bidsCount(User u) {
        int n = 0;
        for (Lot l : lots.values()) for (Bid b : l.bids) if (b.customerId.equals(u.id)) n++;
        return n;
    }

    // ---- catalogue ----

    synchronized Category categoryByTag(String tag) {
        for (Category c : categories.values()) if (c.tag.equals(tag) || c.id.equals(tag)) return c;
        return null;
    }

    synchronized List<Category> children(String parentId) {
        List<Category> out = new ArrayList<>();
        for (Category c : categories.values()) {
            if (parentId == null ? c.parentId == null : parentId.equals(c.parentId)) out.add(c);
        }
        return out;
    }

    /** True when the category is c or lies under it. */
    synchronized boolean within(String categoryId, Category c) {
        for (String id = categoryId; id != null; id = categories.get(id) == null ? null : categories.get(id).parentId) {
            if (id.equals(c.id)) return true;
        }
        return false;
    }

    synchronized List<Lot> search(String keyword) {
        String k = keyword == null ? "" : keyword.toLowerCase(Locale.ROOT).trim();
        List<Lot> out = new ArrayList<>();
        for (Lot l : running()) {
            String text = (l.product.title + " " + l.product.description + " " + l.product.supplier.name)
                    .toLowerCase(Locale.ROOT);
            if (text.contains(k)) out.add(l);
        }
        return out;
    }

    static List<Lot> sort(Collection<Lot> lots, String sort) {
        List<Lot> out = new ArrayList<>(lots);
        String s = sort == null ? "" : sort.toLowerCase(Locale.ROOT);
        if (s.contains("price")) {
            out.sort(Comparator.comparingInt(l -> l.highest() == null ? 0 : l.highest().price));
            if (s.contains("desc") || s.contains("high")) java.util.Collections.reverse(out);
        } else if (s.contains("new")) {
            out.sort(Comparator.comparingLong((Lot l) -> l.started).reversed());
        } else if (s.contains("popular") || s.contains("bids")) {
            out.sort(Comparator.comparingInt((Lot l) -> l.bids.size()).reversed());
        } else {
            out.sort(Comparator.comparingLong(l -> l.expires));
        }
        return out;
    }

    synchronized Product productByAnyId(String id) {
        for (Product p : products.values()) if (p.id.equals(id) || p.erpId.equals(id)) return p;
        return null;
    }

    void tell(String room, String event, Object data) {
        listener.accept(room, Json.map("event", event, "room", room, "data", data));
    }

    static String iso(long millis) {
        return Instant.ofEpochMilli(millis).toString();
    }
}
