/*
 * Callback that hands a tapped Notification to whoever handles it.
 */
package com.syrano.utils.interfaces

import com.syrano.data.model.Notification

interface NotificationClickListener {
    fun onClick(notification: Notification)
}
