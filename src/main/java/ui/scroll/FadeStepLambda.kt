package ui.scroll

/**
 * Jumps [animator] to full value, then animates it down to zero with
 * [FadeAnimation.spec].
 */
class FadeStepLambda(
    private val animator: Animator,
) : SuspendAction {

    override suspend operator fun invoke() {
        // Snapping first makes every fade start from 1, whatever the current value.
        animator.snapTo(1.0f)
        animator.animateTo(0.0f, FadeAnimation.spec)
    }
}
