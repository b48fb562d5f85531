package home

/** The home screen's injector: the fragment's generated component is one. */
interface HomeFragmentInjector
