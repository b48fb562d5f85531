/*
 * Immutable address of four optional strings with value equality; PickupPoint reads its parts to
 * build a display line.
 */
package app.order.model;

import app.text.StringUtils;

import app.util.collections.Intrinsics;

public final class PostalAddress {
    public final String city;
    public final String houseNumber;
    public final String postalCode;
    public final String street;

    /**
     * Parameters run postal code first and house number last, unlike the street-then-number order
     * used for display; all four are Strings, so a call with swapped arguments still compiles.
     */
    public PostalAddress(String postalCode, String street, String city, String houseNumber) {
        this.postalCode = postalCode;
        this.street = street;
        this.city = city;
        this.houseNumber = houseNumber;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PostalAddress)) {
            return false;
        }
        PostalAddress postalAddress = (PostalAddress) obj;
        if (Intrinsics.areEqual(this.postalCode, postalAddress.postalCode) && Intrinsics.areEqual(this.street, postalAddress.street) && Intrinsics.areEqual(this.city, postalAddress.city) && Intrinsics.areEqual(this.houseNumber, postalAddress.houseNumber)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        String postalCode = this.postalCode;
        int i = 0;
        // Each part adds its hash, or 0 when null, and is multiplied by 31 before the next part;
        // an address whose parts are all null hashes to 0.
        int hashCode = (postalCode == null ? 0 : postalCode.hashCode()) * 31;
        String street = this.street;
        int hashCode2 = (hashCode + (street == null ? 0 : street.hashCode())) * 31;
        String city = this.city;
        int hashCode3 = (hashCode2 + (city == null ? 0 : city.hashCode())) * 31;
        String houseNumber = this.houseNumber;
        if (houseNumber != null) {
            i = houseNumber.hashCode();
        }
        return hashCode3 + i;
    }

    public final String toString() {
        // The house number and the closing parenthesis are passed to StringUtils.join to finish
        // the text.
        return StringUtils.join(new StringBuilder("Address(postalCode=").append(this.postalCode).append(", street=").append(this.street).append(", city=").append(this.city).append(", houseNumber="), this.houseNumber, ")");
    }
}
