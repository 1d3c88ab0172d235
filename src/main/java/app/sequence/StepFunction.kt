package app.sequence

/**
 * Gives an IterativeSequence's next value from the one before, or null to end it.
 */
typealias StepFunction = (Nothing) -> Any?
