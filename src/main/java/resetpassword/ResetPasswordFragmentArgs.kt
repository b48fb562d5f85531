package resetpassword

import android.os.Bundle
import androidx.navigation.NavArgs

/** Navigation arguments of the reset password screen: the reset link's token. */
data class ResetPasswordFragmentArgs(val token: String?) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ResetPasswordFragmentArgs = ResetPasswordFragmentArgs(bundle.getString("token"))
    }
}
