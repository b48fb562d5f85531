package shape;

import android.graphics.RectF;

import com.google.android.material.shape.CornerSize;

/** A corner size worked out from the shape's bounds: Material's CornerSize, where getRadius gives the size. */
public interface CornerSizeSpec extends CornerSize {
    float getRadius(RectF rect);

    @Override
    default float getCornerSize(RectF bounds) {
        return getRadius(bounds);
    }
}
