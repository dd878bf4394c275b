/*
 * Runs the shop profile form, both for editing an existing shop and for finishing signup, and
 * binds MainViewModel's LiveData to the layout through data binding. onCreate reads the intent
 * extras first and registers the observers. It then either loads a Shop passed as "shop" or,
 * outside signup, asks the view model to retrieve the stored data. A category choice flows through
 * getCategoryId into the subcategory list, which is drawn as checkable chips kept in step with
 * getSelectedSubCategories. Results from the map screen (567) and the image picker (100) feed the
 * location and three compressed profile sizes back into the view models. Saving runs imageUpload
 * until getSaveFinished emits true, which either restarts into MainActivity or finishes.
 */
package com.syrano.qkoshop.ui.shop

import app.timepicker.TimePicker
import app.timepicker.TimePickerExtensionsKt
import app.timepicker.model.Time
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.transition.Explode
import android.transition.Transition
import android.util.Log
import android.view.View
import android.view.Window
import android.widget.AdapterView
import androidx.appcompat.app.AppCompatDelegate
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.palette.graphics.Palette
import com.bumptech.glide.Glide
import com.google.android.material.chip.Chip
import com.syrano.agentqkopy.adapter.CategoryAdapter
import com.syrano.agentqkopy.data.model.Category
import com.syrano.agentqkopy.data.model.Product
import com.syrano.agentqkopy.data.model.Shop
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
import com.syrano.qkoshop.utils.AppUtils
import com.syrano.qkoshop.utils.extentions.REQUEST_FOR_ACCESS_FINE_LOCATION
import com.syrano.qkoshop.utils.extentions.circleProfilePhoto
import com.syrano.qkoshop.utils.extentions.getLocationAddress
import com.syrano.qkoshop.utils.extentions.getLocationName
import com.syrano.qkoshop.utils.extentions.setSafeEndIconOnclickListener
import com.syrano.qkoshop.utils.extentions.setSafeOnclickListener
import com.syrano.qkoshop.utils.extentions.setupOrientation
import com.syrano.qkoshop.utils.extentions.startLocationUpdates
import com.syrano.qkoshop.utils.extentions.toast
import com.syrano.qkoshop.workers.FirebaseDbUserUpdateWorker
import com.syrano.ui.signup.SignUpViewModel
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber
import java.io.File

/**
 * The three view models come from viewModels(), so they are scoped to this activity. The
 * PostImageViewModel handed to MainViewModel in onCreate is therefore the same instance whose
 * attachments this class fills.
 */
@AndroidEntryPoint
class EditShopActivity : Hilt_EditShopActivity() {

    private val viewModel: MainViewModel by viewModels()
    private val signUpViewModel: SignUpViewModel by viewModels()
    private val postImageViewModel: PostImageViewModel by viewModels()
    private lateinit var binding: ActivityEditShopBinding
    private lateinit var categoryAdapter: CategoryAdapter
    /**
     * Read from the "isSignUp" extra. When true, grpSignUp is hidden, edit mode is off and
     * retrieveData is skipped.
     */
    private var isSignup = false
    /**
     * Picks the path taken once saving finishes: true enqueues the Firebase user update and
     * restarts into MainActivity, false finishes back to the caller.
     */
    private var isFirstTime = false
    /**
     * Stays -1 when the "userCode" extra is absent.
     */
    private var userCode: Int = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setDefaultNightMode is process-wide, so light mode is forced for every activity from
        // here on, not just this one.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);

        setupOrientation()
        // requestFeature must run before setContentView at the binding step, or the window throws.
        window.requestFeature(Window.FEATURE_ACTIVITY_TRANSITIONS)
        val explode: Transition = Explode()
        window.exitTransition = explode

        // Assigned before the layout is bound, so the main view model works with the same instance
        // whose attachments are filled below and in the result handlers.
        viewModel.postImageViewModel = postImageViewModel
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_shop)
        binding.vmodel = viewModel
        binding.lifecycleOwner = this
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The safe cast gives null when the extra is missing or is not a Shop, which sends control
        // to the retrieveData branch.
        val sellerData = intent.getSerializableExtra("shop") as? Shop
        // Must run before setEdit and setupIfFromSignup, because it is what sets isSignup.
        getIntentData()
        observeData()
        // Edit mode is simply the inverse of signup.
        viewModel.setEdit(!isSignup)
        setupIfFromSignup(isSignup)
        if (sellerData != null) {
            viewModel.setShopData(sellerData)
            viewModel.getDataFromShopNew()
            Timber.d("ProfileIMAGE:${sellerData.profilePicture512}")
            circleProfilePhoto(binding.profileImage, sellerData.profilePicture512)
            // Seeds the three size attachments from the passed shop's existing picture links,
            // named after the sizes used when a new image is compressed.
            postImageViewModel.attachments.add(Attachments(link =  sellerData.profilePicture512, name = "512"))
            postImageViewModel.attachments.add(Attachments(link =  sellerData.profilePicture192, name = "192"))
            postImageViewModel.attachments.add(Attachments(link =  sellerData.profilePicture180, name = "180"))
        } else {
            // A signup without a shop starts from an empty form.
            if (!isSignup)
                viewModel.retrieveData()
        }

        // The dropdown only has items once observeData has built categoryAdapter, so the lateinit
        // adapter is set before any click can reach this listener.
        binding.exposedCat.setOnItemClickListener(object : AdapterView.OnItemClickListener {
            override fun onItemClick(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                val selectedCategory = categoryAdapter.getItem(position)
                selectedCategory?.let {
                    // The previous id is recorded before the new one is set. When none was chosen
                    // yet it falls back to "1". Since that is not "0", the categoryId observer
                    // then clears the selected subcategories and chips.
                    val oldId: String = viewModel.getCategoryId().value ?: "1"
                    viewModel.setOldCategoryId(oldId)
                    viewModel.getCategoryId().setValue(selectedCategory._id)
                }
            }
        })

        // The username is validated only when the field loses focus with non-empty text.
        // clearFocusFromUsername, called before every other action, forces this check to run.
        binding.edtItemUserName.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                if (viewModel.getUserName().value.isNullOrEmpty().not()) {
                    viewModel.validateUsername()
                }
            }
        }

        binding.fabAddImage.setOnClickListener {
            clearFocusFromUsername()
            openImagePicker()
        }
        binding.profileImage.setOnClickListener {
            clearFocusFromUsername()
            openImagePicker()
        }
        binding.tvLayoutLoc.setEndIconOnClickListener {
            clearFocusFromUsername()
            val intent = Intent(this, MapsActivity::class.java)
            startActivityForResult(intent, 567)
        }

        binding.edtOpenTIme.setOnClickListener {
            clearFocusFromUsername()
            openTimePicker()
        }

        binding.tvLayoutClose.setOnClickListener {
            clearFocusFromUsername()
            openTimePicker(false)
        }
        binding.edtCloseTime.setOnClickListener {
            clearFocusFromUsername()
            openTimePicker(false)
        }
        // An empty or null subcategory list means no category has been chosen or loaded yet, so
        // only a toast is shown.
        binding.txtSubCatEdit.setSafeOnclickListener {
            clearFocusFromUsername()
            if (!viewModel.getSubCategories().value.isNullOrEmpty()) {
                showSubCategoryList()
            } else {
                baseContext.toast("Select Category")
            }
        }

        // Skips the upload while loading is true. A null loading value counts as not loading.
        binding.saveButton.setSafeOnclickListener {
            clearFocusFromUsername()
            if (viewModel.getLoading().value != true) {
                viewModel.imageUpload(this)
            }
        }
        binding.layoutDays.setSafeEndIconOnclickListener {
            showDaysList()
        }

        // A null list is ignored. Any other change rebuilds the summary text of chosen days.
        viewModel.getOpenDays().observe(this) {
            if (it != null) {
                viewModel.generateSelectedDaysText(it)
            }
        }
        // Every non-empty change to the username asks the view model whether it is still the
        // current one.
        viewModel.getUserName().observe(this) {
            if (it.isNullOrEmpty().not()) {
                viewModel.checkUsernameIsCurrent(it)
            }
        }
    }

    /**
     * Clearing focus fires the focus listener above, which validates a non-empty username before
     * the next action runs.
     */
    private fun clearFocusFromUsername() {
        if (binding.edtItemUserName.isFocused) {
            binding.edtItemUserName.clearFocus()
        }
    }


    /**
     * Missing string extras become "" through orEmpty, except "profilePic", which may stay null.
     * The mobile field is always disabled, and the "phoneNumber" extra fills it only when
     * non-empty.
     */
    private fun getIntentData() {
        val mobile = intent.getStringExtra("phoneNumber").orEmpty()
        signUpViewModel.mobile = intent.getStringExtra("mobile").orEmpty()
        signUpViewModel.countryCode = intent.getStringExtra("countryCode").orEmpty()
        binding.edtMobile.isEnabled = false
        if (mobile.isNotEmpty()) {
            viewModel.getMobile().value = mobile
        }
        isSignup = intent.getBooleanExtra("isSignUp", false)
        signUpViewModel.name = intent.getStringExtra("name").orEmpty()
        signUpViewModel.imageLink.value = intent.getStringExtra("profilePic")
        signUpViewModel.userId = intent.getStringExtra("userId").orEmpty()
        isFirstTime = intent.getBooleanExtra("isFirstTime", false)
        userCode = intent.getIntExtra("userCode", -1)
        viewModel.setFirebaseToken(intent.getStringExtra("firebaseToken").orEmpty())
    }

    /**
     * Week days are offered by their numeric ids as strings, and the currently chosen days are
     * preselected.
     */
    private fun showDaysList() {
        val dialog = MultiSelectDialog()
        dialog.multiSelectList(ArrayList(OpenDay.getWeekDays().map { MultiSelectModel(it.id.toString(), it.fullDayName) }))
        dialog.preSelectIDsList(ArrayList(viewModel.getOpenDays().value?.map { it.id.toString() }.orEmpty()))
        dialog.onSubmit(object : MultiSelectDialog.SubmitCallbackListener {
            override fun onSelected(
                selectedIds: java.util.ArrayList<String>?,
                selectedNames: java.util.ArrayList<String>?,
                dataString: String?
            ) {
                // Rebuilds the list by filtering getWeekDays, so the order follows the week and
                // not the order of taps. For example, selected ids ["3","1"] give the days with
                // ids 1 then 3. A null selection gives an empty list.
                viewModel.getOpenDays().value =
                    OpenDay.getWeekDays().filter { it.id in selectedIds.orEmpty().map { it.toInt() } }
            }

            override fun onCancel() {
            }

        })
        dialog.title("Select Working Days")

        // showNow commits the dialog fragment synchronously instead of queuing the transaction.
        dialog.showNow(supportFragmentManager, "days_select")
    }

    private fun getLocation() {
        startLocationUpdates { lat, lng ->
        }
    }

    /**
     * The false argument sets the category text without triggering the dropdown's filtering. The
     * image is reset to the picker placeholder and the view model values are cleared.
     */
    private fun clearView() {
        binding.exposedCat.setText("", false)
        binding.edtLocation.setText("")
        Glide.with(this).load(R.drawable.imagepicker_ic_image).into(binding.profileImage)
        viewModel.clearValues()
    }

    private fun observeData() {
        // The adapter is rebuilt on each non-empty emission. An empty list leaves the previous
        // adapter in place.
        viewModel.getCategories().observe(this) {
            if (it.isNotEmpty()) {
                categoryAdapter = CategoryAdapter(this, it.toMutableList())
                binding.exposedCat.setAdapter(categoryAdapter)
                if (viewModel.getCategoryId().value.isNullOrEmpty().not()) {
                    // singleOrNull returns null when no id matches or several do, which leaves the
                    // field text blank.
                    val category = it.singleOrNull { it._id == viewModel.getCategoryId().value.orEmpty() }
                    binding.exposedCat.setText(category?.name.orEmpty(), false)
                }
            }
        }

        viewModel.getCategoryId().observe(this) {
            if (!it.isNullOrEmpty()) {
                // The first non-empty id becomes the current category. It is kept for the caching
                // check in the subcategory observer.
                if (viewModel.getCurrentCategoryId().isEmpty()) viewModel.setCurrentCategoryId(it)
                // Unless the old id is "0", a category change drops the selected subcategories and
                // their chips.
                if (viewModel.getOldCategoryId() != "0") {
                    viewModel.getSelectedSubCategories().value = arrayListOf()
                    binding.chipsSubCategory.removeAllViews()
                }
                // Subcategories embedded in the loaded category are used directly. Otherwise the
                // view model fetches them.
                val subCategoryData =
                    viewModel.getCategories().value?.singleOrNull { it._id == viewModel.getCategoryId().value }?.subCategory
                if (subCategoryData != null) {
                    viewModel.setSubCategories(subCategoryData)
                } else {
                    viewModel.fetchSubCategories()
                }
                val category = viewModel.getCategories().value?.singleOrNull { it._id == viewModel.getCategoryId().value }
                binding.exposedCat.setText(category?.name.orEmpty(), false)
            }
        }
        // For each non-null subcategory list, a one-shot observer is registered on the selection.
        // It removes itself on its first delivery, so chips are built once per list using the
        // selection at that moment, and later chip toggles do not rebuild them.
        viewModel.getSubCategories().observe(this) { allCats ->
            if (allCats != null) {
                viewModel.getSelectedSubCategories().observe(this) { selectedCats ->
                    viewModel.getSelectedSubCategories().removeObservers(this)
                    // Selected ids are cached only when at least one selected item lists the
                    // current category in its parentArray.
                    if (selectedCats.isNotEmpty() && selectedCats.any { it.parentArray.contains(viewModel.getCurrentCategoryId()) }) {
                        viewModel.setSubCategoryCache(viewModel.getSelectedSubCategories().value?.map { it._id }.orEmpty())
                    }
                    // Chips are redrawn when creating, when editing with an existing selection, or
                    // after a category change (old id not "0"). Editing with an empty selection
                    // and old id "0" draws nothing.
                    if ((viewModel.isEdit() && selectedCats.isNotEmpty()) || !viewModel.isEdit() || viewModel.getOldCategoryId() != "0") {
                        binding.chipsSubCategory.removeAllViews()
                        allCats.forEachIndexed { index, category ->
                            if (viewModel.getSelectedSubCategoriesCache().contains(category._id) &&
                                viewModel.getSelectedSubCategories().value.orEmpty().none { it._id == category._id }) {
                                viewModel.getSelectedSubCategories().value =
                                    viewModel.getSelectedSubCategories().value.orEmpty().toMutableList().apply {
                                        add(category)
                                    }
                            }
                            val chip = layoutInflater.inflate(R.layout.single_category_chip, binding.chipsSubCategory, false) as Chip
                            // The chip id is its index in the subcategory list.
                            chip.id = index
                            chip.text = category.name.trim()
                            val isChecked = viewModel.getSelectedSubCategories().value?.any { it._id == category._id } == true
                            chip.isChecked = isChecked
                            // Each toggle assigns a new list rather than mutating the old one, so
                            // LiveData observers receive a fresh value.
                            chip.setOnCheckedChangeListener { _, checked ->
                                val oldValue = viewModel.getSelectedSubCategories().value.orEmpty()
                                Timber.i("CheckedChanged:$checked : ${category.name}")
                                if (checked) {
                                    viewModel.getSelectedSubCategories().value = oldValue.toMutableList().apply {
                                        add(category)
                                    }
                                } else {
                                    viewModel.getSelectedSubCategories().value = oldValue.filter {
                                        it._id != category._id
                                    }
                                }
                            }

                            binding.chipsSubCategory.addView(chip)
                        }
                    }
                }
            }
        }

        viewModel.getLoading().observe(this) {
            // Disables saving while an upload is running.
            binding.saveButton.isEnabled = !it
        }
        viewModel.getSaveFinished().observe(this) {
            Timber.d("SAVEFINISHED::$it")
            if (it) {
                if (isFirstTime) {
                    // the new shop's Firestore user, as the login path of SignupActivity writes it
                    val shop = viewModel.getCurrentEnteredData()
                    FirebaseDbUserUpdateWorker.enqueue(this, viewModel.getPreference().getString("shop_id", ""), shop.shopName,
                        shop.mobileNumber, shop.profilePicture512, shop.profilePicture192, shop.profilePicture180)
                    // Clearing the task means pressing back from MainActivity does not return to
                    // this form.
                    val intent = Intent(this, MainActivity::class.java)
                    intent.flags =
                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    startActivity(intent)
                    signUpViewModel.proceed.observe(this) { proceed ->
                        if (proceed) {
                            val intent = Intent(this, MainActivity::class.java)
                            intent.flags =
                                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                            startActivity(intent)
                        }
                    }
                } else {
                    // Hands the entered shop data and the stored "user_id" to the signup view
                    // model, then closes the form.
                    signUpViewModel.shop = viewModel.getCurrentEnteredData()
                    signUpViewModel.userId = viewModel.getPreference().getString("user_id", "").orEmpty()
                    finish()
                }
            }
        }

        // Only longitude is observed, so latitude must already be set when it changes.
        // onActivityResult sets latitude first for this reason. An empty address also disables the
        // location field.
        viewModel.getLongitude().observe(this) {
            val lng = it.toDoubleOrNull()
            val lat = viewModel.getLatitude().value?.toDoubleOrNull()
            if (lng != null && lat != null) {
                val address = getLocationAddress(lat, lng)
                binding.edtLocation.setText(address)
                binding.edtLocation.isEnabled = address.isNotEmpty()
                viewModel.setLocationName(getLocationName(lat, lng))
            }
        }
        // Each non-empty 512 link shows the photo and appends three attachments, reading the 192
        // and 180 links as they stand at that moment.
        viewModel.getProfile512().observe(this) {
            if (it.isNullOrEmpty().not()) {
                circleProfilePhoto(binding.profileImage, it)
                postImageViewModel.attachments.add(Attachments(link =  it, name = "512"))
                postImageViewModel.attachments.add(Attachments(link =  viewModel.getProfile192(), name = "192"))
                postImageViewModel.attachments.add(Attachments(link =  viewModel.getProfile180(), name = "180"))
            }
        }
    }

    // Function for Timepicking.
    // By Default it is open Time picker.
    private fun openTimePicker(openTime: Boolean = true) {
        val timePicker = TimePicker.newInstance()
        // The picker opens at 9:00 AM for opening time and 6:00 PM for closing time.
        timePicker.setInitialTime12(
            if (openTime) 9 else 6,
            0,
            if (openTime) Time.Period.AM else Time.Period.PM
        )
        TimePickerExtensionsKt.setOnTime12PickedListener(timePicker) { time ->
            if (openTime) {
                // Zero-padded 12-hour text with the period's enum name; for example 9:05 PM
                // becomes "09:05 PM".
                viewModel.getOpenTime().value =
                    String.format("%02d:%02d %s", time.hour, time.minute, time.period.name)
            } else {
                viewModel.getCloseTime().value =
                    String.format("%02d:%02d %s", time.hour, time.minute, time.period.name)
            }
        }
        timePicker.show(supportFragmentManager, "time")
    }

    private fun setupIfFromSignup(isSignup: Boolean) {
        // Signup hides the grpSignUp group; editing shows it.
        binding.grpSignUp.visibility = if (isSignup) View.GONE else View.VISIBLE
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    /**
     * Request codes: 567 is the map screen, 113 and 114 return product lists, and 100 is the image
     * picker.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 567 && resultCode == Activity.RESULT_OK) {
            data?.let { dt ->
                val lat = dt.getDoubleExtra("latitude", 0.0)
                val lng = dt.getDoubleExtra("longitude", 0.0)
                viewModel.getLatitude().value = lat.toString()
                viewModel.getLongitude().value = lng.toString()
            }
        }
        if (requestCode == 113 && resultCode == Activity.RESULT_OK) {
            data?.let {
                viewModel.setTProducts(it.getSerializableExtra("products") as List<Product>)
            }
        }
        if (requestCode == 114 && resultCode == Activity.RESULT_OK) {
            data?.let {
                viewModel.setGProducts(it.getSerializableExtra("products") as List<Product>)
            }
        }
        if (requestCode == 100 && resultCode == Activity.RESULT_OK && data != null) {
            Log.d("onAct", "Inside ImagePicker result")
            // Only the first image is used, matching the picker's single mode and max size of 1.
            // Old compressed output is cleared before the three compressions at 512, 192 and 180.
            postImageViewModel.images = data.getParcelableArrayListExtra("GalleryImages")!!
            postImageViewModel.compressedImage.clear()
            val files = postImageViewModel.images.map { image -> File(image.path) }
            Timber.d("IMAGEPATH::${files[0].absolutePath}")
            postImageViewModel.compressImagesTodifferentSizes(files[0],512f)
            postImageViewModel.compressImagesTodifferentSizes(files[0],192f)
            postImageViewModel.compressImagesTodifferentSizes(files[0],180f)
            // Previews the local file path straight away, before any upload link exists.
            circleProfilePhoto(binding.profileImage, postImageViewModel.images[0].path, false)
            val myBitmap: Bitmap =
                BitmapFactory.decodeFile(postImageViewModel.images[0].path)
            val palette = Palette.from(myBitmap).generate()
            // The mask drops the alpha byte; for example 0xFF1E88E5 becomes 0x1E88E5, formatted as
            // "#1E88E5".
            val intColor: Int = AppUtils.getPopulatedColor(palette.swatches).rgb and 0xffffff
            val hexColor = String.format("#%06X", intColor)
            viewModel.setPwaColor(hexColor)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_FOR_ACCESS_FINE_LOCATION) {
            // grantResults is read by the same index as permissions, since the two arrays line up
            // entry by entry.
            for ((index, permission) in permissions.withIndex()) {
                if (permission == Manifest.permission.ACCESS_FINE_LOCATION) {
                    if (grantResults[index] == PackageManager.PERMISSION_GRANTED) {
                        getLocation()
                    } else {
                        baseContext.toast("Please Enable Location Permission To Continue")
                    }
                }
            }
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // Finishing first and then deferring to super closes this form on the action-bar up arrow.
        finish()
        return super.onSupportNavigateUp()
    }

    /**
     * Offers the current subcategories by _id and preselects those already chosen.
     */
    private fun showSubCategoryList() {
        val dialog = MultiSelectDialog()
        dialog.apply {
            multiSelectList(ArrayList(viewModel.getSubCategories().value?.map { MultiSelectModel(it._id, it.name) }.orEmpty()))
            preSelectIDsList(ArrayList(viewModel.getSelectedSubCategories().value?.map { it._id }.orEmpty()))
            onSubmit(object : MultiSelectDialog.SubmitCallbackListener {
                override fun onSelected(
                    selectedIds: java.util.ArrayList<String>?,
                    selectedNames: java.util.ArrayList<String>?,
                    dataString: String?,
                ) {
                    // Filtering the subcategory list keeps its order, not the dialog's order. A
                    // null selection leaves the selection empty.
                    viewModel.getSelectedSubCategories().value = ArrayList(
                        viewModel.getSubCategories().value?.filter {
                            selectedIds?.contains(it._id) == true
                        }.orEmpty()
                    )
                }

                override fun onCancel() {

                }

            })
            title("Select Categories")
        }
        dialog.showNow(supportFragmentManager, "channel_select")
    }

    /**
     * Opens a single-image picker with mandatory cropping. Request code 100 is matched in
     * onActivityResult, and the empty selectedImages means nothing is preselected.
     */
    fun openImagePicker() {
        val selectedImages = ArrayList<Image>()
        ImagePicker.with(this)
            .setFolderMode(true)
            .setCameraOnly(false)
            .setFolderTitle("Images")
            .setShowCamera(true)
            .setMultipleMode(false)
            .setIsCropEnabled(true)
            .setIsCropMandatory(true)
            .setSelectedImages(selectedImages)
            .setMaxSize(1)
            .setBackgroundColor("#212121")
            .setAlwaysShowDoneButton(false)
            .setRequestCode(100)
            .setKeepScreenOn(true)
            .start()
    }
}
