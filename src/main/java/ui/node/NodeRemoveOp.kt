/*
 * Passes each element of an array, taken as object 0, to applier.c in array order; nothing else is
 * read or changed.
 */
package ui.node

import alarm.AppComponentHolder
import androidx.compose.runtime.Applier
import app.collections2.IntUtils
import O.A0_2
import ops.ValueStack

class NodeRemoveOp(objectParameters: Int, ints: Int, nodes: Int) : NodeOperation(objectParameters, ints, nodes) {
    override fun apply(
        values: ValueStack,
        applier: Applier<*>,
        slots: A0_2,
        rememberManager: AppComponentHolder
    ) {
        applier as Applier<Any?>
        // Object 0 must be an Array, unlike the List NodeInsertOp reads, or this cast throws; an
        // empty array does nothing.
        val nodes = values.getObject(0) as Array<Any?>
        for (i in nodes.indices) {
            applier.c(nodes[i])
        }
    }

    override fun objectParameterName(parameter: Int): String =
        when {
            IntUtils.areEqual(parameter, 0) -> "nodes"
            else -> super.objectParameterName(parameter)
        }

    companion object {
        @JvmField
        val INSTANCE = NodeRemoveOp(0, 1, 1)
    }
}
