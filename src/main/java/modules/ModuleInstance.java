package modules;

/** The injection graph's network module, kept by the app component. */
public final class ModuleInstance {
}
