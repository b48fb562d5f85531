/*
 * A shared one-argument function that turns an ids string into a collection through
 * Preconditions.parseIds. The result is only cast, so parseIds decides the format and the element
 * type.
 */
package app.order;

import functions.BooleanAction;

import android.support.v4.media.session.Preconditions;

import app.util.collections.FunctionBase;
import app.util.collections.Intrinsics;

import java.util.Collection;

public final class IdsToCollectionFunction extends FunctionBase implements BooleanAction {

    public static final IdsToCollectionFunction INSTANCE = new IdsToCollectionFunction(1);

    @Override
    public final Object invoke(Object obj) {
        String ids = (String) obj;
        Intrinsics.checkNotNullParameter(ids, "ids");
        return (Collection) Preconditions.parseIds(ids);
    }

    public IdsToCollectionFunction(int arity) {
        super(arity);
    }
}
