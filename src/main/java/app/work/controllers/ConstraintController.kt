package app.work.controllers

import y2.s_2

/**
 * One kind of constraint: which work specs it applies to, and which tracked values leave it unmet.
 */
abstract class ConstraintController<T : Any>(val tracker: ConstraintTracker<T>) {
    abstract fun isConstrainedBy(spec: s_2): Boolean

    abstract fun isConstrained(value: T): Boolean

    /**
     * The reason reported while the constraint is unmet.
     */
    abstract fun constraintValue(): Int
}
