/*
 * A list row holding a single tappable image, used for the "all" entry of the category strip. bind
 * loads the icon, applies the optional tint and sets the optional content description. It also
 * attaches a click listener built from this item. Diffing treats any two icon buttons as the same
 * item and compares only the icon, description and tint as content.
 */
package app.category2;

import app.list.SpacedBindingItem;
import app.list.ComponentSettings;
import app.ui.binding.FrameImageBinding;
import app.ui.resource.AppResource;
import app.ui.resource.DrawableResource;
import app.ui.resource.ImageResource;
import app.ui.resource.Resource;
import app.ui2.UiUtils;
import app.input.PasswordToggleListener;
import app.util.collections.Intrinsics;
import rootbinding.RootBinding;
import androidx.viewbinding.ViewBindings;
import list.Item;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import nl.brasario.auctionplatform.R;

public final class IconButtonItem extends SpacedBindingItem {

    /**
     * Optional. When it is null, bind sets the content description to null and clears any
     * description from an earlier binding.
     */
    public final Resource contentDescription;

    public final ImageResource icon;
    public final kotlin.jvm.functions.Function0 onClick;
    /**
     * Null skips tinting in bind.
     */
    public final Integer tintColor;

    public IconButtonItem(DrawableResource drawableResource, kotlin.jvm.functions.Function0 callback2, AppResource appResource, Integer num, ComponentSettings componentSettings) {
        super(componentSettings);
        this.icon = drawableResource;
        this.onClick = callback2;
        this.contentDescription = appResource;
        this.tintColor = num;
    }

    @Override
    public final int getLayoutRes() {
        return 2131558741;
    }

    @Override
    public final boolean areContentsTheSame(Item phoneParseContinuation) {
        Intrinsics.checkNotNullParameter(phoneParseContinuation, "other");
        // Content equality leaves out the click callback, so a new callback alone does not trigger
        // a rebind.
        return (phoneParseContinuation instanceof IconButtonItem) && Intrinsics.areEqual(((IconButtonItem) phoneParseContinuation).icon, this.icon) && Intrinsics.areEqual(((IconButtonItem) phoneParseContinuation).contentDescription, this.contentDescription) && Intrinsics.areEqual(((IconButtonItem) phoneParseContinuation).tintColor, this.tintColor);
    }

    @Override
    public final boolean areItemsTheSame(Item phoneParseContinuation) {
        Intrinsics.checkNotNullParameter(phoneParseContinuation, "other");
        // Every icon button matches every other. CategoryListModel puts at most one in its list.
        return phoneParseContinuation instanceof IconButtonItem;
    }

    @Override
    public final void bind(RootBinding rootBinding, int i) {
        FrameImageBinding frameImageBinding = (FrameImageBinding) rootBinding;
        Intrinsics.checkNotNullParameter(frameImageBinding, "viewBinding");
        ImageView imageView = frameImageBinding.image;
        Intrinsics.checkNotNullExpressionValue(imageView, "imageView");
        UiUtils.setImageFrom(imageView, this.icon);
        Integer num = this.tintColor;
        if (num != null) {
            // ColorStateList.valueOf gives one colour for all states, so the icon keeps the same
            // tint when pressed or disabled.
            imageView.setImageTintList(ColorStateList.valueOf(num.intValue()));
        }
        Resource resource = this.contentDescription;
        CharSequence charSequence = null;
        if (resource != null) {
            Context context = imageView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            // Resolving the resource needs a Context, which is taken from the image view itself.
            charSequence = UiUtils.resolveText(resource, context);
        }
        imageView.setContentDescription(charSequence);
        // Uses case 4 of the shared listener class with this item; CategoryItem uses case 3 of the
        // same class.
        imageView.setOnClickListener(new PasswordToggleListener(4, this));
    }

    @Override
    public final RootBinding createViewHolder(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        int i = R.id.imageView;
        // A layout without the image view fails at view-holder creation, with its resource name in
        // the message.
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.imageView);
        if (imageView != null) {
            return new FrameImageBinding((FrameLayout) view, imageView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
