package app.work.constraints

import app.work.controllers.ConstraintController

/**
 * The constraint controllers a work spec's constraints are checked against.
 */
class WorkConstraintsTracker(val controllers: List<ConstraintController<*>>)
