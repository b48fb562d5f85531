/*
 * Counts the nodes that come before an anchor's position within its closest enclosing node group.
 * The total goes into the IntRef passed as object 0, which has the same name NodeInsertOp reads as
 * its insertion index. It moves the slots to the group, steps back up to the enclosing node group
 * and scans forward to slots.r. It then advances slots.r to the anchor's start.
 */
package ui.node

import alarm.AppComponentHolder
import androidx.compose.runtime.Applier
import app.collections2.IntUtils
import app.ui3.AuctionMapper
import O.A0_2
import O.c_2
import O.r_2
import ops.ValueStack
import util.ref.IntRef

class NodeCountOp(objectParameters: Int, ints: Int, nodes: Int) : NodeOperation(objectParameters, ints, nodes) {
    override fun apply(
        values: ValueStack,
        applier: Applier<*>,
        slots: A0_2,
        rememberManager: AppComponentHolder
    ) {
        val effectiveNodeIndexOut = values.getObject(0) as IntRef
        val anchor = values.getObject(1) as c_2
        applier as Applier<Any?>
        val start = slots.c(anchor)
        r_2.M(slots.r < start)
        AuctionMapper.moveToGroup(slots, applier, start)
        val nodesToInsert = slots.r
        var nodeIndex = slots.t
        // step up to the closest enclosing node group
        while (nodeIndex >= 0 && !r_2.l(slots.b, slots.o(nodeIndex))) {
            nodeIndex = slots.y(slots.b, nodeIndex)
        }
        // Starts the scan just past the enclosing group, or at 0 when the walk up ended at -1.
        nodeIndex++
        var x = 0

        while (nodeIndex < nodesToInsert) {
            if (slots.q(nodesToInsert, nodeIndex)) {
                if (r_2.l(slots.b, slots.o(nodeIndex))) {
                    // restart the count
                    x = 0
                }
                nodeIndex++
            } else {
                // An entry passing r_2.l counts 1, and any other entry counts r_2.n's value; for
                // example, one of each with r_2.n giving 3 makes x 4.
                val addCount =
                    if (r_2.l(slots.b, slots.o(nodeIndex))) 1 else r_2.n(slots.b, slots.o(nodeIndex))
                x += addCount
                nodeIndex += slots.p(nodeIndex)
            }
        }
        while (slots.r < start) {
            if (slots.q(start, slots.r)) {
                val rootStart = slots.r
                if (rootStart < slots.s && r_2.l(slots.b, slots.o(rootStart))) {
                    // Reaching such an entry hands slots.x's value to applier.c and restarts the
                    // count.
                    applier.c(slots.x(slots.r))
                    x = 0
                }
                slots.I()
            } else {
                x += slots.E()
            }
        }
        r_2.M(slots.r == start)

        effectiveNodeIndexOut.element = x
    }

    override fun objectParameterName(parameter: Int): String =
        when {
            IntUtils.areEqual(parameter, 0) -> "effectiveNodeIndexOut"
            IntUtils.areEqual(parameter, 1) -> "anchor"
            else -> super.objectParameterName(parameter)
        }

    companion object {
        @JvmField
        val INSTANCE = NodeCountOp(0, 2, 1)
    }
}
