/*
 * Shows a paged list of coupons with pull-to-refresh. It opens the create-coupon screen either
 * empty from the add button or with an existing coupon from the adapter's edit callback. Loading
 * goes through the view model's boundary callback: onZeroItemsLoaded is called when the view is
 * created and on each refresh. Its isLoading LiveData drives the spinner, and each paged list from
 * pagedLiveData is passed to the adapter.
 */
package com.syrano.qkoshop.ui.coupon

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import com.syrano.qkoshop.adapter.coupon.CouponAdapter
import com.syrano.qkoshop.data.model.coupon.Coupon
import com.syrano.qkoshop.databinding.FragmentCouponBinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CouponFragment : Hilt_CouponFragment(), CouponAdapter.ClickListener {

	private lateinit var binding: FragmentCouponBinding
	private val viewModel by viewModels<CouponViewModel>()
	/**
	 * Being lazy, requireActivity runs only on first use in onViewCreated, when the fragment is
	 * attached.
	 */
	private val couponAdapter by lazy {
		CouponAdapter(requireActivity(), this)
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		binding = FragmentCouponBinding.inflate(inflater, container, false)
		return binding.root
	}


	override fun onDestroyView() {
		super.onDestroyView()
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// Calling this directly starts a load every time the view is created.
		viewModel.couponBoundaryCallback.onZeroItemsLoaded()
		(binding.fabAddCoupon).setOnClickListener {
			val act =
				CouponFragmentDirections.actionNavigationCouponToNavigationCreateCoupon()
			findNavController().navigate(act)
		}
		binding.recyclerViewCoupons.apply {
			layoutManager = LinearLayoutManager(requireContext())
			adapter = couponAdapter
		}
		viewModel.couponBoundaryCallback.isLoading.observe(viewLifecycleOwner, Observer {
			// A null value counts as not loading, so the spinner stops.
			binding.swipeRefreshLayout.isRefreshing = it ?: false
		})
		binding.swipeRefreshLayout.setOnRefreshListener {
			viewModel.couponBoundaryCallback.onZeroItemsLoaded()
		}

		viewModel.pagedLiveData.observe(viewLifecycleOwner, Observer {
			it?.let {
				couponAdapter.submitList(it)
			}
		})
	}

	override fun onClickEdit(coupon: Coupon) {
		val action =
			CouponFragmentDirections.actionNavigationCouponToNavigationCreateCoupon()
		// This uses the same destination as the add button, with the coupon attached as an
		// argument for editing.
		action.setCoupon(coupon)
		findNavController().navigate(action)
	}
}
