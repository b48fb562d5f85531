/*
 * Mutable box for one int. toString shows the value and the hash in hex: element 5 with hash 255
 * gives "IntRef(element = 5)@ff".
 */
package util.ref;

import app.util.collections.Intrinsics;

import app.collections2.IntUtils;

public final class IntRef {
    public int element;

    public IntRef(int i) {
        this.element = i;
    }

    @Override
    public final String toString() {
        int i = this.element;
        int hashCode = hashCode();
        IntUtils.checkRadix(16);
        String num = Integer.toString(hashCode, 16);
        Intrinsics.checkNotNullExpressionValue(num, "toString(this, checkRadix(radix))");
        return "IntRef(element = " + i + ")@" + num;
    }
}
