package com.syrano.qkoshop.utils.extentions

import java.lang.ref.WeakReference

/**
 * Holds only a weak reference, so the wrapped object can still be garbage collected.
 */
class AnkoAsyncContext<T>(val weakRef: WeakReference<T>) {

}
