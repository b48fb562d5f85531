/*
 * Holds one a0_2 instance, created with the holder and never replaced.
 */
package viewmodel;

import androidx.lifecycle.a0_2;

public final class ViewModelHolder {
    public final a0_2 viewModel = new a0_2();
}
