/*
 * Edits the list of parkings shown in the adapter and returns it to the caller. The list starts
 * from the incoming "parkings" extra. It grows through a multi-select dialog filled from the view
 * model's parkings, which are fetched for the intent's lat/lon, and it shrinks through the
 * adapter's remove callback. Tapping the FAB registers an observer that waits for a non-empty
 * parking list before opening the dialog. The OK menu action, or the action passed to the exit
 * confirmation on back press, puts the list back under "parkings" with RESULT_OK and finishes.
 */
package com.syrano.qkoshop.ui.shop

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.syrano.agentqkopy.ui.carpark.viewmodel.CarParkingViewModel
import com.syrano.qkoshop.R
import com.syrano.qkoshop.adapter.ParkingAdapter
import com.syrano.qkoshop.data.ParkingData
import com.syrano.qkoshop.utils.extentions.confirmExitAlertDialog
import dagger.hilt.android.AndroidEntryPoint
import com.abdeveloper.library.MultiSelectDialog
import com.abdeveloper.library.MultiSelectModel
import java.io.Serializable
import java.util.ArrayList

@AndroidEntryPoint
class ManageParkingActivity : Hilt_ManageParkingActivity(), ParkingAdapter.ParkingClickListener {

    /**
     * The activity itself is passed to the adapter, since it implements ParkingClickListener and
     * handles onClickRemove.
     */
    private val parkingAdapter by lazy { ParkingAdapter(this) }
    private val viewModel by viewModels<CarParkingViewModel>()
    private fun showParkingsList() {


        //show multiSelect dialog to select parking
        val mCategories = ArrayList<MultiSelectModel>()
        // The dialog opens with the parkings already in the adapter checked.
        val mSelectedIds = ArrayList<String>(parkingAdapter.parkings.map { it.parkingId })

        // If the LiveData holds no value yet, the choice list is empty; the FAB observer only
        // calls this after a non-empty list arrives.
        mCategories.addAll(viewModel.parkings.value?.map {
            MultiSelectModel(
                it.parkingId,
                it.parkingName
            )
        } ?: emptyList())

        val multipleDialog = MultiSelectDialog()
        // items to choose from and the ids already chosen
        multipleDialog.multiSelectList(mCategories)
        multipleDialog.preSelectIDsList(mSelectedIds)
        multipleDialog.onSubmit(object : MultiSelectDialog.SubmitCallbackListener {
            // Cancelling leaves the adapter untouched.
            override fun onCancel() {
            }

            override fun onSelected(
                selectedIds: ArrayList<String>?,
                selectedNames: ArrayList<String>?,
                dataString: String?
            ) {

                // Each selected id is mapped back to its full ParkingData in view-model order, so
                // loaded [A, B, C] with selected ids [C, A] gives [A, C]; a null selectedIds gives
                // an empty list.
                val selectparkings: ArrayList<ParkingData> = ArrayList()
                viewModel.parkings.value?.forEach {
                    if (selectedIds?.contains(it.parkingId) == true) {
                        selectparkings.add(it)
                    }
                }
                // The selection includes the pre-checked parkings that are already shown.
                parkingAdapter.addParkings(selectparkings)
            }
        })
        multipleDialog.title("Select Parking")
        // showNow commits the dialog fragment synchronously.
        multipleDialog.showNow(supportFragmentManager, "parking_select")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_manage_parking)


        findViewById<RecyclerView>(R.id.recyclerViewParkings).apply {
            layoutManager = LinearLayoutManager(
                this@ManageParkingActivity,
                LinearLayoutManager.VERTICAL,
                false
            )
            adapter = parkingAdapter
        }

        // The cast checks only that the extra is a List, because generics are erased. A missing or
        // non-list extra gives null, and nothing is added.
        val data = (intent.getSerializableExtra("parkings") as? List<ParkingData>)
        if (data != null) parkingAdapter.addParkings(data)

        // Missing coordinates are sent as empty strings rather than null.
        val lat = intent.getStringExtra("lat").orEmpty()
        val lon = intent.getStringExtra("lon").orEmpty()
        viewModel.getParking(lat, lon)
        findViewById<ExtendedFloatingActionButton>(R.id.fab_add_parking).setOnClickListener {
            // wait until the parkings are loaded, then stop observing and show the picker
            viewModel.parkings.observe(this) {
                // An empty list keeps the observer waiting. Removing every observer owned by this
                // activity first stops later updates, or observers from earlier taps, from opening
                // the dialog again.
                if (it.isNotEmpty()) {
                    viewModel.parkings.removeObservers(this)
                    showParkingsList()
                }
            }
        }
    }

    private fun finishActivityBySave() {
        val intent = Intent()
        // Uses the same "parkings" key as the input, so the caller reads the result the way it
        // sent the data.
        intent.putExtra("parkings", parkingAdapter.parkings as Serializable)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun onBackPressed() {
        // super is not called, so back does not finish directly; only the lambda, which saves and
        // finishes, ends the activity.
        confirmExitAlertDialog("Confirm", "Save Parkings Before Exit") {
            finishActivityBySave()
        }
    }

    override fun onClickRemove(parking: ParkingData) {
        parkingAdapter.removeParking(parking)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_manage_product, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only actionOk is handled here, and the super call still runs afterwards.
        if (item.itemId == R.id.actionOk) {
            finishActivityBySave()
        }

        return super.onOptionsItemSelected(item)
    }
}
