/*
 * Maps layout tag strings to generated layout resource ids, filled once by the static block when
 * the class first loads; a lookup reads the map by tag, and get returns null for an unlisted tag.
 */
package app.layouts;

import java.util.HashMap;

import com.brasario.components.R;

/** The components' layout tags with their layout ids, for the components' binder mapper. */
public final class InnerLayoutIdLookup {
    /**
     * Keys take the form "layout/<name>_0", each mapping to the id of the layout with that name.
     */
    public static final HashMap<String, Integer> idsByName = new HashMap<>();

    static {
        // A repeated key would replace the earlier id, but all sixteen keys here differ.
        idsByName.put("layout/google_map_0", R.layout.google_map);
        idsByName.put("layout/component_auction_0", R.layout.component_auction);
        idsByName.put("layout/switch_item_0", R.layout.switch_item);
        idsByName.put("layout/counter_0", R.layout.counter);
        idsByName.put("layout/input_field_0", R.layout.input_field);
        idsByName.put("layout/form_field_0", R.layout.form_field);
        idsByName.put("layout/map_item_0", R.layout.map_item);
        idsByName.put("layout/component_search_0", R.layout.component_search);
        idsByName.put("layout/text_pair_0", R.layout.text_pair);
        idsByName.put("layout/icon_text_0", R.layout.icon_text);
        idsByName.put("layout/component_small_auction_0", R.layout.component_small_auction);
        idsByName.put("layout/component_spin_wheel_0", R.layout.component_spin_wheel);
        idsByName.put("layout/component_sticky_bid_0", R.layout.component_sticky_bid);
        idsByName.put("layout/time_0", R.layout.time);
        idsByName.put("layout/component_toggle_0", R.layout.component_toggle);
        idsByName.put("layout/component_tri_toggle_0", R.layout.component_tri_toggle);
    }

    /**
     * The private constructor stops instantiation, so the class is used only through its static
     * map.
     */
    private InnerLayoutIdLookup() {
    }
}
