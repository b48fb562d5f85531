/*
 * Builds two tables that turn enum ordinals into small case numbers. In the Nationality table,
 * DUTCH, BELGIAN and GERMAN map to 1, 2 and 3; in the InputStatus table, slot 1 maps to 1. Every
 * other slot stays 0. Each assignment sits in its own try, so a NoSuchFieldError for one constant
 * leaves the other entries in place.
 */
package contactinfo;

import input.InputStatus;
import locale.Nationality;

public abstract class ContactInfoSwitchMappings {
    public static final int[] $SwitchMap$locale$Nationality;
    public static final int[] $SwitchMap$input$InputStatus;

    static {
        int[] iArr = new int[Nationality.values().length];
        try {
            iArr[Nationality.DUTCH.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[Nationality.BELGIAN.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[Nationality.GERMAN.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $SwitchMap$locale$Nationality = iArr;
        int[] iArr2 = new int[InputStatus.values().length];
        try {
            InputStatus empty = InputStatus.EMPTY;
            iArr2[1] = 1;
        } catch (NoSuchFieldError unused4) {
        }
        $SwitchMap$input$InputStatus = iArr2;
    }
}
