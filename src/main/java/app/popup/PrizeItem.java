/*
 * A list row for one Prize: bind loads the prize's image URL through a CdnResource into the image
 * view and writes the prize name into the label. PrizeListItem creates one of these per prize.
 */
package app.popup;

import list.Item;
import rootbinding.RootBinding;

import android.view.View;
import app.list.SpacedBindingItem;
import app.ui.binding.ImageCardBinding;
import app.ui.resource.CdnResource;
import app.ui2.UiUtils;
import com.google.android.material.imageview.ShapeableImageView;
import gamification.Prize;

import java.util.Objects;

public final class PrizeItem extends SpacedBindingItem {
    public final Prize prize;

    public PrizeItem(Prize prize) {
        super();
        this.prize = prize;
    }

    @Override
    public int getLayoutRes() {
        return 2131558772;
    }

    @Override
    public boolean areContentsTheSame(Item other) {
        return other instanceof PrizeItem
                && Objects.equals(((PrizeItem) other).prize, this.prize);
    }

    @Override
    public boolean areItemsTheSame(Item other) {
        // Every PrizeItem is treated as the same row, so a different prize shows up only as
        // changed contents through Prize equality.
        return other instanceof PrizeItem;
    }

    @Override
    public void bind(RootBinding rootBinding, int offset) {
        ImageCardBinding binding = (ImageCardBinding) rootBinding;
        ShapeableImageView imageView = binding.imageView;
        Prize prize;
        // The assignment inside the call keeps this.prize in a local, which the label line then
        // reuses.
        UiUtils.setImageFrom(imageView, new CdnResource((prize = this.prize).imageUrl));
        binding.labelView.setText(prize.name);
    }

    @Override
    public ImageCardBinding createViewHolder(View view) {
        return ImageCardBinding.bind(view);
    }

}
