package app.work.constraints

/**
 * Whether a work spec's constraints are met; when not, the reason of the first unmet one.
 */
sealed class ConstraintsState {
    object Met : ConstraintsState()

    data class NotMet(val reasons: Int) : ConstraintsState()
}
