package com.syrano.qkoshop.utils.extentions

import java.lang.ref.WeakReference
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future

/**
 * Holds only a weak reference, so the wrapped object can still be garbage collected.
 */
class AnkoAsyncContext<T>(val weakRef: WeakReference<T>) {

}

private val asyncExecutor: ExecutorService = Executors.newCachedThreadPool()

/**
 * Runs task on a background thread. A failure goes to exceptionHandler when one is given.
 */
fun <T> T.doAsync(
    exceptionHandler: ((Throwable) -> Unit)? = null,
    task: AnkoAsyncContext<T>.() -> Unit
): Future<Unit> {
    val context = AnkoAsyncContext(WeakReference(this))
    return asyncExecutor.submit<Unit> {
        try {
            context.task()
        } catch (t: Throwable) {
            exceptionHandler?.invoke(t) ?: throw t
        }
    }
}
