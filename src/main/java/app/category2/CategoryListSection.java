/*
 * Wraps a paged loader in a section. The leading and trailing suspend sources are kept as fields,
 * and the loader is built from three lambdas that receive this section (one also receives the
 * category provider). The loader is then added as a child of the section.
 */
package app.category2;

import app.category.CategoryProvider;
import app.auction.dispatch.MultiLambda;
import app.auction.dispatch.AuctionBiActionLambda;
import app.dispatch.SwitchLambda;
import app.dispatch.PairedLambda;
import app.dispatch.CaseLambda;
import app.list.PagedLoaderViewModel;
import functions.SuspendFunction2;
import sections.ItemSection;

public final class CategoryListSection extends ItemSection {

    public final PagedLoaderViewModel adapter;
    public final SuspendFunction2 leadingSource;
    public final SuspendFunction2 trailingSource;

    public CategoryListSection(CategoryProvider categoryProvider, MultiLambda multiLambda, AuctionBiActionLambda auctionActionLambda2) {
        this.leadingSource = multiLambda;
        // Adapts the bi-action lambda to the suspend function type through a method reference to
        // its invoke.
        this.trailingSource = auctionActionLambda2::invoke;
        this.adapter = new PagedLoaderViewModel(new SwitchLambda(12, this), new PairedLambda(this, 1, categoryProvider), new CaseLambda(12, this));
        add(this.adapter);
    }
}
