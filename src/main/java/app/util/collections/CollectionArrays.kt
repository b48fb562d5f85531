/*
 * Copies a collection into an array by following its iterator rather than trusting size alone.
 * Both methods start at the reported size, grow by about half through resizedCapacity when more
 * elements arrive, and trim when fewer arrive. copyToArrayInto reuses the caller's array when it
 * is large enough and otherwise allocates one with the same component type.
 */
package app.util.collections

object CollectionArrays {
    val EMPTY: Array<Any?> = arrayOf()

    fun copyToArray(collection: Collection<*>): Array<Any?> {
        val size = collection.size
        if (size == 0) {
            return EMPTY
        }
        val iterator = collection.iterator()
        if (!iterator.hasNext()) {
            return EMPTY
        }
        var os = arrayOfNulls<Any>(size)
        os[0] = iterator.next()
        var i = 1
        while (true) {
            if (i >= os.size) {
                if (!iterator.hasNext()) {
                    break
                }
                os = os.copyOf(resizedCapacity(i))
            } else if (!iterator.hasNext()) {
                // The iterator ran out early, so the array is trimmed to the i elements written: a
                // reported size of 5 with only 3 elements yields a length-3 array.
                os = os.copyOf(i)
                break
            }
            val i2 = i + 1
            os[i] = iterator.next()
            i = i2
        }
        return os
    }

    fun copyToArrayInto(collection: Collection<*>, os: Array<Any?>): Array<Any?> {
        val size = collection.size
        var os2: Array<Any?>
        if (size == 0) {
            if (os.isNotEmpty()) {
                os[0] = null
            }
            return os
        }
        val iterator = collection.iterator()
        if (!iterator.hasNext()) {
            if (os.isNotEmpty()) {
                os[0] = null
            }
            return os
        }
        if (size <= os.size) {
            os2 = os
        } else {
            os2 = java.lang.reflect.Array.newInstance(os.javaClass.componentType, size) as Array<Any?>
        }
        os2[0] = iterator.next()
        var j = 1
        while (true) {
            if (j >= os2.size) {
                if (!iterator.hasNext()) {
                    return os2
                }
                os2 = os2.copyOf(resizedCapacity(j))
            } else if (!iterator.hasNext()) {
                if (os2 !== os) {
                    os2 = os2.copyOf(j)
                } else {
                    // When the caller's array was reused and has spare room, the slot after the
                    // last element is set to null to mark the end, as Collection.toArray(T[])
                    // does.
                    os[j] = null
                }
                return os2
            }
            val i2 = j + 1
            os2[j] = iterator.next()
            j = i2
        }
    }

    // Grows by about half, capped just below Int.MAX_VALUE.
    private fun resizedCapacity(count: Int): Int {
        // For count 10, (31 ushr 1) gives 15. If the multiplication overflows so that newSize is
        // not larger, the cap is used instead.
        var newSize = (count * 3 + 1) ushr 1
        if (newSize <= count) {
            newSize = 2147483645
            if (count >= 2147483645) {
                throw OutOfMemoryError()
            }
        }
        return newSize
    }
}
