package app.category5;

import app.city.CyclicListAdapter;

import com.brasario.models.auction.category.Category;

import functions.BooleanAction;

import kotlin.jvm.functions.Function1;

import sections.ItemSection;

/** A category row's tap in a category strip (kind 0): the row's category goes to the strip's pick (its list's source). */
public final class CategoryClickLambda implements BooleanAction {
    public final ItemSection section;
    public final int kind;
    public final Category category;

    public CategoryClickLambda(ItemSection section, int kind, Category category) {
        this.section = section;
        this.kind = kind;
        this.category = category;
    }

    @Override
    public Object invoke(Object tapped) {
        return ((Function1) ((CyclicListAdapter) section).source).invoke(category);
    }
}
