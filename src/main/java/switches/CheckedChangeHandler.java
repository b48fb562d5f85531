package switches;

import android.widget.CompoundButton;

import app.popup.SwitchItem;

/**
 * A switch's change, chosen by kind over the row it belongs to: 5 stores the new state in a switch row and hands it
 * to the row's callback.
 */
public final class CheckedChangeHandler implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final Object target;

    public CheckedChangeHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        switch (kind) {
            case 5: {
                SwitchItem item = (SwitchItem) target;
                item.checked = isChecked;
                item.onCheckChanged.invoke(isChecked);
                return;
            }
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
