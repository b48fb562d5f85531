/*
 * Builds a list row holding one button for a category. The label is formatted from the category
 * title, and a click goes to a ClickHandler built with this item. A non-null selectedText adds a
 * ToggleSelect deferred action. Rows are matched by category id. selectedText is mutable and takes
 * part in the content comparison, so setting it changes whether two rows count as equal.
 */
package app.auction.items;

import app.ui.binding.CategoryButtonBinding;
import app.category.CategoryFragmentHandler;
import click.ClickHandler;
import list.Item;
import views.ViewLookup;
import lotdetail.ToggleSelect;
import rootbinding.RootBinding;
import app.list.SpacedBindingItem;
import theme.StringResolver;
import app.util.functions.BooleanAction;
import views.ViewUtils;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import com.brasario.models.auction.category.Category;

import java.util.Objects;

public final class CategoryButtonItem extends SpacedBindingItem {

    public final Category category;
    public final BooleanAction listener;
    /**
     * Public, mutable and nullable; when null, bind adds no ToggleSelect action.
     */
    public String selectedText;
    public final StringResolver themeProvider;

    public CategoryButtonItem(Category category, CategoryFragmentHandler listener,
            StringResolver themeProvider) {
        super();

        this.category = category;
        this.listener = listener;
        this.themeProvider = themeProvider;
    }

    @Override
    public final int getLayoutRes() {
        return 2131558775;
    }

    @Override
    public final boolean areItemsTheSame(Item other) {
        // Identity is the category id, so a renamed category with the same id is still the same
        // row; category must be non-null on both items or the id access throws.
        return other instanceof CategoryButtonItem && Objects.equals(category.id,
                ((CategoryButtonItem) other).category.id);
    }

    @Override
    public final boolean areContentsTheSame(Item other) {
        // Compares the whole category plus selectedText, so a change in either makes the contents
        // differ even when the ids match.
        return other instanceof CategoryButtonItem && Objects.equals(category,
                ((CategoryButtonItem) other).category) && Objects.equals(
                ((CategoryButtonItem) other).selectedText, selectedText);
    }

    @Override
    public final RootBinding createViewHolder(View view) {
        Button button = (Button) ViewLookup.findChild(view, 2131362158);
        if (button == null) {
            String resourceName = view.getResources().getResourceName(2131362158);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return new CategoryButtonBinding((FrameLayout) view, button);
    }

    @Override
    public final void bind(RootBinding viewBinding, int position) {
        CategoryButtonBinding binding = (CategoryButtonBinding) viewBinding;
        Button button = binding.actionButton;
        Context context = button.getContext();
        // The category title is the single format argument of the string resource used as the
        // button label.
        String text = context.getString(2132017382, category.title);
        button.setText(text);
        button.setOnClickListener(new ClickHandler(18, this));

        // Copied to a local so the null check and the ToggleSelect use read the same value, since
        // the field is public and mutable.
        final var selectedText = this.selectedText;
        if (selectedText != null)
            ViewUtils.setDeferredAction(button,
                    new ToggleSelect(this, 24, selectedText));
    }
}
