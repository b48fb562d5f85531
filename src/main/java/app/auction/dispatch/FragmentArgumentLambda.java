/*
 * Supplies, on demand, one value taken from a fragment, chosen by a kind fixed at construction.
 * That value is a navigation back stack entry for one of four destination ids, the fragment
 * itself, its arguments Bundle, or the host activity's view model store, default creation extras
 * or default factory. Nothing is cached, so every invoke repeats the lookup against the fragment
 * as it is at that moment. The back stack entries and fragments it returns are the owner types
 * that ViewModelStoreLambda casts its Lazy value to, and the three activity kinds return the
 * store, extras and factory that a ViewModelProvider is built from.
 */
package app.auction.dispatch;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import text.StringUtils;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import android.support.v4.media.session.Preconditions;

/**
 * A zero-arity Kotlin Lambda, so an instance can be passed wherever a Function0 is expected.
 */
public final class FragmentArgumentLambda extends Lambda implements Function0 {
    /**
     * Kinds 10 to 12 call requireActivity on this fragment, which throws IllegalStateException if
     * the fragment is not attached to an activity when invoke runs.
     */
    public final Fragment fragment;
    /**
     * Several kinds return the same thing: for example, 0, 1, 2 and 13 all look up the same back
     * stack entry, and 4 and 8 share another.
     */
    public final int kind;

    public FragmentArgumentLambda(Fragment fragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    // the numbers are navigation destination ids whose back stack entry is looked up
    @Override
    public final Object invoke() {
        // getBackStackEntry throws IllegalArgumentException when the destination is not on the
        // back stack, so the back-stack kinds only work while that destination is still there.
        switch (this.kind) {
            case 0:
                return Preconditions.findNavController(this.fragment).getBackStackEntry(2131362839);
            case 1:
                return Preconditions.findNavController(this.fragment).getBackStackEntry(2131362839);
            case 2:
                return Preconditions.findNavController(this.fragment).getBackStackEntry(2131362839);
            case 3:
                Fragment fragment = this.fragment;
                // Kinds 3, 7, 14, 16, 18, 21, 24, 26 and 27, and any kind outside 0 to 28, all
                // return the arguments Bundle.
                Bundle arguments = fragment.getArguments();
                if (arguments != null) {
                    return arguments;
                }
                // A fragment created without arguments throws IllegalStateException here, with a
                // message built around the fragment, instead of returning null.
                throw new IllegalStateException(StringUtils.concat("Fragment ", fragment, " has null arguments"));
            case 4:
                return Preconditions.findNavController(this.fragment).getBackStackEntry(2131362836);
            case 5:
                // Kinds 5, 6, 9, 15, 17, 20 and 23 return the fragment itself; an androidx
                // Fragment is its own ViewModelStoreOwner and has a default factory.
                return this.fragment;
            case 6:
                return this.fragment;
            case 7:
                Fragment fragment2 = this.fragment;
                Bundle arguments2 = fragment2.getArguments();
                if (arguments2 != null) {
                    return arguments2;
                }
                throw new IllegalStateException(StringUtils.concat("Fragment ", fragment2, " has null arguments"));
            case 8:
                return Preconditions.findNavController(this.fragment).getBackStackEntry(2131362836);
            case 9:
                return this.fragment;
            case 10:
                // checkNotNullExpressionValue throws, quoting the expression, if the activity's
                // store comes back null; kinds 11 and 12 apply the same check to the extras and
                // the factory.
                ViewModelStore viewModelStore = this.fragment.requireActivity().getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore, "requireActivity().viewModelStore");
                return viewModelStore;
            case 11:
                CreationExtras defaultViewModelCreationExtras = this.fragment.requireActivity().getDefaultViewModelCreationExtras();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "requireActivity().defaultViewModelCreationExtras");
                return defaultViewModelCreationExtras;
            case 12:
                ViewModelProvider.Factory defaultViewModelProviderFactory = this.fragment.requireActivity().getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "requireActivity().defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory;
            case 13:
                return Preconditions.findNavController(this.fragment).getBackStackEntry(2131362839);
            case 14:
                Fragment fragment3 = this.fragment;
                Bundle arguments3 = fragment3.getArguments();
                if (arguments3 != null) {
                    return arguments3;
                }
                throw new IllegalStateException(StringUtils.concat("Fragment ", fragment3, " has null arguments"));
            case 15:
                return this.fragment;
            case 16:
                Fragment fragment4 = this.fragment;
                Bundle arguments4 = fragment4.getArguments();
                if (arguments4 != null) {
                    return arguments4;
                }
                throw new IllegalStateException(StringUtils.concat("Fragment ", fragment4, " has null arguments"));
            case 17:
                return this.fragment;
            case 18:
                Fragment fragment5 = this.fragment;
                Bundle arguments5 = fragment5.getArguments();
                if (arguments5 != null) {
                    return arguments5;
                }
                throw new IllegalStateException(StringUtils.concat("Fragment ", fragment5, " has null arguments"));
            case 19:
                return Preconditions.findNavController(this.fragment).getBackStackEntry(2131362849);
            case 20:
                return this.fragment;
            case 21:
                Fragment fragment6 = this.fragment;
                Bundle arguments6 = fragment6.getArguments();
                if (arguments6 != null) {
                    return arguments6;
                }
                throw new IllegalStateException(StringUtils.concat("Fragment ", fragment6, " has null arguments"));
            case 22:
                return Preconditions.findNavController(this.fragment).getBackStackEntry(2131362846);
            case 23:
                return this.fragment;
            case 24:
                Fragment fragment7 = this.fragment;
                Bundle arguments7 = fragment7.getArguments();
                if (arguments7 != null) {
                    return arguments7;
                }
                throw new IllegalStateException(StringUtils.concat("Fragment ", fragment7, " has null arguments"));
            case 25:
                return Preconditions.findNavController(this.fragment).getBackStackEntry(2131362849);
            case 26:
                Fragment fragment8 = this.fragment;
                Bundle arguments8 = fragment8.getArguments();
                if (arguments8 != null) {
                    return arguments8;
                }
                throw new IllegalStateException(StringUtils.concat("Fragment ", fragment8, " has null arguments"));
            case 27:
                Fragment fragment9 = this.fragment;
                Bundle arguments9 = fragment9.getArguments();
                if (arguments9 != null) {
                    return arguments9;
                }
                throw new IllegalStateException(StringUtils.concat("Fragment ", fragment9, " has null arguments"));
            case 28:
                return Preconditions.findNavController(this.fragment).getBackStackEntry(2131362846);
            // The default branch repeats the argument lookup, so an unlisted kind such as 29 or -1
            // returns the arguments Bundle instead of failing.
            default:
                Fragment fragment10 = this.fragment;
                Bundle arguments10 = fragment10.getArguments();
                if (arguments10 != null) {
                    return arguments10;
                }
                throw new IllegalStateException(StringUtils.concat("Fragment ", fragment10, " has null arguments"));
        }
    }
}
