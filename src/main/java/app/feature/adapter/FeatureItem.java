/*
 * Shows one feature row, an icon and a label given as resource ids, in a list of SpacedBindingItem
 * entries. The list calls getLayoutRes to inflate item_feature_item, then createViewHolder to wrap
 * the inflated view in a ConstraintImageTextBinding, then bind to fill that binding. bind casts
 * its argument, so it accepts only bindings made by createViewHolder. Diffing uses areItemsTheSame
 * and areContentsTheSame together.
 */
package app.feature.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.list.SpacedBindingItem;
import app.ui.binding.ConstraintImageTextBinding;
import app.ui.resource.DrawableResource;
import app.ui2.UiUtils;
import app.util.collections.Intrinsics;

import rootbinding.RootBinding;

import list.Item;

import nl.brasario.auctionplatform.R;

import androidx.viewbinding.ViewBindings;

public final class FeatureItem extends SpacedBindingItem {
	public final int iconResId;
	public final int labelResId;

	public FeatureItem(int iconResId, int labelResId) {
		this.iconResId = iconResId;
		this.labelResId = labelResId;
	}

	@Override
	public final boolean areContentsTheSame(Item other) {
		Intrinsics.checkNotNullParameter(other, "other");
		if (other instanceof FeatureItem) {
			FeatureItem featureItem = (FeatureItem) other;
			// Contents match only when both ids match. For example, (icon 1, label 2) against
			// (icon 1, label 3) differs, so the row is rebound.
			if (this.iconResId == featureItem.iconResId && this.labelResId == featureItem.labelResId) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final boolean areItemsTheSame(Item other) {
		Intrinsics.checkNotNullParameter(other, "other");
		// Any two FeatureItems count as the same item whatever their ids. A change of ids is
		// therefore reported as a content change of one row, not as a remove and an insert.
		return other instanceof FeatureItem;
	}

	@Override
	public final RootBinding createViewHolder(View view) {
		Intrinsics.checkNotNullParameter(view, "view");
		// i holds the id being looked up, so the exception below names the first view that was not
		// found. If ivFeature is missing, tvFeature is never checked.
		int i = R.id.ivFeature;
		ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.ivFeature);
		if (imageView != null) {
			i = R.id.tvFeature;
			TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tvFeature);
			if (textView != null) {
				return new ConstraintImageTextBinding((ConstraintLayout) view, imageView, textView);
			}
		}
		throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
	}

	@Override
	public final int getLayoutRes() {
		return R.layout.item_feature_item;
	}

	@Override
	public final void bind(RootBinding rootBinding, int position) {
		ConstraintImageTextBinding constraintImageTextBinding = (ConstraintImageTextBinding) rootBinding;
		Intrinsics.checkNotNullParameter(constraintImageTextBinding, "viewBinding");
		ImageView imageView = constraintImageTextBinding.imageView;
		Intrinsics.checkNotNullExpressionValue(imageView, "ivFeature");
		UiUtils.setImageFrom(imageView, new DrawableResource(this.iconResId));
		constraintImageTextBinding.textView.setText(this.labelResId);
	}
}
