/*
 * Shows a bottom sheet with a message taken from its arguments, a close icon that only dismisses,
 * and a renew button that notifies the listener and then dismisses. Create it through newInstance
 * so that the message reaches the arguments that onViewCreated reads.
 */
package com.syrano.qkoshop.ui.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton
import com.syrano.qkoshop.R

class RenewBottomSheet(val listener: ClickListener): BottomSheetDialogFragment() {
	interface ClickListener {
		fun onClickRenew()
	}

	override fun onCreateView(
			inflater: LayoutInflater,
			container: ViewGroup?,
			savedInstanceState: Bundle?
	): View? {
		return inflater.inflate(R.layout.bottom_sheet_renew, container, false)
	}

	override fun onDestroyView() {
		super.onDestroyView()
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// If no "message" argument is present, the text view shows an empty string.
		requireView().findViewById<TextView>(R.id.txt_expire_message)
				.text = (arguments?.get("message") ?: "") as String

		requireView().findViewById<ImageView>(R.id.img_close)
				.setOnClickListener {
					dismiss()
				}

		requireView().findViewById<MaterialButton>(R.id.btn_renew)
				.setOnClickListener {
					// The listener runs before dismiss, so the callback fires while the sheet is
					// still shown.
					listener.onClickRenew()
					dismiss()
				}
	}

	companion object {
		fun newInstance(
				message: String,
				listener: ClickListener
		): RenewBottomSheet {
			val sheet = RenewBottomSheet(listener)
			val bundle = Bundle()
			// This key must match the "message" key read in onViewCreated.
			bundle.putString("message", message)
			sheet.arguments = bundle
			return  sheet
		}
	}
}
