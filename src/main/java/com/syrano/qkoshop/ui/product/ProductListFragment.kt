/*
 * Shows the shop's products as a paged list and sends the user on to add, edit or pick products.
 * onViewCreated starts a fetch through the boundary callback of the fragment-scoped
 * ProductViewModel and hands each PagedList to the adapter. The callback's isLoading LiveData
 * drives both the refresh spinner and the swap between the list and the empty-state text.
 * Pull-to-refresh repeats the same fetch call. Adding and editing go through the navigation graph,
 * while picking existing products goes through the activity-scoped MainViewModel and the host
 * activity.
 */
package com.syrano.qkoshop.ui.product

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.syrano.agentqkopy.data.model.Product
import com.syrano.qkoshop.R
import com.syrano.qkoshop.adapter.shop.ProductAdapter
import com.syrano.qkoshop.databinding.FragmentProductListBinding
import com.syrano.qkoshop.ui.shop.AddActivity
import com.syrano.qkoshop.ui.shop.MainViewModel
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class ProductListFragment : Hilt_ProductListFragment(), ProductAdapter.ProductClickListener {

    private lateinit var binding: FragmentProductListBinding
    /**
     * Fragment-scoped, so this ViewModel and its boundary callback live only as long as this
     * fragment, while mainViewModel below is shared with anything else scoped to the host
     * activity.
     */
    private val viewModel: ProductViewModel by viewModels()
    private val mainViewModel: MainViewModel by activityViewModels()
    /**
     * Lazy, so requireActivity runs only on first use in onViewCreated, when the fragment is
     * already attached; this fragment receives the adapter's edit and remove clicks.
     */
    private val productAdapter by lazy {
        ProductAdapter(requireActivity(), this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentProductListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Asks the callback to fetch products each time the view is created, not only when the
        // local list turns out empty.
        viewModel.productBoundaryCallback.onZeroItemsLoaded()
        binding.recyclerViewProducts.apply {
            layoutManager = LinearLayoutManager( requireContext() )
            adapter = productAdapter
        }

        viewModel.pagedProductListLiveData.observe(viewLifecycleOwner, Observer {
            productAdapter.submitList( it )
        })

        // A null value counts as not loading, so the spinner stops and the else branch keeps the
        // list visible.
        viewModel.productBoundaryCallback.isLoading.observe(viewLifecycleOwner, Observer { isLoading ->

            binding.swipeRefreshLayout.isRefreshing = isLoading ?: false

            // The empty-state text replaces the list only when loading has explicitly finished and
            // the callback reports no items.
            if ( isLoading == false && viewModel.productBoundaryCallback.itemsEmpty ) {
                binding.swipeRefreshLayout.visibility = View.GONE
                binding.txtNoProducts.visibility = View.VISIBLE
            } else {
                binding.swipeRefreshLayout.visibility = View.VISIBLE
                binding.txtNoProducts.visibility = View.GONE
            }
        })

        binding.swipeRefreshLayout.setOnRefreshListener {
            Timber.d("Inside onRefresh")
            viewModel.productBoundaryCallback.onZeroItemsLoaded()
        }

        binding.fabAddProduct.setOnClickListener {
            // A null product argument opens the editor with no existing product, whereas
            // onClickEdit passes the tapped one.
            val action = ProductListFragmentDirections.actionNavigationProductListToNavigationEditProduct(null)
            // Popping back to the product list (not inclusive) before navigating leaves a single
            // editor above it, so repeated taps don't stack destinations.
            findNavController().navigate(
                action,
                NavOptions.Builder().setPopUpTo(R.id.navigation_product_list, false).build()
            )

        }
        // Started through the activity, so the picked products reach MainActivity (result 113),
        // which saves them with the shop.
        view.findViewById<View>(R.id.fab_pick_products).setOnClickListener {
            // ArrayList copies the current selection so it goes into the Intent as a serializable
            // list extra, and catId is the LiveData's current value, which may be null.
            requireActivity().startActivityForResult(Intent(requireContext(), AddActivity::class.java)
                .putExtra("products", ArrayList(mainViewModel.getTProducts()))
                .putExtra("catId", mainViewModel.getCategoryId().value), 113)
        }
    }

    override fun onClickEdit(product: Product, position: Int) {
        val action = ProductListFragmentDirections.actionNavigationProductListToNavigationEditProduct(product)
        findNavController().navigate(
            action,
            NavOptions.Builder().setPopUpTo(R.id.navigation_product_list, false).build()
        )

    }

    override fun onClickRemove(product: Product) {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
