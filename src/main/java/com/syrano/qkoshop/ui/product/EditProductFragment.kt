/*
 * Lets the user edit the product passed in the navigation arguments, or fill in a new one when
 * that argument is null, and lets them delete an existing product. Images picked in the gallery
 * picker come back through onActivityResult. There they are stored in a PostImageViewModel, shown
 * in the horizontal image list and handed off for compression. The product view model is given
 * that same PostImageViewModel in onCreate, so Save can upload what was picked. Save and Delete
 * both start an operation on the view model and then watch its shared result, which pops the
 * screen on success or shows a toast on failure.
 */
package com.syrano.qkoshop.ui.product

import android.app.Activity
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
import androidx.recyclerview.widget.LinearLayoutManager
import com.syrano.gallery.model.Image
import com.syrano.gallery.ui.imagepicker.ImagePicker
import com.syrano.qkoshop.R
import com.syrano.qkoshop.adapter.image.ImageAdapter
import com.syrano.qkoshop.data.Resource
import com.syrano.qkoshop.databinding.FragmentEditProductBinding
import com.syrano.qkoshop.ui.create.ImageClickListener
import com.syrano.qkoshop.ui.create.viewmodel.PostImageViewModel
import com.syrano.qkoshop.utils.extentions.toast
import dagger.hilt.android.AndroidEntryPoint
import java.io.File

@AndroidEntryPoint
class EditProductFragment : Hilt_EditProductFragment(), ImageClickListener {

    private lateinit var binding : FragmentEditProductBinding
    private val viewModel : EditProductViewModel by viewModels()
    private val args : EditProductFragmentArgs by navArgs()

    private val postImageViewModel : PostImageViewModel by viewModels()
    /**
     * Lazy, so requireActivity is only called once the fragment is attached, at the first use in
     * onViewCreated or onActivityResult.
     */
    private val imageAdapter by lazy { ImageAdapter(requireActivity(),this) }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // This item can only appear when args.product is non-null, because onCreate turns on the
        // options menu only in that case.
        if(item.itemId == R.id.action_delete){
            val dailog =
                AlertDialog.Builder(requireContext())
                    .setTitle("Delete Product")
                    .setMessage("Are you sure to delete?")
                    .setPositiveButton("Yes") { dialog, _ ->
                        dialog.dismiss()
                        viewModel.deleteProduct()
                        // The result LiveData may already be observed after an earlier Save or
                        // Delete, so this check keeps from adding a second observer that would
                        // react twice.
                        if(!viewModel.result.hasActiveObservers()){
                            observeResult()
                        }
                    }
                    .setNegativeButton("No"){ dialog,_ -> dialog.dismiss() }
                    .create()

            dailog.show()
        }
        return super.onOptionsItemSelected(item)
    }

    private fun observeResult(){
        // The observer is tied to the view lifecycle and is dropped when the view is destroyed;
        // after that the hasActiveObservers checks let a new tap register it again.
        viewModel.result.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Resource.Loading -> {
                }

                is Resource.Success -> {
                    findNavController().popBackStack()
                }

                is Resource.Failure -> {
                    requireContext().toast(result.message ?: "Error")
                }
                else -> {}
            }
        }
    }

    override fun delete(isAttachment: Boolean) {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Code 100 matches setRequestCode in openImagePicker; a cancelled pick or any other
        // request is ignored.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {

            if (data != null) {
                // Replaces the stored list with this pick rather than adding to it; the !! throws
                // if the intent lacks the extra.
                postImageViewModel.images = data.getParcelableArrayListExtra("GalleryImages")!!
                imageAdapter.addImage(postImageViewModel.images)

                // Builds one File per picked image path, so the compressor gets the same images in
                // the same order.
                val files = arrayListOf<File>()
                for (image in postImageViewModel.images){
                    files.add(File(image.path))
                }

                postImageViewModel.compressImages(files)
            }

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before Save can be tapped, so the upload uses the PostImageViewModel that
        // onActivityResult fills.
        viewModel.postImageViewModel = postImageViewModel

        // With no product argument the screen creates a product, so no delete menu is shown.
        if(args.product != null){
            setHasOptionsMenu(true)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_product,menu)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentEditProductBinding.inflate(inflater,container,false)

        // The layout binds to the view model directly; the lifecycle owner lets its LiveData
        // bindings refresh the views.
        binding.vmodel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        args.product?.let{ product ->
            viewModel.setProductData(product)

            val images = mutableListOf<Image>()
            // Each past attachment becomes an Image whose path is a fixed remote prefix followed
            // by the attachment's link, so existing images show next to newly picked ones.
            for (image in postImageViewModel.pastAttachments){
                images.add(Image(
                    image.size,
                    image.name,
                    "https://s3.amazonaws.com/media.shop.example/files/qprk${image.link}",
                    true,
                    ))
            }

            imageAdapter.addImage(images)
        }

        binding.recyclerViewImages.apply{
            layoutManager = LinearLayoutManager(
                activity,
                LinearLayoutManager.HORIZONTAL,
                false
            )
            adapter = imageAdapter
        }

        binding.txtImageUpload.setOnClickListener{
            openImagePicker()
        }

        // Upload runs first and observation is added after, so the result is seen even when the
        // upload finishes quickly.
        binding.btnSave.setOnClickListener {
            viewModel.uploadImages(viewLifecycleOwner)

            if(!viewModel.result.hasActiveObservers()){
                observeResult()
            }
        }
    }

    /**
     * Opens the gallery in multiple selection with cropping, a camera option, no preselected
     * images and a max size of 4; the picks return to onActivityResult under code 100.
     */
    fun openImagePicker() {
        ImagePicker.with(this@EditProductFragment)
            .setFolderMode(true)
            .setCameraOnly(false)
            .setFolderTitle(getString(R.string.album))
            .setShowCamera(true)
            .setMultipleMode(true)
            .setIsCropEnabled(true)
            .setSelectedImages(ArrayList())
            .setMaxSize(4)
            .setBackgroundColor("#212121")
            .setAlwaysShowDoneButton(false)
            .setRequestCode(100)
            .setKeepScreenOn(true)
            .start()
    }


}
