package Rb

import Ic.p_2
import app.ui3.o_2
import app.collections2.x_2

class e_2(
    holder: p_2,
    functionClassDescriptor: Tb.e_2,
) : Cc.h_2(holder, functionClassDescriptor) {
    // Plain and suspend function kinds each declare a single invoke member.
    override fun h(): List<*> {
        // The cast throws ClassCastException unless b holds a c_2; kinds outside both branches
        // return x_2.a.
        val classDescriptor = b as c_2
        return when (classDescriptor.g) {
            g_2.c -> android.support.v4.media.session.a_2.Q(o_2.l(classDescriptor, false))
            j_2.c -> android.support.v4.media.session.a_2.Q(o_2.l(classDescriptor, true))
            else -> x_2.a
        }
    }
}
