/*
 * Edits a profile form bound to MainViewModel: taps open a time picker, multi-select dialogs for
 * working days and sub-categories, a map screen and an image picker, and each result is written
 * back into the view model's LiveData. onViewCreated wires listeners and observers before calling
 * retrieveData, and the observers in observeData fill the category dropdown, sub-category chips,
 * address and profile photo as values arrive. A picked image is compressed to three sizes through
 * PostImageViewModel, which onCreate hands to MainViewModel, and its palette color is stored as a
 * hex string. Saving runs imageUpload; when getSaveFinished turns true the fragment copies the
 * entered data into SignUpViewModel, schedules auto-reply from the open and close times, and
 * navigates up.
 */
package com.syrano.qkoshop.ui.profile

import app.timepicker.TimePicker
import app.timepicker.TimePickerExtensionsKt
import app.timepicker.model.Time
import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.palette.graphics.Palette
import com.google.android.material.chip.Chip
import com.syrano.agentqkopy.adapter.CategoryAdapter
import com.syrano.gallery.model.Image
import com.syrano.gallery.ui.imagepicker.ImagePicker
import com.abdeveloper.library.MultiSelectDialog
import com.abdeveloper.library.MultiSelectModel
import com.syrano.qkoshop.R
import com.syrano.qkoshop.data.model.OpenDay
import com.syrano.qkoshop.data.model.post.Attachments
import com.syrano.qkoshop.databinding.ActivityEditShopBinding
import com.syrano.qkoshop.ui.MainActivity
import com.syrano.qkoshop.ui.create.viewmodel.PostImageViewModel
import com.syrano.qkoshop.ui.map.MapsActivity
import com.syrano.qkoshop.ui.shop.MainViewModel
import com.syrano.qkoshop.utils.AppUtils
import com.syrano.qkoshop.utils.ManageAutoReply
import com.syrano.qkoshop.utils.extentions.circleProfilePhoto
import com.syrano.qkoshop.utils.extentions.getLocationAddress
import com.syrano.qkoshop.utils.extentions.getLocationName
import com.syrano.qkoshop.utils.extentions.setSafeEndIconOnclickListener
import com.syrano.qkoshop.utils.extentions.setSafeOnclickListener
import com.syrano.qkoshop.utils.extentions.startLocationUpdates
import com.syrano.qkoshop.utils.extentions.toast
import com.syrano.ui.signup.SignUpViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import timber.log.Timber

@AndroidEntryPoint
class EditProfileFragment : Hilt_EditProfileFragment() {
    /**
     * Assigned in onCreateView; as a lateinit, any access before that throws.
     */
    private lateinit var binding: ActivityEditShopBinding
    /**
     * Created only when getCategories emits a non-empty list, which is also when it is set on
     * exposedCat, so the dropdown's item click listener reads it only after it exists.
     */
    private lateinit var categoryAdapter: CategoryAdapter
    /**
     * Scoped to this fragment and also handed to the layout as vmodel in onCreateView.
     */
    val viewModel: MainViewModel by viewModels()
    private val signUpViewModel: SignUpViewModel by viewModels()
    private val postImageViewModel: PostImageViewModel by viewModels()

    /**
     * Registered as a field so registration happens during fragment creation, as the Activity
     * Result API requires. Missing extras fall back to 0.0; latitude is written before longitude
     * because the longitude observer in observeData reads the latitude value when it fires.
     */
    private val activityResultMap = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data
            data?.let {
                val latitude = it.getDoubleExtra("latitude", 0.0)
                val longitude = it.getDoubleExtra("longitude", 0.0)
                viewModel.getLatitude().value = latitude.toString()
                viewModel.getLongitude().value = longitude.toString()
            }
        }
    }
    /**
     * openTime picks which LiveData seeds the picker and receives the result. Stored times use the
     * "hh:mm PERIOD" form: splitting on ':' gives the hour, and the remainder split on a space
     * gives minutes and period, so "07:30 PM" yields 7, 30, PM.
     */
    private fun openTimePicker(openTime: Boolean = true) {
        val positiveButtonText = "OK"
        val negativeButtonText = "Cancel"
        // Button labels reach the picker through its arguments bundle under these keys.
        val picker = TimePicker().apply {
            arguments = Bundle().apply {
                putString("ARG_POSITIVE_BUTTON_TEXT", positiveButtonText)
                putString("ARG_NEGATIVE_BUTTON_TEXT", negativeButtonText)
            }
        }


        if (openTime) {
            if (!viewModel.getOpenTime().value.isNullOrEmpty()) {
                try {
                    val hours = viewModel.getOpenTime().value?.split(":")?.get(0)?.toIntOrNull() ?: 9
                    val minutes =
                        viewModel.getOpenTime().value?.split(":")?.get(1)?.split(" ")?.get(0)?.toIntOrNull() ?: 0
                    // Only an exact "AM" selects AM; any other period text, including lowercase,
                    // becomes PM.
                    val amPm = if (viewModel.getOpenTime().value?.split(":")?.get(1)
                            ?.split(" ")?.get(1) == Time.Period.AM.name
                    ) Time.Period.AM else Time.Period.PM
                    picker.setInitialTime12(hours, minutes, amPm)
                } catch (e: Exception) {
                    picker.setInitialTime12(9, 0, Time.Period.AM)
                }
            } else {
                picker.setInitialTime12(9, 0, Time.Period.AM)
            }
        } else {
            // With no stored close time the picker starts at 6:00 PM.
            if (viewModel.getCloseTime().value.isNullOrEmpty()) {
                picker.setInitialTime12(6, 0, Time.Period.PM)
            } else {
                try {
                    val hours = viewModel.getCloseTime().value?.split(":")?.get(0)?.toIntOrNull() ?: 6
                    val minutes = viewModel.getCloseTime().value?.split(":")?.get(1)?.split(" ")?.get(0)?.toIntOrNull() ?: 0
                    val amPm = if (viewModel.getCloseTime().value?.split(":")?.get(1)
                            ?.split(" ")?.get(1) == Time.Period.AM.name
                    ) Time.Period.AM else Time.Period.PM
                    picker.setInitialTime12(hours, minutes, amPm)
                } catch (e: Exception) {
                    Timber.e(e)
                    picker.setInitialTime12(6, 0, Time.Period.PM)
                }
            }
        }

        // The format writes the same shape the parsing above reads, so a pick of hour 7, minute 5,
        // PM is stored as "07:05 PM" and reopens at that time.
        TimePickerExtensionsKt.setOnTime12PickedListener(picker) { time ->
            val timeText = String.format(
                "%02d:%02d %s",
                time.hour,
                time.minute,
                time.period.name
            )
            if (openTime) viewModel.getOpenTime().value = timeText
            else viewModel.getCloseTime().value = timeText
        }
        picker.show(childFragmentManager, "time")
    }
    private fun showDaysList() {
        // Day ids go through strings because MultiSelectModel takes string ids; the current open
        // days are preselected.
        val dialog = MultiSelectDialog()
        val weekDays = OpenDay.getWeekDays()
        dialog.multiSelectList(ArrayList(weekDays.map { MultiSelectModel(it.id.toString(), it.fullDayName) }))
        val selectedDays =
            viewModel.getOpenDays().value?.map { it.id.toString() } ?: listOf()
        dialog.preSelectIDsList(ArrayList(selectedDays))
        dialog.onSubmit(object : MultiSelectDialog.SubmitCallbackListener {
            override fun onCancel() {
            }

            override fun onSelected(
                selectedIds: ArrayList<String>?,
                selectedNames: ArrayList<String>?,
                commonSeperatedData: String?,
            ) {
                // Ids are turned back into Int and matched against getWeekDays, so the result
                // keeps week order rather than tap order, and a null selection yields an empty
                // list.
                viewModel.getOpenDays().value =
                    OpenDay.getWeekDays().filter { selectedIds?.map { it.toInt() }?.contains(it.id) == true }
            }

        })
        dialog.title("Select Working Days")
        // showNow commits the dialog transaction immediately rather than queueing it.
        dialog.showNow(childFragmentManager, "days_select")
    }
    private fun showSubCategoryList() {
        // Offers the loaded sub-categories with the current selection preselected; the caller only
        // reaches this when getSubCategories is non-empty.
        val dialog = MultiSelectDialog()
        val cats = viewModel.getSubCategories().value?.map { MultiSelectModel(it._id, it.name) }.orEmpty()
        val selectedCats =
            viewModel.getSelectedSubCategories().value?.map { it._id } ?: listOf()
        dialog.multiSelectList(ArrayList(cats))
        dialog.preSelectIDsList(ArrayList(selectedCats))
        dialog.onSubmit(object : MultiSelectDialog.SubmitCallbackListener {
            override fun onCancel() {
            }

            override fun onSelected(
                selectedIds: ArrayList<String>?,
                selectedNames: ArrayList<String>?,
                commonSeperatedData: String?,
            ) {

                // The new selection keeps getSubCategories order. The chips are not rebuilt by
                // this write, because the selected-list observer in observeData removes itself
                // after its first callback.
                val list = viewModel.getSubCategories().value?.filter { subCategory -> selectedIds?.contains(subCategory._id) == true }.orEmpty()
                viewModel.getSelectedSubCategories().value = list
            }

        })
        dialog.title("Select Categories")
        dialog.showNow(childFragmentManager, "channel_select")

    }
    /**
     * Request code 100 matches setRequestCode in openImagePicker. The picker allows one image, so
     * only index 0 is used for compression, the preview and the color.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 100 && resultCode == Activity.RESULT_OK && data != null) {
            Log.d("onAct", "Inside ImagePicker result")
            postImageViewModel.images = data.getParcelableArrayListExtra<Image>("GalleryImages")!!
            postImageViewModel.compressedImage.clear()
            val originalImages: MutableList<File> = ArrayList()

            for (image in postImageViewModel.images) {
                originalImages.add(File(image.path))
            }
            Timber.d("IMAGEPATH::" + originalImages[0].absolutePath)
            // Three compressions of the same file are started, at 512, 192 and 180.
            postImageViewModel.compressImagesTodifferentSizes(
                originalImages[0], 512f
            )
            postImageViewModel.compressImagesTodifferentSizes(
                originalImages[0], 192f
            )
            postImageViewModel.compressImagesTodifferentSizes(
                originalImages[0], 180f
            )
            requireActivity().circleProfilePhoto(
                binding.profileImage,
                postImageViewModel.images[0].path,
                false
            )
            // The picked file is decoded to build the Palette that supplies the color.
            val bitmap =
                BitmapFactory.decodeFile(postImageViewModel.images[0].path)

            val palette = Palette.from(bitmap).generate()
            val swatches = palette.swatches
            val color = AppUtils.getPopulatedColor(swatches)
            // The mask drops the alpha byte and %06X pads to six hex digits, so a color of
            // 0xFF3366CC becomes "#3366CC".
            viewModel.setPwaColor(
                String.format("#%06X", 0xFFFFFF and color.rgb))

        }
    }

    /**
     * Assumes the host is MainActivity; any other host makes the cast throw. Sharing
     * postImageViewModel here lets MainViewModel use the compressed images when it uploads.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(false)
        (activity as MainActivity).setDrawerEnabled(false)
        viewModel.postImageViewModel = postImageViewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.activity_edit_shop, container, false)
        // Without a lifecycle owner, the LiveData-backed bindings in the layout would not update.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.vmodel = viewModel
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Listeners and observers are registered before retrieveData loads the profile. setEdit(true)
     * comes first because the sub-category observer reads isEdit to decide whether to rebuild
     * chips.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getIntentData()
        observeData()
        viewModel.setEdit(true)
        setupIfFromSignup(false)
        viewModel.retrieveData()



        binding.exposedCat.onItemClickListener =
            AdapterView.OnItemClickListener { _: AdapterView<*>?, _: View?, position: Int, _: Long ->
                val category = categoryAdapter.getItem(position)
                category?.let {
                    // Records the previous category, or "1" if none, before switching. The
                    // getCategoryId observer clears selected sub-categories whenever the old id is
                    // not "0".
                    viewModel.setOldCategoryId(viewModel.getCategoryId().value ?: "1")
                    viewModel.getCategoryId().value =
                        it._id

                }
            }
        // The username is validated on blur and only when it holds text.
        binding.edtItemUserName.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    if (!viewModel.getUserName().value.isNullOrEmpty()) viewModel.validateUsername()
                }
            }
        binding.fabAddImage.setOnClickListener {
            // Clearing focus first fires the blur listener, so a pending username is validated
            // before another screen or dialog opens.
            clearFocusFromUsername()
            openImagePicker()
        }
        binding.profileImage.setOnClickListener {
            clearFocusFromUsername()
            openImagePicker()
        }
        binding.tvLayoutLoc.setEndIconOnClickListener {
            clearFocusFromUsername()
            val intent = Intent(requireContext(), MapsActivity::class.java)
            activityResultMap.launch(intent, null)
        }
        binding.edtOpenTIme.setOnClickListener {
            clearFocusFromUsername()
            openTimePicker()
        }
        // The close-time layout and its edit text both open the picker in close mode.
        binding.tvLayoutClose.setOnClickListener {
            clearFocusFromUsername()
            openTimePicker(openTime = false)
        }
        binding.edtCloseTime.setOnClickListener {
            clearFocusFromUsername()
            openTimePicker(openTime = false)
        }
        binding.txtSubCatEdit.setSafeOnclickListener {
            clearFocusFromUsername()
            // The dialog needs loaded sub-categories; until a category has supplied them a toast
            // asks for one.
            if (!viewModel.getSubCategories().value.isNullOrEmpty()) {
                showSubCategoryList()
            } else requireContext().toast("Select Category")
        }
        binding.saveButton.setSafeOnclickListener {
            clearFocusFromUsername()
            // Skips the upload while loading is true, alongside the loading observer that disables
            // this button.
            if (viewModel.getLoading().value != true) viewModel.imageUpload(
                viewLifecycleOwner
            )
        }
        binding.layoutDays.setSafeEndIconOnclickListener {
            showDaysList()
        }
        // Each change to the open days regenerates the summary text shown for them.
        viewModel.getOpenDays().observe(viewLifecycleOwner) {
            it?.let {
                viewModel.generateSelectedDaysText(it)
            }
        }
        // Each non-empty username change is checked against the current one.
        viewModel.getUserName().observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) {
                viewModel.checkUsernameIsCurrent(it)
            }
        }


    }

    /**
     * Clearing focus triggers the username blur validation set up in onViewCreated.
     */
    private fun clearFocusFromUsername() {
        if (binding.edtItemUserName.isFocused) binding.edtItemUserName.clearFocus()
    }

    /**
     * Resets the sign-up fields and Firebase token held by the view models and disables the mobile
     * field so it cannot be edited on this screen.
     */
    private fun getIntentData() {
        val mobile = ""
        signUpViewModel.mobile = mobile
        signUpViewModel.countryCode = ""
        binding.edtMobile.isEnabled = false
        if (mobile.isNotEmpty()) {
            viewModel.getMobile().value = mobile
        }
        signUpViewModel.name = ""
        signUpViewModel.imageLink.value = ""
        signUpViewModel.userId = ""
        viewModel.setFirebaseToken("")

    }

    private fun getLocation() {
        requireActivity().startLocationUpdates { lat, lon ->
        }
    }

    /**
     * Single image, crop required, at most one selection; the result comes back through
     * onActivityResult with request code 100.
     */
    private fun openImagePicker() {
        val images = ArrayList<Image>()
        ImagePicker.with(this)
            .setFolderMode(true)
            .setCameraOnly(false)
            .setFolderTitle("Images")
            .setShowCamera(true)
            .setMultipleMode(false)
            .setIsCropEnabled(true)
            .setIsCropMandatory(true)
            .setSelectedImages(images)
            .setMaxSize(1)
            .setBackgroundColor("#212121")
            .setAlwaysShowDoneButton(false)
            .setRequestCode(100)
            .setKeepScreenOn(true)
            .start()
    }

    private fun setupIfFromSignup(isSignUp: Boolean) {
        // The group is hidden only in the sign-up case; this fragment passes false, so it stays
        // visible.
        binding.grpSignUp.visibility = if (isSignUp) View.GONE else View.VISIBLE

    }

    private fun observeData() {
        // Each non-empty category list rebuilds the adapter. singleOrNull gives null on zero or
        // several matches, which leaves the dropdown text blank; passing false to setText keeps
        // the dropdown from filtering.
        viewModel.getCategories().observe(viewLifecycleOwner) {
            if (it.isNotEmpty()) {
                categoryAdapter = CategoryAdapter(requireContext(), it.toMutableList())
                binding.exposedCat.setAdapter(categoryAdapter)
                if (!viewModel.getCategoryId().value.isNullOrEmpty()) {
                    val category = it.singleOrNull { it._id == viewModel.getCategoryId().value }
                    binding.exposedCat.setText(category?.name ?: "", false)
                }
            }
        }
        // The first non-empty id becomes the current category. Sub-categories come from the
        // category's own list when present, otherwise from fetchSubCategories.
        viewModel.getCategoryId().observe(viewLifecycleOwner) {
            if (it.isNotEmpty()) {
                if (viewModel.getCurrentCategoryId().isEmpty()) viewModel.setCurrentCategoryId(it)
                if (viewModel.getOldCategoryId() != "0") {
                    viewModel.getSelectedSubCategories().value = arrayListOf()
                    binding.chipsSubCategory.removeAllViews()
                }
                val category =
                    viewModel.getCategories().value?.singleOrNull { item -> item._id == it }
                if (category?.subCategory != null) viewModel.setSubCategories(category.subCategory!!)
                else {
                    viewModel.fetchSubCategories()
                }
                val category2 =
                    viewModel.getCategories().value?.singleOrNull { item -> item._id == it }
                binding.exposedCat.setText(category2?.name ?: "", false)
            }
        }
        // Each sub-category emission registers a fresh observer on the selected list, which
        // removes the observers this view owner holds there on its first callback, so the chip
        // rebuild below runs once per emission.
        viewModel.getSubCategories().observe(viewLifecycleOwner) {
            it?.let { allCats ->
                viewModel.getSelectedSubCategories().observe(viewLifecycleOwner) {
                    viewModel.getSelectedSubCategories().removeObservers(viewLifecycleOwner)
                    // If any selected item lists the current category as a parent, the selected
                    // ids are cached for restoring later.
                    if (it.any { it.parentArray.contains(viewModel.getCurrentCategoryId()) }) {
                        viewModel.setSubCategoryCache(viewModel.getSelectedSubCategories().value?.map { it._id }.orEmpty())
                    }
                    // Chips are rebuilt when editing with a non-empty selection, when not editing,
                    // or after the category has changed (old id not "0").
                    if ((viewModel.isEdit() && it.isNotEmpty()) || !viewModel.isEdit() || viewModel.getOldCategoryId() != "0") {
                        binding.chipsSubCategory.removeAllViews()
                        // Cached sub-categories missing from the selection are appended before
                        // their chip is built, so returning to a cached category restores its
                        // checks; e.g. with cache [a, b] and selection [a], b is added and both
                        // chips start checked.
                        allCats.forEachIndexed { index, category ->
                            if (viewModel.getSelectedSubCategoriesCache().contains(category._id) &&
                                viewModel.getSelectedSubCategories().value.orEmpty().none { it._id == category._id }) {
                                val list =
                                    viewModel.getSelectedSubCategories().value.orEmpty().toMutableList()
                                list.add(category)
                                viewModel.getSelectedSubCategories().value = list
                            }
                            val chip = layoutInflater.inflate(
                                R.layout.single_category_chip,
                                binding.chipsSubCategory, false
                            ) as Chip

                            // The chip id is the item's index in allCats.
                            chip.id = index
                            chip.text = category.name.trim()
                            chip.isChecked =
                                viewModel.getSelectedSubCategories().value?.any { it._id == category._id } == true
                            // Checking appends the item and unchecking filters it out by _id; both
                            // write a new list instead of changing the old one.
                            chip.setOnCheckedChangeListener { _, isChecked ->
                                val finalList =
                                    viewModel.getSelectedSubCategories().value.orEmpty().toMutableList()
                                Timber.i("CheckedChanged:${isChecked} : ${category.name}")
                                if (isChecked) {
                                    finalList.add(category)
                                    viewModel.getSelectedSubCategories().value = finalList
                                } else {
                                    viewModel.getSelectedSubCategories().value = finalList.filter { subCategory ->
                                        subCategory._id != category._id
                                    }
                                }
                            }
                            binding.chipsSubCategory.addView(chip)
                        }
                    }
                }
            }
        }
        viewModel.getLoading().observe(viewLifecycleOwner) {
            // Keeps the save button disabled for as long as loading is true.
            binding.saveButton.isEnabled = !it
        }
        viewModel.getSaveFinished().observe(viewLifecycleOwner) {
            Timber.d("SAVEFINISHED::$it")
            // The observer removes itself on the first true, so the copy to SignUpViewModel, the
            // auto-reply scheduling and navigateUp run once.
            if (it) {
                viewModel.getSaveFinished().removeObservers(viewLifecycleOwner)
                signUpViewModel.shop = viewModel.getCurrentEnteredData()
                signUpViewModel.userId = viewModel.getPreference().getString("user_id", "") ?: ""
                setupAutoReplyScheduling()
                findNavController().navigateUp()
            }
        }
        viewModel.getLongitude().observe(viewLifecycleOwner) {
            // The address is looked up only when both coordinates parse as doubles. The location
            // field is enabled only when the lookup returns text.
            val longitude = it.toDoubleOrNull()
            val latitude = viewModel.getLatitude().value?.toDoubleOrNull()
            if (longitude != null && latitude != null) {
                val address = requireActivity().getLocationAddress(latitude, longitude)
                binding.edtLocation.setText(address)
                binding.edtLocation.isEnabled = address.isNotEmpty()
                viewModel.setLocationName(requireActivity().getLocationName(latitude, longitude))
            }
            //Get Address from latitude and longitude
        }
        viewModel.getProfile512().observe(viewLifecycleOwner) {
            // Each non-empty 512 link is shown as the round profile photo and adds three
            // attachments named 512, 192 and 180, with the last two links read from the view model
            // when this observer fires.
            if(!it.isNullOrEmpty()){
                requireActivity().circleProfilePhoto(
                    binding.profileImage,
                    it
                )
                postImageViewModel.attachments.add(
                    Attachments(
                        link = it,
                        name = "512",
                    )
                )
                postImageViewModel.attachments.add(
                    Attachments(
                        link = viewModel.getProfile192(),
                        name = "192",
                    )
                )
                postImageViewModel.attachments.add(
                    Attachments(
                        link = viewModel.getProfile180(),
                        name = "180",
                    )
                )

            }
        }

    }
    /**
     * Auto-reply is scheduled off at the open time and on at the close time. Each observer acts on
     * the first non-empty value it receives.
     */
    fun setupAutoReplyScheduling() {
        val manageAutoReply = ManageAutoReply(requireContext())
        viewModel.getOpenTime().observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) {
                viewModel.getOpenTime().removeObservers(this)
                manageAutoReply.scheduleAutoReplyOff(it)
            }
        }
        viewModel.getCloseTime().observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) {
                viewModel.getCloseTime().removeObservers(this)
                manageAutoReply.scheduleAutoReplyOn(it)
            }
        }
    }
}
