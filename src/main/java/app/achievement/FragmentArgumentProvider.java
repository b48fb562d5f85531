/*
 * Zero-argument supplier bound to one fragment, whose type picks what invoke returns. It can
 * return the fragment's argument Bundle, the fragment itself, a lookup through a_2.E(fragment).g
 * with a fixed id, or the host activity's ViewModelStore, creation extras or factory. Callers
 * receive Object and must cast it to the kind their type number gives.
 */
package app.achievement;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import strings.StringUtils;

public final class FragmentArgumentProvider extends Lambda implements Function0 {
    /**
     * Values outside 0 to 22, negatives included, fall to the default lookup with id 2131362839.
     */
    public final int type;
    public final Fragment fragment;

    public FragmentArgumentProvider(Fragment fragment, int type) {
        super(0);
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public final Object invoke() {
        switch(type)
        {
            // Cases 0, 6, 15, 16, 19 and 22 return the arguments as they are. When the fragment
            // has none they throw IllegalStateException naming the fragment, so they suit only
            // fragments opened with arguments.
            case 0:{
                Bundle bundle = this.fragment.getArguments();
                if (bundle != null) {
                    return bundle;
                }
                throw new IllegalStateException(StringUtils.join("Fragment ",this.fragment, " has null arguments"));
            }
            // Cases 1, 4, 7, 17, 18, 20 and 21 all return the same fragment reference.
            case 1: return fragment;
            // Id 2131362848 is used by cases 2, 5, 13 and 14, and id 2131362835 by cases 3, 11 and
            // 12; each invoke repeats the lookup rather than reusing an earlier result.
            case 2: return android.support.v4.media.session.a_2.E(this.fragment).g(2131362848);
            case 3: return android.support.v4.media.session.a_2.E(this.fragment).g(2131362835);
            case 4: return this.fragment;
            case 5: return android.support.v4.media.session.a_2.E(this.fragment).g(2131362848);
            case 6:{
                Bundle bundle = this.fragment.getArguments();
                if (bundle != null) {
                    return bundle;
                }
                throw new IllegalStateException(StringUtils.join("Fragment ",this.fragment, " has null arguments"));
            }
            case 7:{
                return this.fragment;
            }
            case 8:{
                // Cases 8 to 10 take the store, extras and factory from the host activity rather
                // than the fragment, so a view model obtained with them is shared across that
                // activity's fragments. requireActivity throws IllegalStateException when the
                // fragment is not attached.
                ViewModelStore viewModelStore = this.fragment.requireActivity().getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore, "requireActivity().viewModelStore");
                return viewModelStore;
            }
            case 9:{
                // The extras and the factory come from the same activity as the store in case 8,
                // so the three stay consistent when combined.
                CreationExtras creationExtras = this.fragment.requireActivity().getDefaultViewModelCreationExtras();
                Intrinsics.checkNotNullExpressionValue(creationExtras, "requireActivity().defaultViewModelCreationExtras");
                return creationExtras;
            }
            case 10:{
                ViewModelProvider.Factory factory = this.fragment.requireActivity().getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(factory, "requireActivity().defaultViewModelProviderFactory");
                return factory;
            }
            case 11: return android.support.v4.media.session.a_2.E(this.fragment).g(2131362835);
            case 12: return android.support.v4.media.session.a_2.E(this.fragment).g(2131362835);
            case 13: return android.support.v4.media.session.a_2.E(this.fragment).g(2131362848);
            case 14: return android.support.v4.media.session.a_2.E(this.fragment).g(2131362848);
            case 15:{
                Bundle bundle = this.fragment.getArguments();
                if (bundle != null) {
                    return bundle;
                }
                throw new IllegalStateException(StringUtils.join("Fragment ",this.fragment, " has null arguments"));
            }
            case 16:
            {
                Bundle bundle = this.fragment.getArguments();
                if (bundle != null) {
                    return bundle;
                }
                throw new IllegalStateException(StringUtils.join("Fragment ",this.fragment, " has null arguments"));
            }
            case 17:
            {
                return this.fragment;
            }
            case 18:
            {
                return this.fragment;
            }
            case 19:
            {
                Bundle bundle = this.fragment.getArguments();
                if (bundle != null) {
                    return bundle;
                }
                throw new IllegalStateException(StringUtils.join("Fragment ",this.fragment, " has null arguments"));
            }
            case 20:
            {
                return this.fragment;
            }
            case 21:
            {
                return this.fragment;
            }
            case 22:
            {
                Bundle bundle = this.fragment.getArguments();
                if (bundle != null) {
                    return bundle;
                }
                throw new IllegalStateException(StringUtils.join("Fragment ",this.fragment, " has null arguments"));
            }
            default:
            {
                return android.support.v4.media.session.a_2.E(this.fragment).g(2131362839);
            }
        }
    }
}
