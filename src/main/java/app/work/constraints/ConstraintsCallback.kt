package app.work.constraints

import y2.s_2

/**
 * Told each change of a work spec's combined constraints state.
 */
fun interface ConstraintsCallback {
    fun onConstraintsStateChanged(workSpec: s_2, state: ConstraintsState)
}
