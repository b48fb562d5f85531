package timer;

/** State shown by the timer bindings; MotionLayoutBinding holds one as its view model. */
public class TimerViewModel {
}
