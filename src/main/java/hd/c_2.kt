/*
 * Collects the settings for one KonfettiView effect and then launches it. Construction gives a and
 * b the same Random instance. a() and b() replace the shape and size arrays with their varargs,
 * and c() and d() set fixed values on b. e() builds an id.b_2 from all current fields into h, adds
 * this object to the view's a list and invalidates the view.
 */
package hd

import kd.d_2
import kd.e_2
import kd.f_2
import nl.dionsegijn.konfetti.KonfettiView
import java.util.Random

class c_2(val i: KonfettiView) {
    var h: id.b_2? = null

    @JvmField
    val a: L9.c_2
    @JvmField
    val b: ld.a_2

    init {
        val random = Random()
        a = L9.c_2().apply { e = random }
        b = ld.a_2(random)
    }

    @JvmField
    var c: IntArray = intArrayOf(android.graphics.Color.RED)

    var d: Array<e_2> = arrayOf(e_2(16))

    var e: Array<d_2> = arrayOf(kd.c_2.a)

    @JvmField
    val f = kd.a_2().apply {
        a = false
        b = 2000
        c = true
        d = true
        e = 0
        f = true
    }

    val g = f_2(0f, .01f)

    fun a(vararg shapes: d_2) {
        this.e = shapes.filterIsInstance<d_2>().toTypedArray()
    }

    fun b(vararg sizes: e_2) {
        this.d = sizes.filterIsInstance<e_2>().toTypedArray()
    }

    fun c() {
        this.b.f = .5f
    }

    fun d() {
        // Negative values are clamped to zero
        this.b.c = if (.4f < 0f) 0f else .4f
        this.b.d = if (.5f < 0f) 0f else .5f
    }

    fun e() {
        val state = id.c_2().apply {
            d = -2
            b = -1
            f = 1f / 20f
        }

        h = id.b_2(a, b, g, d, e, c, f, state)

        i.a.add(this)
        i.invalidate()
    }
}
