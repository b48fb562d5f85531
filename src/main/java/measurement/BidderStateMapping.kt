package measurement

/** The mapping a handler of kind 21 holds; its users read it through their own types. */
interface BidderStateMapping
