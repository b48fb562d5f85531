package s5;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/** Hilt's view model factory lookup under its shortened name: v is getFragmentFactory. */
public final class f_2 {
    private f_2() {
    }

    public static ViewModelProvider.Factory v(Fragment fragment, ViewModelProvider.Factory delegateFactory) {
        return DefaultViewModelFactories.getFragmentFactory(fragment, delegateFactory);
    }
}
