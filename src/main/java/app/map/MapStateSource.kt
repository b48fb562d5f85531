package app.map

import Zc.j_2
import app.category6.CategoryRepository
import com.google.android.gms.internal.measurement.B_2
import crash.CrashReporter
import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException

/**
 * The map's categories for its category strip, from the map's category holder (b the category
 * repository, a the crash reporter): the categories, or none when they can't be loaded (the
 * failure told to the crash reporter).
 */
class MapStateSource(
    private val holder: B_2,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (j_2<Any?>) -> Unit {
    override suspend fun invoke(collector: j_2<Any?>) {
        val categories = try {
            (holder.b as CategoryRepository).loadCategories(true)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            (holder.a as CrashReporter).report(e)
            emptyList()
        }
        collector.g(categories)
    }
}
