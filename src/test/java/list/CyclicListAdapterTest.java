/*
 * Checks CyclicListAdapter. Given three items and a source of three strings, it reports 7
 * positions and wraps each position onto the items by its remainder. It reports none once its
 * source is empty, though the items stay.
 */
package list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.View;

import java.util.Arrays;
import java.util.Collections;

import app.city.CyclicListAdapter;
import org.junit.Test;
import rootbinding.RootBinding;

public class CyclicListAdapterTest {

    /**
     * The item's layout, holder and bind are never used; only its identity matters, because the
     * assertions compare instances with assertSame.
     */
    private static Item item() {
        return new Item() {
            @Override
            public int getLayoutRes() {
                return 0;
            }

            @Override
            public RootBinding createViewHolder(View view) {
                return null;
            }

            @Override
            public void bind(RootBinding binding, int position) {
            }
        };
    }

    @Test
    public void cyclicListRepeatsItsSourceAndWrapsPositions() {
        CyclicListAdapter adapter = new CyclicListAdapter();
        Item first = item(), second = item(), third = item();
        adapter.update(Arrays.asList(first, second, third));
        adapter.source = Arrays.asList("a", "b", "c");

        // Positions wrap by the item count: 3 % 3 = 0 gives first, and 5 % 3 = 2 gives third.
        assertEquals(7, adapter.getItemCount());
        assertSame(first, adapter.getItem(3));
        assertSame(third, adapter.getItem(5));

        // Emptying source alone drops the count to 0; the three items given to update remain.
        adapter.source = Collections.emptyList();
        assertEquals(0, adapter.getItemCount());
    }
}
