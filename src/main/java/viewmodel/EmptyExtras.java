package viewmodel;

import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * The empty view model creation extras, handed on from androidx.lifecycle.
 */
public final class EmptyExtras {
    public static final CreationExtras.Empty INSTANCE = CreationExtras.Empty.INSTANCE;

    private EmptyExtras() {
    }
}
