/*
 * Binds the gallery layout. bind finds the close view and the RecyclerView by id under the root
 * and keeps them with the root exactly as given.
 */
package nl.brasario.auctionplatform.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.brasario.auctionplatform.R;

/** View binding of the gallery screen: its close button and the grid of images. */
public final class GalleryFragmentBinding implements ViewBinding {
    public final View root;
    public final View btnClose;
    public final RecyclerView innerList;

    private GalleryFragmentBinding(View root, View btnClose, RecyclerView innerList) {
        this.root = root;
        this.btnClose = btnClose;
        this.innerList = innerList;
    }

    /**
     * The root is stored as a plain View with no cast, so any root type is accepted. btnClose is
     * likewise any View, and only a missing id makes bind throw.
     */
    public static GalleryFragmentBinding bind(View root) {
        View btnClose = ViewBindings.findChildViewById(root, R.id.btn_close);
        RecyclerView innerList = ViewBindings.findChildViewById(root, R.id.inner_list);
        if (btnClose == null || innerList == null) {
            throw new NullPointerException("Missing required view in " + root.getResources().getResourceName(R.layout.gallery_fragment));
        }
        return new GalleryFragmentBinding(root, btnClose, innerList);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
