package customerservice

import androidx.annotation.StringRes

/** One row of the customer service screen: shown with its text, or hidden. */
sealed class CustomerServiceRowState {
    data class Visible(@StringRes val value: Int) : CustomerServiceRowState()

    object Hidden : CustomerServiceRowState()
}
