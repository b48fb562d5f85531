/*
 * Checks two text helpers on fixed inputs: a number parser that answers null rather than failing
 * on out-of-range or malformed text, and a delimiter search that answers a Pair on a hit and null
 * otherwise.
 */
package textutil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import core.Pair;
import java.util.Arrays;
import org.junit.Test;

public class TextSearchTest {
    @Test
    public void toIntOrNullParsesSignsAndRefusesOverflowAndJunk() {
        assertEquals(Integer.valueOf(-42), NumberParser.toIntOrNull("-42"));
        // -2147483648 has no positive int counterpart, so this checks that the most negative int
        // still parses.
        assertEquals(Integer.valueOf(Integer.MIN_VALUE), NumberParser.toIntOrNull("-2147483648"));
        assertNull(NumberParser.toIntOrNull("2147483648"));
        assertNull(NumberParser.toIntOrNull("-"));
        assertNull(NumberParser.toIntOrNull(""));
        assertNull(NumberParser.toIntOrNull("12a"));
        assertEquals(Long.valueOf(2147483648L), NumberParser.toLongOrNull("2147483648"));
    }

    @Test
    public void delimiterSearchTakesTheEarliestPositionThenTheFirstListedDelimiter() {
        Pair found = (Pair) new DelimiterSearch(1, Arrays.asList("a", "ab"), false).invoke("xab", 0);
        assertEquals(1, found.first);
        assertEquals(1, found.second);
        Pair ignoringCase = (Pair) new DelimiterSearch(1, Arrays.asList("B", "zz"), true).invoke("xab", 0);
        assertEquals(2, ignoringCase.first);
        assertNull(new DelimiterSearch(1, Arrays.asList("q", "r"), false).invoke("xab", 0));
        // With 1 as second argument the 'x' at index 0 is not taken, so the 'b' at index 2 is
        // expected.
        Pair charFound = (Pair) new DelimiterSearch(0, new char[] {'b', 'x'}, false).invoke("xab", 1);
        assertEquals(2, charFound.first);
    }
}
