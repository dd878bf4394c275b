/*
 * Shows the shop's plan expiry date, then colours and labels a status card by how far that date is
 * from now. The shared view model loads the shop in onCreate, and its expiry-date LiveData drives
 * every UI update, observed against the view lifecycle. The top-up button navigates to the plan
 * screen with the shop id and an expired flag chosen by the branch that rendered the card.
 */
package com.syrano.qkoshop.ui.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.syrano.qkoshop.R
import com.syrano.qkoshop.ui.shop.MainViewModel
import com.syrano.qkoshop.utils.DateTimeUtils
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date

@AndroidEntryPoint
class AccountFragment : Hilt_AccountFragment() {
    private val mainViewModel: MainViewModel by viewModels()

    /**
     * navArgs supplies showTopup, which decides the button's visibility when expiry is six or more
     * full days away.
     */
    private val args by navArgs<AccountFragmentArgs>()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_account, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
    /**
     * Re-registers the click listener each time the date is rendered, so the latest isExpired
     * value is the one passed to the plan screen.
     */
    private fun setupButtonListener(isExpired: Boolean){
        requireView().findViewById<MaterialButton>(R.id.btn_topup).setOnClickListener {
            findNavController().navigate(
                AccountFragmentDirections.actionAccountFragmentToPlanFragment(mainViewModel.getShopId()).setIsExpired(isExpired)

            )
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate rather than onViewCreated, so the load is requested once per fragment
        // instance, not on every view recreation.
        mainViewModel.getShopFromDb()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(mainViewModel){
            getExpiryDate().observe(viewLifecycleOwner){
                val date = DateTimeUtils.toDateParser(it)
                // If the expiry string cannot be parsed, nothing on the card is updated.
                if (date!=null){
                    requireView().findViewById<TextView>(R.id.txt_expiry_date).text = with(DateTimeUtils) { date.toReadableDate() }
                    // Whole days elapsed since the expiry date; negative while it is still ahead
                    val days = (Date(System.currentTimeMillis()).time - date.time) / 86400000L
                    // Division truncates toward zero, so this branch needs at least one full day
                    // left; 12 hours ahead gives days = 0 and falls to the else branch.
                    if (days<0)
                    {
                        requireView().findViewById<TextView>(R.id.txt_plan_message).text = "Your Account will expire on"
                        requireView().findViewById<Button>(R.id.btn_topup).text = "Topup Now"
                        // One to five full days left, e.g. days = -3, turns the card yellow and
                        // always shows the button; -6 or less shows green.
                        if (days>-6){
                            requireView().findViewById<Button>(R.id.btn_topup).visibility = View.VISIBLE
                            requireView().findViewById<MaterialCardView>(R.id.card_details).setCardBackgroundColor(ContextCompat.getColor(requireContext(), R.color.yellow))
                        }else{
                            requireView().findViewById<Button>(R.id.btn_topup).visibility = if (args.showTopup) View.VISIBLE else View.GONE
                            requireView().findViewById<MaterialCardView>(R.id.card_details).setCardBackgroundColor(ContextCompat.getColor(requireContext(), R.color.green))
                        }

                        setupButtonListener(false)
                    }
                    else{
                        val diff: Long = Date(System.currentTimeMillis()).time - date.time
                        // Reached with days = 0 or more; a non-negative raw difference means the
                        // date has passed, while a negative one means under a day remains.
                        if (diff>=0){
                            requireView().findViewById<TextView>(R.id.txt_plan_message).text = "Your Account Expired on"
                            requireView().findViewById<Button>(R.id.btn_topup).text = "Renew Now"
                            setupButtonListener(true)
                            requireView().findViewById<MaterialCardView>(R.id.card_details).setCardBackgroundColor(ContextCompat.getColor(requireContext(), R.color.red))
                        }
                        else
                        {
                            requireView().findViewById<TextView>(R.id.txt_plan_message).text = "Your Account will expire Today"
                            requireView().findViewById<Button>(R.id.btn_topup).text = "Renew Now"
                            setupButtonListener(true)
                            requireView().findViewById<MaterialCardView>(R.id.card_details).setCardBackgroundColor(ContextCompat.getColor(requireContext(), R.color.yellow))
                        }

                    }
                }
            }
        }
    }

}
