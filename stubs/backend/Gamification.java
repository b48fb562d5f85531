package backend;

import backend.Store.Lot;
import backend.Store.Order;
import backend.Store.User;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the app's auction server: badges and the scorecard, worked out from what the user
 * has done (bids, wins, favourites, payments), and the badges the user has seen.
 */
final class Gamification {
    /** id, name, description, points */
    private static final String[][] BADGES = {
        {"FIRST_BID", "First bid", "You placed your first bid", "10"},
        {"TEN_BIDS", "Bidder", "You placed ten bids", "25"},
        {"FIRST_FAVORITE", "Collector", "You saved a favourite", "5"},
        {"FIRST_WIN", "Winner", "You won an auction", "50"},
        {"FIRST_PAYMENT", "Buyer", "You paid for an order", "20"},
    };
    static final int GAME_PRICE = 50;

    private Gamification() {
    }

    private static boolean achieved(Store s, User u, String id) {
        switch (id) {
            case "FIRST_BID": return s.bidsCount(u) >= 1;
            case "TEN_BIDS": return s.bidsCount(u) >= 10;
            case "FIRST_FAVORITE": return !u.favorites.isEmpty();
            case "FIRST_WIN": return s.ordersOf(u).stream().anyMatch(o -> "AUCTION".equals(o.salesMethod));
            default: return s.ordersOf(u).stream().anyMatch(o -> o.paidAt != null);
        }
    }

    static List<Object> badges(Store s, User u) {
        synchronized (s) {
            List<Object> out = new ArrayList<>();
            for (String[] b : BADGES) {
                out.add(Json.map("id", b[0], "name", b[1], "description", b[2], "animation", "badge_" + b[0].toLowerCase() + ".json",
                        "points", Integer.parseInt(b[3]), "achieved", achieved(s, u, b[0]), "seen", u.seenBadges.contains(b[0])));
            }
            return out;
        }
    }

    /** The ids of the badges the user has achieved. */
    static java.util.Set<String> achieved(Store s, User u) {
        java.util.Set<String> out = new java.util.HashSet<>();
        for (String[] b : BADGES) if (achieved(s, u, b[0])) out.add(b[0]);
        return out;
    }

    /** Tells the user's gamification room of each badge achieved since [before], with the new score. */
    static void tellGained(Store s, User u, java.util.Set<String> before) {
        Map<?, ?> card = (Map<?, ?>) scorecard(s, u);
        for (Object o : badges(s, u)) {
            Map<String, Object> b = new java.util.LinkedHashMap<>((Map<String, Object>) o);
            if (!Boolean.TRUE.equals(b.get("achieved")) || before.contains(b.get("id"))) continue;
            b.put("type", "badge");
            s.tell("/gamification/" + u.id, "achievementGained", Json.map("achievement", b,
                    "scorecard", Json.map("statusBalance", card.get("statusBalance"), "canSpinWheel", card.get("canSpinWheel"))));
        }
    }

    static Object markSeen(Store s, User u, Object ids) {
        synchronized (s) {
            if (ids instanceof List) for (Object id : (List<?>) ids) u.seenBadges.add(String.valueOf(id));
        }
        return Json.map();
    }

    static Object scorecard(Store s, User u) {
        synchronized (s) {
            List<Object> badges = badges(s, u);
            long points = 0;
            int achieved = 0, unseen = 0;
            for (Object o : badges) {
                Map<?, ?> b = (Map<?, ?>) o;
                if (Boolean.TRUE.equals(b.get("achieved"))) {
                    achieved++;
                    points += (Integer) b.get("points");
                    if (!Boolean.TRUE.equals(b.get("seen"))) unseen++;
                }
            }
            int wins = 0;
            for (Order o : s.ordersOf(u)) if ("AUCTION".equals(o.salesMethod)) wins++;
            int running = 0;
            for (Lot l : s.lotsBidOn(u, true)) running++;
            List<Object> facts = List.of(
                    Json.map("name", "bids", "description", "Bids placed", "icon", "ic_bid", "value", s.bidsCount(u), "count", s.bidsCount(u), "amount", s.bidsCount(u)),
                    Json.map("name", "wins", "description", "Auctions won", "icon", "ic_win", "value", wins, "count", wins, "amount", wins),
                    Json.map("name", "active", "description", "Auctions you bid on now", "icon", "ic_active", "value", running, "count", running, "amount", running));
            String status = points >= 100 ? "GOLD" : points >= 30 ? "SILVER" : "BRONZE";
            return Json.map("statusBalance", points, "rewardBalance", points, "gamePrice", GAME_PRICE, "totalBadges", badges.size(),
                    "canSpinWheel", points >= GAME_PRICE, "unseenBadges", unseen, "notificationsEnabled", u.gamificationNotifications,
                    "achievedBadges", achieved, "facts", facts, "badges", badges, "status", status);
        }
    }

    /** The prizes are the three products of highest retail value. */
    static List<Object> prizes(Store s) {
        synchronized (s) {
            List<Object> out = new ArrayList<>();
            s.products.values().stream().sorted((a, b) -> Double.compare(b.retailPrice, a.retailPrice)).limit(3)
                    .forEach(p -> out.add(Json.map("prizeTitle", p.title, "prizeImage", Json.images(p.id).get("filePath"))));
            return out;
        }
    }

    /**
     * The game's page, which the app's game screen opens after a spin (the game's own server is not rebuilt): a play
     * link, and after a play the prize drawn from the prizes, which ends the game.
     */
    static AuctionServer.Page game(Store s, boolean played) {
        List<Object> prizes = prizes(s);
        String body = !played ? "<p>Play once for one of the prizes.</p><p><a href=\"game?play=1\">Play</a></p>"
                : "<p>You won: " + ((Map<?, ?>) prizes.get(new java.util.Random().nextInt(prizes.size()))).get("prizeTitle") + "</p><p>Game over</p>";
        return new AuctionServer.Page("<!DOCTYPE html><html><body><h1>Play and win</h1>" + body + "</body></html>");
    }

    static Object preferences(Store s, User u, Object enabled) {
        if (!(enabled instanceof Boolean)) throw new Store.Refused(400, "GAM001", "notificationsEnabled must be true or false", "notificationsEnabled");
        synchronized (s) {
            u.gamificationNotifications = (Boolean) enabled;
        }
        return Json.map("success", true);
    }
}
