package descriptors

/** Whether a copied function is a suspend function. */
typealias SuspendMarker = Boolean
