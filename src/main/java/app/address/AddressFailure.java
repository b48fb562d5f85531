/*
 * Immutable value holding up to five optional error messages, one per address field, as one
 * outcome of AddressValidationState. Any field may be null, and the no-argument constructor leaves
 * all five null. equals, hashCode and toString all cover the five fields in the order street,
 * house number, city, postal code, country.
 */
package app.address;

import app.util.collections.Intrinsics;

import app.format.StringUtils;

public final class AddressFailure extends AddressValidationState {
    public final String cityError;
    public final String countryError;
    public final String houseNrError;
    public final String postalCodeError;
    public final String streetError;

    public AddressFailure() {
        this(null, null, null, null, null);
    }

    /**
     * Arguments come in street, house number, city, postal code, country order, which differs from
     * the order the fields are declared in.
     */
    public AddressFailure(String streetError, String houseNrError, String cityError, String postalCodeError, String countryError) {
        this.streetError = streetError;
        this.houseNrError = houseNrError;
        this.cityError = cityError;
        this.postalCodeError = postalCodeError;
        this.countryError = countryError;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AddressFailure)) {
            return false;
        }
        AddressFailure addressFailure = (AddressFailure) other;
        // All five fields must match pairwise through Intrinsics.areEqual.
        if (Intrinsics.areEqual(this.streetError, addressFailure.streetError) && Intrinsics.areEqual(this.houseNrError, addressFailure.houseNrError) && Intrinsics.areEqual(this.cityError, addressFailure.cityError) && Intrinsics.areEqual(this.postalCodeError, addressFailure.postalCodeError) && Intrinsics.areEqual(this.countryError, addressFailure.countryError)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        String str = this.streetError;
        int i = 0;
        // Each null field adds 0 before the running total is multiplied by 31. So an instance with
        // all five fields null hashes to 0, and one with only countryError set hashes to that
        // string's hash.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.houseNrError;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.cityError;
        int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.postalCodeError;
        int hashCode4 = (hashCode3 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.countryError;
        if (str5 != null) {
            i = str5.hashCode();
        }
        return hashCode4 + i;
    }

    @Override
    public final String toString() {
        // StringBuilder.append writes a null field as the text null, so an empty failure starts
        // "Failure(streetError=null, houseNrError=null"; countryError and the closing parenthesis
        // go to StringUtils.concat.
        StringBuilder sb = new StringBuilder("Failure(streetError=");
        sb.append(this.streetError);
        sb.append(", houseNrError=");
        sb.append(this.houseNrError);
        sb.append(", cityError=");
        sb.append(this.cityError);
        sb.append(", postalCodeError=");
        sb.append(this.postalCodeError);
        sb.append(", countryError=");
        return StringUtils.concat(sb, this.countryError, ")");
    }
}
