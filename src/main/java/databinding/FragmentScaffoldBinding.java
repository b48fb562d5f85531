package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import nl.brasario.auctionplatform.R;

/** View binding of the fragment_scaffold layout: a toolbar with an image over a navigation host. */
public final class FragmentScaffoldBinding {
    private final View root;
    public final Toolbar toolbar;
    public final ImageView toolbarImage;

    private FragmentScaffoldBinding(View root) {
        this.root = root;
        this.toolbar = root.findViewById(R.id.toolbar);
        this.toolbarImage = root.findViewById(R.id.toolbar_image);
    }

    public View getRoot() {
        return root;
    }

    public static FragmentScaffoldBinding inflate(LayoutInflater inflater) {
        return new FragmentScaffoldBinding(inflater.inflate(R.layout.fragment_scaffold, null, false));
    }
}
