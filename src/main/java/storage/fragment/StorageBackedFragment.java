package storage.fragment;

import Cb.a_2;

import Ic.p_2;

/**
 * An EmailErrorResult whose isEmpty always returns false. The constructor passes both arguments
 * unchanged to the superclass.
 */
public final class StorageBackedFragment extends EmailErrorResult {
    public StorageBackedFragment(p_2 storageManager, a_2 function) {
        super(storageManager, function);
    }

    @Override
    public final boolean isEmpty() {
        return false;
    }
}
