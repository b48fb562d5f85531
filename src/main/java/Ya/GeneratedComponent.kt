package Ya

/** Shortened library name: Hilt's generated-component manager, as a view that is its own manager implements it. */
typealias GeneratedComponent = dagger.hilt.internal.GeneratedComponentManager<Any>
