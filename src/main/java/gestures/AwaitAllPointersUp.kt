/*
 * Suspends until awaitAllUp, called with this scope, finishes, and returns its result unchanged.
 */
package gestures

import input.pointer.AwaitPointerEventScope

suspend fun AwaitPointerEventScope.awaitAllPointersUp() =
    awaitAllUp(this)
