package sink;

/** Where the app's log lines go, as the injection graph makes it for the environment (AppComponent.createLogSink). */
public interface LogSink {
}
