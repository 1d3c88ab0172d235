package app.work.constraints

/**
 * Told each new value of a tracked constraint.
 */
interface ConstraintListener<T> {
    fun onConstraintChanged(state: T)
}
