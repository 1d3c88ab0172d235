/*
 * Merges several constraint flows into one. It emits only after every input has emitted at least
 * once, and each new value from any input brings a fresh result.
 */
package app.work.constraints

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

class CombinedConstraintsFlow(
    private vararg val flows: Flow<ConstraintsState>,
) : Flow<ConstraintsState> {
    override suspend fun collect(collector: FlowCollector<ConstraintsState>) {
        // Reports the first unmet constraint, or Met when every constraint is met.
        combine(flows.asIterable()) { states ->
            if (states.all { it == ConstraintsState.Met })
                ConstraintsState.Met
            else
                states[states.indexOfFirst { it !is ConstraintsState.Met }]
        }
            .collect(collector)
    }
}
