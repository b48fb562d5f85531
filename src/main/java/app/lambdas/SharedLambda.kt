package app.lambdas

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import app.auction.ui.ErrorResult
import app.auction.ui.SuccessResult
import app.category6.CategoryRepository
import kotlinx.coroutines.CancellationException

/**
 * A one-argument lambda of the view models, [kind] picking its body over [captured]: 13, the
 * categories for a refresh of the home screen (loaded again from the server) as SuccessResult,
 * or ErrorResult when the load fails.
 */
class SharedLambda(private val kind: Int, private val captured: Any?) : (Any?) -> Any? {
    override fun invoke(trigger: Any?): Any? = when (kind) {
        13 -> loadCategories(captured as CategoryRepository)
        else -> throw IllegalArgumentException("SharedLambda kind $kind")
    }

    private fun loadCategories(repository: CategoryRepository): LiveData<Any?> = liveData {
        val result = try {
            SuccessResult(repository.loadCategories(false))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            ErrorResult(e)
        }
        emit(result)
    }
}
