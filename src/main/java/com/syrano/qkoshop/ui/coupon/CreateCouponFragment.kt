/*
 * Screen that creates a coupon or, when the navigation arguments carry an existing coupon, edits
 * and deletes it. The layout is bound to CouponViewModel, and the fragment reacts to its LiveData:
 * it leaves the screen when isFinished becomes true, shows attachments in the image list, and
 * toasts error text. Picked images go into the adapter and are compressed through a
 * PostImageViewModel. That view model is handed to CouponViewModel in onCreate, so both use one
 * instance.
 */
package com.syrano.qkoshop.ui.coupon

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.syrano.gallery.ui.imagepicker.ImagePicker
import com.syrano.qkoshop.R
import com.syrano.qkoshop.adapter.image.ImageAdapter
import com.syrano.qkoshop.data.model.post.Attachments
import com.syrano.qkoshop.databinding.FragmentCreateCouponBinding
import com.syrano.qkoshop.ui.create.ImageClickListener
import com.syrano.qkoshop.ui.create.viewmodel.PostImageViewModel
import com.syrano.qkoshop.utils.extentions.toast
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.util.Calendar

@AndroidEntryPoint
class CreateCouponFragment : Hilt_CreateCouponFragment(), ImageClickListener {

    private val postImageViewModel : PostImageViewModel by viewModels()
    val couponViewModel : CouponViewModel by viewModels()
    private val args:CreateCouponFragmentArgs by navArgs()
    private lateinit var binding : FragmentCreateCouponBinding
    private lateinit var imageAdapter: ImageAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before onCreateView, so the shared image view model is set before the create button
        // can trigger createCoupon.
        couponViewModel.postImageViewModel = postImageViewModel
    }
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_delete_only, menu)
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCreateCouponBinding.inflate(
            inflater, container, false
        ).apply {
            vmodel = couponViewModel
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A coupon argument switches the screen to edit mode: it shows the delete menu, fills the
        // fields through setCoupon and relabels the button. Without one, no options menu appears.
        args.coupon?.let {
            setHasOptionsMenu(true)
            couponViewModel.setCoupon(it)
            binding.btnCreate.text = "Update Coupon"
        }
        // Created before the RecyclerView and the observers below use this lateinit field;
        // touching it earlier would throw.
        imageAdapter = ImageAdapter(requireActivity(), this)
        binding.fabAddImages.setOnClickListener {
            openImagePicker()
        }
        binding.btnCreate.setOnClickListener {
            couponViewModel.createCoupon(viewLifecycleOwner)
        }
        binding.tvLayoutCouponExpiry.setEndIconOnClickListener {
            val cal = Calendar.getInstance()
            // The picker opens on today. Its month is zero-based, so month index 2 on day 5 is
            // stored as "5-3-" plus the year, with no zero padding.
            DatePickerDialog(
                requireContext(), { _, year, monthOfYear, dayOfMonth ->
                    couponViewModel.expiryDate.value = "$dayOfMonth-${monthOfYear + 1}-$year"
                },
                cal[Calendar.YEAR],
                cal[Calendar.MONTH],
                cal[Calendar.DAY_OF_MONTH]
            ).show()
        }

        binding.recyclerViewCouponImages.apply {
            adapter = imageAdapter
        }
        // Only a true value leaves the screen; false or null is ignored.
        couponViewModel.isFinished.observe(viewLifecycleOwner){
            if(it == true){
                findNavController().popBackStack()
            }
        }
        // A null list is skipped. Otherwise the values are copied into a new ArrayList before the
        // adapter gets them.
        couponViewModel.couponAttachments.observe(viewLifecycleOwner){
            if(it != null) {
                val attachments = arrayListOf<Attachments>()
                attachments.addAll(it)
                imageAdapter.updateAttachments(attachments)
            }
        }
        // A null error still shows a toast, with empty text.
        couponViewModel.errorText.observe(viewLifecycleOwner){err->
            requireContext().toast(err?:"")
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Deletion waits for the user to confirm in the dialog; choosing No only closes the
        // dialog.
        if(item.itemId == R.id.action_delete){
            AlertDialog.Builder(requireContext())
                .setTitle("Delete Coupon")
                .setMessage("Are You sure to delete?")
                .setPositiveButton("Yes"){ dialog, _ ->
                    couponViewModel.deleteCoupon()
                    dialog?.dismiss()
                }.setNegativeButton("No"){ dialog, _ ->
                    dialog?.dismiss()
                }.create().show()
        }
        // The superclass result is returned even after the delete item has been handled here.
        return super.onOptionsItemSelected(item)
    }

    /**
     * A removed attachment is written back from the adapter's list. A removed local image instead
     * re-compresses every image still in the adapter.
     */
    override fun delete(isAttachment: Boolean) {
        if(isAttachment) {
            couponViewModel.couponAttachments.value = imageAdapter.attachments
        }
        else {
            val files = arrayListOf<File>()
            imageAdapter.images.forEach {
                files.add(File(it.path))
            }
            postImageViewModel.compressImages(files)
        }
    }

    /**
     * Request code 100 must match the check in onActivityResult. The selection starts empty and is
     * capped at 4.
     */
    fun openImagePicker(){
        ImagePicker.with(this)
            .setFolderMode(true)
            .setCameraOnly(false)
            .setFolderTitle(getString(R.string.album))
            .setShowCamera(true)
            .setMultipleMode(true)
            .setIsCropEnabled(true)
            .setSelectedImages(arrayListOf())
            .setMaxSize(4)
            .setBackgroundColor("#212121")
            .setAlwaysShowDoneButton(false)
            .setRequestCode(100)
            .setKeepScreenOn(true)
            .start()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 100 && resultCode == Activity.RESULT_OK && data != null) {
            // The !! throws if the result lacks the "GalleryImages" extra. This pick replaces the
            // view model's image list.
            postImageViewModel.images = data.getParcelableArrayListExtra("GalleryImages")!!
            imageAdapter.addImage(postImageViewModel.images)
            // Builds a File from each picked image's path and compresses only the images from this
            // pick.
            val files = arrayListOf<File>()
            postImageViewModel.images.forEach {
                files.add(File(it.path))
            }
            postImageViewModel.compressImages(files)
        }
    }
}
