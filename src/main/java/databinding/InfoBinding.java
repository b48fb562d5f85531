/*
 * Keeps the info row's views as public final fields. The constructor stores what it is given and
 * getRoot returns the LinearLayout, so the caller does every lookup.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

/** View binding of the info row: an illustration, a title and subtitle, and a button to the auctions. */
public final class InfoBinding implements rootbinding.RootBinding {
    public final LinearLayout root;
    public final AppCompatImageView ivIllustration;
    public final Button toAuctionsButton;
    public final TextView tvSubtitle;
    public final TextView tvTitle;

    /**
     * The two TextViews are adjacent parameters of the same type, so passing them the wrong way
     * round still compiles.
     */
    public InfoBinding(LinearLayout root, AppCompatImageView ivIllustration, Button toAuctionsButton, TextView tvSubtitle,
            TextView tvTitle) {
        this.root = root;
        this.ivIllustration = ivIllustration;
        this.toAuctionsButton = toAuctionsButton;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
