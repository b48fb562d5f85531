/*
 * Answers place search, nearest-place lookup, postal code, content and theme requests from fixed
 * tables in the class, with no outside lookups. An unknown place, address or tag gives a Refused
 * with 404, and a house number that does not parse gives 400.
 */
package backend;

import backend.Store.Refused;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Stand-in for the app's auction server: the small reference tables it answers from (places for
 * the location search, Dutch postal codes, site texts, colour themes).
 */
final class Info {
    /** placeId, name, lat, lng */
    private static final Object[][] PLACES = {
        {"place-ams", "Amsterdam", 52.3702, 4.8952},
        {"place-rtm", "Rotterdam", 51.9244, 4.4777},
        {"place-utr", "Utrecht", 52.0907, 5.1214},
        {"place-dhg", "Den Haag", 52.0705, 4.3007},
        {"place-ehv", "Eindhoven", 51.4416, 5.4697},
    };
    /** postal code, first house number, last house number, street, city */
    private static final Object[][] POSTAL = {
        {"1012JS", 1, 200, "Dam", "Amsterdam"},
        {"3511AA", 1, 60, "Oudegracht", "Utrecht"},
        {"3011AD", 1, 120, "Coolsingel", "Rotterdam"},
    };
    private static final String[][] CONTENT = {
        {"privacy", "Privacy", "<p>We keep only what is needed to run your account and your bids.</p>"},
        {"terms", "Terms", "<p>A bid is binding. The highest bid when the timer ends wins.</p>"},
        {"how-it-works", "How it works", "<p>Bid, follow the timer, and pay for what you win within three days.</p>"},
        {"play and win", "Play and win", "<p>Collect points with your bids and spin the wheel for a prize.</p>"},
    };

    private Info() {
    }

    static Map<String, Object> autoComplete(String input) {
        String q = input == null ? "" : input.toLowerCase(Locale.ROOT).trim();
        List<Object> out = new ArrayList<>();
        for (Object[] p : PLACES) {
            if (((String) p[1]).toLowerCase(Locale.ROOT).startsWith(q)) out.add(Json.map("description", p[1] + ", Nederland", "placeId", p[0]));
        }
        return Json.map("predictions", out);
    }

    static Map<String, Object> geoCode(String placeId) {
        for (Object[] p : PLACES) {
            if (p[0].equals(placeId)) {
                return Json.map("results", List.of(Json.map("geometry", Json.map("location", Json.map("lat", p[2], "lng", p[3])))));
            }
        }
        throw new Refused(404, "LOC404", "Unknown place", "placeId");
    }

    /** The nearest known place. */
    static Map<String, Object> placeName(double lat, double lng) {
        Object[] best = PLACES[0];
        for (Object[] p : PLACES) if (km(lat, lng, (Double) p[2], (Double) p[3]) < km(lat, lng, (Double) best[2], (Double) best[3])) best = p;
        return Json.map("formattedAddress", best[1] + ", Nederland", "placeId", best[0], "geoCode", Json.map("lat", best[2], "lng", best[3]));
    }

    static int km(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return (int) Math.round(6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a)));
    }

    static Map<String, Object> postalCode(String postalCode, String houseNumber) {
        String pc = postalCode == null ? "" : postalCode.replace(" ", "").toUpperCase(Locale.ROOT);
        int number;
        try {
            number = Integer.parseInt(houseNumber.replaceAll("\\D.*$", ""));
        } catch (RuntimeException e) {
            throw new Refused(400, "PC001", "Enter a house number", "houseNumber");
        }
        for (Object[] p : POSTAL) {
            if (p[0].equals(pc) && number >= (Integer) p[1] && number <= (Integer) p[2]) {
                return Json.map("postalCode", pc, "houseNumber", houseNumber, "street", p[3], "city", p[4]);
            }
        }
        throw new Refused(404, "PC404", "This address was not found", "postalCode");
    }

    static Map<String, Object> content(String tag) {
        for (String[] c : CONTENT) if (c[0].equals(tag)) return Json.map("title", c[1], "body", c[2]);
        throw new Refused(404, "CNT404", "No content for " + tag, "tag");
    }

    /** A theme is a ramp of one base colour: light shades for the light theme, the same reversed for dark. */
    static Map<String, Object> theme(String name) {
        int base = name == null ? 0x1E6FD9 : (name.hashCode() & 0xFFFFFF) | 0x202020;
        Map<String, Object> light = new java.util.LinkedHashMap<>();
        Map<String, Object> dark = new java.util.LinkedHashMap<>();
        for (int i = 1; i <= 9; i++) {
            light.put("dynamic_" + i * 100, shade(base, i));
            dark.put("dynamic_" + i * 100, shade(base, 10 - i));
        }
        return Json.map("name", name == null ? "default" : name, "lightColors", light, "darkColors", dark);
    }

    private static String shade(int rgb, int step) {
        double f = (10 - step) / 10.0;
        int r = (rgb >> 16) & 255, g = (rgb >> 8) & 255, b = rgb & 255;
        return String.format("#%02X%02X%02X", (int) (r + (255 - r) * f * 0.8), (int) (g + (255 - g) * f * 0.8), (int) (b + (255 - b) * f * 0.8));
    }
}
