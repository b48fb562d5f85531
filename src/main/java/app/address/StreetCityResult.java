/*
 * Success outcome of AddressCheckState holding a street and a city. Both go through
 * checkNotNullParameter in the constructor, and together they define equality, the hash and the
 * "Success(street=..., city=...)" text.
 */
package app.address;

import app.util.collections.Intrinsics;

import app.format.StringUtils;

public final class StreetCityResult extends AddressCheckState {
    public final String city;
    public final String street;

    public StreetCityResult(String street, String city) {
        Intrinsics.checkNotNullParameter(street, "street");
        Intrinsics.checkNotNullParameter(city, "city");
        this.street = street;
        this.city = city;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StreetCityResult)) {
            return false;
        }
        StreetCityResult streetCityResult = (StreetCityResult) other;
        if (!Intrinsics.areEqual(this.street, streetCityResult.street) || !Intrinsics.areEqual(this.city, streetCityResult.city)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The street is weighted by 31, so street "a" (hash 97) with city "b" (hash 98) gives
        // 97*31+98 = 3105, while the swapped pair gives 98*31+97 = 3135.
        return this.city.hashCode() + (this.street.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Success(street=");
        sb.append(this.street);
        sb.append(", city=");
        return StringUtils.concat(sb, this.city, ")");
    }
}
