package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

/**
 * Base holding two plain views and an avatar image. The base receives 0 as its first argument.
 */
abstract public class ViewImageBinding extends D1.i_2 {
    public final View avatarEnd;
    public final View avatarStart;
    public final ImageView avatarView;

    public ViewImageBinding(Object bindingComponent, View root, View avatarEnd, View avatarStart,
                            ImageView avatarView) {
        super(0, root, bindingComponent);
        this.avatarEnd = avatarEnd;
        this.avatarStart = avatarStart;
        this.avatarView = avatarView;
    }

    /** The language promo's names of the same views: its close image and its two language choices. */
    public ImageView getImageView() {
        return avatarView;
    }

    public View getFirstView() {
        return avatarStart;
    }

    public View getSecondView() {
        return avatarEnd;
    }
}
