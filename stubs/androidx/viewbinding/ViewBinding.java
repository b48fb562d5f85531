// Stand-in for androidx.viewbinding.ViewBinding (the viewbinding artifact is not served here):
// a binding that hands out the root view it was built for.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
