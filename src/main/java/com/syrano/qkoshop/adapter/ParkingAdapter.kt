/*
 * Feeds ParkingData names into a RecyclerView list. The backing list stays uninitialized until the
 * first add, so getItemCount reports zero until then. Adds, removes and bulk replacement refresh
 * the whole list, while updates refresh one row. Remove-button taps go back to the supplied
 * listener along with the tapped item.
 */
package com.syrano.qkoshop.adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.syrano.qkoshop.R
import com.syrano.qkoshop.data.ParkingData

class ParkingAdapter(val listener: ParkingClickListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Only set by addParking or addParkings; removeParking and updateParking read it directly and
     * throw if neither has run yet.
     */
    private lateinit var parkingList: ArrayList<ParkingData>
    val parkings: List<ParkingData>
        get() = parkingList

    fun addParking(parking: ParkingData) {
        // The first single add creates the list; later adds append to it.
        if (this::parkingList.isInitialized) parkingList.add(parking) else parkingList = arrayListOf(parking)
        notifyDataSetChanged()
        Log.d("PA:addP", "adding product")
    }

    fun addParkings(parkings: List<ParkingData>) {
        // Copies into a new list, so later changes to the caller's list do not show here, and any
        // earlier items are dropped.
        parkingList = ArrayList()
        parkingList.addAll(parkings)
        notifyDataSetChanged()
        Log.d("PA:addP", "adding product")
    }

    override fun getItemCount(): Int {
        return if (!this::parkingList.isInitialized) 0 else parkingList.size
    }

    fun removeParking(parking: ParkingData) {
        // Removes the first element equal to parking; if none matches, the list is unchanged but
        // still fully refreshed.
        parkingList.remove(parking)
        notifyDataSetChanged()
    }

    fun updateParking(parking: ParkingData, position: Int) {
        // The position must already exist in the list, or this throws IndexOutOfBoundsException.
        parkingList[position] = parking
        notifyItemChanged(position)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ParkingHolder).bind(parkings[position], position, listener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.layout_item_parking, parent, false)
        return ParkingHolder(v)
    }

    class ParkingHolder(itemView: View) : RecyclerView.ViewHolder(
        itemView) {
        val textName: TextView
        val textPrice: TextView
        val btnRemove: ImageView
        fun bind(parking: ParkingData, position: Int, listener: ParkingClickListener) {
            textName.text = parking.parkingName
            // The listener receives the bound item itself, not its position, so removal works even
            // after rows shift.
            btnRemove.setOnClickListener { listener.onClickRemove(parking) }
        }

        init {
            textName = itemView.findViewById(R.id.txtPname)
            textPrice = itemView.findViewById(R.id.txtPrice)
            btnRemove = itemView.findViewById(R.id.btnRemove)
        }
    }

    interface ParkingClickListener {
        fun onClickRemove(parking: ParkingData)
    }
}
