/*
 * Wraps a click callback so that clicks arriving less than defaultInterval milliseconds after the
 * last accepted click are dropped.
 */
package com.syrano.agentqkopy.utils

import android.os.SystemClock
import android.view.View

class SafeClickListener(
    private var defaultInterval: Int = 2000,
    private val onSafeClick: (View) -> Unit
) : View.OnClickListener {
    private var lastTimeClicked: Long = 0
    override fun onClick(v: View) {
        // With the default 2000 ms, a click at 5000 after one accepted at 4000 is ignored (gap
        // 1000), while a click at 6500 runs.
        if (SystemClock.elapsedRealtime() - lastTimeClicked < defaultInterval) {
            return
        }
        lastTimeClicked = SystemClock.elapsedRealtime()
        onSafeClick(v)
    }
}
