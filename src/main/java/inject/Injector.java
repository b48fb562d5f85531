package inject;

/** The app component as an injector of the screens it builds. */
public interface Injector {
}
