package app.settings.brademex

import G1.i_2
import com.brasario.models.user.testscreen.model.TestScreenSettings
import kotlinx.coroutines.flow.first

class FetchBradeMexSuspend(
    private val repository: i_2<TestScreenSettings>
) {

    /**
     * Reads only the first emitted settings; a null bradeMex is returned as is.
     */
    suspend operator fun invoke(): String? =
        repository.data.first().bradeMex
}
