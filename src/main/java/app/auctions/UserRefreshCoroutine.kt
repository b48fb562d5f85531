/*
 * Wraps the user and flag pair in a UserUpdateTask, passes it through x0.h, and hands the result
 * together with the collector to x0.q.
 */
package app.auctions

import Zc.x0
import app.callbacks.UserRepository
import app.socket.UserUpdateTask
import com.brasario.models.common.user.User
import kotlinx.coroutines.flow.FlowCollector

class UserRefreshCoroutine(private val helper: UserRepository) {
    suspend fun invoke(collector: FlowCollector<Any?>, value: Pair<User, Boolean>) {
        x0.q(
            x0.h(UserUpdateTask(value.first, value.second, helper, null)),
            collector,
        )
    }
}
