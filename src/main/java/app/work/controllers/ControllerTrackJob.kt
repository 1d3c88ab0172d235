/*
 * Turns a controller's shared tracker into a cold flow of Met or NotMet states. Each collector
 * registers its own listener under the tracker lock. The first listener reads the current state
 * and starts tracking, while later ones receive the stored state at once. When collection stops,
 * awaitClose removes the listener, and the last removal stops tracking, so tracking runs only
 * while someone listens.
 */
package app.work.controllers

import app.work.constraints.ConstraintListener
import app.work.constraints.ConstraintsState
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import p2.l_2
import w2.i

class ControllerTrackJob<T : Any>(
    private val controller: ConstraintController<T>,
) {
    fun track(): Flow<ConstraintsState> = callbackFlow {
        val tracker = controller.tracker
        val listener = object : ConstraintListener<T> {
            override fun onConstraintChanged(state: T) {
                // A true isConstrained means the constraint is not met; NotMet then carries
                // constraintValue as its reasons.
                val constraintState = if (controller.isConstrained(state)) {
                    ConstraintsState.NotMet(reasons = controller.constraintValue())
                } else {
                    ConstraintsState.Met
                }
                // trySend never suspends, so it can be called from the tracker's callback; a
                // failed send is dropped.
                channel.trySend(constraintState)
            }
        }

        synchronized(tracker.lock) {
            if (tracker.listeners.add(listener)) {
                if (tracker.listeners.size == 1) {
                    tracker.currentState = tracker.readState()
                    l_2.d().a(
                        i.a,
                        "${tracker::class.java.simpleName}: initial state = ${tracker.currentState}"
                    )
                    tracker.startTracking()
                }
                // Called inside the lock, so the new collector's first value is the tracker's
                // state at registration time.
                listener.onConstraintChanged(tracker.currentState)
            }
        }

        awaitClose {
            synchronized(tracker.lock) {
                if (tracker.listeners.remove(listener) && tracker.listeners.isEmpty()) {
                    tracker.stopTracking()
                }
            }
        }
    }
}
