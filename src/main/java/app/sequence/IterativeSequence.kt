/*
 * Produces a lazy sequence whose first element comes from InitialValue and whose every later
 * element is step applied to the previous one, stopping at the first null result. Each iterator()
 * call starts over from start().
 */
package app.sequence

import generator.InitialValue

class IterativeSequence<T : Any>(next: StepFunction) : Sequence<T> {
    @Suppress("UNCHECKED_CAST")
    val start: () -> T? = InitialValue as () -> T?

    @Suppress("UNCHECKED_CAST")
    val step: (T) -> T? = next as (T) -> T?

    override fun iterator() = object : Iterator<T> {
        // -2: not started, -1: next value pending, 0: exhausted, 1: value ready
        var state = -2
        var current: T? = null

        fun advance() {
            current = when (state) {
                -2 -> start()
                else -> step(current!!)
            }
            state = if (current == null) 0 else 1
        }

        override fun hasNext(): Boolean {
            // Only a pending state computes a value, so repeated hasNext calls give the same
            // answer without skipping an element.
            if (state < 0) advance()
            return state == 1
        }

        override fun next(): T {
            if (state < 0) advance()
            if (state == 0) throw NoSuchElementException()
            @Suppress("UNCHECKED_CAST")
            val result = current as T
            state = -1
            return result
        }
    }
}
