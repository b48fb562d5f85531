/*
 * A list item that shows one action button, with its text resolved from label through the
 * StringResolver. Any two ButtonItems count as the same item for diffing. Their contents count as
 * equal when their labels match, so a label change is reported as a content change. Each bind puts
 * a new ClickHandler built from this item on the action button.
 */
package app.auction.items;

import app.account.ClickHandler;
import app.auctiondetail.ui.AuctionDetailAction;
import app.list.SpacedBindingItem;
import app.ui.binding.FrameButtonBinding;
import viewutil.ViewTextUtils;
import list.Item;
import theme.StringResolver;
import viewlookup.ViewBindings;
import app.util.collections.Intrinsics;
import app.util.functions.Callback2;
import rootbinding.RootBinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import nl.brasario.auctionplatform.R;

public final class ButtonItem extends SpacedBindingItem {
    public final kotlin.jvm.functions.Function0 clickAction;
    public final StringResolver resources;
    public final String label;

    public ButtonItem(AuctionDetailAction clickAction, StringResolver resources, String str) {
        this.clickAction = clickAction;
        this.resources = resources;
        this.label = str;
    }

    @Override
    public final int getLayoutRes() {
        return 2131558706;
    }

    @Override
    public final boolean areContentsTheSame(Item other) {
        Intrinsics.checkNotNullParameter(other, "other");
        if (other instanceof ButtonItem) {
            // The comparison is null-safe, so two null labels count as equal content.
            return Intrinsics.areEqual(((ButtonItem) other).label, this.label);
        }
        return false;
    }

    @Override
    public final boolean areItemsTheSame(Item other) {
        Intrinsics.checkNotNullParameter(other, "other");
        return other instanceof ButtonItem;
    }

    @Override
    public final void bind(RootBinding viewBinding, int i) {
        FrameButtonBinding frameButtonBinding = (FrameButtonBinding) viewBinding;
        Intrinsics.checkNotNullParameter(frameButtonBinding, "binding");
        frameButtonBinding.actionButton.setOnClickListener(new ClickHandler(13, this));
        String str = this.label;
        // A null label skips setText, so a recycled view keeps whatever text it already showed.
        if (str != null) {
            ViewTextUtils.setText(frameButtonBinding.actionButton, this.resources.resolve(str));
        }
    }

    @Override
    public final RootBinding createViewHolder(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // i follows the id currently being checked, so the exception names the first required view
        // that is missing.
        int i = R.id.actionButton;
        // All four views must be present. Only the root and fakeButton are kept in the binding.
        if (((TextView) ViewBindings.findView(view, (int) R.id.actionButton)) != null) {
            TextView textView = (TextView) ViewBindings.findView(view, (int) R.id.description);
            if (textView != null) {
                Button button = (Button) ViewBindings.findView(view, (int) R.id.fakeButton);
                if (button != null) {
                    if (((ImageView) ViewBindings.findView(view, (int) R.id.promotionLogo)) != null) {
                        return new FrameButtonBinding((FrameLayout) view, button);
                    }
                    i = R.id.promotionLogo;
                } else {
                    i = R.id.fakeButton;
                }
            } else {
                i = R.id.description;
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        // A missing view fails here with its resource name, not later with a bare null
        // dereference.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
