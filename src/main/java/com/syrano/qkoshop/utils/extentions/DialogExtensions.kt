package com.syrano.qkoshop.utils.extentions

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.widget.Button

import androidx.appcompat.app.AlertDialog

import com.syrano.qkoshop.R

/**
 * Returns the dialog unshown; the caller must call show().
 */
fun Context.forceUpdateDialog(update: () -> Unit): AlertDialog {
    val builder: AlertDialog.Builder = AlertDialog.Builder(this)
    val customLayout = LayoutInflater.from(this).inflate(R.layout.layout_custom_update_dialog, null)

    val btnUpdate = customLayout.findViewById<Button>(R.id.btn_update)

    builder.setView(customLayout)
    // Back presses and outside taps cannot close it, so the update button is the only way forward.
    builder.setCancelable(false)

    // The listener does not dismiss the dialog.
    btnUpdate.setOnClickListener {
        update() // Trigger the update function
    }

    val dialog = builder.create()
    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT)) // Make the dialog background transparent
    return dialog
}

/**
 * A loading dialog that back presses and outside taps cannot close; the caller shows and dismisses
 * it.
 */
fun Context.progressDialog(): Dialog {
    val dialog = Dialog(this)
    dialog.setContentView(R.layout.layout_dialog_loading)
    dialog.setCancelable(false)
    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    return dialog
}
