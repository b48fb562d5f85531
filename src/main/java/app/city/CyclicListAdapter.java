package app.city;

import sections.ItemSection;
import list.Item;

import app.util.collections.FunctionBase;
import app.util.collections.Intrinsics;

import java.util.List;

import autocomplete.AutoCompleteItem;

public final class CyclicListAdapter extends ItemSection {
    public final int type;
    public Object source;

    @Override
    public int getItemCount() {
        // Only type 2 changes the count. Other types defer to ItemSection.
        switch (this.type) {
            case 2:
                int size = ((List) source).size();
                // n source items report 2n + 1 positions, so 3 items give 7. An empty source gives
                // 0.
                return size != 0 ? (size * 2) + 1 : 0;
            default:
                return super.getItemCount();
        }
    }

    @Override
    public Item getItem(int i) {
        switch (this.type) {
            case 2:
                int size = ((List) source).size();
                // Positions wrap by modulo: with 3 items, position 5 shows item 2.
                Item item = super.getItem(size != 0 ? i % ((List) source).size() : 0);
                Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
                return item;
            default:
                return super.getItem(i);
        }
    }

    public CyclicListAdapter(FunctionBase functionBase, int i) {
        super();
        this.type = i;
        source = functionBase;
    }

    /** The section with a Kotlin callback as its source (the map's category strip passes its load). */
    public CyclicListAdapter(kotlin.jvm.functions.Function0 callback, int i) {
        super();
        this.type = i;
        source = callback;
    }

    /** Shows the given items (a collection of list items) in place of the current ones. */
    public void submitList(Object items) {
        update((java.util.Collection) items);
    }

    /**
     * The location dialog's city list (kind 0, a plain section): onClick gets the city of a tapped
     * row.
     */
    public CyclicListAdapter(kotlin.jvm.functions.Function1<AutoCompleteItem, kotlin.Unit> onClick) {
        super();
        this.type = 0;
        source = onClick;
    }

    /** Adds a row for each city, each handing its city to this list's click callback. */
    public void addAll(List<AutoCompleteItem> cities) {
        java.util.ArrayList<CityItem> rows = new java.util.ArrayList<>(cities.size());
        for (AutoCompleteItem city : cities) {
            rows.add(new CityItem(city, null, (kotlin.jvm.functions.Function1) source));
        }
        super.addAll(rows);
    }

    public CyclicListAdapter() {
        super();
        this.type = 2;
    }
}
