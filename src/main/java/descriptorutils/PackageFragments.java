/*
 * Exposes a Kotlin top-level extension as a plain static method for Java callers.
 */
package descriptorutils;

import java.util.List;

import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentProvider;
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentProviderKt;
import kotlin.reflect.jvm.internal.impl.name.FqName;

/** kotlin-reflect's packageFragments: the fragments a provider holds for a package. */
public final class PackageFragments {
    /**
     * Private, so the holder is never instantiated; its only use is the static method.
     */
    private PackageFragments() {
    }

    public static List<PackageFragmentDescriptor> collect(PackageFragmentProvider provider, FqName fqName) {
        // Passes both arguments straight through and returns the resulting list as it is, with no
        // filtering here.
        return PackageFragmentProviderKt.packageFragments(provider, fqName);
    }
}
