package listener;

import android.widget.CompoundButton;

import app.auction.items.SwitchItem;
import app.auction.items.ToggleItem;

/**
 * Check-change listener of list items, chosen by kind; kind 4 is a ToggleItem's switch, kind 3 a
 * SwitchItem's: the item keeps the new state and hands it to its listener.
 */
public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final Object owner;

    public CheckedChangeListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        if (kind == 3) {
            SwitchItem item = (SwitchItem) owner;
            item.state = isChecked;
            item.onToggled.invoke(isChecked);
            return;
        }
        ToggleItem item = (ToggleItem) owner;
        item.checked = isChecked;
        item.listener.invoke(isChecked);
    }
}
