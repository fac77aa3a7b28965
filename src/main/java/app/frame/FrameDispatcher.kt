/*
 * Suspends a coroutine until the next display frame and resumes it with that frame's time in
 * nanoseconds. The main-thread Choreographer is cached after the first lookup. createHandler
 * builds Handlers that post asynchronous messages, choosing between a public factory and a hidden
 * constructor by API level.
 */
package app.frame

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine

internal const val INITIAL_STATE = 0

@Volatile
private var choreographer: Choreographer? = null

/**
 * Built once at class load; any exception from creating the handler or from the cast leaves this
 * null instead of failing initialisation.
 */
private val scheduleResult: ScheduleResult? = runCatching {
    HandlerDispatcher(createHandler(Looper.getMainLooper(), true), null, false) as ScheduleResult
}.getOrNull()

fun postFrame(cont: CancellableContinuation<Long>) {
    // The first call looks up the Choreographer and caches it, which must happen on the main
    // thread; awaitFrame arranges that.
    val c = choreographer ?: Choreographer.getInstance()!!
        .also { choreographer = it }

    c.postFrameCallback { frameTimeNanos -> cont.resume(frameTimeNanos) }
}

suspend fun awaitFrame() = suspendCancellableCoroutine<Long> { cont ->
    if (choreographer != null) {
        postFrame(cont)
    } else {
        // The choreographer has to be obtained on the main thread.
        Dispatchers.Main
            .dispatch(EmptyCoroutineContext, Runnable { postFrame(cont) })
    }
}

fun createHandler(looper: Looper, async: Boolean): Handler {
    // Reflection failures other than the missing constructor are rethrown by getOrThrow.
    return runCatching {
        when {
            !async -> Handler(looper)

            // On API 28 and later, createAsync is a static factory, so it is invoked reflectively
            // with a null receiver.
            Build.VERSION.SDK_INT >= 28 -> Handler::class.java.getDeclaredMethod(
                "createAsync",
                Looper::class.java
            )
                .invoke(null, looper) as Handler

            else -> {
                // Falls back to a plain handler when the hidden constructor is missing.
                val constructor = try {
                    Handler::class.java.getDeclaredConstructor(
                        Looper::class.java,
                        Handler.Callback::class.java,
                        Boolean::class.java
                    )
                } catch (e: NoSuchMethodException) {
                    // runCatching is inline, so this return leaves createHandler directly with a
                    // synchronous handler.
                    return Handler(looper)
                }
                constructor.newInstance(looper, null, true)
            }
        }
    }.getOrThrow()
}
