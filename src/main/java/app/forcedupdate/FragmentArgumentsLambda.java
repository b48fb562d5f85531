/*
 * Packs many no-argument suppliers for one Fragment into one class, and $r8$classId picks which
 * one runs. Some kinds return the fragment's arguments Bundle and throw IllegalStateException when
 * it is null. Others return the fragment itself, or the result of g(2131362848) on a_2.E of the
 * fragment. The rest return the hosting activity's ViewModelStore, its default CreationExtras or
 * its default ViewModelProvider.Factory. Each activity value passes through m_2.e before it is
 * returned.
 */
package app.forcedupdate;

import Db.m_2;

import Db.o_2;

import Z0.l_2;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import Cb.a_2;

public final class FragmentArgumentsLambda extends o_2 implements a_2 {
    public final int $r8$classId;
    public final Fragment this$0;

    public FragmentArgumentsLambda(Fragment fragment, int i) {
        super(0);
        this.$r8$classId = i;
        this.this$0 = fragment;
    }

    @Override
    public final Object invoke() {
        // Kinds 0, 3, 9, 13, 15, 16, 21, 23 and 24 return the arguments Bundle. Kinds 1, 2, 4, 6,
        // 7, 8, 10, 17, 22 and 25 return the fragment. Kinds 5, 11, 12, 14 and 26 return the a_2.E
        // lookup. Kinds 18 and 27 return the activity's store and kinds 19 and 28 its extras. Kind
        // 20 and the default return its factory.
        switch (this.$r8$classId) {
            case 0:
                Fragment fragment = this.this$0;
                // getArguments returns null when no Bundle was ever set. This kind turns that into
                // an IllegalStateException whose message l_2.o builds around the fragment, instead
                // of handing null to the caller.
                Bundle arguments = fragment.getArguments();
                if (arguments != null) {
                    return arguments;
                }
                throw new IllegalStateException(l_2.o("Fragment ", fragment, " has null arguments"));
            case 1:
                return this.this$0;
            case 2:
                return this.this$0;
            case 3:
                Fragment fragment2 = this.this$0;
                Bundle arguments2 = fragment2.getArguments();
                if (arguments2 != null) {
                    return arguments2;
                }
                throw new IllegalStateException(l_2.o("Fragment ", fragment2, " has null arguments"));
            case 4:
                return this.this$0;
            case 5:
                // Calls g with the fixed integer 2131362848 on whatever a_2.E returns for this
                // fragment. Kinds 11, 12, 14 and 26 repeat this same call.
                return android.support.v4.media.session.a_2.E(this.this$0).g(2131362848);
            case 6:
                return this.this$0;
            case 7:
                return this.this$0;
            case 8:
                return this.this$0;
            case 9:
                Fragment fragment3 = this.this$0;
                Bundle arguments3 = fragment3.getArguments();
                if (arguments3 != null) {
                    return arguments3;
                }
                throw new IllegalStateException(l_2.o("Fragment ", fragment3, " has null arguments"));
            case 10:
                return this.this$0;
            case 11:
                return android.support.v4.media.session.a_2.E(this.this$0).g(2131362848);
            case 12:
                return android.support.v4.media.session.a_2.E(this.this$0).g(2131362848);
            case 13:
                Fragment fragment4 = this.this$0;
                Bundle arguments4 = fragment4.getArguments();
                if (arguments4 != null) {
                    return arguments4;
                }
                throw new IllegalStateException(l_2.o("Fragment ", fragment4, " has null arguments"));
            case 14:
                return android.support.v4.media.session.a_2.E(this.this$0).g(2131362848);
            case 15:
                Fragment fragment5 = this.this$0;
                Bundle arguments5 = fragment5.getArguments();
                if (arguments5 != null) {
                    return arguments5;
                }
                throw new IllegalStateException(l_2.o("Fragment ", fragment5, " has null arguments"));
            case 16:
                Fragment fragment6 = this.this$0;
                Bundle arguments6 = fragment6.getArguments();
                if (arguments6 != null) {
                    return arguments6;
                }
                throw new IllegalStateException(l_2.o("Fragment ", fragment6, " has null arguments"));
            case 17:
                return this.this$0;
            case 18:
                // requireActivity throws IllegalStateException when the fragment has no activity,
                // so the activity-based kinds work only while the fragment is attached.
                ViewModelStore viewModelStore = this.this$0.requireActivity().getViewModelStore();
                // m_2.e receives each result together with text naming the expression that
                // produced it.
                m_2.e(viewModelStore, "requireActivity().viewModelStore");
                return viewModelStore;
            case 19:
                androidx.lifecycle.viewmodel.CreationExtras defaultViewModelCreationExtras = this.this$0.requireActivity().getDefaultViewModelCreationExtras();
                m_2.e(defaultViewModelCreationExtras, "requireActivity().defaultViewModelCreationExtras");
                return defaultViewModelCreationExtras;
            case 20:
                // Using the activity's store, extras and factory instead of the fragment's lets a
                // view model outlive this fragment and be shared with other fragments of the same
                // activity.
                ViewModelProvider.Factory defaultViewModelProviderFactory = this.this$0.requireActivity().getDefaultViewModelProviderFactory();
                m_2.e(defaultViewModelProviderFactory, "requireActivity().defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory;
            case 21:
                Fragment fragment7 = this.this$0;
                Bundle arguments7 = fragment7.getArguments();
                if (arguments7 != null) {
                    return arguments7;
                }
                throw new IllegalStateException(l_2.o("Fragment ", fragment7, " has null arguments"));
            case 22:
                return this.this$0;
            case 23:
                Fragment fragment8 = this.this$0;
                Bundle arguments8 = fragment8.getArguments();
                if (arguments8 != null) {
                    return arguments8;
                }
                throw new IllegalStateException(l_2.o("Fragment ", fragment8, " has null arguments"));
            case 24:
                Fragment fragment9 = this.this$0;
                Bundle arguments9 = fragment9.getArguments();
                if (arguments9 != null) {
                    return arguments9;
                }
                throw new IllegalStateException(l_2.o("Fragment ", fragment9, " has null arguments"));
            case 25:
                return this.this$0;
            case 26:
                return android.support.v4.media.session.a_2.E(this.this$0).g(2131362848);
            case 27:
                ViewModelStore viewModelStore2 = this.this$0.requireActivity().getViewModelStore();
                m_2.e(viewModelStore2, "requireActivity().viewModelStore");
                return viewModelStore2;
            case 28:
                androidx.lifecycle.viewmodel.CreationExtras defaultViewModelCreationExtras2 = this.this$0.requireActivity().getDefaultViewModelCreationExtras();
                m_2.e(defaultViewModelCreationExtras2, "requireActivity().defaultViewModelCreationExtras");
                return defaultViewModelCreationExtras2;
            // default covers 29 and every other unlisted value, so an unknown kind yields the
            // activity's factory and does not fail.
            default:
                ViewModelProvider.Factory defaultViewModelProviderFactory2 = this.this$0.requireActivity().getDefaultViewModelProviderFactory();
                m_2.e(defaultViewModelProviderFactory2, "requireActivity().defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory2;
        }
    }
}
