/*
 * Schedules one-shot wake-up alarms that broadcast to CommonBroadcastReceiver with either an
 * auto-reply-off or an auto-reply-on action, at the next occurrence of a shop's opening or closing
 * time. Each action has its own PendingIntent request code with FLAG_UPDATE_CURRENT, so calling a
 * method again replaces that action's pending alarm rather than adding a second one. Times are
 * "hh:mm a" strings resolved by DateTimeUtils.getDateFromWorkingHours.
 */
package com.syrano.qkoshop.utils

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import com.syrano.qkoshop.recievers.CommonBroadcastReceiver

class ManageAutoReply (val context:Context) {

    /**
     * Turns auto-reply off at opening time. A time that fails to parse throws inside
     * getDateFromWorkingHours before any alarm is set.
     */
    fun scheduleAutoReplyOff(openTime: String) {

        val i = Intent(context, CommonBroadcastReceiver::class.java)
        i.action = "com.syrano.qkoshopAutoReplyOff"
        val pendingIntent = PendingIntent.getBroadcast(
            context, AppConst.RequestCodes.REQ_AUTOREPLY_OFF, i,
            PendingIntent.FLAG_UPDATE_CURRENT
        )
        val am = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val triggerTime = DateTimeUtils.getDateFromWorkingHours(openTime)
        if (triggerTime != null) {
            // From API 23, setAndAllowWhileIdle lets the alarm fire during Doze. Both calls may
            // deliver later than the exact time requested.
            if  (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                am.setAndAllowWhileIdle(
                    AlarmManager.RTC_WAKEUP, triggerTime.time,
                    pendingIntent
                )
            }else{
                am.set(AlarmManager.RTC_WAKEUP, triggerTime.time, pendingIntent)
            }
        }
    }

    /**
     * Mirrors scheduleAutoReplyOff, but turns auto-reply on at closing time.
     */
    fun scheduleAutoReplyOn(closeTime: String) {

        val i = Intent(context, CommonBroadcastReceiver::class.java)
        i.action = "com.syrano.qkoshopAutoReplyOn"
        val pendingIntent = PendingIntent.getBroadcast(
            context, AppConst.RequestCodes.REQ_AUTOREPLY_ON, i,
            PendingIntent.FLAG_UPDATE_CURRENT
        )
        val am = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val triggerTime = DateTimeUtils.getDateFromWorkingHours(closeTime)
        if (triggerTime != null) {
            if  (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                am.setAndAllowWhileIdle(
                    AlarmManager.RTC_WAKEUP, triggerTime.time,
                    pendingIntent
                )
            }else{
                am.set(AlarmManager.RTC_WAKEUP, triggerTime.time, pendingIntent)
            }
        }
    }
}
