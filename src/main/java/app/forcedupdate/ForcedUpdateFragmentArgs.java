/*
 * Holds the single flag reInitAppOnNoUpdate as fragment arguments. fromBundle reads the flag from
 * a Bundle, and equality, hashing and toString depend on that flag alone.
 */
package app.forcedupdate;

import a2.h_2;

import android.os.Bundle;

import t0.E_2;

public final class ForcedUpdateFragmentArgs implements h_2 {
    public final boolean reInitAppOnNoUpdate;

    public ForcedUpdateFragmentArgs(boolean z) {
        this.reInitAppOnNoUpdate = z;
    }

    public static final ForcedUpdateFragmentArgs fromBundle(Bundle bundle) {
        boolean z;
        // When E_2.r returns false for this key, the bundle is not read and the flag defaults to
        // false.
        if (E_2.r(bundle, "bundle", ForcedUpdateFragmentArgs.class, "reInitAppOnNoUpdate")) {
            z = bundle.getBoolean("reInitAppOnNoUpdate");
        } else {
            z = false;
        }
        return new ForcedUpdateFragmentArgs(z);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ForcedUpdateFragmentArgs)) {
            return false;
        }
        if (this.reInitAppOnNoUpdate == ((ForcedUpdateFragmentArgs) obj).reInitAppOnNoUpdate) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        boolean z = this.reInitAppOnNoUpdate;
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false, so this hash
        // matches hashing the boxed flag.
        if (!z) {
            return 1237;
        }
        return 1231;
    }

    public final String toString() {
        return "ForcedUpdateFragmentArgs(reInitAppOnNoUpdate=" + this.reInitAppOnNoUpdate + ")";
    }
}
