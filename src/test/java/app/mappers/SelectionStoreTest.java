/*
 * Tests SelectionStore and PasswordLengthValidator. The store's state field is a MutableStateFlow
 * of snapshots, and each test sets it before use. While the state holds SelectionDefaults.EMPTY,
 * addId leaves that very object in place; after replaceIds installs a set, addId and removeId
 * change it. Each change publishes a new snapshot instead of altering the old set.
 * PasswordLengthValidator's minimum is exactly six characters.
 */
package app.mappers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import kotlinx.coroutines.flow.StateFlowKt;

import org.junit.Test;

import app.login.PasswordLengthValidator;

/** Selection changes and the password length rule. */
public class SelectionStoreTest {

    /**
     * The cast fails if the state holds something other than a SelectionSnapshot.
     */
    private static Set<?> ids(SelectionStore store) {
        return ((SelectionSnapshot) store.state.getValue()).ids;
    }

    @Test
    public void theEmptyDefaultIgnoresAddAndRemoveUntilReplaced() {
        SelectionStore store = new SelectionStore();
        // The state is assigned directly so the empty default is in place before the first call.
        store.state = StateFlowKt.MutableStateFlow(SelectionDefaults.EMPTY);

        store.addId("a");
        assertSame(SelectionDefaults.EMPTY, store.state.getValue());

        // Replacing with {a, b} and then adding c gives {a, b, c}; removing a leaves {b, c}.
        store.replaceIds(new HashSet<>(Arrays.asList("a", "b")));
        store.addId("c");
        store.removeId("a");
        assertEquals(new HashSet<>(Arrays.asList("b", "c")), ids(store));
    }

    @Test
    public void eachChangePublishesAFreshSnapshot() {
        SelectionStore store = new SelectionStore();
        store.state = StateFlowKt.MutableStateFlow(SelectionDefaults.EMPTY);
        store.replaceIds(new HashSet<>(Arrays.asList("a")));
        Object before = store.state.getValue();
        // The earlier set is kept so the test can show addId did not alter it: it still holds only
        // a after b is added.
        Set<?> idsBefore = ids(store);

        store.addId("b");

        assertFalse(before == store.state.getValue());
        assertEquals(new HashSet<>(Arrays.asList("a")), idsBefore);
    }

    @Test
    public void passwordsNeedSixCharacters() {
        // null fails like a short value; five characters fail and six pass.
        assertFalse((Boolean) PasswordLengthValidator.INSTANCE.invoke(null));
        assertFalse((Boolean) PasswordLengthValidator.INSTANCE.invoke("abcde"));
        assertTrue((Boolean) PasswordLengthValidator.INSTANCE.invoke("abcdef"));
    }
}
