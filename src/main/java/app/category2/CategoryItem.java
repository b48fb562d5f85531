/*
 * A list row that shows one auction category as a button. List diffing treats rows as the same
 * item when their category ids match. It rebinds a row when its category, selection flag or theme
 * key changes. bind sets the title, the selected state and a click listener built from this item.
 * When a theme key is set, it also colours the background, text and icon from the themed resolver,
 * swapping the two shades for selected rows.
 */
package app.category2;

import app.list.SpacedBindingItem;
import app.list.ComponentSettings;
import app.util.collections.Intrinsics;
import app.dispatch.DispatchLambda;
import app.input.PasswordToggleListener;
import app.ui.binding.FrameButtonBinding;
import rootbinding.RootBinding;
import functions.BooleanAction;
import androidx.viewbinding.ViewBindings;
import list.Item;
import theme.StringResolver;
import logging.Logger2;
import app.logging.LoggerHolder;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import com.brasario.models.auction.category.Category;
import com.google.android.material.button.MaterialButton;

import nl.brasario.auctionplatform.R;
import nl.brasario.auctionplatform.dynamictheme.model.DynamicColor;

public final class CategoryItem extends SpacedBindingItem {
    public final Category category;
    public final BooleanAction onCategorySelected;
    public final kotlin.jvm.functions.Function0 onCategoryUnselected;
    public final boolean selected;
    public final StringResolver themeProvider;

    /**
     * Null means no theming: bind then leaves the button's colours untouched.
     */
    public final String themeKey;

    public CategoryItem(Category category, boolean z, BooleanAction booleanAction, kotlin.jvm.functions.Function0 callback2, StringResolver stringResolver, String str, ComponentSettings componentSettings) {
        super(componentSettings);
        Intrinsics.checkNotNullParameter(booleanAction, "onCategorySelected");
        Intrinsics.checkNotNullParameter(callback2, "onCategoryUnselected");
        Intrinsics.checkNotNullParameter(stringResolver, "themeProvider");
        this.category = category;
        this.selected = z;
        this.onCategorySelected = booleanAction;
        this.onCategoryUnselected = callback2;
        this.themeProvider = stringResolver;
        this.themeKey = str;
    }

    @Override
    public final int getLayoutRes() {
        // Returns one of two layout resources depending on the selection flag. createViewHolder
        // expects an actionButton child in either layout.
        return this.selected ? 2131558721 : 2131558720;
    }

    @Override
    public final boolean areContentsTheSame(Item phoneParseContinuation) {
        Intrinsics.checkNotNullParameter(phoneParseContinuation, "other");
        // Content equality ignores the callbacks and the theme provider. A new item that differs
        // only in those counts as unchanged and is not rebound.
        return (phoneParseContinuation instanceof CategoryItem) && Intrinsics.areEqual(((CategoryItem) phoneParseContinuation).category, this.category) && ((CategoryItem) phoneParseContinuation).selected == this.selected && Intrinsics.areEqual(((CategoryItem) phoneParseContinuation).themeKey, this.themeKey);
    }

    @Override
    public final boolean areItemsTheSame(Item phoneParseContinuation) {
        Intrinsics.checkNotNullParameter(phoneParseContinuation, "other");
        // Identity rests on the category id alone. A category whose selection flips keeps its
        // identity and shows up as a content change instead.
        return (phoneParseContinuation instanceof CategoryItem) && Intrinsics.areEqual(this.category.getId(), ((CategoryItem) phoneParseContinuation).category.getId());
    }

    @Override
    public final void bind(RootBinding rootBinding, int i) {
        FrameButtonBinding frameButtonBinding = (FrameButtonBinding) rootBinding;
        Intrinsics.checkNotNullParameter(frameButtonBinding, "viewBinding");
        String str = this.category.getTitle();
        Button button = frameButtonBinding.actionButton;
        button.setText(str);
        button.setSelected(this.selected);
        // The listener gets this item itself, so a click acts on the selected flag and callbacks
        // this item held when it was last bound.
        button.setOnClickListener(new PasswordToggleListener(3, this));
        String str2 = this.themeKey;
        if (str2 != null) {
            DispatchLambda dispatchLambda = this.themeProvider.getColorResolver(str2);
            // A selected row gets a DYNAMIC200 background with DYNAMIC300 text, and an unselected
            // row the reverse. Toggling a row swaps the two shades.
            DynamicColor dynamicColor = this.selected ? DynamicColor.DYNAMIC200 : DynamicColor.DYNAMIC300;
            DynamicColor dynamicColor2 = this.selected ? DynamicColor.DYNAMIC300 : DynamicColor.DYNAMIC200;
            // The resolver's result is cast to Integer, so it must return a boxed colour int for
            // both shades.
            button.setBackgroundTintList(ColorStateList.valueOf(((Integer) dispatchLambda.invoke(dynamicColor)).intValue()));
            int intValue = ((Integer) dispatchLambda.invoke(dynamicColor2)).intValue();
            button.setTextColor(intValue);
            // Only a MaterialButton has an icon tint. A plain Button gets no icon tint, and a log
            // call is made instead.
            if (button instanceof MaterialButton) {
                ((MaterialButton) button).setIconTint(ColorStateList.valueOf(intValue));
            } else {
                Logger2 logger2 = LoggerHolder.logger;
                logger2.getClass();
                Logger2.log(new Object[0]);
            }
        }
    }

    @Override
    public final RootBinding createViewHolder(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        int i = R.id.actionButton;
        // Finds the button by id rather than by child position. A layout without it fails here,
        // with the resource name in the message, instead of failing later in bind.
        Button button = (Button) ViewBindings.findChildViewById(view, R.id.actionButton);
        if (button != null) {
            return new FrameButtonBinding((FrameLayout) view, button);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
