package app.fragment;

/** The component's entry point that list fragments are injected through. */
public interface BaseHiltBindingFragmentInjector {
}
