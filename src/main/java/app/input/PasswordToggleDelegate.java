/*
 * Supplies password-toggle behavior for a text field's end icon: it holds the edit text, reports
 * visibility from the transformation method, and hands the base class a click listener, icon and
 * content description. setEditText and refresh both go through updateIconState, so the icon
 * follows the current field.
 */
package app.input;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

public final class PasswordToggleDelegate extends PasswordToggleBase {
    public EditText editText;

    public int iconResId;
    public final PasswordToggleListener clickListener;

    public PasswordToggleDelegate(EndIconLayout inputLayout, int customIconResId) {
        super(inputLayout);
        this.iconResId = 2131231000;
        this.clickListener = new PasswordToggleListener(2, this);

        // A zero custom id keeps the default icon; any other value replaces it.
        if (customIconResId != 0) {
            iconResId = customIconResId;
        }
    }

    @Override
    public boolean isPasswordVisible() {
        // Visible means no PasswordTransformationMethod is installed; a null edit text also counts
        // as visible.
        return !(editText instanceof TextView && editText.getTransformationMethod() instanceof PasswordTransformationMethod);
    }

    @Override
    public void setEditText(EditText editText) {
        this.editText = editText;
        updateIconState();
    }

    @Override
    public void applyPasswordTransformation() {
        // Masks only when the input type equals one of four listed values; any other type,
        // including other flag combinations, is left unchanged.
        if (editText instanceof TextView && (editText.getInputType() == 16 || editText.getInputType() == 128 ||
                editText.getInputType() == 144 || editText.getInputType() == 224)) {
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }

    @Override
    public void hidePassword() {
        if (editText instanceof TextView) {
            ((TextView) editText).setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }

    @Override
    public int getContentDescriptionRes() {
        return 2132018187;
    }

    @Override
    public int getIconResId() {
        return iconResId;
    }

    @Override
    public boolean isPasswordToggleEnabled() {
        return true;
    }

    @Override
    public void refresh() {
        updateIconState();
    }

    @Override
    public View.OnClickListener getClickListener() {
        return clickListener;
    }
}
