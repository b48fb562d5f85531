/*
 * Runs one of several flow bodies picked by an integer kind. Kind 2 builds a product-loading flow
 * for a LoadingState. Kind 1 turns a Throwable into an ErrorState. Kind 16 forwards a flow
 * observed for a user. Unlisted kinds emit either the captured flow or an empty list. Kind 2 hands
 * a kind-1 instance, capturing the same state, to DelegatingFlow, so a Throwable passed to that
 * instance becomes an ErrorState tied to the state being loaded.
 */
package app.coroutines

import alarm.AppComponentHolder
import app.category.CategoryViewModel
import app.category.DelegatingFlow
import app.category.ErrorState
import app.category.LoadingState
import app.category.SwitchableFlow
import app.category6.CategoryLoader
import app.settings.PhoneExtensionResolver
import com.brasario.models.common.user.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf

/**
 * Several suspending flow lambdas sharing one class: [caseId] picks the body to run and
 * [captured] is the value that body closed over. The bodies return [Unit]. The kinds that no
 * file of the tree builds (0, 3-15, 18-20) stand in SwitchSuspendLambdaLibraryCopies.kt, left
 * out of the build; kinds 17 and 21, which wait on classes in no file, in
 * SwitchSuspendLambdaWaiting.kt.
 */
class SwitchSuspendLambda(
    private val caseId: Int,
    private val captured: Any?,
) : suspend (FlowCollector<Any?>, Any?) -> Any? {

    /**
     * Needed for the cast of captured to Flow<Any?> in the fallback branch, which cannot be
     * checked at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(collector: FlowCollector<Any?>, input: Any?): Any? = when (caseId) {
        1 -> {
            val error = input as Throwable
            val state = captured as LoadingState
            // Category, sorting and reloadCount are copied from the captured state, so the error
            // keeps the context of the load that failed.
            val errorState = ErrorState(state.category, state.sorting, state.reloadCount, error)
            collector.emit(errorState)
        }
        2 -> {
            val state = input as LoadingState
            val viewModel = captured as CategoryViewModel
            val dependencies = viewModel.repository
            val category = state.category
            val sorting = state.sorting
            val repository = dependencies.categoryRepository
            val tag = category.tag
            val products = CategoryLoader(tag, repository, sorting)
            // The flow builder is cold, so the loader runs only when the chain below is collected,
            // and runs again on each new collection.
            val productsFlow = flow<Any?> { products(this) }
            val categoryFlow = SwitchableFlow(productsFlow, category, dependencies, 1)
            val stateFlow = SwitchableFlow(categoryFlow, state, viewModel, 0)
            // Captures the state rather than the view model, because kind 1 reads its fields from
            // captured.
            val onError = SwitchSuspendLambda(1, state)
            val guardedFlow = DelegatingFlow(stateFlow, 6, onError)
            collector.emitAll(guardedFlow)
        }
        16 -> {
            val user = input as User
            val userFlow = ((captured as AppComponentHolder).fourth as PhoneExtensionResolver).observe(user)
            collector.emitAll(userFlow)
        }
        // Every call with these kinds throws, so a caller building one fails on its first
        // invocation.
        0, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 18, 19, 20 ->
            throw IllegalStateException("kind $caseId is in SwitchSuspendLambdaLibraryCopies, left out of the build")
        17, 21 ->
            throw IllegalStateException("kind $caseId is in SwitchSuspendLambdaWaiting, left out of the build until what it reads is in")
        else -> {
            // A null user yields one emission of an empty list. Any non-null user re-emits
            // everything from the captured flow.
            val flowToEmit: Flow<Any?> = if (input as User? != null) {
                captured as Flow<Any?>
            } else {
                flowOf(emptyList<Any?>())
            }
            collector.emitAll(flowToEmit)
        }
    }
}
