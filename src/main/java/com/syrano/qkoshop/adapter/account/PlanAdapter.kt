/*
 * Shows subscription plans in a list where at most one card is checked, tracked by its
 * subscriptionId in checkedPlanId. updatePlans swaps the data and redraws every row. Each bind
 * fills the card's text, sets its checked state from checkedPlanId and attaches a fresh listener.
 * That listener updates checkedPlanId, passes the plan or null to ClickListener.selectListener,
 * and calls updateView only when the id changed.
 */
package com.syrano.qkoshop.adapter.account

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.syrano.qkoshop.R
import com.syrano.qkoshop.data.model.account.Plan
import com.syrano.qkoshop.databinding.LayoutItemRecyclerviewPlanBinding
import com.syrano.qkoshop.utils.CheckableCardView

class PlanAdapter (val listener: ClickListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val items = ArrayList<Plan>()
    /**
     * Holds the subscriptionId of the checked plan, or -1 when no plan is checked.
     */
    private var checkedPlanId = -1

    override fun getItemCount(): Int {
        return items.size
    }

    class PlanViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding = LayoutItemRecyclerviewPlanBinding.bind(view)

        fun bind(plan: Plan) {
            binding.plan.apply {
                setIsRecommended(plan.isRecommended == 1)
                // "FREE" is shown as "Free" and any other amount as given, so "499" becomes "₹
                // 499".
                setAmount("\u20B9 ${if (plan.subscriptionAmount == "FREE") "Free" else plan.subscriptionAmount}")

                setPlanName(plan.subscriptionName)
                // An enquiryLimit of 0 reads "Unlimited Enquiries"; 25 reads "25 Enquiries".
                setSummary("${if (plan.enquiryLimit == 0) "Unlimited" else plan.enquiryLimit} Enquiries")

                // Any code other than "M" or "D" falls through to "Year"; expiryLimit 3 with "M"
                // gives "3 Month", with no plural.
                val timePeriod = when (plan.expiryFrequency) {
                    "M" -> "Month"
                    "D" -> "Day"
                    else -> "Year"
                }
                setMonth("${plan.expiryLimit} $timePeriod")
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as PlanViewHolder
        viewHolder.bind(items[viewHolder.bindingAdapterPosition])

        // Checked state is worked out again on every bind, so a recycled card does not keep the
        // tick of the plan it showed before.
        viewHolder.binding.plan.setCheckedSilently(items[viewHolder.bindingAdapterPosition].subscriptionId == checkedPlanId)

        viewHolder.binding.plan.setCheckedChangeListener(object :
            CheckableCardView.CheckListener {
            override fun onCheckChanged(isChecked: Boolean) {
                val previous = checkedPlanId
                if (isChecked) {
                    // The position is read when the click happens, not when the row was bound, so
                    // it names the row's current item.
                    checkedPlanId = items[viewHolder.bindingAdapterPosition].subscriptionId
                    listener.selectListener(items[viewHolder.bindingAdapterPosition])
                } else {
                    checkedPlanId = -1
                    listener.selectListener(null)
                }

                // Unchecking when nothing was selected leaves the id at -1, and checking the same
                // plan again leaves it unchanged; neither case calls updateView.
                if (previous != checkedPlanId) {
                    listener.updateView()
                }
            }
        })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.layout_item_recyclerview_plan, parent, false)

        return PlanViewHolder(view)
    }

    fun updatePlans(items: List<Plan>) {
        this.items.clear()
        this.items.addAll(items)
        // checkedPlanId is kept across updates, so a plan in the new list with the same id binds
        // as checked.
        notifyDataSetChanged()
    }

    interface ClickListener {
        fun updateView()
        fun selectListener(plan: Plan?)
    }
}
