/*
 * Reads the inbox screen's optional messageId argument out of a Bundle, and compares argument sets
 * by that id.
 */
package app.inbox;

import android.os.Bundle;

import bundles.BundleArgs;

import app.util.collections.Intrinsics;

import androidx.navigation.NavArgs;

import text.StringUtils;

public final class InboxFragmentArgs implements NavArgs {

    public final String messageId;

    public InboxFragmentArgs(String str) {
        this.messageId = str;
    }

    /**
     * The id is read only when BundleArgs.contains reports the messageId key. Otherwise, and also
     * when the stored value is null, messageId ends up null.
     */
    public static final InboxFragmentArgs fromBundle(Bundle bundle) {
        String str;
        if (BundleArgs.contains(bundle, "bundle", InboxFragmentArgs.class, "messageId")) {
            str = bundle.getString("messageId");
        } else {
            str = null;
        }
        return new InboxFragmentArgs(str);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InboxFragmentArgs)) {
            return false;
        }
        return Intrinsics.areEqual(this.messageId, ((InboxFragmentArgs) obj).messageId);
    }

    @Override
    public final int hashCode() {
        String str = this.messageId;
        // A null id hashes to 0, so all argument sets without an id share one hash.
        return str == null ? 0 : str.hashCode();
    }

    @Override
    public final String toString() {
        return StringUtils.concat(new StringBuilder("InboxFragmentArgs(messageId="), this.messageId, ")");
    }
}
