/*
 * Finds the first delimiter occurrence in a CharSequence at or after a start index and reports it
 * as Pair(index, matched length), or null when there is none. invoke takes the text and the start
 * index. Kind 0 treats value as a char array and searches for any of its characters; every other
 * kind treats value as a list of strings. In the list case, a case-sensitive single delimiter goes
 * through a direct indexOf, and otherwise each position is scanned in turn, trying the delimiters
 * in list order. ignoreCase is fixed at construction and applies to every call.
 */
package textutil;

import app.collections2.CollectionPlus;
import core.Pair;
import functions.SuspendFunction2;
import app.util.collections.FunctionBase;
import app.util.collections.Intrinsics;
import ranges.IntProgression;
import ranges.IntRange;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class DelimiterSearch extends FunctionBase implements SuspendFunction2 {
    /**
     * 0 selects the char-array search; any other value selects the string-list search.
     */
    public final int kind;
    /**
     * Either a char[] or a List of Strings, matching kind; the other type throws
     * ClassCastException on invoke.
     */
    public final Object value;
    public final boolean ignoreCase;
    public DelimiterSearch(int kind, Object value, boolean ignoreCase) {
        super(2);
        this.kind = kind; this.value = value; this.ignoreCase = ignoreCase;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (kind) {
            case 0: {
                CharSequence $this$$receiver = (CharSequence) arg1;
                int startIndex = ((Number) arg2).intValue();
                Intrinsics.checkNotNullParameter($this$$receiver, "$this$$receiver");
                int index = StringSearch.indexOfAny($this$$receiver, (char[]) this.value, startIndex, ignoreCase);
                // A character match always has length 1; for example, chars ',' and ';' in "a;b"
                // from 0 give Pair(1, 1).
                return index < 0 ? null : new Pair(index, 1);
            }
            default:
            {
                CharSequence $this$$receiver = (CharSequence) arg1;
                int currentIndex = ((Number) arg2).intValue();
                Intrinsics.checkNotNullParameter($this$$receiver, "$this$$receiver");
                Collection delimiters = (Collection) (List) this.value;
                Pair result = null;
                boolean ignoreCase = this.ignoreCase;
                Pair indexAndDelimiter;
                search: {
                    // This path passes the start index to indexOf unchanged, without the clamping
                    // done below.
                    if (!ignoreCase && delimiters.size() == 1) {
                        final String delimiter = (String) CollectionPlus.first((Iterable) delimiters);
                        final int indexOf = StringSearch.indexOf($this$$receiver, delimiter, currentIndex, false, 4);
                        indexAndDelimiter = indexOf < 0 ? null : new Pair(indexOf, delimiter);
                    } else {
                        // A negative start is clamped to 0, so -5 becomes 0; the range ends at the
                        // text length with step 1, so the scan only moves forward.
                        final IntProgression indices = new IntRange(currentIndex = currentIndex < 0 ? 0 : currentIndex, $this$$receiver.length(), 1);
                        final boolean isString = $this$$receiver instanceof String;
                        final int step = indices.step;
                        final int last = indices.last;
                        // Strings and other CharSequences use different region-match helpers but
                        // run the same loop.
                        if (isString) {
                            if ((step > 0 && currentIndex <= last) || (step < 0 && last <= currentIndex)) {
                                while (true) {
                                    final Iterator iterator = ((Iterable) delimiters).iterator();
                                    Object candidate;
                                    String delimiter;
                                    String text;
                                    // Delimiters are tried in list order and the first match wins,
                                    // so with ["ab", "abc"] at "abc" the match has length 2, not
                                    // 3.
                                    do {
                                        if (!iterator.hasNext()) {
                                            candidate = null;
                                            break;
                                        }
                                        candidate = iterator.next();
                                        delimiter = (String) candidate;
                                        text = (String) $this$$receiver;
                                    } while (!StringsBaseKt.regionMatches(0, currentIndex, delimiter.length(), delimiter, text, ignoreCase));
                                    final String matchedDelimiter = (String) candidate;
                                    if (matchedDelimiter != null) {
                                        indexAndDelimiter = new Pair(currentIndex, matchedDelimiter);
                                        break search;
                                    }
                                    // The last index is tested before the loop stops, so the scan
                                    // includes the end of the range.
                                    if (currentIndex == last) {
                                        break;
                                    }
                                    currentIndex += step;
                                }
                                indexAndDelimiter = null;
                            } else {
                                indexAndDelimiter = null;
                            }
                        }
                        else if ((step > 0 && currentIndex <= last) || (step < 0 && last <= currentIndex)) {
                            while (true) {
                                final Iterator iterator = ((Iterable) delimiters).iterator();
                                Object candidate;
                                String delimiter;
                                do {
                                    if (!iterator.hasNext()) {
                                        candidate = null;
                                        break;
                                    }
                                    candidate = iterator.next();
                                    delimiter = (String) candidate;
                                } while (!StringSearch.regionMatchesImpl(delimiter, 0, $this$$receiver, currentIndex, delimiter.length(), ignoreCase));
                                final String s = (String) candidate;
                                if (s != null) {
                                    indexAndDelimiter = new Pair(currentIndex, s);
                                    break search;
                                }
                                if (currentIndex == last) {
                                    break;
                                }
                                currentIndex += step;
                            }
                            indexAndDelimiter = null;
                        }
                        else {
                            indexAndDelimiter = null;
                        }
                    }
                }
                // Turns Pair(index, delimiter) into Pair(index, delimiter length); for example,
                // "a,b;c" with [",", ";"], ignoreCase true and start 2 finds ";" at 3 and returns
                // Pair(3, 1).
                final Pair pair = indexAndDelimiter;
                if (pair != null) {
                    Integer length = ((String) pair.second).length();
                    result = new Pair(pair.first, length);
                }
                return result;
            }
        }
    }
}
