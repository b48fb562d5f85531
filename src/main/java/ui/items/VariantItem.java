/*
 * Builds list rows in two modes picked by which constructor is used. Kind 0 holds a User and shows
 * one text line with the email and the customer id. Kind 1 holds a list of Upgrade variants and
 * fills a container with one inflated row per variant. In that row the title is shown, and a row
 * that is out of stock gets a disabled background and struck-through text. getLayoutRes,
 * createViewHolder and bind all switch on the same kind, so the layout, the binding class and the
 * cast of data always match.
 */
package ui.items;

import app.util.collections.Intrinsics;

import rootbinding.RootBinding;
import androidx.viewbinding.ViewBindings;

import app.ui.binding.ConstraintContainerBinding;
import app.ui.binding.TextViewRootBinding;

import app.auction.mapper.Upgrade;

import app.list.ComponentSettings;
import app.list.SpacedBindingItem;

import app.list.Margins;


import com.brasario.models.common.user.User;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.List;

import nl.brasario.auctionplatform.R;

public final class VariantItem extends SpacedBindingItem {

    /**
     * Set to 0 by the User constructor and to 1 by the variants constructor; any other value would
     * follow the variants path.
     */
    public final int kind;
    /**
     * Holds a User when kind is 0 and a List of Upgrade when kind is 1, and is cast to match in
     * bind.
     */
    public final Object data;

    public VariantItem(User user) {
        super(new ComponentSettings(new Margins(null, null, Integer.valueOf((int) R.dimen.dp_10), Integer.valueOf((int) R.dimen.dp_10)), null, null, false, 30));
        this.kind = 0;
        Intrinsics.checkNotNullParameter(user, "user");
        this.data = user;
    }

    public VariantItem(java.util.List<Upgrade> list) {
        super();
        this.kind = 1;
        this.data = list;
        Intrinsics.checkNotNullParameter(list, "variants");
    }

    @Override
    public final int getLayoutRes() {
        switch (this.kind) {
            case 0:
                return R.layout.item_text_view;
            default:
                return R.layout.item_constraint_container;
        }
    }

    @Override
    public final RootBinding createViewHolder(View view) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(view, "view");
                return new TextViewRootBinding((TextView) view);
            default:
                Intrinsics.checkNotNullParameter(view, "view");
                // i tracks which id was looked up last, so the exception names the child that is
                // missing.
                int i = 2131362610;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131362610);
                if (textView != null) {
                    i = R.id.variantLayout;
                    LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.variantLayout);
                    if (linearLayoutCompat != null) {
                        return new ConstraintContainerBinding((ConstraintLayout) view, linearLayoutCompat);
                    }
                }
                // Reached when either required child is not found.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        }
    }

    @Override
    public final void bind(RootBinding rootBinding, int i) {
        switch (this.kind) {
            case 0:
                TextViewRootBinding textViewRootBinding = (TextViewRootBinding) rootBinding;
                Intrinsics.checkNotNullParameter(textViewRootBinding, "viewBinding");
                User user = (User) this.data;
                textViewRootBinding.textView.setText(user.getEmail() + " (" + user.getCustomerId() + ")");
                return;
            default:
                ConstraintContainerBinding constraintContainerBinding = (ConstraintContainerBinding) rootBinding;
                Intrinsics.checkNotNullParameter(constraintContainerBinding, "viewBinding");
                LinearLayoutCompat linearLayoutCompat = constraintContainerBinding.container;
                // Inflate one row per variant again when the row count no longer matches
                if (linearLayoutCompat.getChildCount() != ((java.util.List) this.data).size()) {
                    LayoutInflater from = LayoutInflater.from(constraintContainerBinding.root.getContext());
                    linearLayoutCompat.removeAllViews();
                    for (Upgrade upgrade : (List<Upgrade>) this.data) {
                        from.inflate(R.layout.item_variant, (ViewGroup) linearLayoutCompat, true);
                    }
                }
                // i2 is the row index and stays in step with the position in the list.
                int i2 = 0;
                for (Object next : (java.util.List) this.data) {
                    int i3 = i2 + 1;
                    // A negative index can only come from int overflow, and that case is sent to
                    // throwIndexOverflow.
                    if (i2 >= 0) {
                        boolean stockIsAvailable = ((Upgrade) next).stockIsAvailable;
                        View childAt = linearLayoutCompat.getChildAt(i2);
                        int i4 = R.id.hotTag;
                        TextView textView = (TextView) ViewBindings.findChildViewById(childAt, R.id.hotTag);
                        if (textView != null) {
                            i4 = R.id.variantTitle;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(childAt, R.id.variantTitle);
                            if (textView2 != null) {
                                ConstraintLayout constraintLayout = (ConstraintLayout) childAt;
                                // Saves the row's first background in the tag once, so an in-stock
                                // row can get it back after it has had the disabled background.
                                if (constraintLayout.getTag() == null) {
                                    constraintLayout.setTag(new Object[]{constraintLayout.getBackground()});
                                }
                                textView2.setText(((Upgrade) ((java.util.List) this.data).get(i2)).productTitle);
                                if (stockIsAvailable) {
                                    // 4 is View.INVISIBLE, so the hot tag is hidden but still
                                    // takes up its space. The out-of-stock branch leaves the hot
                                    // tag's visibility as it is.
                                    textView.setVisibility(4);
                                    constraintLayout.setBackground((Drawable) ((Object[]) constraintLayout.getTag())[0]);
                                    // 16 is Paint.STRIKE_THRU_TEXT_FLAG; clearing it removes
                                    // strike-through left on a recycled row.
                                    textView2.setPaintFlags(textView2.getPaintFlags() & ~16);
                                    textView.setPaintFlags(textView.getPaintFlags() & ~16);
                                } else {
                                    constraintLayout.setBackgroundResource(R.drawable.bg_variant_disabled);
                                    // Setting the same flag strikes through the title and the tag
                                    // text of a variant that is out of stock.
                                    textView2.setPaintFlags(textView2.getPaintFlags() | 16);
                                    textView.setPaintFlags(textView.getPaintFlags() | 16);
                                }
                                i2 = i3;
                                continue;
                            }
                        }
                        throw new NullPointerException("Missing required view with ID: ".concat(childAt.getResources().getResourceName(i4)));
                    }
                    kotlin.collections.CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                return;
        }
    }
}
