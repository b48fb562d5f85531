/*
 * Holds EMPTY, a shared SelectionSnapshot over EmptySets.EMPTY that SelectionStore compares by
 * reference.
 */
package app.mappers;

import app.collections2.EmptySets;

public abstract class SelectionDefaults {
    public static final SelectionSnapshot EMPTY = new SelectionSnapshot(EmptySets.EMPTY);
}
