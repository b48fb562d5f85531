/*
 * Shows a map row with a marker for one location and an optional second marker, and forwards the
 * map's show-location click to a callback. The list treats all map rows as the same item and
 * compares only the two coordinates to decide whether the row needs rebinding.
 */
package app.ui.items;

import app.R;
import app.map.GeoPoint;
import app.list.SpacedBindingItem;
import list.Item;
import app.map.MapMarker;
import app.ui.binding.MapBinding;
import rootbinding.RootBinding;
import kotlin.jvm.functions.Function0;

import Db.m_2;

import Kb.F_2;

import android.support.v4.media.session.a_2;
import android.view.View;
import android.widget.LinearLayout;

import com.brasario.components.ui.map.MapComponent;

public final class MapItem extends SpacedBindingItem {
    public final GeoPoint location;
    public final Function0 onClickShowLocation;
    /**
     * Optional location. When it is null, bind draws only the primary marker.
     */
    public final GeoPoint secondaryLocation;

    public MapItem(GeoPoint latLng, Function0 callback2, GeoPoint latLng2) {
        super();
        m_2.f(callback2, "onClickShowLocation");
        this.location = latLng;
        this.onClickShowLocation = callback2;
        this.secondaryLocation = latLng2;
    }

    @Override
    public final boolean areContentsTheSame(Item listItem) {
        m_2.f(listItem, "other");
        if (listItem instanceof MapItem) {
            MapItem mapItem = (MapItem) listItem;
            // The click callback is not compared, so swapping only the callback counts as
            // unchanged content and may not trigger a rebind.
            if (m_2.a(mapItem.location, this.location) && m_2.a(mapItem.secondaryLocation, this.secondaryLocation)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean areItemsTheSame(Item listItem) {
        m_2.f(listItem, "other");
        // Any two MapItems count as the same item, so a list is expected to hold at most one of
        // them. Location changes are then handled as content updates.
        return listItem instanceof MapItem;
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.item_map;
    }

    @Override
    public final void bind(RootBinding rootBinding, int i) {
        MapBinding mapBinding = (MapBinding) rootBinding;
        m_2.f(mapBinding, "binding");
        GeoPoint latLng = this.secondaryLocation;
        MapMarker mapMarker = null;
        // A second marker is built only for a non-null secondary location. Otherwise null is
        // passed alongside the primary marker.
        if (latLng != null) {
            mapMarker = new MapMarker(latLng, null, null);
        }
        mapBinding.mapComponent.showMarkers(a_2.Q(new MapMarker(this.location, null, null)), mapMarker);
        // The listener is reassigned on every bind, so a recycled map view always calls this
        // item's callback.
        mapBinding.mapComponent.setShowLocationClickListener(this.onClickShowLocation);
    }

    @Override
    public final RootBinding createViewHolder(View view) {
        m_2.f(view, "view");
        int i = R.id.mapComponent;
        MapComponent mapComponent = (MapComponent) F_2.p(view, R.id.mapComponent);
        if (mapComponent != null) {
            return new MapBinding((LinearLayout) view, mapComponent);
        }
        // Only the mapComponent child is required, and the root is cast to LinearLayout.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
