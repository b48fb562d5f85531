package carousel

/** The image carousel's injector: the fragment's generated component is one. */
interface ImageCarouselFragmentInjector
