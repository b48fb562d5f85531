/*
 * Builds an int table when the class loads, sized to ConsentFieldType's value count, and writes 1
 * to 4 into slots 0 to 3. Each write sits in a try block that skips it if reading the enum
 * constant raises NoSuchFieldError. Slots past 3 stay 0.
 */
package app.completeprofile;

import app.consent.ConsentFieldType;

public abstract class ContactTypeSwitchMap {
    public static final int[] $SwitchMap$app$consent$ConsentFieldType;

    static {
        int[] fieldTypeMap = new int[ConsentFieldType.values().length];
        try {
            ConsentFieldType type = ConsentFieldType.NAME;
            fieldTypeMap[0] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            ConsentFieldType type = ConsentFieldType.NAME;
            fieldTypeMap[1] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            ConsentFieldType type = ConsentFieldType.NAME;
            fieldTypeMap[2] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            ConsentFieldType type = ConsentFieldType.NAME;
            fieldTypeMap[3] = 4;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$app$consent$ConsentFieldType = fieldTypeMap;
    }
}
