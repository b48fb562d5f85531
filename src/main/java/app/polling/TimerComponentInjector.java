package app.polling;

/**
 * The injector of the countdown text view (com.brasario.components.ui.timer.TimerComponent): the view
 * component that the view's component manager gives implements it.
 */
public interface TimerComponentInjector {
}
