/*
 * No-argument factory whose $r8$classId picks the result: NEW_REGISTRY builds a
 * SaveableStateHolder over a fresh, empty LinkedHashMap on every call, while NO_REGISTRY returns
 * null.
 */
package state.registry;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import java.util.LinkedHashMap;

public final class RegistryFactory extends Lambda implements Function0 {
    public final int $r8$classId;
    public static final RegistryFactory NEW_REGISTRY = new RegistryFactory(0, 0);
    public static final RegistryFactory NO_REGISTRY = new RegistryFactory(0, 1);

    public RegistryFactory(int i, int i2) {
        // The first argument goes to Lambda as the arity, which is 0 for both constants.
        super(i);
        this.$r8$classId = i2;
    }

    @Override
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                return new SaveableStateHolder(new LinkedHashMap());
            default:
                return null;
        }
    }
}
