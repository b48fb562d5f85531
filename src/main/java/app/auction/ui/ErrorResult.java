/*
 * A Result that holds an exception; two are equal when their exceptions are equal by
 * Intrinsics.areEqual, and the hash and text both come from the exception.
 */
package app.auction.ui;

import app.util.collections.Intrinsics;

public final class ErrorResult extends Result {
   public final Exception exception;

    public ErrorResult(Exception exception) {
      this.exception = exception;
   }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof app.auction.ui.ErrorResult)) {
            return false;
        } else {
           final ErrorResult otherResult = (ErrorResult)other;
          return !Intrinsics.areEqual(this.exception, otherResult.exception) ? false : true;
        }
  }

    @Override
    public int hashCode() {
       return this.exception.hashCode();
   }

    @Override
    public String toString() {
      return "Error(exception=" + this.exception + ')';
    }

}
