/*
 * Navigation arguments for a web screen: a title text and a title resource, inline data, a URL and
 * a JavaScript flag. fromBundle reads each key and uses a default when it is absent. The class
 * gives value equality, hashing and toString over all five fields.
 */
package app.web;

import android.os.Bundle;
import app.util.collections.Intrinsics;
import bundles.BundleHelper;
import app.dispatch.HashCombiner;
import androidx.navigation.NavArgs;

public final class WebFragmentArgs implements NavArgs {
    public final String title;
    public final int titleRes;
    public final String data;
    public final String url;
    public final boolean enableJavascript;

    /**
     * The parameter order (title, data, enableJavascript, titleRes, url) differs from the field
     * order, so check the positions when calling.
     */
    public WebFragmentArgs(String str, String str2, boolean z, int i, String str3) {
        this.title = str;
        this.titleRes = i;
        this.data = str2;
        this.url = str3;
        this.enableJavascript = z;
    }

    public static final WebFragmentArgs fromBundle(Bundle bundle) {
        String str;
        String str2;
        // This empty string is the default for a missing title or data, and it stays the url
        // unless the url key is present.
        String str3 = "";
        if (BundleHelper.hasArgument(bundle, "bundle", WebFragmentArgs.class, "title")) {
            String string = bundle.getString("title");
            if (string != null) {
                str = string;
            } else {
                // A title key present with a null value is rejected, while data and url accept
                // null.
                throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
            }
        } else {
            str = str3;
        }
        // A missing titleRes gives 0, and a missing enableJavascript gives false.
        int i = bundle.containsKey("titleRes") ? bundle.getInt("titleRes") : 0;
        if (bundle.containsKey("data")) {
            str2 = bundle.getString("data");
        } else {
            str2 = str3;
        }
        if (bundle.containsKey("url")) {
            // A url key present with a null value yields null, while a missing key yields the
            // empty string.
            str3 = bundle.getString("url");
        }
        return new WebFragmentArgs(str, str2, bundle.containsKey("enableJavascript") ? bundle.getBoolean("enableJavascript") : false, i, str3);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WebFragmentArgs)) {
            return false;
        }
        WebFragmentArgs webFragmentArgs = (WebFragmentArgs) obj;
        // All five fields must match; string fields are compared with areEqual, so two nulls count
        // as equal.
        if (!Intrinsics.areEqual(this.title, webFragmentArgs.title) || this.titleRes != webFragmentArgs.titleRes || !Intrinsics.areEqual(this.data, webFragmentArgs.data) || !Intrinsics.areEqual(this.url, webFragmentArgs.url) || this.enableJavascript != webFragmentArgs.enableJavascript) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i;
        // The title is used without a null check, so it must be non-null; fromBundle guarantees
        // this.
        int hashCode = ((this.title.hashCode() * 31) + this.titleRes) * 31;
        String str = this.data;
        int i2 = 0;
        // A null data or url adds 0. Example: title "", titleRes 0, null data and url, and false
        // give 0, 0, 0, then 0*31+1237 = 1237.
        if (str == null) {
            i = 0;
        } else {
            i = str.hashCode();
        }
        int i3 = (hashCode + i) * 31;
        String str2 = this.url;
        if (str2 != null) {
            i2 = str2.hashCode();
        }
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        return ((i3 + i2) * 31) + (this.enableJavascript ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        // The fields are printed in declaration order, not constructor order.
        StringBuilder sb = new StringBuilder("WebFragmentArgs(title=");
        sb.append(this.title);
        sb.append(", titleRes=");
        sb.append(this.titleRes);
        sb.append(", data=");
        sb.append(this.data);
        sb.append(", url=");
        sb.append(this.url);
        sb.append(", enableJavascript=");
        return HashCombiner.appendAndBuild(sb, this.enableJavascript, ")");
    }
}
