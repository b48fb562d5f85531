/*
 * Successful outcome of AddressValidationState that wraps one Address; its equality and hash are
 * exactly those of the address. The constructor passes address to checkNotNullParameter before
 * storing it.
 */
package app.address;

import app.util.collections.Intrinsics;

import com.brasario.models.common.address.Address;

public final class AddressResult extends AddressValidationState {
    public final Address address;

    public AddressResult(Address address) {
        Intrinsics.checkNotNullParameter(address, "address");
        this.address = address;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AddressResult)) {
            return false;
        }
        return Intrinsics.areEqual(this.address, ((AddressResult) other).address);
    }

    @Override
    public final int hashCode() {
        return this.address.hashCode();
    }

    @Override
    public final String toString() {
        return "Success(address=" + this.address + ")";
    }
}
