/*
 * A zero-argument function that returns a new ProgressItemDelegate on each call. Its single shared
 * instance is the factory for PagedLoaderViewModel's lazy progress row.
 */
package app.list;

import app.util.collections.FunctionBase;

import functions.Callback2;

public final class ProgressItemFactory extends FunctionBase implements Callback2 {
    public static final ProgressItemFactory instance = new ProgressItemFactory(0);

    public ProgressItemFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return new ProgressItemDelegate();
    }
}
