/*
 * Checked LotException subtype constructed from a lot id string.
 */
package app.lot.errors;

import app.util.collections.Intrinsics;

public final class InvalidLotException extends LotException {
    public InvalidLotException(String lotId) {
        Intrinsics.f(lotId, "lotId");
    }
}
