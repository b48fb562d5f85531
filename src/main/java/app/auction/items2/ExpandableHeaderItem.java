/*
 * Shows a collapsible section header in a list: a title, an arrow icon and an optional tint for
 * both. A toggle listener is handed in through a() and read on every bind to learn whether the
 * section is expanded. bind then rotates the arrow, applies text and tint, and routes taps on the
 * row to a click handler. When the expanded state changes, the component settings are rebuilt and
 * the item asks to be rebound after layout.
 */
package app.auction.items2;

import Db.m_2;

import Kb.F_2;


import app.ui.binding.FactRowBinding;
import app.list.ComponentSettings;
import app.list.SpacedBindingItem;
import nl.brasario.auctionplatform.R;
import app.list.Margins;
import app.ui.resource.ClickHandler;
import app.ui.resource.Resource;
import app.ui2.UiUtils;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ExpandableHeaderItem extends SpacedBindingItem implements Oa.c_2 {

    /**
     * Null until a() is called; while null the header is treated as collapsed.
     */
    public Oa.b_2 toggleListener;
    public final Resource title;
    public final Integer tint;

    public ExpandableHeaderItem(Resource title, Integer tint) {
        // Starts with the fourth argument true, the same value rotateToggleIcon writes there while
        // the header is collapsed.
        super(new ComponentSettings(null, null, null, true, 23));
        this.title = title;
        this.tint = tint;
    }

    @Override
    public final void a(Oa.b_2 onToggleListener) {
        m_2.f(onToggleListener, "onToggleListener");
        this.toggleListener = onToggleListener;
    }

    @Override
    public final int getLayoutRes() {
        return 2131558733;
    }

    @Override
    public final boolean areContentsTheSame(list.Item other) {
        m_2.f(other, "other");
        if ((other instanceof ExpandableHeaderItem) && other.equals(this) && m_2.a(((ExpandableHeaderItem) other).tint, this.tint)) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean areItemsTheSame(list.Item other) {
        m_2.f(other, "other");
        // Any other ExpandableHeaderItem counts as the same row; areContentsTheSame then decides
        // whether it must rebind.
        return other instanceof ExpandableHeaderItem;
    }

    @Override
    public final rootbinding.RootBinding createViewHolder(View view) {
        m_2.f(view, "view");
        // id follows the view being checked, so the exception names the first required view that
        // came back null.
        int id = R.id.headerExpandCollapseButton;
        ImageView headerExpandCollapseButton = (ImageView) F_2.p(view, R.id.headerExpandCollapseButton);
        if (headerExpandCollapseButton != null) {
            // The root is cast before the title check, so the view passed in must itself be a
            // ConstraintLayout.
            ConstraintLayout root = (ConstraintLayout) view;
            TextView headerTitle = (TextView) F_2.p(view, R.id.headerTitle);
            if (headerTitle != null) {
                if (F_2.p(view, R.id.root) != null) {
                    return new FactRowBinding(root, headerExpandCollapseButton, headerTitle);
                }
                id = R.id.root;
            } else {
                id = R.id.headerTitle;
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void bind(rootbinding.RootBinding viewBinding, int position) {
        m_2.f(viewBinding, "viewBinding");
        FactRowBinding factRowBinding = (FactRowBinding) viewBinding;
        ImageView headerExpandCollapseButton = factRowBinding.icon;
        m_2.e(headerExpandCollapseButton, "headerExpandCollapseButton");
        // Runs on every bind, including the rebind that rotateToggleIcon itself posts; that second
        // pass finds the flag already matching and does not post again.
        rotateToggleIcon(headerExpandCollapseButton);
        TextView headerTitle = factRowBinding.label;
        m_2.e(headerTitle, "headerTitle");
        UiUtils.setTextFrom(headerTitle, this.title);
        Number number = this.tint;
        // With no tint, the title color and icon tint stay as the layout or an earlier bind of a
        // reused view left them.
        if (number != null) {
            int tintColor = number.intValue();
            headerTitle.setTextColor(tintColor);
            headerExpandCollapseButton.setImageTintList(ColorStateList.valueOf(tintColor));
        }
        // A new listener is set on each bind, replacing the one a reused view had.
        factRowBinding.root.setOnClickListener(new ClickHandler(this, 15, factRowBinding));
    }

    public final void rotateToggleIcon(ImageView headerExpandCollapseButton) {
        boolean expanded;

        Oa.b_2 toggleListener = this.toggleListener;
        if (toggleListener != null) {
            expanded = toggleListener.b;
        } else {
            expanded = false;
        }

        // Expanded turns the arrow to 180 degrees and collapsed to 0; the animation runs for 200
        // ms from the current rotation.
        float rotation = expanded ? 180.0f : 0.0f;

        headerExpandCollapseButton.animate().rotation(rotation).setDuration(200L);

        ComponentSettings settings = getComponentSettings();
        Margins padding = settings.padding;
        Margins margin = settings.margin;
        Integer backgroundRes = settings.backgroundRes;
        Integer backgroundTint = settings.backgroundTint;

        // Rebuilds the settings with the fourth flag set to the opposite of expanded and all other
        // values kept, then rebinds the item: only when the flag changes, and once the list's
        // layout (in which bind runs) is done.
        if (settings.divider != !expanded) {
            setComponentSettings(new ComponentSettings(padding, margin, backgroundRes, !expanded, backgroundTint));
            headerExpandCollapseButton.post(this::notifyChanged);
        }
    }
}
