package app.startup;

/** The routing activity's injector: the activity's component is one (ActivityInjector, kind 0). */
public interface RoutingComponent {
}
