/*
 * A single Flow class whose collect method picks one of several behaviours by type. Types 0, 1 and
 * 2, and any other value, wrap the downstream collector in a CategoryFlow together with both
 * extras, each cast to what that case expects. Type 3 is a running fold that emits its seed first,
 * and type 4 combines upstream with a second flow. Because the extras are untyped, a mismatch
 * between a type and its extras only fails, with a ClassCastException, when the flow is collected.
 */
package app.category

import app.category3.CategoryDependencies
import app.coroutines.CategoryFlow
import app.category2.CategoryItem
import com.brasario.models.auction.category.Category
import com.brasario.models.user.testscreen.model.TestScreenSettings
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

// One flow class for several operators; [type] selects the one this instance runs.
public class SwitchableFlow(
    val upstream: Flow<Any?>,
    val extra1: Any?,
    val extra2: Any?,
    val type: Int
) : Flow<Any?> {

    // Emits an empty initial value, then each result of folding an upstream value into the previous one.
    constructor(upstream: Flow<Any?>, transform: suspend (Any?, Any?) -> Any?) : this(
        upstream,
        emptyList<CategoryItem>(),
        transform,
        3
    )

    /**
     * Each call to collect runs the chosen branch anew, and no state is shared between collectors.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (this.type) {
            0 -> {
                val flowCollector = extra1 as LoadingState
                val extra2 = extra2 as CategoryViewModel
                upstream.collect(CategoryFlow(collector, flowCollector, extra2, 1))
            }
            1 -> {
                val flowCollector = extra1 as Category
                val extra2 = extra2 as CategoryDependencies
                upstream.collect(CategoryFlow(collector, flowCollector, extra2, 2))
            }
            2 -> {
                // The refresh state and test screen model of types 2 and 5 are in no file.
                val flowCollector = extra1
                val extra2 = extra2 as List<CategoryItem>
                upstream.collect(CategoryFlow(collector, flowCollector, extra2))
            }
            3 -> {
                // The accumulator is local to each collection. For a seed of [] and upstream
                // values a then b, the emitted values are [], f([], a) and f(f([], a), b).
                var accumulator = extra1
                collector.emit(accumulator)
                val transform = extra2 as suspend (Any?, Any?) -> Any?
                upstream.collect { value ->
                    accumulator = transform(accumulator, value)
                    collector.emit(accumulator)
                }
            }
            4 -> {
                // combine waits until both flows have emitted once. After that, each new value
                // from either flow triggers the transform on the latest pair.
                val extra1 = extra1 as Flow<Any?>
                val transform = extra2 as suspend (Any?, Any?) -> Any?
                upstream.combine(extra1, transform).collect(collector)
            }
            else -> {
                // Covers type 5 and any number that has no branch of its own.
                val flowCollector = extra1
                val extra2 = extra2 as TestScreenSettings
                upstream.collect(CategoryFlow(collector, flowCollector, extra2))
            }
        }
    }
}
