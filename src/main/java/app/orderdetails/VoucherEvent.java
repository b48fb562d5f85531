/*
 * An OrderDetailsEvent that carries the id of a voucher. equals, hashCode and toString all go by
 * that id alone, so two events with the same voucher id are treated as one.
 */
package app.orderdetails;

import app.util.collections.Checks;

import strings.StringUtils;

public final class VoucherEvent extends OrderDetailsEvent {
    public final String voucherId;

    public VoucherEvent(String voucherId) {
        super();
        // A null voucher id fails here, which lets hashCode call voucherId.hashCode() without a
        // null check.
        Checks.checkNotNullParameter(voucherId, "voucherId");
        this.voucherId = voucherId;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        return (object instanceof VoucherEvent) && Checks.areEqual(this.voucherId, ((VoucherEvent) object).voucherId);
    }

    public int hashCode() {
        return this.voucherId.hashCode();
    }

    public String toString() {
        return StringUtils.appendField(new java.lang.StringBuilder("Voucher(voucherId="), this.voucherId, ")");
    }
}
