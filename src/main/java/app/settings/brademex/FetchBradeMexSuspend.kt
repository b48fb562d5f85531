package app.settings.brademex

import G1.i_2
import com.brasario.models.user.testscreen.model.TestScreenSettings
import kotlinx.coroutines.flow.first

class FetchBradeMexSuspend(
    private val repository: i_2<TestScreenSettings>
) {

    /**
     * Reads only the first emitted settings and gives their endpoint's URL; a null bradeMex gives null.
     */
    suspend operator fun invoke(): String? =
        repository.data.first().bradeMex?.getUrl()
}
