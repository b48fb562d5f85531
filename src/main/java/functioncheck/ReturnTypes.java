package functioncheck;

import callbacks.BooleanAction;

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns;

/**
 * The return types the checks ask for, each taken from the checked function's built-ins.
 */
public final class ReturnTypes {
    public static final BooleanAction BOOLEAN = builtIns -> ((KotlinBuiltIns) builtIns).getBooleanType();
    public static final BooleanAction INT = builtIns -> ((KotlinBuiltIns) builtIns).getIntType();
    public static final BooleanAction UNIT = builtIns -> ((KotlinBuiltIns) builtIns).getUnitType();

    private ReturnTypes() {
    }
}
