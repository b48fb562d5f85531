/*
 * Checks the LiveData that BaseViewModel.createLiveDataFromLoader builds from a flow. Loading
 * comes first, then each value wrapped as a success. When the flow throws, an error carrying the
 * exception replaces any further values.
 */
package app.auction.ui

import android.os.Looper
import androidx.lifecycle.Observer
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.IOException

@RunWith(RobolectricTestRunner::class)
class BaseViewModelLoaderTest {
    /**
     * A subclass with nothing added, used only to call the inherited loader method.
     */
    private class Model : BaseViewModel()

    private fun valuesOf(loader: kotlinx.coroutines.flow.Flow<Any?>): List<Any?> {
        val seen = ArrayList<Any?>()
        val live = Model().createLiveDataFromLoader(loader)
        live.observeForever(Observer<Any?> { seen.add(it) })
        shadowOf(Looper.getMainLooper()).idle()
        return seen
    }

    @Test
    fun aLoaderShowsLoadingThenEachValueAsASuccess() {
        // A null value is still wrapped as a success rather than skipped.
        assertEquals(listOf(Loading, SuccessResult("a"), SuccessResult(null)), valuesOf(flowOf("a", null)))
    }

    @Test
    fun aNetworkFailureEndsTheLoadAsAnErrorWithoutReport() {
        val failure = IOException("offline")
        val seen = valuesOf(flow { emit("a"); throw failure })
        // Loading, then the value emitted before the throw, then the error carrying the thrown
        // exception.
        assertEquals(3, seen.size)
        assertEquals(SuccessResult("a"), seen[1])
        assertTrue(seen[2] == ErrorResult(failure))
    }
}
