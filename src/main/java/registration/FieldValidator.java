/*
 * One function type with three behaviours, chosen by kind. Kinds 0 and 1 check that a string has
 * at least 3 characters and return an AppResource message when it is shorter, or null when it
 * passes. Kind 2 dismisses a dialog. The class creates one shared instance per kind when it loads.
 */
package registration;

import android.content.DialogInterface;

import app.functions.BooleanAction;
import app.util.collections.FunctionBase;
import app.util.collections.Intrinsics;

import app.ui.resource.AppResource;

import kotlin.Unit;

public final class FieldValidator extends FunctionBase implements BooleanAction {
    public static final FieldValidator dismissListener;
    public static final FieldValidator minLengthValidator;
    public static final FieldValidator secondMinLengthValidator;
    public final int kind;

    static {
        FieldValidator fieldValidator = new FieldValidator(1, 0);
        minLengthValidator = fieldValidator;
        FieldValidator fieldValidator2 = new FieldValidator(1, 1);
        secondMinLengthValidator = fieldValidator2;
        FieldValidator fieldValidator3 = new FieldValidator(1, 2);
        dismissListener = fieldValidator3;
    }

    public FieldValidator(int i, int i2) {
        super(i);
        this.kind = i2;
    }

    @Override // app.functions.BooleanAction
    public final Object invoke(Object obj) {
        String str;
        int i = this.kind;
        if (i != 0) {
            if (i != 1) {
                DialogInterface dialogInterface = (DialogInterface) obj;
                Intrinsics.checkNotNullParameter(dialogInterface, "it");
                dialogInterface.dismiss();
                return Unit.INSTANCE;
            }
            String str2 = (String) obj;
            // A null input is treated as empty, so it fails the check: null becomes "", its length
            // 0 is below 3, and a message is returned.
            if (str2 == null) {
                str2 = "";
            }
            AppResource appResource = null;
            // Example: "ab" has length 2 and gets a message, while "abc" has length 3 and gets
            // null. Kinds 0 and 1 differ only in the number given to AppResource.
            if (str2.length() < 3) {
                appResource = new AppResource(2132018274);
            }
            return appResource;
        }
        String str3 = (String) obj;
        if (str3 != null) {
            str = str3;
        } else {
            str = "";
        }
        AppResource appResource2 = null;
        if (str.length() < 3) {
            appResource2 = new AppResource(2132018278);
        }
        return appResource2;
    }
}
