package imagerequests;

import android.content.Context;
import android.widget.ImageView;

import coil.request.ImageRequest;

/** Coil's image request builder with its data as a field: what to load (data) into which view (target). */
public final class ImageRequestBuilder {
    private final ImageRequest.Builder builder;
    public Object data;

    public ImageRequestBuilder(Context context) {
        this.builder = new ImageRequest.Builder(context);
    }

    public ImageRequestBuilder target(ImageView imageView) {
        builder.target(imageView);
        return this;
    }

    public ImageRequest build() {
        return builder.data(data).build();
    }
}
