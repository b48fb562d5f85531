/*
 * Runs the view model's source resolver and returns its result.
 */
package app.viewmodel3

internal class SuspendLoadJob(private val viewModel: StatefulViewModel) {
    suspend fun run() = viewModel.source.resolver.resolve()
}
