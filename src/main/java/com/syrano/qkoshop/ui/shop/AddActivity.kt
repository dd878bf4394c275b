/*
 * Edits a single list, products, which both the row adapter and the edit dialog read and change,
 * and every change is followed by notifyDataSetChanged. Search results come from
 * ProductViewModel.products into NewProductAdapter, which supplies the dialog's autocomplete. The
 * add button opens showAddProduct with -1, a row tap opens it with the row's position, and the OK
 * action returns the list as it stands.
 */
package com.syrano.qkoshop.ui.shop

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syrano.agentqkopy.adapter.NewProductAdapter
import com.syrano.agentqkopy.data.model.Product
import com.syrano.qkoshop.R
import com.syrano.qkoshop.databinding.ActivityManageProductBinding
import com.syrano.qkoshop.databinding.LayoutAddProductBinding
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList

/**
 * Picks the shop's products with their prices. Extras in: "products" (the current list) and
 * "catId" (the category searched for products). The chosen list goes back as the Serializable
 * extra "products" with RESULT_OK when the OK action is tapped.
 */
@AndroidEntryPoint
class AddActivity : Hilt_AddActivity() {

    private val productViewModel: ProductViewModel by viewModels()
    private lateinit var binding: ActivityManageProductBinding
    /**
     * Starts from the incoming extra, is changed in place, and is sent back whole; new products
     * are appended at the end.
     */
    private val products = ArrayList<Product>()
    /**
     * An inner class, so it reads the activity's products list directly.
     */
    private val productAdapter = ChosenProductAdapter()
    private lateinit var searchAdapter: NewProductAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_manage_product)
        (intent.getSerializableExtra("products") as? List<Product>)?.let { products.addAll(it) }

        binding.recyclerViewProducts.layoutManager = LinearLayoutManager(this)
        binding.recyclerViewProducts.adapter = productAdapter
        binding.btnAddProduct.setOnClickListener { showAddProduct(-1) }

        searchAdapter = NewProductAdapter(this, R.layout.layout_item_search)
        productViewModel.products.observe(this) { searchAdapter.updateProducts(it.toMutableList()) }
        // Without the extra, the view model keeps its current catId.
        productViewModel.catId = intent.getStringExtra("catId") ?: productViewModel.catId
        // Runs on every onCreate, including after re-creation.
        productViewModel.searchProducts()
    }

    /**
     * Adds a product (position -1) or edits the one at position: the name is chosen from the
     * searched products, the price is typed in.
     */
    private fun showAddProduct(position: Int) {
        val dialogBinding = LayoutAddProductBinding.inflate(layoutInflater)
        val dialog = AlertDialog.Builder(this).setView(dialogBinding.root).create()
        dialogBinding.txtAutocomplete.setAdapter(searchAdapter)
        // getOrNull(-1) is null, so an add starts with empty fields, while an edit is filled from
        // the existing product.
        var chosen: Product? = products.getOrNull(position)
        chosen?.let {
            // Passing false sets the text without filtering the suggestions.
            dialogBinding.txtAutocomplete.setText(it.productName, false)
            dialogBinding.edtPrice.setText(it.price.orEmpty())
        }
        // chosen changes only when a suggestion is picked, so typed text alone has no effect; on
        // an add, Save does nothing until a pick is made.
        dialogBinding.txtAutocomplete.setOnItemClickListener { _, _, index, _ ->
            chosen = searchAdapter.getItem(index)
        }
        dialogBinding.btnDelete.visibility = if (position >= 0) View.VISIBLE else View.GONE
        dialogBinding.btnDelete.setOnClickListener {
            // Reached only for position >= 0, because the button is hidden for adds.
            products.removeAt(position)
            productAdapter.notifyDataSetChanged()
            dialog.dismiss()
        }
        dialogBinding.btnSave.setOnClickListener {
            val product = chosen ?: return@setOnClickListener
            // Keeps the product's other fields and takes the price as typed, which may be an empty
            // string.
            val priced = product.copy(price = dialogBinding.edtPrice.text.toString())
            // For [A, B], editing position 1 gives [A, B'], and an add gives [A, B, C].
            if (position >= 0) products[position] = priced else products.add(priced)
            productAdapter.notifyDataSetChanged()
            dialog.dismiss()
        }
        dialog.show()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_manage_product, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.actionOk) {
            // The list itself is the Serializable extra.
            setResult(Activity.RESULT_OK, Intent().putExtra("products", products))
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    private inner class ChosenProductAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount(): Int = products.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.layout_item_parking, parent, false)
            ) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val product = products[position]
            holder.itemView.findViewById<TextView>(R.id.txtPname).text = product.productName
            holder.itemView.findViewById<TextView>(R.id.txtPrice).text = product.price.orEmpty()
            holder.itemView.findViewById<View>(R.id.btnRemove).setOnClickListener {
                // Removes the first element equal to this product, so among equal duplicates the
                // earliest one goes.
                products.remove(product)
                notifyDataSetChanged()
            }
            // The position is read at tap time, so it reflects removals made since binding;
            // RecyclerView.NO_POSITION is -1, which showAddProduct treats as an add.
            holder.itemView.setOnClickListener { showAddProduct(holder.adapterPosition) }
        }
    }
}
