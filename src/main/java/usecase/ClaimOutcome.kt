package usecase

/** The result of claiming a lot's laughing second: an outcome, or a failure with the server's message. */
sealed interface ClaimResult

/** Closed: the claim went through and the auction closes; Skipped: the server knows the claim already (ORD024). */
enum class ClaimOutcome : ClaimResult {
    Closed,
    Skipped,
}

/** The claim was refused; [message] is the server's description, or null when none could be read. */
class ClaimFailure(val message: String?) : ClaimResult
