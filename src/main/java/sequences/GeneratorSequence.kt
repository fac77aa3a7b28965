package sequences

import java.util.NoSuchElementException

/**
 * Represents a sequence that computes its values one-by-one, each next value depending on the previous one.
 *
 * @param seed Function that returns the first element of the sequence.
 * @param step Function that returns the next element of the sequence given the previous one.
 */
class GeneratorSequence<out T : Any>(
    private val seed: () -> T?,
    private val step: (previous: T) -> T?
) : Sequence<T> {

    /**
     * Each iterator calls seed again, so every pass restarts from the first element.
     */
    override fun iterator(): Iterator<T> = object : Iterator<T> {
        private var nextItem: T? = null
        private var nextState: Int = -2 // -2: seed not taken yet, -1: next item not computed yet, 0: end of the sequence, 1: nextItem holds the next item

        private fun calcNext() {
            // nextItem is non-null here: state -1 is only set after returning a non-null item.
            nextItem = if (nextState == -2) seed() else step(nextItem!!)
            nextState = if (nextItem == null) 0 else 1
        }

        override fun next(): T {
            if (nextState < 0)
                calcNext()

            // State 0 stays final, so step is never called after returning null.
            if (nextState == 0)
                throw NoSuchElementException()
            @Suppress("UNCHECKED_CAST")
            val result = nextItem as T
            // nextItem is kept: the step function needs the previous item
            nextState = -1
            return result
        }

        override fun hasNext(): Boolean {
            if (nextState < 0)
                calcNext()

            return nextState == 1
        }
    }
}
