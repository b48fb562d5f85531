/*
 * No-argument supplier whose kind picks one value tied to a Fragment. The choices are a lookup
 * through a_2.E(fragment).g with a fixed id, the fragment itself, its argument Bundle, or the host
 * activity's ViewModelStore, default creation extras or default provider factory. Many kinds
 * repeat the same result, so a kind number selects a group rather than a distinct value. Nothing
 * is cached, so each invoke repeats the lookup.
 */
package app.completeprofile;

import app.util.collections.Intrinsics;

import app.util.collections.FunctionBase;

import app.util.strings.StringUtils;

import android.os.Bundle;

import android.support.v4.media.session.a_2;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import androidx.lifecycle.viewmodel.CreationExtras;

import app.util.functions.Callback2;

public final class FragmentLazyProvider extends FunctionBase implements Callback2 {
    public final int kind;
    public final Fragment fragment;

    public FragmentLazyProvider(Fragment fragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // The g lookups group by id: kinds 0 and 1 share one id, kinds 3 and 5 share another,
        // kinds 16, 19 and 20 share a third, and kind 15 has its own.
        switch (kind) {
            case 0:
                return a_2.E(fragment).g(2131362837);
            case 1:
                return a_2.E(fragment).g(2131362837);
            case 2:
                // The fragment itself is returned for kinds 2, 6, 8, 13, 17, 18, 24, 25 and 27,
                // and for every kind not listed, including negative numbers and numbers above 28.
                return fragment;
            case 3:
                return a_2.E(fragment).g(2131362845);
            case 4: {
                // Kinds 4, 7, 12, 14, 26 and 28 return the arguments Bundle unchanged. On a
                // fragment created without arguments they throw IllegalStateException.
                Bundle arguments = fragment.getArguments();
                if (arguments != null) {
                    return arguments;
                }
                // The message is built by StringUtils.concat from "Fragment ", the fragment and "
                // has null arguments".
                throw new IllegalStateException(StringUtils.concat("Fragment ", fragment, " has null arguments"));
            }
            case 5:
                return a_2.E(fragment).g(2131362845);
            case 6:
                return fragment;
            case 7: {
                Bundle arguments = fragment.getArguments();
                if (arguments != null) {
                    return arguments;
                }
                throw new IllegalStateException(StringUtils.concat("Fragment ", fragment, " has null arguments"));
            }
            case 8:
                return fragment;
            case 9: {
                // Kinds 9 to 11 and 21 to 23 read from the host activity rather than the fragment,
                // so view models made from them are scoped to that activity. requireActivity
                // throws if the fragment is not attached.
                ViewModelStore viewModelStore = fragment.requireActivity().getViewModelStore();
                Intrinsics.e(viewModelStore, "requireActivity().viewModelStore");
                return viewModelStore;
            }
            case 10: {
                CreationExtras defaultViewModelCreationExtras = fragment.requireActivity().getDefaultViewModelCreationExtras();
                Intrinsics.e(defaultViewModelCreationExtras, "requireActivity().defaultViewModelCreationExtras");
                return defaultViewModelCreationExtras;
            }
            case 11: {
                ViewModelProvider.Factory defaultViewModelProviderFactory = fragment.requireActivity().getDefaultViewModelProviderFactory();
                Intrinsics.e(defaultViewModelProviderFactory, "requireActivity().defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory;
            }
            case 12: {
                Bundle arguments = fragment.getArguments();
                if (arguments != null) {
                    return arguments;
                }
                throw new IllegalStateException(StringUtils.concat("Fragment ", fragment, " has null arguments"));
            }
            case 13:
                return fragment;
            case 14: {
                Bundle arguments = fragment.getArguments();
                if (arguments != null) {
                    return arguments;
                }
                throw new IllegalStateException(StringUtils.concat("Fragment ", fragment, " has null arguments"));
            }
            case 15:
                return a_2.E(fragment).g(2131362842);
            case 16:
                return a_2.E(fragment).g(2131362839);
            case 17:
                return fragment;
            case 18:
                return fragment;
            case 19:
                return a_2.E(fragment).g(2131362839);
            case 20:
                return a_2.E(fragment).g(2131362839);
            case 21: {
                // Kinds 21, 22 and 23 repeat kinds 9, 10 and 11 exactly.
                ViewModelStore viewModelStore = fragment.requireActivity().getViewModelStore();
                Intrinsics.e(viewModelStore, "requireActivity().viewModelStore");
                return viewModelStore;
            }
            case 22: {
                CreationExtras defaultViewModelCreationExtras = fragment.requireActivity().getDefaultViewModelCreationExtras();
                Intrinsics.e(defaultViewModelCreationExtras, "requireActivity().defaultViewModelCreationExtras");
                return defaultViewModelCreationExtras;
            }
            case 23: {
                ViewModelProvider.Factory defaultViewModelProviderFactory = fragment.requireActivity().getDefaultViewModelProviderFactory();
                Intrinsics.e(defaultViewModelProviderFactory, "requireActivity().defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory;
            }
            case 24:
                return fragment;
            case 25:
                return fragment;
            case 26: {
                // Kinds 26 and 28 are two more copies of the arguments branch and fail the same
                // way on a fragment without arguments.
                Bundle arguments = fragment.getArguments();
                if (arguments != null) {
                    return arguments;
                }
                throw new IllegalStateException(StringUtils.concat("Fragment ", fragment, " has null arguments"));
            }
            case 27:
                return fragment;
            case 28: {
                Bundle arguments = fragment.getArguments();
                if (arguments != null) {
                    return arguments;
                }
                throw new IllegalStateException(StringUtils.concat("Fragment ", fragment, " has null arguments"));
            }
            default:
                // Unknown kinds return the fragment rather than failing.
                return fragment;
        }
    }
}
