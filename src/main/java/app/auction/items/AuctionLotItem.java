/*
 * Renders one lot row with a confirm checkbox, a favorite checkbox, an image button and a category
 * title, tinted by an optional theme color key. Rows are matched by lot id and count as changed
 * only when the favorite state, the checked state or the theme key differ. Checkbox changes go
 * through ToggleCheckListener, which writes the new state back into this item and then passes it
 * to one of the callbacks.
 */
package app.auction.items;

import app.ui.binding.ConstraintItemBinding;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brasario.models.auction.category.Category;

import java.util.List;

import nl.brasario.auctionplatform.R;
import nl.brasario.auctionplatform.dynamictheme.model.DynamicColor;

import app.account.ClickHandler;
import adapter.AdapterItem;
import rootbinding.RootBinding;
import functions.BooleanAction;
import app.category.CategoryFragmentHandler;
import app.collections2.CollectionPlus;
import app.util.collections.Intrinsics;
import app.list.SpacedBindingItem;
import lotdetail.LotDetailHandler;
import app.auction.mapper.AuctionDetail;
import resource.ClickHandler2;
import app.channel.sync.ChannelAudienceSync;
import theme.StringResolver;
import androidx.viewbinding.ViewBindings;

public final class AuctionLotItem extends SpacedBindingItem {
    public final BooleanAction onActionClick;
    public final BooleanAction onCategoryClick;
    public final BooleanAction onFlagChanged;
    public final BooleanAction onSwitchChanged;
    public final StringResolver themeProvider;
    /**
     * When this is null, bind applies no theme tint, and ToggleCheckListener skips tinting too.
     */
    public String themeColorKey;
    /**
     * State of the confirm checkbox. ToggleCheckListener writes it back when the user toggles the
     * box.
     */
    public boolean checked;
    public AuctionDetail auctionDetail;

    public AuctionLotItem(
            AuctionDetail auctionDetail,
            boolean z,
            LotDetailHandler lotDetailHandler,
            CategoryFragmentHandler categoryFragmentHandler,
            CategoryFragmentHandler categoryFragmentHandler2,
            CategoryFragmentHandler categoryFragmentHandler3,
            StringResolver stringResolver
    ) {
        Intrinsics.checkNotNullParameter(auctionDetail, "auctionDetail");
        Intrinsics.checkNotNullParameter(stringResolver, "themeProvider");
        // The first handler receives favorite-checkbox changes and the second receives
        // confirm-checkbox changes, both through ToggleCheckListener.
        this.onSwitchChanged = lotDetailHandler;
        this.onFlagChanged = categoryFragmentHandler;
        this.onCategoryClick = categoryFragmentHandler2;
        this.onActionClick = categoryFragmentHandler3;
        this.themeProvider = stringResolver;
        this.checked = z;
        this.auctionDetail = auctionDetail;
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.include_lot_row_item;
    }

    @Override
    public final boolean areContentsTheSame(AdapterItem obj) {
        Intrinsics.checkNotNullParameter(obj, "other");
        if (obj instanceof AuctionLotItem) {
            AuctionLotItem auctionLotItem = (AuctionLotItem) obj;
            if (Intrinsics.areEqual(auctionLotItem.auctionDetail.favorite, this.auctionDetail.favorite) &&
                    auctionLotItem.checked == this.checked &&
                    Intrinsics.areEqual(auctionLotItem.themeColorKey, this.themeColorKey)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean areItemsTheSame(AdapterItem obj) {
        Intrinsics.checkNotNullParameter(obj, "other");
        return (obj instanceof AuctionLotItem) && Intrinsics.areEqual(((AuctionLotItem) obj).auctionDetail.lotId, this.auctionDetail.lotId);
    }

    @Override
    public final void bind(RootBinding rootBinding, int i) {
        ConstraintItemBinding constraintItemBinding = (ConstraintItemBinding) rootBinding;
        Intrinsics.checkNotNullParameter(constraintItemBinding, "viewBinding");
        ChannelAudienceSync rowIncludeItemBinding = constraintItemBinding.innerBinding;
        Intrinsics.checkNotNullExpressionValue(rowIncludeItemBinding, "actions");
        CheckBox confirmNo = (CheckBox) rowIncludeItemBinding.source;
        // Listeners are removed before setChecked because setChecked fires any attached listener
        // when the state changes. On a recycled view, the previous item's listener would otherwise
        // report the bound state as a user toggle.
        confirmNo.setOnCheckedChangeListener(null);
        CheckBox favoriteCheckBox = (CheckBox) rowIncludeItemBinding.cache;
        favoriteCheckBox.setOnCheckedChangeListener(null);
        confirmNo.setChecked(this.checked);
        favoriteCheckBox.setChecked(Intrinsics.areEqual(this.auctionDetail.favorite, Boolean.TRUE));
        // This visibility is provisional. The end of bind sets it again using the deal-lot rule.
        favoriteCheckBox.setVisibility(this.auctionDetail.favorite != null ? 0 : 8);
        favoriteCheckBox.setOnCheckedChangeListener(new ToggleCheckListener(this, 0));
        confirmNo.setOnCheckedChangeListener(new ToggleCheckListener(this, 1));
        ClickHandler clickHandler = new ClickHandler(14, this);
        ImageButton yes = (ImageButton) rowIncludeItemBinding.lock;
        yes.setOnClickListener(clickHandler);
        TextView titleView = constraintItemBinding.titleView;

        // Prefer the first sub category, falling back to the category itself
        Category category = this.auctionDetail.category;
        if (category != null) {
            List subMenuItems = category.getSubMenuItems();
            if (subMenuItems != null) {
                // Example: subMenuItems [X, Y] shows X. An empty list gives null from firstOrNull
                // and falls back to the category, and a null list keeps the category.
                category = (Category) CollectionPlus.firstOrNull(subMenuItems);
            }
            if (category == null) {
                category = this.auctionDetail.category;
            }
        }
        titleView.setText(category == null ? null : category.getTitle());
        if (category != null) {
            titleView.setOnClickListener(new ClickHandler2(this, 13, category));
        } else {
            titleView.setOnClickListener(null);
        }

        String themeKey = this.themeColorKey;
        if (themeKey != null) {
            // The title text and the image button always take the theme color. Each checkbox takes
            // it as a background tint only while unchecked; a checked box gets a null tint list.
            int themeColor = this.themeProvider.resolveColor(themeKey, DynamicColor.DYNAMIC500);
            titleView.setTextColor(themeColor);
            yes.setImageTintList(ColorStateList.valueOf(themeColor));

            favoriteCheckBox.setBackgroundTintList(favoriteCheckBox.isChecked() ? null : ColorStateList.valueOf(themeColor));

            confirmNo.setBackgroundTintList(confirmNo.isChecked() ? null : ColorStateList.valueOf(themeColor));
        }

        // For deal lots all four controls are GONE (8); otherwise they are VISIBLE (0), except the
        // favorite checkbox, which stays GONE when the favorite state is null.
        boolean hasDealSalesMethod = Intrinsics.areEqual(this.auctionDetail.hasDealSalesMethod, Boolean.TRUE);
        confirmNo.setVisibility(hasDealSalesMethod ? 8 : 0);
        favoriteCheckBox.setVisibility(hasDealSalesMethod || this.auctionDetail.favorite == null ? 8 : 0);
        yes.setVisibility(hasDealSalesMethod ? 8 : 0);
        titleView.setVisibility(hasDealSalesMethod ? 8 : 0);
    }

    @Override
    public final RootBinding createViewHolder(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Each missing required child view raises a NullPointerException naming that view's
        // resource.
        View rowincludeitembinding = ViewBindings.findChildViewById(view, R.id.actions);
        if (rowincludeitembinding != null) {
            ChannelAudienceSync rowincludeitembinding2 = ChannelAudienceSync.bind(rowincludeitembinding);

            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.btnLotContinue);
            if (textView != null) {
                return new ConstraintItemBinding((ConstraintLayout) view, rowincludeitembinding2, textView);
            }
            String Resources = view.getResources().getResourceName(R.id.btnLotContinue);
            throw new NullPointerException("Missing required view with ID: ".concat(Resources));
        }
        String Resources = view.getResources().getResourceName(R.id.actions);
        throw new NullPointerException("Missing required view with ID: ".concat(Resources));
    }
}
