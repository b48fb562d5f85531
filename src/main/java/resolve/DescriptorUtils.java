package resolve;

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns;
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt;

/**
 * Kotlin reflection's descriptor helpers, handed on.
 */
public final class DescriptorUtils {
    private DescriptorUtils() {
    }

    /** The built-in types of the module that declares the descriptor. */
    public static KotlinBuiltIns getBuiltIns(DeclarationDescriptor descriptor) {
        return DescriptorUtilsKt.getBuiltIns(descriptor);
    }
}
