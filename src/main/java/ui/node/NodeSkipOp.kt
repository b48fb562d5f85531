/*
 * Takes the applier's node from applier.a(), which must implement ComposeNodeLifecycleCallback or
 * the cast throws, and calls that node's a(); the value stack and slots are not used.
 */
package ui.node

import alarm.AppComponentHolder
import androidx.compose.runtime.Applier
import androidx.compose.runtime.ComposeNodeLifecycleCallback
import O.A0_2
import ops.ValueStack

class NodeSkipOp(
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
        val actualNode = applier.a()
        (actualNode as ComposeNodeLifecycleCallback).a()
    }

    companion object {
        @JvmField
        val INSTANCE = NodeSkipOp(0, 0, 3)
    }
}
