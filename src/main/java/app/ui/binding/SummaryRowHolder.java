/*
 * Holds a row layout with a label view and a value view, and hands back the row layout as the root
 * for the RootBinding contract.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import viewbinding.RootBinding;

public final class SummaryRowHolder implements RootBinding {

    public final LinearLayoutCompat rowLayout;

    public final TextView labelView;

    public final TextView valueView;

    public SummaryRowHolder(final LinearLayoutCompat rowLayout, final TextView labelView, final TextView valueView) {
        this.rowLayout = rowLayout;
        this.labelView = labelView;
        this.valueView = valueView;
    }

    @Override
    public final View getRoot() {
        return rowLayout;
    }
}
