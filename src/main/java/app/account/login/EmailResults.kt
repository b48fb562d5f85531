package app.account.login

import nl.brasario.auctionplatform.features.account.model.EmailResult

/** An email check the server answered: where to go next. */
data class EmailSuccessResult(val value: EmailResult)

/** A failed email check, with the server's message when it gave one. */
data class EmailErrorResult(val message: String?)
