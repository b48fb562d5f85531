/*
 * A list row that shows one Fact in a fact view; bind rebuilds the view data from the fact's
 * fields on every call.
 */
package app.popup;

import list.Item;
import rootbinding.RootBinding;

import android.view.View;
import app.list.SpacedBindingItem;
import app.ui.binding.FactBinding;
import com.brasario.models.common.SvgImage;
import factview.FactViewData;
import gamification.Fact;

import java.util.Objects;

public final class ImageHeaderItem extends SpacedBindingItem {
    public final Fact fact;

    public ImageHeaderItem(Fact fact) {
        super();
        this.fact = fact;
    }

    @Override
    public int getLayoutRes() {
        return 2131558735;
    }

    @Override
    public boolean areContentsTheSame(Item other) {
        return other instanceof ImageHeaderItem
                && Objects.equals(((ImageHeaderItem) other).fact, this.fact);
    }

    @Override
    public boolean areItemsTheSame(Item other) {
        // Any ImageHeaderItem matches any other as the same row, and a changed fact is caught by
        // areContentsTheSame comparing facts.
        return other instanceof ImageHeaderItem;
    }

    @Override
    public void bind(RootBinding rootBinding, int offset) {
        FactBinding binding = (FactBinding) rootBinding;
        Fact fact;
        // The fact id is used twice: once as the SvgImage's second argument next to the svg, and
        // again in FactViewData before title, text and caption.
        FactViewData viewData = new FactViewData(new SvgImage((fact = this.fact).svg, fact.id),
                fact.id, fact.title, fact.text, fact.caption);
        binding.factView.setViewData(viewData);
    }

    @Override
    public FactBinding createViewHolder(View view) {
        // The generated binder binds the view to its layout (the same id as getLayoutRes).
        return (FactBinding) D1.i_2.m0(2131558735, view, null);
    }
}
