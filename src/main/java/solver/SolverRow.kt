package solver

/** A goal row of the layout solver. */
class SolverRow
