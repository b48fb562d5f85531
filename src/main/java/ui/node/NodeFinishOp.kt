/*
 * Reads nothing from the value stack: it moves the slots to group 0 with AuctionMapper.moveToGroup
 * and then calls slots.i(), in that order, through one shared INSTANCE.
 */
package ui.node

import alarm.AppComponentHolder
import androidx.compose.runtime.Applier
import app.ui3.AuctionMapper
import O.A0_2
import ops.ValueStack

class NodeFinishOp(objectParameters: Int, ints: Int, nodes: Int) : NodeOperation(objectParameters, ints, nodes) {
    override fun apply(
        values: ValueStack,
        applier: Applier<*>,
        slots: A0_2,
        rememberManager: AppComponentHolder
    ) {
        AuctionMapper.moveToGroup(slots, applier as Applier<Any?>, 0)
        slots.i()
    }

    companion object {
        @JvmField
        val INSTANCE = NodeFinishOp(0, 0, 3)
    }
}
