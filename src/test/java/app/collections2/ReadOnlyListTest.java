/*
 * Checks AbstractReadOnlyList through an anonymous subclass that supplies only getSize and get
 * over an array. The base class builds everything else a List offers on those two methods:
 * subList, lastIndexOf, contains, equals, hashCode and toString.
 */
package app.collections2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** The read-only lists compare as lists, cut sub-ranges by offset, and refuse changes and bad ranges. */
public class ReadOnlyListTest {
    private static AbstractReadOnlyList of(Object... values) {
        return new AbstractReadOnlyList() {
            @Override
            public int getSize() {
                return values.length;
            }

            @Override
            public Object get(int index) {
                return values[index];
            }
        };
    }

    @Test
    public void subListReadsThroughItsParentAndComparesAsAList() {
        AbstractReadOnlyList list = of("a", "b", "c", "b");
        // subList(1, 3) covers indices 1 and 2; the end index is exclusive.
        List sub = list.subList(1, 3);
        assertEquals(Arrays.asList("b", "c"), sub);
        assertEquals(Arrays.asList("b", "c").hashCode(), sub.hashCode());
        // b sits at indices 1 and 3, and lastIndexOf gives the later one.
        assertEquals(3, list.lastIndexOf("b"));
        assertTrue(list.contains("c"));
        assertEquals("[a, b, c, b]", list.toString());
    }

    @Test
    public void changesAndReversedRangesAreRefused() {
        AbstractReadOnlyList list = of("a", "b");
        try {
            list.add("c");
            fail("read-only");
        } catch (UnsupportedOperationException expected) {
        }
        try {
            // A start after the end is refused with IllegalArgumentException.
            list.subList(2, 1);
            fail("reversed range");
        } catch (IllegalArgumentException expected) {
        }
        try {
            // An end of 3 lies past the size of 2, which raises IndexOutOfBoundsException.
            list.subList(0, 3);
            fail("past the end");
        } catch (IndexOutOfBoundsException expected) {
        }
    }
}
