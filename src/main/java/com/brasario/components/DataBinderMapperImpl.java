package com.brasario.components;

import app.dispatch.HashCombiner;

import app.bindingbase.DataBinderMapper;
import app.bindingbase.ViewBinding;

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
import app.binding.MapItemBindingImpl;
import app.binding.FormFieldBinding;
import app.binding.SearchBarBinding;
import app.binding.ImageInputBinding;
import app.binding.TextPairBinding;
import app.binding.IconTextBinding;
import app.binding.TimerItemBinding2;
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

/**
 * Resolves this module's data-binding layouts to their binding classes. Unknown layout ids give
 * null from b and c. a() returns two further mappers from other packages.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local ids run from 1 to 22 with no gaps. 0 stays free because sIntArray.get returns 0 for a
     * missing key, and b and c read 0 as an unknown layout.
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
     * Capacity 22 equals the number of entries put below, so the array never grows while the class
     * initialises.
     */
    public static final SparseIntArray sIntArray = new SparseIntArray(22);

    static {
        // Values here are literals, while the switches use the LAYOUT_ constants, so both must
        // change together. Example: R.layout.component_map maps to 9, which selects
        // LAYOUT_COMPONENTMAP.
        sIntArray.put(R.layout.component_address_map, 1);
        sIntArray.put(R.layout.component_auction, 2);
        sIntArray.put(R.layout.component_consent_switch, 3);
        sIntArray.put(R.layout.component_fact, 4);
        sIntArray.put(R.layout.component_hanging_points, 5);
        sIntArray.put(R.layout.component_image_slider, 6);
        sIntArray.put(R.layout.component_inline_bid, 7);
        sIntArray.put(R.layout.component_input, 8);
        sIntArray.put(R.layout.component_map, 9);
        sIntArray.put(R.layout.component_password_input, 10);
        sIntArray.put(R.layout.component_place_bid, 11);
        sIntArray.put(R.layout.component_search, 12);
        sIntArray.put(R.layout.component_setting_row, 13);
        sIntArray.put(R.layout.component_settings, 14);
        sIntArray.put(R.layout.component_small_auction, 15);
        sIntArray.put(R.layout.component_spin_wheel, 16);
        sIntArray.put(R.layout.component_sticky_bid, 17);
        sIntArray.put(R.layout.component_subcategory, 18);
        sIntArray.put(R.layout.component_timer, 19);
        sIntArray.put(R.layout.component_toggle, 20);
        sIntArray.put(R.layout.component_tri_toggle, 21);
        sIntArray.put(R.layout.item_address, 22);
    }

    @Override
    public final List<DataBinderMapper> a() {
        // Sized for exactly the two mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new nl.brasario.auctionplatform.uibinding.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final ViewBinding b(View view, int layoutId) {
        // 0 means the layout id is not in sIntArray. The method then returns null instead of
        // throwing.
        int localizedLayoutId = sIntArray.get(layoutId);
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            // Every known layout needs a root tag. Each case compares it with its own expected
            // string.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case LAYOUT_COMPONENTADDRESSMAP: {
                    // Only the exact "_0" tag is accepted. A known layout id with any other tag
                    // throws IllegalArgumentException that quotes the tag, rather than returning
                    // null.
                    if ("layout/component_address_map_0".equals(tag)) {
                        Object viewsWithIds = MapListBinding.sViewsWithIds;
                        return new MapListBinding(new View[] {view});
                    }
                    throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for component_address_map is invalid. Received: "));
                }
                case LAYOUT_COMPONENTAUCTION: {
                    if ("layout/component_auction_0".equals(tag)) {
                        return new TimerItemBinding(new View[] {view});
                    }
                    throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for component_auction is invalid. Received: "));
                }
                case LAYOUT_COMPONENTCONSENTSWITCH: {
                    if ("layout/component_consent_switch_0".equals(tag)) {
                        Object viewsWithIds = SwitchItemBindingImpl.sViewsWithIds;
                        // bindings has 7 slots. The casts below assume slot 0 is the root
                        // ConstraintLayout and slots 1 to 6 hold the views at these indices, so a
                        // changed layout must change the indices too.
                        Object[] bindings = ViewBinding.t0(view, 7, null, SwitchItemBindingImpl.sViewsWithIds);
                        Barrier barrier = (Barrier) bindings[6];
                        ImageView icon = (ImageView) bindings[5];
                        SwitchCompat switchCompat = (SwitchCompat) bindings[2];
                        TextView secondText = (TextView) bindings[3];
                        TextView thirdText = (TextView) bindings[4];
                        TextView firstText = (TextView) bindings[1];
                        SwitchItemBindingImpl binding = new SwitchItemBindingImpl(null, view, icon, switchCompat, secondText, thirdText, firstText);
                        // -1L sets all 64 bits, so every bound field starts out marked dirty.
                        binding.dirtyFlags = -1L;
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        // Tags are cleared only after the views are collected and the root tag is
                        // checked, so the check above must stay first.
                        binding.switchView.setTag(null);
                        binding.textView.setTag(null);
                        binding.labelView.setTag(null);
                        binding.A0(view);
                        binding.r0();
                        return binding;
                    }
                    throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for component_consent_switch is invalid. Received: "));
                }
                case LAYOUT_COMPONENTFACT: {
                    if ("layout/component_fact_0".equals(tag)) {
                        return new ConstraintItemBinding(new View[] {view});
                    }
                    throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for component_fact is invalid. Received: "));
                }
                case LAYOUT_COMPONENTHANGINGPOINTS: {
                    if ("layout/component_hanging_points_0".equals(tag)) {
                        Object viewsWithIds = TickerItemBindingImpl.sViewsWithIds;
                        // Three slots: the root ConstraintLayout at 0, the ticker at 1 and the
                        // icon at 2.
                        Object[] bindings = ViewBinding.t0(view, 3, null, TickerItemBindingImpl.sViewsWithIds);
                        ImageView icon = (ImageView) bindings[2];
                        TickerView ticker = (TickerView) bindings[1];
                        TickerItemBindingImpl binding = new TickerItemBindingImpl(null, view, ticker);
                        binding.dirtyFlags = -1L;
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        binding.A0(view);
                        binding.r0();
                        return binding;
                    }
                    throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for component_hanging_points is invalid. Received: "));
                }
                case LAYOUT_COMPONENTIMAGESLIDER: {
                    if ("layout/component_image_slider_0".equals(tag)) {
                        Object viewsWithIds = ImageSliderBindingImpl.sViewsWithIds;
                        return new ImageSliderBindingImpl(new View[] {view});
                    }
                    throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for component_image_slider is invalid. Received: "));
                }
                case LAYOUT_COMPONENTINLINEBID: {
                    if ("layout/component_inline_bid_0".equals(tag)) {
                        return new CounterBinding(new View[] {view});
                    }
                    throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for component_inline_bid is invalid. Received: "));
                }
                case LAYOUT_COMPONENTINPUT: {
                    if ("layout/component_input_0".equals(tag)) {
                        // These bindings take a single View, not a View[], so c has no case for
                        // this layout.
                        return new InputFieldBinding(view);
                    }
                    throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for component_input is invalid. Received: "));
                }
                case LAYOUT_COMPONENTMAP: {
                    if ("layout/component_map_0".equals(tag)) {
                        Object viewsWithIds = MapItemBindingImpl.sViewsWithIds;
                        Object[] bindings = ViewBinding.t0(view, 3, null, MapItemBindingImpl.sViewsWithIds);
                        MapView mapView = (MapView) bindings[1];
                        ImageView icon = (ImageView) bindings[2];
                        MapItemBindingImpl binding = new MapItemBindingImpl(null, view, mapView, icon);
                        binding.dirtyFlags = -1L;
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        binding.A0(view);
                        binding.r0();
                        return binding;
                    }
                    throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for component_map is invalid. Received: "));
                }
                case LAYOUT_COMPONENTPASSWORDINPUT: {
                    if ("layout/component_password_input_0".equals(tag)) {
                        return new FormFieldBinding(view);
                    }
                    throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for component_password_input is invalid. Received: "));
                }
                case LAYOUT_COMPONENTPLACEBID: {
                    if ("layout/component_place_bid_0".equals(tag)) {
                        return new SearchBarBinding(new View[] {view});
                    }
                    throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for component_place_bid is invalid. Received: "));
                }
                case LAYOUT_COMPONENTSEARCH: {
                    if ("layout/component_search_0".equals(tag)) {
                        return new ImageInputBinding(view);
                    }
                    throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for component_search is invalid. Received: "));
                }
                case LAYOUT_COMPONENTSETTINGROW: {
                    if ("layout/component_setting_row_0".equals(tag)) {
                        return new TextPairBinding(view);
                    }
                    throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for component_setting_row is invalid. Received: "));
                }
                case LAYOUT_COMPONENTSETTINGS: {
                    if ("layout/component_settings_0".equals(tag)) {
                        return new IconTextBinding(view);
                    }
                    throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for component_settings is invalid. Received: "));
                }
                case LAYOUT_COMPONENTSMALLAUCTION: {
                    if ("layout/component_small_auction_0".equals(tag)) {
                        return new TimerItemBinding2(new View[] {view});
                    }
                    throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for component_small_auction is invalid. Received: "));
                }
                case LAYOUT_COMPONENTSPINWHEEL: {
                    if ("layout/component_spin_wheel_0".equals(tag)) {
                        Object viewsWithIds = ContentViewBinding.sViewsWithIds;
                        // This layout's root is a CardView, not a ConstraintLayout. The cast of
                        // slot 0 must match the layout's root type.
                        Object[] bindings = ViewBinding.t0(view, 5, null, ContentViewBinding.sViewsWithIds);
                        View firstView = (View) bindings[1];
                        View secondView = (View) bindings[4];
                        TextView text = (TextView) bindings[3];
                        ImageView image = (ImageView) bindings[2];
                        ContentViewBinding binding = new ContentViewBinding(null, view, firstView, secondView, text, image);
                        binding.dirtyFlags = -1L;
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
                case LAYOUT_COMPONENTSUBCATEGORY: {
                    if ("layout/component_subcategory_0".equals(tag)) {
                        return new ImageTextBinding(view);
                    }
                    throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for component_subcategory is invalid. Received: "));
                }
                case LAYOUT_COMPONENTTIMER: {
                    if ("layout/component_timer_0".equals(tag)) {
                        return new LottieTimerBinding(new View[] {view});
                    }
                    throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for component_timer is invalid. Received: "));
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
                case LAYOUT_ITEMADDRESS: {
                    if ("layout/item_address_0".equals(tag)) {
                        Object viewsWithIds = TitleIconBinding.sViewsWithIds;
                        // Four slots: the root ConstraintLayout at 0, the two text views at 1 and
                        // 2, and the icon at 3.
                        Object[] bindings = ViewBinding.t0(view, 4, null, TitleIconBinding.sViewsWithIds);
                        AppCompatTextView secondText = (AppCompatTextView) bindings[2];
                        ImageView icon = (ImageView) bindings[3];
                        AppCompatTextView firstText = (AppCompatTextView) bindings[1];
                        TitleIconBinding binding = new TitleIconBinding(null, view, secondText, icon, firstText);
                        // As in the other cases, all flags start dirty and the tags are cleared
                        // before A0 and r0 run.
                        binding.dirtyFlags = -1L;
                        binding.textView.setTag(null);
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        binding.labelView.setTag(null);
                        binding.A0(view);
                        binding.r0();
                        return binding;
                    }
                    throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for item_address is invalid. Received: "));
                }
            }
        }
        return null;
    }

    @Override
    public final ViewBinding c(View[] views, int layoutId) {
        // An empty array returns null before the table is read. Otherwise views[0] carries the tag
        // that selects the layout.
        if (views.length == 0) {
            return null;
        }
        int localizedLayoutId = sIntArray.get(layoutId);
        if (localizedLayoutId > 0) {
            Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Only the nine layouts whose bindings are built from a View[] appear here. Other
            // known ids, such as component_input or component_map, fall through and return null
            // instead of throwing.
            switch (localizedLayoutId) {
                case LAYOUT_COMPONENTADDRESSMAP: {
                    if ("layout/component_address_map_0".equals(tag)) {
                        return new MapListBinding(views);
                    }
                    throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for component_address_map is invalid. Received: "));
                }
                case LAYOUT_COMPONENTAUCTION: {
                    if ("layout/component_auction_0".equals(tag)) {
                        return new TimerItemBinding(views);
                    }
                    throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for component_auction is invalid. Received: "));
                }
                case LAYOUT_COMPONENTFACT: {
                    if ("layout/component_fact_0".equals(tag)) {
                        return new ConstraintItemBinding(views);
                    }
                    throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for component_fact is invalid. Received: "));
                }
                case LAYOUT_COMPONENTPLACEBID: {
                    if ("layout/component_place_bid_0".equals(tag)) {
                        return new SearchBarBinding(views);
                    }
                    throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for component_place_bid is invalid. Received: "));
                }
                case LAYOUT_COMPONENTSMALLAUCTION: {
                    if ("layout/component_small_auction_0".equals(tag)) {
                        return new TimerItemBinding2(views);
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
                    if ("layout/component_timer_0".equals(tag)) {
                        return new LottieTimerBinding(views);
                    }
                    throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for component_timer is invalid. Received: "));
                }
                case LAYOUT_COMPONENTIMAGESLIDER: {
                    if ("layout/component_image_slider_0".equals(tag)) {
                        return new ImageSliderBindingImpl(views);
                    }
                    throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for component_image_slider is invalid. Received: "));
                }
                case LAYOUT_COMPONENTINLINEBID: {
                    if ("layout/component_inline_bid_0".equals(tag)) {
                        return new CounterBinding(views);
                    }
                    throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for component_inline_bid is invalid. Received: "));
                }
            }
        }
        return null;
    }

    @Override
    public final int d(String tag) {
        // A null tag, or one missing from idsByName, gives 0, the same not-found value that
        // sIntArray uses.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = (Integer) InnerLayoutIdLookup.idsByName.get(tag);
        // Unboxing happens only after the null check, so a missing key cannot raise
        // NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }
}
