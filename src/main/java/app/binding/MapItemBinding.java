/*
 * Base binding holding the map view and image view of a map item, both handed in by the subclass.
 * obj goes to the super constructor as is.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.maps.MapView;

public abstract class MapItemBinding extends D1.i_2 {

    public final MapView mapView;
    public final ImageView imageView;


    public MapItemBinding(Object obj, View view, MapView mapView, ImageView imageView) {
        super(0, view, obj);
        this.mapView = mapView;
        this.imageView = imageView;
    }
}
