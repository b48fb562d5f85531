/*
 * Shows a map of a product's places as one list row. bind turns each place into a titled marker
 * and adds an untitled marker for the optional location. It shows both on the component's map,
 * stores the place markers on the component and attaches the two callbacks. Equality checks look
 * only at the places and the location.
 */
package app.auction.items2;

import Db.m_2;


import app.map.ProductMap;
import address.AddressLocation;
import app.binding.BaseMapListBinding;
import app.ui.binding.AddressMapBinding;
import app.auction.items.AuctionDetailCallback;
import app.list.SpacedBindingItem;
import app.map.MapMarker;

import com.brasario.components.ui.addressmap.AddressMapComponent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import android.view.View;

public final class AddressMapItem extends SpacedBindingItem {

    /**
     * Must hold only ProductMap entries, since bind casts each element; an empty list shows no
     * place markers.
     */
    public final List content;
    public final Cb.a_2 onLocationClick;
    public final Cb.a_2 onToggleChanged;
    public final AddressLocation location;

    public AddressMapItem(List content, AuctionDetailCallback onLocationClick, AuctionDetailCallback onToggleChanged, AddressLocation location) {
        m_2.f(content, "content");
        this.content = content;
        this.onLocationClick = onLocationClick;
        this.onToggleChanged = onToggleChanged;
        this.location = location;
    }

    @Override
    public final int getLayoutRes() {
        return 2131558751;
    }

    @Override
    public final boolean areContentsTheSame(list.Item other) {
        m_2.f(other, "other");
        if ((other instanceof AddressMapItem) && m_2.a(((AddressMapItem) other).content, this.content)) {
            return m_2.a(((AddressMapItem) other).location, this.location);
        }

        return false;
    }

    @Override
    public final boolean areItemsTheSame(list.Item other) {
        m_2.f(other, "other");
        return other instanceof AddressMapItem;
    }

    @Override
    public final rootbinding.RootBinding createViewHolder(View view) {
        m_2.f(view, "view");
        // The view passed in must be an AddressMapComponent, as the cast fails otherwise.
        return new AddressMapBinding((AddressMapComponent) view);
    }

    @Override
    public final void bind(rootbinding.RootBinding viewBinding, int position) {
        m_2.f(viewBinding, "viewBinding");
        AddressMapBinding addressMapBinding = (AddressMapBinding) viewBinding;
        List list = this.content;
        ArrayList arrayList = new ArrayList(qb.r_2.v0(list));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            // Each place of the product: a marker at its position, with its name and its address.
            ProductMap productMap = (ProductMap) it.next();
            arrayList.add(new MapMarker(productMap.position, productMap.name, productMap.address));
        }
        AddressLocation addressLocation = this.location;
        // A null location adds no extra marker. Otherwise the location gets a marker with no title
        // and no description.
        MapMarker addressMarker = addressLocation != null ? new MapMarker(addressLocation.position, null, null) : null;
        AddressMapComponent addressMapComponent = addressMapBinding.rootView;
        addressMapComponent.setOnToggleChanged(this.onToggleChanged);
        BaseMapListBinding baseMapListBinding = addressMapComponent.binding;
        // A null binding ends bind with an exception after the toggle callback is set but before
        // any marker is shown.
        if (baseMapListBinding == null) {
            m_2.m("binding");
            throw null;
        }
        baseMapListBinding.map.showMarkers(arrayList, addressMarker);
        // The component keeps the very list handed to the map, which holds the place markers but
        // not the location marker.
        addressMapComponent.addresses = arrayList;
        addressMapComponent.setShowLocationClickListener(this.onLocationClick);
    }
}
