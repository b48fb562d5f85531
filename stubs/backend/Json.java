package backend;

import backend.Store.Bid;
import backend.Store.Category;
import backend.Store.Lot;
import backend.Store.Order;
import backend.Store.Product;
import backend.Store.User;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the app's auction server: turns {@link Store} state into the JSON shapes of the
 * app's models (com/brasario/models, their Moshi adapters name the keys), as generic maps and lists
 * written with Moshi. Null values are left out, as the app's adapters allow.
 */
final class Json {
    private static final JsonAdapter<Object> ADAPTER = new Moshi.Builder().build().adapter(Object.class);

    private Json() {
    }

    static Object parse(String text) {
        try {
            return text == null || text.isBlank() ? new LinkedHashMap<>() : ADAPTER.fromJson(text);
        } catch (IOException | RuntimeException e) {
            throw new Store.Refused(400, "REQ001", "The request body is not valid JSON");
        }
    }

    static String write(Object value) {
        return ADAPTER.toJson(value);
    }

    static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            if (keysAndValues[i + 1] != null) m.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return m;
    }

    static Map<String, Object> images(String name) {
        Map<String, Object> variants = new LinkedHashMap<>();
        variants.put("original", map("url", "/images/" + name + ".png", "width", 800, "height", 600));
        variants.put("thumbnail", map("url", "/images/" + name + ".png?size=small", "width", 200, "height", 150));
        return map("isImage", true, "altText", name, "filePath", variants);
    }

    static Map<String, Object> customer(User u) {
        return u == null ? null : map("firstName", u.firstName, "lastName", u.lastName, "gigyaUID", u.id, "customerId", u.id);
    }

    static Map<String, Object> session(User u) {
        return map("customerId", u.id, "gigyaUID", u.id, "firstName", u.firstName, "lastName", u.lastName,
                "email", u.email, "status", u.status, "phoneNumber", u.phone == null ? "" : u.phone);
    }

    static Map<String, Object> categoryTree(Store s, Product p) {
        Category c = s.categories.get(p.categoryId);
        List<Object> kids = new ArrayList<>();
        for (Category k : s.children(c.id)) kids.add(map("categoryId", k.id, "tagName", k.tag, "shortTitle", k.title, "url", url(k)));
        return map("childCategories", kids, "categoryId", c.id, "tagName", c.tag, "shortTitle", c.title, "url", url(c));
    }

    static String url(Category c) {
        return "/category/" + c.tag;
    }

    static Map<String, Object> product(Store s, Product p) {
        Map<String, Object> directBuy = p.directBuyPrice == null ? null
                : map("minBid", 0, "price", (double) p.directBuyPrice, "maxBid", p.directBuyPrice);
        List<Object> maps = new ArrayList<>();
        maps.add(map("googleMapName", p.supplier.name, "gpsLatitude", String.valueOf(p.supplier.lat),
                "gpsLongitude", String.valueOf(p.supplier.lon), "productId", p.id, "address1", p.supplier.street, "address2", p.supplier.city));
        Map<String, Object> html = map("content", "<p>" + p.description + "</p>", "requiresConsent", false);
        return map("erpProductId", p.erpId, "productId", p.id, "title", p.title, "abstract", p.description,
                "images", List.of(images(p.id)), "productAotDImage", images(p.id), "maps", maps, "html", html,
                "minOnBid", p.minRaise, "maxOnBid", p.maxRaise, "retailPrice", p.retailPrice,
                "auctionSalesMethod", map("directBuy", directBuy, "minOnBid", p.minRaise, "maxOnBid", p.maxRaise),
                "allowLaughingSecond", p.laughingSecond, "allowDirectBuy", p.directBuyPrice != null,
                "hasLotsRunning", true, "isNew", System.currentTimeMillis() - p.created < 86_400_000L,
                "supplier", map("supplierId", p.supplier.id, "name", p.supplier.name),
                "hasDealSalesMethod", false, "sourceId", p.supplier.id, "productSupplierImage", images(p.supplier.id),
                "pros", p.pros, "cons", p.cons,
                "obligedCosts", p.physical ? List.of(map("cost", Store.SHIPPING_COST, "description", "Shipping")) : List.of());
    }

    /** AuctionDetailResponse.Lot */
    static Map<String, Object> detailLot(Store s, Lot l) {
        Bid top = l.highest();
        return map("product", product(s, l.product), "productId", l.product.id, "canonicalUrl", "/auction/" + l.product.erpId,
                "surcharges", List.of(), "lotId", l.id, "categoryTree", categoryTree(s, l.product),
                "childCategories", List.of(), "tsExpires", Store.iso(l.expires), "tsEmbargo", Store.iso(l.embargo),
                "url", AuctionServer.SITE + "/auction/" + l.product.erpId, "highestBidAmount", top == null ? 0 : top.price, "fastBids", List.of());
    }

    /** AuctionResponse: a lot in a list. */
    static Map<String, Object> auction(Store s, Lot l) {
        Bid top = l.highest();
        return map("lotId", l.id, "productId", l.product.id, "product", product(s, l.product),
                "auctionImage", map("src", "/images/" + l.product.id + ".png"), "tsExpires", Store.iso(l.expires),
                "url", AuctionServer.SITE + "/auction/" + l.product.erpId, "highestBidAmount", top == null ? 0 : top.price,
                "listingImage", map("src", "/images/" + l.product.id + ".png"), "normalUrl", "/auction/" + l.product.erpId,
                "categoryTree", categoryTree(s, l.product), "tsEmbargo", Store.iso(l.embargo));
    }

    static List<Object> auctions(Store s, List<Lot> lots) {
        List<Object> out = new ArrayList<>();
        for (Lot l : lots) out.add(auction(s, l));
        return out;
    }

    static Map<String, Object> bid(Store s, Bid b) {
        return map("price", b.price, "tsCreated", Store.iso(b.time), "bidId", String.valueOf(b.id),
                "customer", customer(s.users.get(b.customerId)));
    }

    static Map<String, Object> placedBid(Store s, Bid b) {
        return map("lotId", b.lotId, "price", b.price, "tsCreated", Store.iso(b.time), "currency", "EUR",
                "serverTime", System.currentTimeMillis(), "bidId", String.valueOf(b.id),
                "customer", customer(s.users.get(b.customerId)));
    }

    static Map<String, Object> auctionDetail(Store s, Lot l, User viewer) {
        Bid top = l.highest();
        List<Object> history = new ArrayList<>();
        for (int i = l.bids.size() - 1; i >= 0; i--) history.add(bid(s, l.bids.get(i)));
        List<Object> related = new ArrayList<>();
        for (Lot r : s.running()) {
            if (r != l && r.product.categoryId.equals(l.product.categoryId)) related.add(detailLot(s, r));
        }
        Map<String, Object> highest = top == null ? null
                : map("bidTime", Store.iso(top.time), "bidder", customer(s.users.get(top.customerId)), "price", top.price);
        return map("lot", detailLot(s, l), "surchargeText", "", "highestBid", highest, "biddingHistory", history,
                "auctionOfTheDayPushSetting", viewer == null ? null : map("enabled", !viewer.pushOff.contains("AUCTION_OF_THE_DAY")),
                "relatedAuctions", related, "partnerInfo", partner(l.product.supplier), "isPhysical", l.product.physical,
                "upgrades", List.of());
    }

    static Map<String, Object> partner(Store.Supplier p) {
        return map("kvk", "KVK-" + p.id, "emailAddress", p.email, "address", p.city, "phoneNumber", p.phone,
                "creditorNumber", p.id, "name", p.name, "explanation", p.name + " delivers this product.",
                "customerService", p.phone);
    }

    static Map<String, Object> closedAuction(Store s, Lot l) {
        Lot next = l.nextLotId == null ? null : s.lots.get(l.nextLotId);
        List<Object> history = new ArrayList<>();
        for (int i = l.bids.size() - 1; i >= 0; i--) history.add(bid(s, l.bids.get(i)));
        // Runners-up who qualify for the laughing second: the lot's other bidders, where its product allows it.
        long runnersUp = l.product.laughingSecond ? l.bids.stream().map(b -> b.customerId).distinct().count() - 1 : 0;
        return map("isRunning", false, "hasWinner", l.highest() != null, "lotId", l.id, "bidHistory", history,
                "runnerUpQualifierCount", Math.max(0, runnersUp), "hasNextLot", next != null, "nextLot", next == null ? null
                        : map("productId", next.product.id, "lotId", next.id, "tsExpires", Store.iso(next.expires),
                                "highestBidAmount", 0));
    }

    static Map<String, Object> order(Store s, Order o) {
        Product p = o.lot.product;
        Map<String, Object> line = map("title", p.title, "isFulfilledByPartner", true, "salesMethod", o.salesMethod,
                "supplierName", p.supplier.name, "orderLinePrice", o.price);
        return map("images", List.of(images(p.id)), "orderId", o.id, "totalPrice", o.price, "daysToPay", daysToPay(o),
                "winningDate", Store.iso(o.created), "orderLines", List.of(line), "title", p.title, "status", o.status,
                "fulfillmentType", p.physical ? "SHIPPING" : "VOUCHER", "isUrgentPayment", urgent(o),
                "hoursToPay", hoursToPay(o));
    }

    static Map<String, Object> orderDetails(Store s, Order o, User u) {
        Product p = o.lot.product;
        Map<String, Object> capabilities = map("hasVoucher", !p.physical, "hasEticket", false, "isReservable", !p.physical,
                "isPhysical", p.physical);
        Map<String, Object> line = map("orderLineId", o.id + "-1", "orderLinePrice", o.price, "productId", p.id,
                "erpProductId", p.erpId, "images", List.of(images(p.id)), "title", p.title,
                "html", map("content", "<p>" + p.description + "</p>", "requiresConsent", false),
                "GPSLatitude", p.supplier.lat, "GPSLongitude", p.supplier.lon, "capabilities", capabilities,
                "salesMethod", o.salesMethod,
                "voucher", p.physical || o.paidAt == null ? null : map("voucherId", "V-" + o.id, "isCheckInReservation", false));
        Map<String, Object> a = u.address;
        Map<String, Object> shipping = !p.physical || a == null ? null : map("shippingAddress", map("street", a.get("street"),
                "houseNumber", a.get("houseNumber"), "postalCode", a.get("postalCode"), "city", a.get("city"),
                "country", a.get("country")), "shippingStatus", o.paidAt == null ? "WAITING_FOR_PAYMENT" : "IN_PROGRESS");
        return map("orderId", o.id, "lotId", o.lot.id, "status", o.status, "winningDate", Store.iso(o.created),
                "lastSuccessfulPayment", o.paidAt == null ? null : map("paymentDate", Store.iso(o.paidAt)),
                "price", o.price, "crosssalePrice", 0.0, "totalPrice", o.price, "daysToPay", daysToPay(o),
                "orderLines", List.of(line), "shippingInfo", shipping, "surcharges", List.of(),
                "isUrgentPayment", urgent(o), "hoursToPay", hoursToPay(o));
    }

    private static Integer hoursToPay(Order o) {
        return o.paidAt != null ? null : (int) Math.max(0, 72 - (System.currentTimeMillis() - o.created) / 3_600_000L);
    }

    private static Integer daysToPay(Order o) {
        Integer h = hoursToPay(o);
        return h == null ? null : h / 24;
    }

    private static boolean urgent(Order o) {
        Integer h = hoursToPay(o);
        return h != null && h < 24;
    }
}
