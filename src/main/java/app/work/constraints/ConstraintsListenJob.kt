/*
 * Watches only the controllers that constrain spec, merges their tracked states and reports each
 * change to the listener. distinctUntilChanged skips repeated states, and run suspends for as long
 * as the collection lasts.
 */
package app.work.constraints

import app.work.controllers.ControllerTrackJob
import kotlinx.coroutines.flow.distinctUntilChanged
import y2.s_2

class ConstraintsListenJob(
    private val controller: WorkConstraintsTracker,
    private val spec: s_2,
    private val listener: ConstraintsCallback,
) {
    suspend fun run() {
        val flows = controller.controllers
            .filter {
                it.isConstrainedBy(spec)
            }
            .map {
                ControllerTrackJob(it).track()
            }
            .toTypedArray()
        CombinedConstraintsFlow(*flows).distinctUntilChanged().collect { state ->
            listener.onConstraintsStateChanged(workSpec = spec, state = state)
        }
    }
}
