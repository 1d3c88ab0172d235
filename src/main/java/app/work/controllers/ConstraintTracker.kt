package app.work.controllers

import app.work.constraints.ConstraintListener

/**
 * Tracks one system value for its listeners; tracking runs while it has any. Guarded by lock.
 */
abstract class ConstraintTracker<T : Any> {
    val lock = Any()
    val listeners = LinkedHashSet<ConstraintListener<T>>()
    lateinit var currentState: T

    abstract fun readState(): T

    abstract fun startTracking()

    abstract fun stopTracking()
}
