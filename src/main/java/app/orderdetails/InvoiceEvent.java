/*
 * An OrderDetailsEvent that carries the lot id of an invoice. Equality, hashCode and toString all
 * go by that id alone, so two events with the same lot id count as the same event.
 */
package app.orderdetails;

import app.util.collections.Checks;

import strings.StringUtils;

public final class InvoiceEvent extends OrderDetailsEvent {
    public final String lotId;

    public InvoiceEvent(String lotId) {
        super();
        // A null lot id fails here, so hashCode can call lotId.hashCode() without a null check.
        Checks.checkNotNullParameter(lotId, "lotId");
        this.lotId = lotId;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        return (object instanceof InvoiceEvent) && Checks.areEqual(this.lotId, ((InvoiceEvent) object).lotId);
    }

    public int hashCode() {
        return this.lotId.hashCode();
    }

    public String toString() {
        return StringUtils.appendField(new java.lang.StringBuilder("Invoice(lotId="), this.lotId, ")");
    }
}
