/*
 * Keeps binding cases for six layouts that sit outside the mapper's main switch. Five layout ids
 * are put in sIntArray with case numbers. Each case accepts only its layout's exact "_0" tag and
 * throws IllegalArgumentException with the received tag otherwise. Some cases read child views
 * from a slot array, clear their tags, set dirtyFlags and return the binding. Other cases hand the
 * view, or a views array, straight to a binding constructor.
 */
package com.brasario.components;

// The cases of DataBinderMapperImpl whose layouts the tree does not hold (component_hanging_points,
// component_image_slider, component_subcategory, item_address), and
// component_fact's single-root case (its tree layout constraint_item is a merge, which always adds
// several roots: that case is in the mapper), and component_place_bid, whose tree layout search_bar puts binding_0 on its input
// rather than on a tagged root. Kept here verbatim; this file stays on left-out.txt.
final class DataBinderMapperLayoutsLeftOut {
    static {

        sIntArray.put(R.layout.component_hanging_points, 5);

                case LAYOUT_COMPONENTHANGINGPOINTS: {
                    // Only the exact string matches; a null tag fails equals and reaches the
                    // throw.
                    if ("layout/component_hanging_points_0".equals(tag)) {
                        Object viewsWithIds = TickerItemBindingImpl.sViewsWithIds;
                        // The array has 3 slots: 0 is the ConstraintLayout root, 1 the TickerView
                        // and 2 the ImageView.
                        Object[] bindings = D1.i_2.t0(view, 3, null, TickerItemBindingImpl.sViewsWithIds);
                        ImageView icon = (ImageView) bindings[2];
                        TickerView ticker = (TickerView) bindings[1];
                        TickerItemBindingImpl binding = new TickerItemBindingImpl(null, view, ticker);
                        // -1L sets all 64 bits of dirtyFlags before A0 and r0 are called.
                        binding.dirtyFlags = -1L;
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        binding.A0(view);
                        binding.r0();
                        return binding;
                    }
                    // concat gets both the received tag and the message, so a wrong tag can be
                    // traced from the exception.
                    throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for component_hanging_points is invalid. Received: "));
                }

        sIntArray.put(R.layout.component_image_slider, 6);

                case LAYOUT_COMPONENTIMAGESLIDER: {
                    if ("layout/component_image_slider_0".equals(tag)) {
                        Object viewsWithIds = ImageSliderBindingImpl.sViewsWithIds;
                        // The single view is wrapped in a one-element array, the form the
                        // constructor takes.
                        return new ImageSliderBindingImpl(new View[] {view});
                    }
                    throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for component_image_slider is invalid. Received: "));
                }

                case LAYOUT_COMPONENTIMAGESLIDER: {
                    if ("layout/component_image_slider_0".equals(tag)) {
                        // This form passes the caller's views array through unchanged.
                        return new ImageSliderBindingImpl(views);
                    }
                    throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for component_image_slider is invalid. Received: "));
                }

        sIntArray.put(R.layout.component_subcategory, 18);

                case LAYOUT_COMPONENTSUBCATEGORY: {
                    if ("layout/component_subcategory_0".equals(tag)) {
                        // ImageTextBinding is built from the view alone, with no slot array read.
                        return new ImageTextBinding(view);
                    }
                    throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for component_subcategory is invalid. Received: "));
                }

        sIntArray.put(R.layout.item_address, 22);

                case LAYOUT_ITEMADDRESS: {
                    if ("layout/item_address_0".equals(tag)) {
                        Object viewsWithIds = TitleIconBinding.sViewsWithIds;
                        // The array has 4 slots: 0 is the root, 1 firstText, 2 secondText and 3
                        // the icon; the constructor takes slots 2, 3 and 1 in that order.
                        Object[] bindings = D1.i_2.t0(view, 4, null, TitleIconBinding.sViewsWithIds);
                        AppCompatTextView secondText = (AppCompatTextView) bindings[2];
                        ImageView icon = (ImageView) bindings[3];
                        AppCompatTextView firstText = (AppCompatTextView) bindings[1];
                        TitleIconBinding binding = new TitleIconBinding(null, view, secondText, icon, firstText);
                        binding.dirtyFlags = -1L;
                        // The tags of the binding's textView and labelView are cleared as well as
                        // the root's.
                        binding.textView.setTag(null);
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        binding.labelView.setTag(null);
                        binding.A0(view);
                        binding.r0();
                        return binding;
                    }
                    throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for item_address is invalid. Received: "));
                }

                case LAYOUT_COMPONENTFACT: {
                    if ("layout/component_fact_0".equals(tag)) {
                        // The one view is wrapped as the one-element array that
                        // ConstraintItemBinding takes.
                        return new ConstraintItemBinding(new View[] {view});
                    }
                    throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for component_fact is invalid. Received: "));
                }

        sIntArray.put(R.layout.component_place_bid, 11);

                case LAYOUT_COMPONENTPLACEBID: {
                    if ("layout/component_place_bid_0".equals(tag)) {
                        // SearchBarBinding gets the view wrapped alone; the next case passes a
                        // views array as given.
                        return new SearchBarBinding(new View[] {view});
                    }
                    throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for component_place_bid is invalid. Received: "));
                }

                case LAYOUT_COMPONENTPLACEBID: {
                    if ("layout/component_place_bid_0".equals(tag)) {
                        return new SearchBarBinding(views);
                    }
                    throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for component_place_bid is invalid. Received: "));
                }
    }
}
