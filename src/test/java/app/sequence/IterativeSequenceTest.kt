/*
 * Checks that IterativeSequence starts from InitialValue.seed, steps until the function returns
 * null, and yields nothing once the seed is cleared. The seed is shared global state, so the
 * finally block resets it even when an assertion fails.
 */
package app.sequence

import generator.InitialValue
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

class IterativeSequenceTest {
    @Test
    fun startsAtTheSeedAndStepsUntilNull() {
        val steps = mutableListOf<Int>()
        val sequence = IterativeSequence<Int> { n: Int -> steps += n; if (n < 16) n * 2 else null }
        InitialValue.seed = 1
        try {
            assertEquals(listOf(1, 2, 4, 8, 16), sequence.toList())
            assertEquals(listOf(1, 2), sequence.take(2).toList())
            // the step for a value runs only when the next one is asked for
            assertEquals(listOf(1, 2, 4, 8, 16, 1), steps)
            InitialValue.seed = null
            assertFalse(sequence.iterator().hasNext())
        } finally {
            InitialValue.seed = null
        }
    }
}
