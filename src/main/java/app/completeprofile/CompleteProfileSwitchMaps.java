/*
 * Builds two int lookup tables when the class loads, each sized to its enum's value count. Each
 * write sits in its own try block, so a NoSuchFieldError from reading an enum constant skips only
 * that write. The InputStatus table gets a 1 in slot 1, the ConsentFieldType table gets 1, 2 and 3
 * in slots 0 to 2, and untouched slots stay 0.
 */
package app.completeprofile;

import app.consent.ConsentFieldType;

import app.input.InputStatus;

public abstract class CompleteProfileSwitchMaps {
    public static final int[] $SwitchMap$app$input$InputStatus;
    public static final int[] $SwitchMap$app$consent$ConsentFieldType;

    static {
        int[] inputStatusMap = new int[InputStatus.values().length];
        try {
            InputStatus status = InputStatus.EMPTY;
            inputStatusMap[1] = 1;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$app$input$InputStatus = inputStatusMap;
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
        $SwitchMap$app$consent$ConsentFieldType = fieldTypeMap;
    }
}
