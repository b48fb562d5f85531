package gallery;

import android.os.Bundle;

import androidx.navigation.NavArgs;

/** Arguments of the gallery screen: the position of the image to show first (0 when absent). */
public final class GalleryFragmentArgs implements NavArgs {
    public final int position;

    public GalleryFragmentArgs(int position) {
        this.position = position;
    }

    public static GalleryFragmentArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(GalleryFragmentArgs.class.getClassLoader());
        return new GalleryFragmentArgs(bundle.getInt("position", 0));
    }

    public int getPosition() {
        return position;
    }
}
