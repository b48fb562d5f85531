/*
 * Hands each node in a list to the applier at consecutive indices, starting from an index held in
 * an IntRef that matches the one NodeCountOp writes.
 */
package ui.node

import alarm.AppComponentHolder
import androidx.compose.runtime.Applier
import app.collections2.IntUtils
import O.A0_2
import ops.ValueStack
import util.ref.IntRef

class NodeInsertOp(
    objectParameters: Int,
    ints: Int,
    nodes: Int,
) : NodeOperation(objectParameters, ints, nodes) {
    override fun apply(
        values: ValueStack,
        applier: Applier<*>,
        slots: A0_2,
        rememberManager: AppComponentHolder
    ) {
        val nodeIndex = (values.getObject(0) as IntRef).element
        val nodes = values.getObject(1) as List<Any?>
        // Index 4 with three nodes uses 4, 5 and 6, and an empty list does nothing. Each node gets
        // applier.b and then applier.d at the same index.
        for (i in nodes.indices) {
            val node = nodes[i]
            applier as Applier<Any?>
            applier.b(nodeIndex + i, node)
            applier.d(nodeIndex + i, node)
        }
    }

    override fun objectParameterName(parameter: Int): String =
        when {
            IntUtils.areEqual(parameter, 0) -> "effectiveNodeIndex"
            IntUtils.areEqual(parameter, 1) -> "nodes"
            else -> super.objectParameterName(parameter)
        }

    companion object {
        @JvmField
        val INSTANCE = NodeInsertOp(0, 2, 1)
    }
}
