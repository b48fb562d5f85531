/*
 * Named pickup location whose constructor also builds a display string from the name and a
 * PostalAddress; OrderDetails uses that string as its delivery address. displayAddress is left out
 * of equals and hashCode because it follows from name and address.
 */
package app.order.model;

import app.text.StringUtils;

import app.util.collections.Intrinsics;

public final class PickupPoint {
    public final PostalAddress address;
    public final String displayAddress;
    public final String name;

    /**
     * address must be non-null, because its fields are read directly. A null street, house number
     * or postal code becomes an empty string, and the variable empty is reused to hold the city
     * when one is present.
     */
    public PickupPoint(String name, PostalAddress address) {
        this.name = name;
        this.address = address;
        String street = address.street;
        String empty = "";
        if (street == null) {
            street = empty;
        }
        String houseNumber = address.houseNumber;
        if (houseNumber == null) {
            houseNumber = empty;
        }
        String postalCode = address.postalCode;
        if (postalCode == null) {
            postalCode = empty;
        }
        String city = address.city;
        if (city != null) {
            empty = city;
        }
        // For example, street Main, number 5 and postal code 1000 put Main 5, a newline, then 1000
        // into the builder before the join.
        this.displayAddress = name + ", " + StringUtils.join(new StringBuilder().append(street).append(" ").append(houseNumber).append(",\n").append(postalCode), " ", empty);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PickupPoint)) {
            return false;
        }
        PickupPoint pickupPoint = (PickupPoint) obj;
        if (Intrinsics.areEqual(this.name, pickupPoint.name) && Intrinsics.areEqual(this.address, pickupPoint.address)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        return this.address.hashCode() + (this.name.hashCode() * 31);
    }

    public final String toString() {
        return "PickupPoint(name=" + this.name + ", address=" + this.address + ')';
    }
}
