/*
 * Shows the account plans loaded by PlanViewModel, lets the user pick one and opens the payment
 * screen with it. onViewCreated starts the fetch, attaches the adapter to the list, sets the label
 * from the navigation args and observes the plans and loading LiveData for the lifetime of the
 * view. The adapter reports picks through selectListener and asks for redraws through updateView.
 * selectedPlan is the state shared between that callback and the choose button, which navigates
 * only while a plan is held.
 */
package com.syrano.qkoshop.ui.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.button.MaterialButton
import com.syrano.qkoshop.R
import com.syrano.qkoshop.adapter.account.PlanAdapter
import com.syrano.qkoshop.data.model.account.Plan
import com.syrano.qkoshop.databinding.FragmentPlanBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class PlanFragment : Hilt_PlanFragment(),
    PlanAdapter.ClickListener {

    private val planViewModel by viewModels<PlanViewModel>()
    private val args: PlanFragmentArgs by navArgs()
    private lateinit var planAdapter: PlanAdapter
    private var selectedPlan: Plan? = null
    private lateinit var binding: FragmentPlanBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentPlanBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs on every view creation, so coming back to this screen fetches again; observers
        // added below still get the result because LiveData hands its latest value to new
        // observers.
        planViewModel.fetchPlans()

        planAdapter = PlanAdapter(this)

        binding.recyclerViewPlans.apply {
            layoutManager = LinearLayoutManager(requireContext())
            setHasFixedSize(true)
            adapter = planAdapter
        }

        // An expired account gets the renew wording; otherwise the label offers a top-up.
        if (args.isExpired) {
            requireView().findViewById<TextView>(R.id.txtLabel).text = "Renew For"
        } else {
            requireView().findViewById<TextView>(R.id.txtLabel).text = "Topup For"
        }

        // A tap with no plan selected does nothing; otherwise the plan's amount, its id as a
        // string and the shop id go to the payment destination.
        requireView().findViewById<MaterialButton>(R.id.btnChoosePlan).setOnClickListener {
            if (selectedPlan != null) {
                val action =
                    PlanFragmentDirections.actionNavigationPlanToNavigationPayment(
                        selectedPlan!!.subscriptionAmount, selectedPlan!!.subscriptionId.toString(), args.shopId) // passing arguments between fragments
                findNavController().navigate(action)
            }
        }

        // Bound to the view's lifecycle so updates stop when the view is destroyed; a null list is
        // skipped.
        planViewModel.plans.observe(viewLifecycleOwner) { plans ->
            plans?.let {
                planAdapter.updatePlans(it)
            }
        }

        // Only true shows the spinner; false or a not-yet-set null value shows the list.
        planViewModel.loading.observe(viewLifecycleOwner) { show ->
            if (show == true) {
                binding.recyclerViewPlans.visibility = View.GONE
                binding.progressBar.visibility = View.VISIBLE
            } else {
                binding.recyclerViewPlans.visibility = View.VISIBLE
                binding.progressBar.visibility = View.GONE
            }
        }
    }

    /**
     * Called by the adapter; a null plan clears the selection and disables the button, any other
     * plan enables it.
     */
    override fun selectListener(plan: Plan?) {
        selectedPlan = plan
        binding.btnChoosePlan.isEnabled = plan != null
    }

    override fun updateView() {
        // Posting queues the full refresh to run after the current call returns instead of inside
        // the adapter's own callback.
        binding.recyclerViewPlans.post {
            planAdapter.notifyDataSetChanged()
        }
    }

}
