/*
 * Maps layout resource ids to ViewDataBinding objects for a set of component layouts. A layout id
 * is first turned into one of the LAYOUT_ keys through sIntArray, and an unknown id gives 0, which
 * makes both getDataBinder methods return null. For a known key, the tag on the root view must be
 * non-null and equal one exact string, or an exception is thrown. On a match, the binding is built
 * in one of two ways: some directly from the view or the view array, others from an Object[]
 * returned by D1.i_2.t0, whose slots are cast and passed in by index. getLayoutId resolves a tag
 * string through InnerLayoutIdLookup.idsByName, and collectDependencies lists two further mappers.
 */
package com.brasario.components;

import app.dispatch.HashCombiner;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import app.layouts.InnerLayoutIdLookup;

import app.binding.LeftRightToggleBinding;
import app.binding.ThreeWayToggleBinding;
import app.binding.TitleIconBinding;
import app.binding.TimerItemBinding;
import app.binding.SwitchItemBindingImpl;
import app.binding.ConstraintItemBinding;
import app.binding.TickerItemBindingImpl;
import app.binding.ImageSliderBindingImpl;
import app.binding.CounterBinding;
import app.binding.InputFieldBinding;
import app.binding.FormFieldBinding;
import app.binding.MapItemBindingImpl;
import app.binding.SearchBarBinding;
import app.binding.ImageInputBinding;
import app.binding.TextPairBinding;
import app.binding.IconTextBinding;
import app.binding.ComponentSmallAuctionBinding;
import app.binding.ContentViewBinding;
import app.binding.TimerButtonsBinding;
import app.binding.ImageTextBinding;
import app.binding.LottieTimerBinding;
import app.binding.MapListBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.maps.MapView;
import com.robinhood.ticker.TickerView;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * These are the keys stored in sIntArray and matched by the switches. Each must be above 0,
     * because getDataBinder treats 0 as unmapped. Their names do not follow the layouts; for
     * example, LAYOUT_COMPONENTPLACEBID is the key for R.layout.search_bar.
     */
    private static final int LAYOUT_COMPONENTADDRESSMAP = 1;
    private static final int LAYOUT_COMPONENTAUCTION = 2;
    private static final int LAYOUT_COMPONENTCONSENTSWITCH = 3;
    private static final int LAYOUT_COMPONENTFACT = 4;
    private static final int LAYOUT_COMPONENTHANGINGPOINTS = 5;
    private static final int LAYOUT_COMPONENTIMAGESLIDER = 6;
    private static final int LAYOUT_COMPONENTINLINEBID = 7;
    private static final int LAYOUT_COMPONENTINPUT = 8;
    private static final int LAYOUT_COMPONENTMAP = 9;
    private static final int LAYOUT_COMPONENTPASSWORDINPUT = 10;
    private static final int LAYOUT_COMPONENTPLACEBID = 11;
    private static final int LAYOUT_COMPONENTSEARCH = 12;
    private static final int LAYOUT_COMPONENTSETTINGROW = 13;
    private static final int LAYOUT_COMPONENTSETTINGS = 14;
    private static final int LAYOUT_COMPONENTSMALLAUCTION = 15;
    private static final int LAYOUT_COMPONENTSPINWHEEL = 16;
    private static final int LAYOUT_COMPONENTSTICKYBID = 17;
    private static final int LAYOUT_COMPONENTSUBCATEGORY = 18;
    private static final int LAYOUT_COMPONENTTIMER = 19;
    private static final int LAYOUT_COMPONENTTOGGLE = 20;
    private static final int LAYOUT_COMPONENTTRITOGGLE = 21;
    private static final int LAYOUT_ITEMADDRESS = 22;

    /**
     * This table maps layout resource ids to keys, and SparseIntArray.get returns 0 for an id that
     * was never put. The 22 passed in is only the starting capacity.
     */
    public static final SparseIntArray sIntArray = new SparseIntArray(22);

    static {
        // Values here are literals, while the switches use the LAYOUT_ constants, so both must
        // change together. Example: R.layout.map_item maps to 9, which selects
        // LAYOUT_COMPONENTMAP.
        sIntArray.put(R.layout.google_map, 1);
        sIntArray.put(R.layout.component_auction, 2);
        sIntArray.put(R.layout.switch_item, 3);
        sIntArray.put(R.layout.constraint_item, 4);
        sIntArray.put(R.layout.counter, 7);
        sIntArray.put(R.layout.input_field, 8);
        sIntArray.put(R.layout.map_item, 9);
        sIntArray.put(R.layout.form_field, 10);
        sIntArray.put(R.layout.search_bar, 11);
        sIntArray.put(R.layout.component_search, 12);
        sIntArray.put(R.layout.text_pair, 13);
        sIntArray.put(R.layout.icon_text, 14);
        sIntArray.put(R.layout.component_small_auction, 15);
        sIntArray.put(R.layout.component_spin_wheel, 16);
        sIntArray.put(R.layout.component_sticky_bid, 17);
        sIntArray.put(R.layout.time, 19);
        sIntArray.put(R.layout.component_toggle, 20);
        sIntArray.put(R.layout.component_tri_toggle, 21);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Each call builds a new list holding two new mapper instances, and this class never calls
        // them itself.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new nl.brasario.auctionplatform.uibinding.DataBinderMapperImpl());
        return result;
    }

    /**
     * Builds the binding for a single root view. The result is null, a newly constructed binding,
     * or an exception; no binding is reused between calls.
     */
    @Override
    public final ViewDataBinding getDataBinder(Object bindingComponent, View view, int layoutId) {
        // For example, an id never put in sIntArray yields 0, so the method skips straight to the
        // final return null without reading the tag.
        int localizedLayoutId = sIntArray.get(layoutId);
        if (localizedLayoutId > 0) {
            // A mapped layout whose root has no tag fails here with RuntimeException, before the
            // per-layout string check runs.
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case compares the tag with one exact string. Any other tag throws
            // IllegalArgumentException, with a message built by HashCombiner.concat from the tag
            // and a fixed text. A key with no case here, such as 4 for constraint_item, leaves the
            // switch, and the method returns null.
            switch (localizedLayoutId) {
                case LAYOUT_COMPONENTADDRESSMAP: {
                    if ("layout/google_map_0".equals(tag)) {
                        Object viewsWithIds = MapListBinding.viewIdIndices;
                        // MapListBinding takes a View array, so the single view is wrapped in a
                        // one-element array. The other array-taking bindings below do the same.
                        return new MapListBinding(new View[] {view});
                    }
                    throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for google_map is invalid. Received: "));
                }
                case LAYOUT_COMPONENTAUCTION: {
                    if ("layout/component_auction_0".equals(tag)) {
                        return new TimerItemBinding(new View[] {view});
                    }
                    throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for component_auction is invalid. Received: "));
                }
                case LAYOUT_COMPONENTCONSENTSWITCH: {
                    if ("layout/switch_item_0".equals(tag)) {
                        Object viewsWithIds = SwitchItemBindingImpl.sViewsWithIds;
                        // The array is read at fixed slots 0 to 6, and each slot is cast to a set
                        // view type. If the layout places a view of another type in one of those
                        // slots, this throws ClassCastException.
                        Object[] bindings = D1.i_2.t0(view, 7, null, SwitchItemBindingImpl.sViewsWithIds);
                        Barrier barrier = (Barrier) bindings[6];
                        ImageView icon = (ImageView) bindings[5];
                        SwitchCompat switchCompat = (SwitchCompat) bindings[2];
                        TextView secondText = (TextView) bindings[3];
                        TextView thirdText = (TextView) bindings[4];
                        TextView firstText = (TextView) bindings[1];
                        // The constructor's order differs from the slot order: icon (5), switch
                        // (2), then the texts from slots 3, 4 and 1.
                        SwitchItemBindingImpl binding = new SwitchItemBindingImpl(null, view, icon, switchCompat, secondText, thirdText, firstText);
                        // -1L sets all 64 bits of dirtyFlags.
                        binding.dirtyFlags = -1L;
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        // Like the root just before, these three views have their tags cleared.
                        // This runs only after the layout tag has been matched above.
                        binding.switchView.setTag(null);
                        binding.titleView.setTag(null);
                        binding.detailView.setTag(null);
                        // A0 with the root view, then r0, run last, once every field and tag is
                        // set. The map and spin-wheel cases keep this same order.
                        binding.A0(view);
                        binding.r0();
                        return binding;
                    }
                    throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for switch_item is invalid. Received: "));
                }
                case LAYOUT_COMPONENTINLINEBID: {
                    if ("layout/counter_0".equals(tag)) {
                        return new CounterBinding(new View[] {view});
                    }
                    throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for counter is invalid. Received: "));
                }
                // Key 10 is the form_field layout, and FormFieldBinding is built from the single
                // view rather than from an array.
                case LAYOUT_COMPONENTPASSWORDINPUT: {
                    if ("layout/form_field_0".equals(tag)) {
                        return new FormFieldBinding(view);
                    }
                    throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for form_field is invalid. Received: "));
                }
                case LAYOUT_COMPONENTINPUT: {
                    if ("layout/input_field_0".equals(tag)) {
                        return new InputFieldBinding(view);
                    }
                    throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for input_field is invalid. Received: "));
                }
                case LAYOUT_COMPONENTMAP: {
                    if ("layout/map_item_0".equals(tag)) {
                        Object viewsWithIds = MapItemBindingImpl.sViewsWithIds;
                        // Slots 0 to 2 hold the root ConstraintLayout, the MapView and the
                        // ImageView, and the binding takes the MapView before the icon.
                        Object[] bindings = D1.i_2.t0(view, 3, null, MapItemBindingImpl.sViewsWithIds);
                        MapView mapView = (MapView) bindings[1];
                        ImageView icon = (ImageView) bindings[2];
                        MapItemBindingImpl binding = new MapItemBindingImpl(null, view, mapView, icon);
                        // This uses the same all-bits value as the switch case and is set before
                        // the root tag is cleared.
                        binding.dirtyFlags = -1L;
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        binding.A0(view);
                        binding.r0();
                        return binding;
                    }
                    throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for map_item is invalid. Received: "));
                }
                case LAYOUT_COMPONENTPLACEBID: {
                    // The place-bid component's layout (search_bar): its root's tag names it, its
                    // views carry the binding tags.
                    if ("layout/search_bar".equals(tag)) {
                        return new SearchBarBinding(new View[] {view});
                    }
                    throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for search_bar is invalid. Received: "));
                }
                // Keys 12 to 14, 20 and 21 hand the view itself to a single-View constructor, and
                // none of them reads child slots here.
                case LAYOUT_COMPONENTSEARCH: {
                    if ("layout/component_search_0".equals(tag)) {
                        return new ImageInputBinding(view);
                    }
                    throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for component_search is invalid. Received: "));
                }
                case LAYOUT_COMPONENTSETTINGROW: {
                    if ("layout/text_pair_0".equals(tag)) {
                        return new TextPairBinding(view);
                    }
                    throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for text_pair is invalid. Received: "));
                }
                case LAYOUT_COMPONENTSETTINGS: {
                    if ("layout/icon_text_0".equals(tag)) {
                        return new IconTextBinding(view);
                    }
                    throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for icon_text is invalid. Received: "));
                }
                // This key also has a case in the View[] overload, so this layout can be bound
                // from one view or from several.
                case LAYOUT_COMPONENTSMALLAUCTION: {
                    if ("layout/component_small_auction_0".equals(tag)) {
                        return new ComponentSmallAuctionBinding(new View[] {view});
                    }
                    throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for component_small_auction is invalid. Received: "));
                }
                case LAYOUT_COMPONENTSPINWHEEL: {
                    if ("layout/component_spin_wheel_0".equals(tag)) {
                        Object viewsWithIds = ContentViewBinding.sViewsWithIds;
                        // Slots 0 to 4 hold the CardView root, two Views, the ImageView and the
                        // TextView. The constructor takes them in slot order 1, 4, 3, 2.
                        Object[] bindings = D1.i_2.t0(view, 5, null, ContentViewBinding.sViewsWithIds);
                        View firstView = (View) bindings[1];
                        View secondView = (View) bindings[4];
                        TextView text = (TextView) bindings[3];
                        ImageView image = (ImageView) bindings[2];
                        ContentViewBinding binding = new ContentViewBinding(null, view, firstView, secondView, text, image);
                        // This binding keeps its flags in mDirtyFlags rather than dirtyFlags, but
                        // it gets the same -1L value.
                        binding.mDirtyFlags = -1L;
                        ((CardView) bindings[0]).setTag(null);
                        binding.A0(view);
                        binding.r0();
                        return binding;
                    }
                    throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for component_spin_wheel is invalid. Received: "));
                }
                case LAYOUT_COMPONENTSTICKYBID: {
                    if ("layout/component_sticky_bid_0".equals(tag)) {
                        return new TimerButtonsBinding(new View[] {view});
                    }
                    throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for component_sticky_bid is invalid. Received: "));
                }
                case LAYOUT_COMPONENTTIMER: {
                    if ("layout/time_0".equals(tag)) {
                        return new LottieTimerBinding(new View[] {view});
                    }
                    throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for time is invalid. Received: "));
                }
                case LAYOUT_COMPONENTTOGGLE: {
                    if ("layout/component_toggle_0".equals(tag)) {
                        return new LeftRightToggleBinding(view);
                    }
                    throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for component_toggle is invalid. Received: "));
                }
                case LAYOUT_COMPONENTTRITOGGLE: {
                    if ("layout/component_tri_toggle_0".equals(tag)) {
                        return new ThreeWayToggleBinding(view);
                    }
                    throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for component_tri_toggle is invalid. Received: "));
                }
            }
        }
        // This is reached for an unmapped layout id or for a key with no case above, so callers
        // get null rather than an exception.
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(Object bindingComponent, View[] views, int layoutId) {
        // An empty array returns null before the layout lookup, which guarantees that views[0]
        // below exists.
        if (views.length == 0) {
            return null;
        }
        // The lookup is the same as in the single-view overload, but only keys 1, 2, 4, 7, 15, 17
        // and 19 have cases here. Any other mapped layout, such as input_field at 8, returns null.
        int localizedLayoutId = sIntArray.get(layoutId);
        if (localizedLayoutId > 0) {
            // Only the first view's tag is checked, and the whole array goes to the constructor as
            // it is.
            Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case LAYOUT_COMPONENTADDRESSMAP: {
                    if ("layout/google_map_0".equals(tag)) {
                        return new MapListBinding(views);
                    }
                    throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for google_map is invalid. Received: "));
                }
                case LAYOUT_COMPONENTAUCTION: {
                    if ("layout/component_auction_0".equals(tag)) {
                        return new TimerItemBinding(views);
                    }
                    throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for component_auction is invalid. Received: "));
                }
                case LAYOUT_COMPONENTSMALLAUCTION: {
                    if ("layout/component_small_auction_0".equals(tag)) {
                        return new ComponentSmallAuctionBinding(views);
                    }
                    throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for component_small_auction is invalid. Received: "));
                }
                case LAYOUT_COMPONENTSTICKYBID: {
                    if ("layout/component_sticky_bid_0".equals(tag)) {
                        return new TimerButtonsBinding(views);
                    }
                    throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for component_sticky_bid is invalid. Received: "));
                }
                case LAYOUT_COMPONENTTIMER: {
                    if ("layout/time_0".equals(tag)) {
                        return new LottieTimerBinding(views);
                    }
                    throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for time is invalid. Received: "));
                }
                case LAYOUT_COMPONENTFACT: {
                    if ("layout/constraint_item_0".equals(tag)) {
                        // constraint_item is bound only through this overload. The single-view
                        // overload has no case for key 4 and returns null for it.
                        return new ConstraintItemBinding(views);
                    }
                    throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for constraint_item is invalid. Received: "));
                }
                case LAYOUT_COMPONENTINLINEBID: {
                    if ("layout/counter_0".equals(tag)) {
                        return new CounterBinding(views);
                    }
                    throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for counter is invalid. Received: "));
                }
            }
        }
        return null;
    }

    @Override
    public final int getLayoutId(String tag) {
        // A null tag gives 0 without touching the map.
        if (tag == null) {
            return 0;
        }
        // The map's value is unboxed on return, and a tag with no entry yields 0, so callers
        // always get an int and never null.
        Integer tmpVal = (Integer) InnerLayoutIdLookup.idsByName.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }
}
