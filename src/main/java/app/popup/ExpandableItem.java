/*
 * A list row with an optional icon, a title from a string resource, a subtitle and an arrow whose
 * rotation follows a toggle listener. The listener arrives through a(...) after construction. Both
 * areContentsTheSame and bind read its b flag, so a row counts as changed when that flag flips.
 * Clicks on the row go to a ClickHandler built from this item and the binding.
 */
package app.popup;

import list.Item;
import rootbinding.RootBinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import app.list.SpacedBindingItem;
import app.ui.binding.ImageTextBinding;
import app.ui.resource.ClickHandler;

import java.util.Objects;

public final class ExpandableItem extends SpacedBindingItem implements Oa.c_2 {
    /**
     * Null until a(...) is called; bind and areContentsTheSame both accept null here.
     */
    public Oa.b_2 toggleListener;

    public final Integer icon;
    public final int titleRes;
    public final CharSequence subtitle;
    public final Cb.k onClick;

    public ExpandableItem(Integer icon, int titleRes
            ,CharSequence subtitle, Cb.k onClick) {
        this.icon = icon;
        this.titleRes = titleRes;
        this.subtitle = subtitle;
        this.onClick = onClick;
    }

    @Override
    public void a(Oa.b_2 onToggleListener) {
        toggleListener = onToggleListener;
    }

    @Override
    public int getLayoutRes() {
        return 2131558778;
    }

    @Override
    public boolean areContentsTheSame(Item other) {
        if (other instanceof ExpandableItem
                && Objects.equals(((ExpandableItem) other).icon, this.icon)
                && ((ExpandableItem) other).titleRes == this.titleRes
                && Objects.equals(((ExpandableItem) other).subtitle, this.subtitle)
        ) {
            if (Objects.equals(((ExpandableItem) other).toggleListener, this.toggleListener)) {
                // Contents match only when the listeners are equal and their b flags agree, and a
                // missing listener is read as a null flag.
                Boolean isExpanded = ((ExpandableItem) other).toggleListener != null ? ((ExpandableItem) other).toggleListener.b: null;
                Oa.b_2 listener2 = this.toggleListener;
                if (Objects.equals(isExpanded, listener2 != null ? listener2.b : null)) {
                    return true;
                }
            }
        }

        return false;
    }

    @Override
    public boolean areItemsTheSame(Item other) {
        // Any ExpandableItem is the same row as any other, so changes show up only through
        // areContentsTheSame.
        return other instanceof ExpandableItem;
    }

    @Override
    public void bind(RootBinding rootBinding, int offset) {
        ImageTextBinding binding = (ImageTextBinding) rootBinding;
        View root = binding.getRoot();
        Integer icon = this.icon;
        // The icon is optional; when it is null the image view is left as it is.
        if (icon != null) {
            Drawable drawable = e1.c_2.b(root.getContext(), icon);
            ImageView secondaryIcon = binding.secondaryIcon;
            secondaryIcon.setImageDrawable(drawable);
        }

        String title = root.getContext().getString(this.titleRes);
        TextView secondaryLabel = binding.secondaryLabel;
        secondaryLabel.setText(title);

        CharSequence subtitle = this.subtitle;
        secondaryLabel = binding.primaryLabel;
        secondaryLabel.setText(subtitle);

        root.setOnClickListener(new ClickHandler(this, 20, binding));

        Oa.b_2 listener = this.toggleListener;
        float rotation;
        // Arrow angle: no listener gives -90, b true gives 180, and b false gives 0.
        if (listener == null) {
            rotation = -90.0F;
        } else if (listener.b) {
            rotation = 180.0F;
        } else {
            rotation = 0.0F;
        }

        ImageView primaryIcon = binding.primaryIcon;
        primaryIcon.setRotation(rotation);

    }

    @Override
    public ImageTextBinding createViewHolder(View view) {
        // The generated binder binds the view to its layout (the same id as getLayoutRes).
        return (ImageTextBinding) D1.i_2.m0(2131558778, view, null);
    }

}
