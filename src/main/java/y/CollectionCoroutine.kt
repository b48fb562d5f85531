/*
 * Builds a StoreReader over store at 0 and passes it with 2 to Zc.l_2. It then collects what that
 * returns into a CategoryFlow built from scope, store, source and 11.
 */
package y

import O.O0_2
import O.W_2
import O.g0_2
import app.coroutines.CategoryFlow
import z.e0_2

private class CollectionCoroutine(
    private val store: e0_2,
    private val source: W_2,
) {
    suspend operator fun invoke(scope: g0_2) {
        val reader = StoreReader(store, 0)
        val snapshots = Zc.l_2(2, O0_2(reader, null))
        snapshots.collect(CategoryFlow(scope, store, source, 11))
    }
}
