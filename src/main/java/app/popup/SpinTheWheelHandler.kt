package app.popup

/**
 * Handler of the spin-the-wheel action on the how-it-works screen; the screen keeps one but
 * calls nothing on it.
 */
class SpinTheWheelHandler
