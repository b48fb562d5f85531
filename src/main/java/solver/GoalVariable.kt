package solver

/** A variable of the layout solver's goal row, with its strength at each of the nine levels. */
class GoalVariable {
    val strengthVector = FloatArray(9)
}
