/*
 * Copies a collection into an array, treating size only as the starting capacity. If the iterator
 * yields more elements, the array grows by about half each time. If it yields fewer, the array is
 * trimmed. The second function reuses the caller's array when it is large enough. Otherwise it
 * allocates a new array of the same component type.
 */
package util.collections

@JvmField
val EMPTY_ARRAY = arrayOfNulls<Any>(0)

fun Collection<*>.collectionToArray(): Array<Any?> {
    val size: Int = size
    if (size == 0) {
        return EMPTY_ARRAY
    }
    val it = iterator()
    if (!it.hasNext()) {
        return EMPTY_ARRAY
    }
    var i = 0
    var result = arrayOfNulls<Any>(size)
    while (true) {
        result[i++] = it.next()
        when {
            (i >= result.size) -> {
                if (!it.hasNext()) {
                    return result
                }
                // More elements than the reported size: grow by about half
                val newLength = (result.size * 3 + 1) ushr 1
                // If result.size*3 wraps around, newLength can come out no larger than the current
                // size. The array then jumps to MAX_ARRAY_LENGTH, or throws OutOfMemoryError if it
                // is already that long.
                if (newLength <= result.size) {
                    if (result.size >= MAX_ARRAY_LENGTH) throw OutOfMemoryError()
                    result = result.copyOf(MAX_ARRAY_LENGTH)
                } else {
                    result = result.copyOf(newLength)
                }
            }

            // The iterator ran out before the array filled, so only the i elements read are kept.
            // For example, size 5 with 3 elements gives a 3-slot array.
            !it.hasNext() -> return result.copyOf(i)
        }
    }
}

private const val MAX_ARRAY_LENGTH = Int.MAX_VALUE - 2

fun Collection<*>.collectionToArray(array: Array<Any?>): Array<Any?> {
    val size: Int = size
    if (size == 0) {
        @Suppress("UNNECESSARY_SAFE_CALL")
        array?.size?.let { if (it > 0) array[0] = null }
        return array
    }
    val it = iterator()
    if (!it.hasNext()) {
        @Suppress("UNNECESSARY_SAFE_CALL")
        array?.size?.let { if (it > 0) array[0] = null }
        return array
    }
    var i = 0
    var result = if (size <= array.size) array else java.lang.reflect.Array.newInstance(
        array.javaClass.componentType,
        size
    ) as Array<Any?>
    while (true) {
        result[i++] = it.next()
        when {
            (i >= result.size) -> {
                if (!it.hasNext()) {
                    return result
                }
                // More elements than the reported size: grow by about half
                val newLength = (result.size * 3 + 1) ushr 1
                if (newLength <= result.size) {
                    if (result.size >= MAX_ARRAY_LENGTH) throw OutOfMemoryError()
                    result = result.copyOf(MAX_ARRAY_LENGTH)
                } else {
                    result = result.copyOf(newLength)
                }
            }

            !it.hasNext() -> {
                // A grown or newly allocated array is trimmed to the i elements read.
                if (result !== array) return result.copyOf(i)
                // When the caller's array is kept, the slot after the last element is set to null
                // to mark the end.
                array[i] = null
                return array
            }
        }
    }
}
