package A2;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/** ViewBinding under its shortened name: p() is getRoot(). */
public interface a_2 extends rootbinding.RootBinding {
    View p();

    @Override
    default View getRoot() {
        return p();
    }
}
