package com.google.android.gms.maps;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for Google Maps' MapView (Play services are not served): a plain container where the
 * map would be drawn; it draws no map.
 */
public class MapView extends FrameLayout {
    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
