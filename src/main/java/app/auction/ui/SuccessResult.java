/*
 * A Result holding any data, null included; two are equal when their data are equal by
 * Intrinsics.areEqual, and null data hash to 0 and print as Success(data=null).
 */
package app.auction.ui;

import app.util.collections.Intrinsics;

public final class SuccessResult extends Result {
    public final Object data;

    public SuccessResult(Object data) {
      this.data = data;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SuccessResult)) {
            return false;
        } else {
            SuccessResult otherResult = (SuccessResult)other;
           return !Intrinsics.areEqual(this.data, otherResult.data) ? false : true;
        }
    }

    @Override
    public int hashCode() {
        return this.data == null ? 0 : this.data.hashCode();
    }

    @Override
    public String toString() {
       return "Success(data=" + this.data + ')';
    }

}
