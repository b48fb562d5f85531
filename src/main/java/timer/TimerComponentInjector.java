package timer;

/**
 * The injector of the animated countdown (com.brasario.components.ui.animatedtimer.TimerComponent): the
 * view component that the view's component manager gives implements it.
 */
public interface TimerComponentInjector {
}
