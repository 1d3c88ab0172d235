/*
 * Drives ConstraintsListenJob through a WorkConstraintsTracker built from three controllers, each
 * backed by a Tracker whose state the test flips by hand. Tracker.set stores the new state under
 * the tracker's lock, copies the listeners and notifies them after leaving the lock. Controller
 * treats false as constrained and reports its reason number. The test records each state the job
 * reports for its spec, then checks their order and that cancelling the job releases all tracking.
 */
package app.work

import android.app.Application
import app.work.constraints.ConstraintsListenJob
import app.work.constraints.ConstraintsState
import app.work.constraints.WorkConstraintsTracker
import app.work.controllers.ConstraintController
import app.work.controllers.ConstraintTracker
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import y2.s_2

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ConstraintsListenJobTest {
    class Tracker(var value: Boolean) : ConstraintTracker<Boolean>() {
        var tracking = false
        override fun readState() = value
        override fun startTracking() { tracking = true }
        override fun stopTracking() { tracking = false }
        /**
         * The listeners are copied inside the lock and notified after it, so callbacks never run
         * while the lock is held.
         */
        fun set(state: Boolean) = synchronized(lock) { currentState = state; listeners.toList() }
            .forEach { it.onConstraintChanged(state) }
    }

    class Controller(tracker: Tracker, val reason: Int, val applies: Boolean = true) : ConstraintController<Boolean>(tracker) {
        override fun isConstrainedBy(spec: s_2) = applies
        override fun isConstrained(value: Boolean) = !value
        override fun constraintValue() = reason
    }

    @Test
    fun reportsTheFirstUnmetConstraintThenMetAndStopsTrackingWhenCancelled() = runBlocking {
        val battery = Tracker(true)
        val network = Tracker(false)
        val storage = Tracker(false)
        val spec = s_2()
        val states = mutableListOf<ConstraintsState>()
        // The storage controller passes applies = false, so it does not constrain this spec, and
        // its tracker must never gain a listener even though its value is false.
        val tracker = WorkConstraintsTracker(listOf(Controller(battery, 1), Controller(network, 2), Controller(storage, 3, false)))
        val job = launch { ConstraintsListenJob(tracker, spec) { s, state -> if (s === spec) states += state }.run() }
        // Twenty yields give the launched job turns on the single runBlocking thread to react
        // before the next change.
        suspend fun settle() = repeat(20) { yield() }
        settle()
        network.set(true)
        settle()
        battery.set(true)
        settle()
        battery.set(false)
        settle()
        job.cancelAndJoin()
        // Network starts false, giving NotMet(2). Network turning true while battery is true gives
        // Met. Setting battery true when it already was adds no entry, and battery turning false
        // gives NotMet(1).
        assertEquals(listOf(ConstraintsState.NotMet(2), ConstraintsState.Met, ConstraintsState.NotMet(1)), states)
        assertFalse(battery.tracking || network.tracking)
        assertEquals(0, storage.listeners.size)
    }
}
