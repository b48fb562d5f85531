/*
 * Binds a single button row. The Button is the whole row view: the label resource sets its text,
 * enabled sets its state, and its click listener is built from this item. ComponentSettings goes
 * to the base class. Two button items are the same item when their label and enabled flag match,
 * and any two count as having the same content.
 */
package app.auction.adapter;

import functions.Callback2;

import kotlin.jvm.internal.Intrinsics;

import app.ui.resource.Resource;

import app.list.SpacedBindingItem;
import app.list.ComponentSettings;

import app.ui2.UiUtils;

import app.input.PasswordToggleListener;

import app.ui.binding.ButtonPairBinding;

import rootbinding.RootBinding;
import list.Item;

import android.view.View;
import android.widget.Button;

public final class ButtonItem extends SpacedBindingItem {
    public final Resource label;
    public final boolean enabled;
    public final Callback2 onClickListener;

    public ButtonItem(Resource label, boolean enabled, Callback2 onClickListener, ComponentSettings componentSettings) {
        super(componentSettings);
        Intrinsics.checkNotNullParameter(onClickListener, "onClickListener");
        Intrinsics.checkNotNullParameter(componentSettings, "componentSettings");
        this.label = label;
        this.enabled = enabled;
        this.onClickListener = onClickListener;
    }

    @Override
    public final int getLayoutRes() {
        return 2131558715;
    }

    @Override
    public final boolean areItemsTheSame(Item other) {
        Intrinsics.checkNotNullParameter(other, "other");
        if (other instanceof ButtonItem) {
            ButtonItem that = (ButtonItem) other;
            // Because enabled is part of identity, toggling it produces a new item rather than a
            // content change.
            return Intrinsics.areEqual(that.label, this.label) && that.enabled == this.enabled;
        }
        return false;
    }

    @Override
    public final boolean areContentsTheSame(Item other) {
        Intrinsics.checkNotNullParameter(other, "other");
        return other instanceof ButtonItem;
    }

    @Override
    public final void bind(RootBinding viewBinding, int position) {
        ButtonPairBinding buttonRow = (ButtonPairBinding) viewBinding;
        Intrinsics.checkNotNullParameter(buttonRow, "viewBinding");
        Button buttonView = buttonRow.rightButton;
        Intrinsics.checkNotNullExpressionValue(buttonView, "buttonView");

        UiUtils.setTextFrom(buttonView, this.label);
        // The listener is replaced on every bind, so a reused button never keeps an earlier item's
        // listener.
        buttonView.setOnClickListener(new PasswordToggleListener(9, this));

        buttonView.setEnabled(this.enabled);
    }

    @Override
    public final RootBinding createViewHolder(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        Button button = (Button) view;
        // The Button fills both binding slots, so rightButton and the root are the same view.
        return new ButtonPairBinding(button, button);
    }
}
