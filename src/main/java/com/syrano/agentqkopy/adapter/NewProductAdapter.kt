/*
 * Serves products to a filterable list view through two lists. products is the source that the
 * filter searches, and fullList is what getCount, getItem and getView show. A filter pass points
 * fullList at the matches, or back at products when the query is empty.
 */
package com.syrano.agentqkopy.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.TextView
import com.syrano.agentqkopy.data.model.Product
import com.syrano.qkoshop.R
import java.util.Locale

class NewProductAdapter(context: Context, val resource: Int):
    ArrayAdapter<Product>(context,resource) {


    private var products: MutableList<Product> = mutableListOf()
    /**
     * fullList starts as the same list object as products, so both are empty until the first
     * updateProducts or filter pass.
     */
    private var fullList: MutableList<Product> = products

    override fun getCount(): Int {
        return fullList.size
    }

    override fun getItem(position: Int): Product? {
        return fullList[position]
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {

                val filteredProducts = FilterResults()
                val names = constraint.toString().lowercase(Locale.getDefault())
                // An empty query leaves values null, and publishResults then shows all products;
                // for example, "mi" matches "Milk" and "Hummingbird" case-insensitively.
                if (names.isNotEmpty()) {
                    val filteredData: MutableList<Product> = products.filter {
                        it.productName.lowercase(Locale.getDefault()).contains(names)
                    }.toMutableList()

                    filteredProducts.count = filteredData.size
                    filteredProducts.values = filteredData

                }
                return filteredProducts
            }

            @SuppressLint("NotifyDataSetChanged")
            override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults?) {

                if (filterResults != null) {
                    // A missing or non-list values falls back to the full source list.
                    fullList = filterResults.values as? MutableList<Product> ?: products
                    notifyDataSetChanged()
                } else {
                    fullList = mutableListOf()
                    notifyDataSetInvalidated()
                }

            }
        }
    }

    /**
     * Reuses convertView when given and writes productName into txtItem of the resource layout.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var view: View? = convertView
        if (view == null) {
            val layoutInflater = LayoutInflater.from(parent.context)
            view = layoutInflater.inflate(resource, parent, false)
        }


        val product: Product? = getItem(position)

        val txtItem = view?.findViewById(R.id.txtItem) as TextView?
        txtItem?.text = product?.productName

        return view!!
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateProducts(pr: MutableList<Product>) {

        // fullList is not reassigned here, so the shown rows keep the previous list until a filter
        // result is published.
        products = pr

        notifyDataSetChanged()
    }
}
