/*
 * Emits an empty string to whichever string collector it is called on.
 */
package app.location

import kotlinx.coroutines.flow.FlowCollector

internal suspend inline fun FlowCollector<String>.refresh() {
    emit("")
}
