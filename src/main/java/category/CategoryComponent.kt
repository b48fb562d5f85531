package category

/** The category screen's injector: the fragment's generated component is one. */
interface CategoryComponent
