/*
 * Holds one a0_2 instance, created with each holder and never replaced.
 */
package app.state;

import androidx.lifecycle.a0_2;

public final class StoreHolder {
    public final a0_2 store = new a0_2();
}
