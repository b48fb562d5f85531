package app.auction.ui

import Zc.j_2

/** Emits the block's result. */
fun emitResultOf(block: suspend () -> Any?): suspend j_2<Any?>.() -> Unit = {
    g(block())
}
