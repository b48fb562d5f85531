package backend;

import backend.Store.Refused;
import backend.Store.User;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the app's auction server: the profile settings of a user (profile, contact details,
 * address, newsletter and push subscriptions), read and changed through profile-settings/...
 */
final class Profile {
    static final String[] NEWSLETTERS = {"WEEKLY", "DAILY", "SURVEY", "PERIODIC"};
    static final String[] SYSTEM = {"OVERBID"};
    /** Push kinds, as the keys of pushNotificationSubscriptions (EndpointId) and the push/ paths. */
    static final String[][] PUSH = {
        {"OVERBID", "Outbid", "When someone bids over you"},
        {"AUCTION_INFO", "Auction news", "News about auctions you follow"},
        {"AUCTION_OF_THE_DAY", "Auction of the day", "The auction of the day"},
        {"RELEVANT_AUCTIONS", "For you", "Auctions that fit you"},
        {"WON_AUCTIONS", "Won", "When you win an auction"},
    };

    private Profile() {
    }

    /** A customer who has saved no address yet gets a blank one in the first country. */
    static Map<String, Object> settings(Store s, User u) {
        synchronized (s) {
            Map<String, Object> push = new LinkedHashMap<>();
            for (String[] p : PUSH) push.put(p[0], Json.map("title", p[1], "description", p[2], "enabled", !u.pushOff.contains(p[0])));
            return Json.map("profile", Json.map("firstName", u.firstName, "lastName", u.lastName, "gender", u.gender, "dateOfBirth", u.dateOfBirth),
                    "contactDetails", Json.map("email", u.email, "phoneNumber", u.phone),
                    "address", u.address != null ? u.address : Json.map("street", "", "houseNumber", "", "city", "", "postalCode", "",
                            "country", AuctionServer.countries().get(0)),
                    "subscriptions", Json.map("NEWSLETTER", subscriptions(u, NEWSLETTERS), "SYSTEM", subscriptions(u, SYSTEM)),
                    "pushNotificationSubscriptions", push);
        }
    }

    private static List<Object> subscriptions(User u, String[] types) {
        List<Object> out = new ArrayList<>();
        for (String t : types) {
            out.add(Json.map("messageType", t, "title", t.charAt(0) + t.substring(1).toLowerCase(), "availableChannels", List.of("MAIL"),
                    "subscribedChannels", u.newsletters.contains(t) ? List.of("MAIL") : List.of(), "pendingConfirmation", false));
        }
        return out;
    }

    static Object updatePassword(Store s, User u, String current, String next) {
        synchronized (s) {
            if (current == null || !current.equals(u.password)) {
                throw new Refused(400, "PWD001", "The current password is not correct", "currentPassword");
            }
            if (next == null || next.length() < 8) {
                throw new Refused(400, "PWD002", "The password needs at least 8 characters", "newPassword");
            }
            u.password = next;
            return Json.map();
        }
    }

    static Object updateEmail(Store s, User u, String email) {
        synchronized (s) {
            if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new Refused(400, "EML001", "Enter a valid e-mail address", "email");
            User other = s.userByEmail(email);
            if (other != null && other != u) throw new Refused(409, "EML002", "This e-mail address is already in use", "email");
            u.email = email;
            return Json.map("email", u.email, "emailUnverified", u.email);
        }
    }

    /** Without checkInUse a number that another account holds is taken over all the same. */
    static Object updatePhone(Store s, User u, String phone, boolean checkInUse) {
        synchronized (s) {
            if (Store.digits(phone).length() < 9) throw new Refused(400, "PHN001", "Enter a valid phone number", "phoneNumber");
            User other = s.userByPhone(phone);
            if (checkInUse && other != null && other != u) throw new Refused(409, "PHN002", "This phone number is already in use", "phoneNumber");
            if (other != null && other != u) other.phone = null;
            u.phone = phone;
            u.phoneVerified = false;
            return Json.map("phoneNumber", phone, "phoneAccessToken", s.issueToken(u), "phoneVerificationId", u.id);
        }
    }

    /** Checks each field and answers the ones missing by name, as the app shows them by field. */
    static Object updateAddress(Store s, User u, Map<String, Object> body) {
        List<Object> errors = new ArrayList<>();
        for (String f : new String[] {"street", "houseNumber", "city", "postalCode"}) {
            Object v = body.get(f);
            if (v == null || v.toString().isBlank()) errors.add(Json.map("code", "ADR001", "description", "This field is required", "context", f));
        }
        Object country = null;
        for (Object c : AuctionServer.countries()) {
            Map<?, ?> m = (Map<?, ?>) c;
            if (m.get("iso2").equals(body.get("countryCode")) || m.get("code").equals(body.get("countryCode"))) country = c;
        }
        if (country == null) errors.add(Json.map("code", "ADR002", "description", "Choose a country", "context", "country"));
        if (!errors.isEmpty()) throw new Refused(400, "ADR001", ((Map<?, ?>) errors.get(0)).get("description").toString(),
                (String) ((Map<?, ?>) errors.get(0)).get("context"));
        synchronized (s) {
            u.address = Json.map("street", body.get("street").toString(), "houseNumber", body.get("houseNumber").toString(),
                    "city", body.get("city").toString(), "postalCode", body.get("postalCode").toString(), "country", country);
            return u.address;
        }
    }

    static Object updateProfile(Store s, User u, Map<String, Object> body) {
        Object first = body.get("firstName"), last = body.get("lastName");
        if (first == null || first.toString().isBlank()) throw new Refused(400, "PRF001", "Enter your first name", "firstName");
        if (last == null || last.toString().isBlank()) throw new Refused(400, "PRF002", "Enter your last name", "lastName");
        synchronized (s) {
            u.firstName = first.toString();
            u.lastName = last.toString();
            u.gender = body.get("gender") == null ? null : body.get("gender").toString();
            u.dateOfBirth = body.get("dateOfBirth") == null ? null : body.get("dateOfBirth").toString();
            return Json.map("firstName", u.firstName, "lastName", u.lastName, "gender", u.gender, "dateOfBirth", u.dateOfBirth);
        }
    }

    static Object updateSubscription(Store s, User u, String id, boolean subscribe) {
        boolean known = false;
        for (String t : NEWSLETTERS) known |= t.equals(id);
        for (String t : SYSTEM) known |= t.equals(id);
        if (!known) throw new Refused(400, "SUB001", "Unknown subscription", "subscriptionId");
        synchronized (s) {
            if (subscribe) u.newsletters.add(id);
            else u.newsletters.remove(id);
        }
        return Json.map();
    }

    static Object push(Store s, User u, String type, boolean on) {
        boolean known = false;
        for (String[] p : PUSH) known |= p[0].equals(type);
        if (!known) throw new Refused(400, "PSH001", "Unknown notification type", "notificationType");
        synchronized (s) {
            if (on) u.pushOff.remove(type);
            else u.pushOff.add(type);
        }
        return Json.map();
    }
}
