/*
 * Keeps an offline warning Snackbar in step with connectivity. build() creates the instance and
 * calls start(), which registers a receiver for connectivity and airplane-mode broadcasts and
 * checks the state once. Each broadcast reruns update(), which dismisses the bar when online, or
 * otherwise shows or reuses one with the current message and action. destroy() unregisters the
 * receiver from the context given to the Builder.
 */
package com.syrano.utils.connectivity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.provider.Settings
import android.view.ViewGroup
import com.google.android.material.snackbar.Snackbar

/**
 * Shows a Snackbar in parent while the device is offline (with the airplane-mode message when
 * that is why) and dismisses it when the connection returns. It listens from build() until
 * destroy().
 */
class NoInternetSnackbar private constructor(
    private val context: Context,
    private val parent: ViewGroup,
    private val indefinite: Boolean,
    private val noInternetConnectionMessage: String,
    private val onAirplaneModeMessage: String,
    private val snackbarActionText: String,
    private val showActionToDismiss: Boolean,
    private val snackbarDismissActionText: String
) {

    /**
     * The bar last shown, null when online or after destroy(); update() reuses it only while it is
     * still shown or queued.
     */
    private var snackbar: Snackbar? = null

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) = update()
    }

    private fun start() {
        @Suppress("DEPRECATION")
        val filter = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        filter.addAction(Intent.ACTION_AIRPLANE_MODE_CHANGED)
        context.registerReceiver(receiver, filter)
        // Checks once immediately, because no broadcast may arrive while the state stays the same.
        update()
    }

    private fun update() {
        if (NoInternetUtils.isInternetAvailable(context)) {
            snackbar?.dismiss()
            snackbar = null
            return
        }
        val airplaneMode = NoInternetUtils.isAirplaneModeOn(context)
        val message = if (airplaneMode) onAirplaneModeMessage else noInternetConnectionMessage
        // A bar that was dismissed or timed out (LENGTH_LONG) is replaced by a new one; a live bar
        // just gets new text and action.
        val bar = snackbar?.takeIf { it.isShownOrQueued }
            ?: Snackbar.make(parent, message, if (indefinite) Snackbar.LENGTH_INDEFINITE else Snackbar.LENGTH_LONG)
        bar.setText(message)
        if (showActionToDismiss) {
            // This action only hides the bar; a later update that still finds no connection shows
            // a new one.
            bar.setAction(snackbarDismissActionText) { bar.dismiss() }
        } else {
            bar.setAction(snackbarActionText) {
                // airplaneMode is captured when the bar is set up, so the action opens the
                // settings page for the state seen at that update.
                val action = if (airplaneMode) Settings.ACTION_AIRPLANE_MODE_SETTINGS else Settings.ACTION_WIRELESS_SETTINGS
                context.startActivity(Intent(action).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            }
        }
        snackbar = bar
        bar.show()
    }

    /** Stops listening and takes the Snackbar down. */
    fun destroy() {
        // A second destroy() throws, because the receiver is no longer registered.
        context.unregisterReceiver(receiver)
        snackbar?.dismiss()
        snackbar = null
    }

    /**
     * Collects the options with their defaults; build() both creates the instance and starts
     * listening.
     */
    class Builder(private val context: Context, private val parent: ViewGroup) {
        private var indefinite = true
        private var noInternetConnectionMessage = "No active Internet connection!"
        private var onAirplaneModeMessage = "You have turned on the airplane mode!"
        private var snackbarActionText = "Settings"
        private var showActionToDismiss = false
        private var snackbarDismissActionText = "OK"

        fun setIndefinite(indefinite: Boolean) = apply { this.indefinite = indefinite }

        fun setNoInternetConnectionMessage(message: String) = apply { noInternetConnectionMessage = message }

        fun setOnAirplaneModeMessage(message: String) = apply { onAirplaneModeMessage = message }

        fun setSnackbarActionText(text: String) = apply { snackbarActionText = text }

        fun setShowActionToDismiss(showActionToDismiss: Boolean) = apply { this.showActionToDismiss = showActionToDismiss }

        fun setSnackbarDismissActionText(text: String) = apply { snackbarDismissActionText = text }

        fun build(): NoInternetSnackbar = NoInternetSnackbar(
            context,
            parent,
            indefinite,
            noInternetConnectionMessage,
            onAirplaneModeMessage,
            snackbarActionText,
            showActionToDismiss,
            snackbarDismissActionText
        ).also { it.start() }
    }
}
