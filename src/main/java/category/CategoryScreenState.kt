package category

/** The category screen's own state (the screen keeps one; nothing reads it yet). */
class CategoryScreenState
