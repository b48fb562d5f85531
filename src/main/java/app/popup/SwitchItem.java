/*
 * A list row with a labelled toggle switch: bind restores the checked flag into the switch, then
 * attaches a CheckedChangeHandler built from this item, and sets the label from a Resource.
 */
package app.popup;

import list.Item;
import rootbinding.RootBinding;

import android.view.View;
import androidx.appcompat.widget.SwitchCompat;
import app.list.SpacedBindingItem;
import app.ui.binding.SwitchBinding;
import app.ui.resource.AppResource;
import app.ui.resource.Resource;
import app.ui2.UiUtils;
import switches.CheckedChangeHandler;

import java.util.Objects;

public final class SwitchItem extends SpacedBindingItem {
    public final Resource label;
    public final Cb.k onCheckChanged;
    public boolean checked;
    /**
     * Always -1 from the constructor, so all SwitchItems share one identity and are told apart
     * only by contents.
     */
    public final int itemId;

    public SwitchItem(AppResource label, boolean checked, Cb.k onCheckChanged) {
        super();
        this.label = label;
        this.checked = checked;
        this.onCheckChanged = onCheckChanged;
        this.itemId = -1;
    }

    @Override
    public int getLayoutRes() {
        return 2131558758;
    }

    @Override
    public boolean areContentsTheSame(Item other) {
        // Contents include checked, so a flipped flag marks the row as changed.
        return other instanceof SwitchItem
                && ((SwitchItem) other).itemId == this.itemId
                && ((SwitchItem) other).checked == this.checked
                && Objects.equals(((SwitchItem) other).label, this.label);

    }

    @Override
    public boolean areItemsTheSame(Item other) {
        return other instanceof SwitchItem
                && ((SwitchItem) other).itemId == this.itemId;
    }

    @Override
    public void bind(RootBinding rootBinding, int offset) {
        SwitchBinding binding = (SwitchBinding) rootBinding;
        SwitchCompat toggleSwitch = binding.toggleSwitch;
        // The old listener is removed first because setChecked fires the check-change listener.
        // Without this, restoring state on a recycled view would report a change to the previous
        // handler.
        toggleSwitch.setOnCheckedChangeListener(null);
        toggleSwitch.setChecked(this.checked);
        // The new listener is attached only after the state is set, so it hears user toggles and
        // not this bind.
        toggleSwitch.setOnCheckedChangeListener(new CheckedChangeHandler(5, this));
        Resource resource = this.label;
        UiUtils.setTextFrom(toggleSwitch, resource);
    }

    @Override
    public SwitchBinding createViewHolder(View view) {
        // The generated binder binds the view to its layout (the same id as getLayoutRes).
        return (SwitchBinding) D1.i_2.m0(2131558758, view, null);
    }

}
