package com.syrano.qkoshop.ui.payment

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.SharedPreferences
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.syrano.qkoshop.R
import com.syrano.qkoshop.ui.MainActivity
import com.syrano.qkoshop.ui.shop.MainViewModel
import com.syrano.qkoshop.utils.extentions.toast
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class PaymentFragment : Hilt_PaymentFragment() {

    /**
     * Assigned from the navigation arguments in onViewCreated; onActivityResult reads
     * subscription, so both must be set before a payment result arrives.
     */
    lateinit var subscription: String
    lateinit var amount: String
    /**
     * pay reads the user name from here for the payment note, so it must be set before any payment
     * option is tapped.
     */
    lateinit var preferences: SharedPreferences

    private val paymentViewModel: PaymentViewModel by viewModels()
    /**
     * Handed to update so the view model can reload the shop after a successful renewal.
     */
    private val mainViewModel: MainViewModel by viewModels()
    private val args: PaymentFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_payment, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity as MainActivity).setDrawerEnabled(false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The amount stays a string: it goes into the payment link unchanged and is compared
        // against "FREE" and "0" below.
        amount = args.amount
        subscription = args.subscriptionId
        // The renew request is built from this shop id, so it must be on the view model before
        // update is called.
        paymentViewModel.shopId = args.shopId


        // Mode numbers choose the target app in pay: 0, 1 and 3 select a fixed package, while 2
        // (the Other button) matches no branch and leaves the choice to the system.
        view.findViewById<View>(R.id.gpaylayout).setOnClickListener {
            pay(amount, 0)
        }

        view.findViewById<View>(R.id.phonepelayout).setOnClickListener {
            pay(amount, 1)
        }

        view.findViewById<View>(R.id.paytmlayout).setOnClickListener {
            pay(amount, 3)
        }

        view.findViewById<RelativeLayout>(R.id.btnOther).setOnClickListener {
            pay(amount, 2)
        }

        // While a renewal runs, all four options are hidden so no second payment can start, and
        // the progress bar is shown; false restores them.
        paymentViewModel.loading.observe(
            viewLifecycleOwner,
            {
                if (it) {
                    view.findViewById<View>(R.id.gpaylayout).visibility = View.GONE
                    view.findViewById<View>(R.id.paytmlayout).visibility = View.GONE
                    view.findViewById<View>(R.id.phonepelayout).visibility = View.GONE
                    view.findViewById<RelativeLayout>(R.id.btnOther).visibility = View.GONE
                    view.findViewById<ProgressBar>(R.id.progressLoading).visibility = View.VISIBLE
                } else {
                    view.findViewById<View>(R.id.gpaylayout).visibility = View.VISIBLE
                    view.findViewById<View>(R.id.paytmlayout).visibility = View.VISIBLE
                    view.findViewById<View>(R.id.phonepelayout).visibility = View.VISIBLE
                    view.findViewById<RelativeLayout>(R.id.btnOther).visibility = View.VISIBLE
                    view.findViewById<ProgressBar>(R.id.progressLoading).visibility = View.GONE
                }
            }
        )


        paymentViewModel.isClose.observe(
            viewLifecycleOwner,
            {
                // The pop is not inclusive, so home stays on the stack; this runs only after the
                // renewal and the shop refresh have finished.
                if (it) findNavController().popBackStack(R.id.navigation_home, false)
            }
        )

        // Free subscriptions are renewed directly without a payment
        when (amount) {
            "FREE", "0" -> {
                // An amount of "0" never opens a payment app; the options stay hidden through
                // loading while the renewal runs.
                paymentViewModel.update(subscription, mainViewModel)
                return
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results for the request code used in pay are handled; a cancelled result or null
        // data is ignored with no message.
        if (requestCode == 234) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                // Any Status other than "SUCCESS" shows a failure toast, and a missing extra does
                // nothing.
                data.getStringExtra("Status")
                    ?.let {
                        Timber.d(it)
                        if (it == "SUCCESS") {
                            paymentViewModel.update(subscription, mainViewModel)

                        } else {
                            requireContext().toast("Payment Failed")
                        }
                    }
            }
        }
    }

    private fun pay(amount: String, payMode: Int) {

        // Builds a link with the payee address (pa), payee name (pn), amount (am) and a note (tn)
        // holding the saved user name, or an empty note when none is saved; for example, amount
        // "99" gives am=99.
        val uri =
            Uri.Builder()
                .scheme("upi")
                .authority("pay")
                .appendQueryParameter("pa", "0000000000@okbizaxis")
                .appendQueryParameter("pn", "Example Merchant")
                .appendQueryParameter("am", amount)
                .appendQueryParameter("tn", preferences.getString("user_name", "") ?: "")
                .build()
        val intent = Intent("android.intent.action.VIEW")
        intent.data = uri

        // Target a specific UPI app; other modes leave the choice to the system
        when (payMode) {

            0 -> {
                intent.setPackage("com.google.android.apps.nbu.paisa.user")
            }
            1 -> {

                intent.setPackage("com.phonepe.app")


            }
            3 -> {
                intent.setPackage("net.one97.paytm")


            }
            4 -> {
                intent.setPackage("in.org.npci.upiapp")
            }
        }
        try {

            // If no installed app can handle the link, or the chosen package is missing, this
            // throws and a toast is shown instead.
            startActivityForResult(intent, 234)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(requireContext(), "No UPI apps installed", Toast.LENGTH_SHORT).show()
        }
    }

}
