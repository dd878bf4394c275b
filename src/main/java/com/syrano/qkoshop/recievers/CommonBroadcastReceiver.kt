package com.syrano.qkoshop.recievers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.syrano.qkoshop.workers.AutoReplyWorker

/**
 * The auto-reply alarms of ManageAutoReply: the off alarm (opening time) and the on alarm
 * (closing time) each run AutoReplyWorker, which switches auto-reply and sets the next alarms.
 */
class CommonBroadcastReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val isToOff = when (intent.action) {
            "com.syrano.qkoshopAutoReplyOff" -> true
            "com.syrano.qkoshopAutoReplyOn" -> false
            else -> return
        }
        WorkManager.getInstance(context).enqueue(
            OneTimeWorkRequestBuilder<AutoReplyWorker>()
                .setInputData(workDataOf("isToOff" to isToOff))
                .build()
        )
    }
}
