package nl.brasario.auctionplatform.features.login.password.presentation

import androidx.navigation.NavDirections
import app.login.ActionForgotPassword

/** The password step's navigation: to the forgot-password sheet with the entered address. */
object PasswordFragmentDirections {
    fun passwordFragmentToForgotPasswordFragment(email: String): NavDirections = ActionForgotPassword(email)
}
