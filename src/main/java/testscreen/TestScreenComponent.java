package testscreen;

/** The test screen activity's injector: the activity's component is one (app.startup.ActivityInjector, kind 1). */
public interface TestScreenComponent {
}
