/*
 * One-argument function picked by $r8$classId. WRAP casts its argument to a Map and wraps it in a
 * new SaveableStateHolder, while IDENTITY returns the argument unchanged.
 * SaveableStateHolder.SAVER uses WRAP, and RegistrySaver.SAVER uses IDENTITY.
 */
package state.registry;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.util.Map;

public final class RegistryWrapper extends Lambda implements Function1 {
    public final int $r8$classId;
    public static final RegistryWrapper WRAP = new RegistryWrapper(1, 0);
    public static final RegistryWrapper IDENTITY = new RegistryWrapper(1, 1);

    public RegistryWrapper(int i, int i2) {
        super(i);
        this.$r8$classId = i2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.$r8$classId) {
            case 0:
                Map map = (Map) obj;
                return new SaveableStateHolder(map);
            default:
                return obj;
        }
    }
}
