/*
 * Immutable pair of flags, isAuction and isPhysicalProduct, with value equality, so two instances
 * holding the same flags compare equal and hash alike.
 */
package app.order.model;

public final class Capabilities {
    public final boolean isAuction;
    public final boolean isPhysicalProduct;

    public Capabilities(boolean isAuction, boolean isPhysicalProduct) {
        this.isAuction = isAuction;
        this.isPhysicalProduct = isPhysicalProduct;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Capabilities)) {
            return false;
        }
        Capabilities capabilities = (Capabilities) obj;
        if (this.isAuction == capabilities.isAuction && this.isPhysicalProduct == capabilities.isPhysicalProduct) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Each flag maps to 1231 or 1237, the values Boolean.hashCode uses; an auction that is not
        // physical gives 1231*31 + 1237 = 39398.
        return ((this.isAuction ? 1231 : 1237) * 31) + (this.isPhysicalProduct ? 1231 : 1237);
    }

    public final String toString() {
        return "Capabilities(isAuction=" + this.isAuction + ", isPhysicalProduct=" + this.isPhysicalProduct + ')';
    }
}
