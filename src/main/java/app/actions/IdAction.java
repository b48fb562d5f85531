/*
 * Changes the caller's set of ids in place through invoke and returns Unit; kind 5 adds the id and
 * every other kind removes it.
 */
package app.actions;

import java.util.Set;

import app.functions.BooleanAction;
import app.util.collections.FunctionBase;
import kotlin.Unit;

/** Changes a set of ids in place: kind 5 adds the id, kind 6 removes it. */
public final class IdAction extends FunctionBase implements BooleanAction {
    public final String id;
    public final int kind;

    public IdAction(String id, int kind) {
        super(1);
        this.id = id;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a Set, or the cast throws ClassCastException.
        Set ids = (Set) obj;
        switch (this.kind) {
            case 5:
                ids.add(this.id);
                break;
            // Any kind other than 5 lands here, so kind 6 and every unexpected kind both remove
            // the id.
            default:
                ids.remove(this.id);
                break;
        }
        return Unit.INSTANCE;
    }
}
