/*
 * One static call, o, passes a context to Hilt and returns true when that context turns the fix
 * off.
 */
package H2;

import android.content.Context;

import dagger.hilt.android.flags.FragmentGetContextFix;

/** Hilt's fragment getContext() fix flag (dagger.hilt.android.flags.FragmentGetContextFix). */
public final class A_2 {
    private A_2() {
    }

    public static boolean o(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }
}
