/*
 * Presents several container types through one Iterator and picks how to read the source from the
 * kind code fixed at construction. position counts the elements handed out and is the only mutable
 * state. next reads at position and advances it, while remove steps position back by one, so
 * remove must follow next and deletes the element that call returned. Only the menu and view group
 * kinds support remove; every other kind throws.
 */
package app.util.collections

import android.view.Menu
import android.view.ViewGroup
import androidx.compose.runtime.collection.IdentityArraySet
import androidx.collection.SparseArrayCompat

class IndexedIterator : Iterator<Any?> {
    val source: Any?
    var position: Int

    // Selects how the source is read: 0 array, 1 identity set, 2 list, 3 menu, 4 view group, else sized list.
    val kind: Int

    constructor(kind: Int, source: Any?) {
        this.kind = kind
        position = 0
        this.source = source
    }

    constructor(array: Array<Any?>) {
        kind = 0
        position = 0
        source = array
    }

    override fun hasNext(): Boolean {
        return when (kind) {
            0 -> position < (source as Array<*>).size
            1 -> position < (source as IdentityArraySet<*>).size
            2 -> position < (source as AbstractList<*>).size
            3 -> position < (source as Menu).size()
            4 -> position < (source as ViewGroup).childCount
            else -> position < (source as SparseArrayCompat<*>).size()
        }
    }

    override fun next(): Any? {
        return when (kind) {
            0 -> try {
                (source as Array<*>)[position++]
            } catch (e: ArrayIndexOutOfBoundsException) {
                // Undoes the increment so a failed read leaves position unchanged, then reports
                // exhaustion as Iterator requires.
                position--
                throw NoSuchElementException(e.message)
            }

            1 -> {
                val array = (source as IdentityArraySet<*>).values
                val index: Int = position++
                array[index] as Any
            }

            2 -> {
                if (!hasNext()) throw NoSuchElementException()
                val index2 = position++
                (source as AbstractList<*>).get(index2)
            }

            3 -> {
                val index3 = position++
                (source as Menu).getItem(index3) ?: throw IndexOutOfBoundsException()
            }

            4 -> {
                val index4 = position++
                (source as ViewGroup).getChildAt(index4) ?: throw IndexOutOfBoundsException()
            }

            else -> (source as SparseArrayCompat<*>).valueAt(position++)
        }
    }

    fun remove() {
        when (kind) {
            0, 1, 2 -> throw UnsupportedOperationException("Operation is not supported for read-only collection")
            3 -> {
                val index = --position
                // A menu removes by item id, so the item at the decremented index is looked up
                // first. If next last returned index 2, position goes from 3 to 2 and that item is
                // removed, so the next call reads the item that moved into slot 2.
                val itemId = (source as Menu).getItem(index)
                    ?.itemId ?: throw IndexOutOfBoundsException()
                (source as Menu).removeItem(itemId)
            }

            4 -> {
                val index2 = --position
                (source as ViewGroup).removeViewAt(index2)
            }

            else -> throw UnsupportedOperationException("Operation is not supported for read-only collection")
        }
    }
}
