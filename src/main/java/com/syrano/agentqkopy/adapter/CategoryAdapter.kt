/*
 * Lists categories in the layout_item_search row, where ArrayAdapter writes each Category's
 * toString, its name, into txtItem.
 */
package com.syrano.agentqkopy.adapter

import android.content.Context
import android.widget.ArrayAdapter
import com.syrano.agentqkopy.data.model.Category
import com.syrano.qkoshop.R

class CategoryAdapter(context: Context,  items: MutableList<Category> ) :  ArrayAdapter<Category>(context, R.layout.layout_item_search, R.id.txtItem,items ) {
}
