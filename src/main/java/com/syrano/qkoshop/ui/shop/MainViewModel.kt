/*
 * Holds a shop profile that is being created or edited, as LiveData and plain fields that the
 * views read and write through the getters. It sends that profile to the backend with
 * repository.api Retrofit calls. Data comes in from UserRepository's cached shop, from the server
 * (through setShopData and setShopNewData) or from the user's edits. On save, imageUpload
 * validates the form, waits for postImageViewModel to finish uploading and then calls saveData,
 * which picks updateShop or registerShop by the isEdit flag. Every request builder prefers
 * uploaded image links over the stored profile links.
 */
package com.syrano.qkoshop.ui.shop

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import android.widget.Toast
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.syrano.agentqkopy.data.model.Category
import com.syrano.agentqkopy.data.model.Product
import com.syrano.agentqkopy.data.model.Shop
import com.syrano.agentqkopy.data.model.SubCategory
import com.syrano.data.model.RequestShopMobile
import com.syrano.qkoshop.data.CategoryResponse
import com.syrano.qkoshop.data.ParkingData
import com.syrano.qkoshop.data.RequestSubCategories
import com.syrano.qkoshop.data.RequestUpdateShop
import com.syrano.qkoshop.data.RequestValidateUname
import com.syrano.qkoshop.data.ShopData
import com.syrano.qkoshop.data.ValidateUsernameResponse
import com.syrano.qkoshop.data.model.Brand
import com.syrano.qkoshop.data.model.OpenDay
import com.syrano.qkoshop.data.model.api.Contact
import com.syrano.qkoshop.data.model.api.Location
import com.syrano.qkoshop.data.model.api.ProfileImage
import com.syrano.qkoshop.data.model.api.ShopNew
import com.syrano.qkoshop.data.model.api.WorkingHours
import com.syrano.qkoshop.data.model.responses.registershop.ShopQprk
import com.syrano.qkoshop.data.repository.QueueRepository
import com.syrano.qkoshop.data.repository.UserRepository
import com.syrano.qkoshop.ui.create.viewmodel.PostImageViewModel
import com.syrano.qkoshop.utils.ViewState
import com.syrano.qkoshop.utils.extentions.toast
import com.syrano.qkoshop.ui.shop.getDataFromShopNew as loadShopNewData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.Locale
import kotlin.random.Random

/**
 * context is used for toasts from validations and callbacks. preference supplies the stored
 * "mobile_id" default for getShopFromServer.
 */
class MainViewModel(
        private val repository: QueueRepository,
        private val userRepository: UserRepository,
        private val context: Context,
        private val preference: SharedPreferences
):ViewModel() {

    /**
     * Must be assigned from outside after construction. validations, clearValues and imageUpload
     * use it directly and throw UninitializedPropertyAccessException if it is unset, while the
     * request builders check isInitialized and fall back to the stored links.
     */
    lateinit var postImageViewModel:PostImageViewModel

    /**
     * Chooses updateShop over registerShop in saveData and turns on the edit-only checks in
     * validations; the default false means a new shop.
     */
    private var isEdit = false

    private val name = MutableLiveData<String>()
    private val userName = MutableLiveData<String>()
    /**
     * The username the shop had when loaded; checkUsernameIsCurrent compares against it so an
     * unchanged name counts as valid without a server call.
     */
    private var currentUsername = ""
    private val mobile = MutableLiveData<String>()
    private val longitude = MutableLiveData<String>()
    private val latitude = MutableLiveData<String>()
    private val openTime = MutableLiveData<String>()
    private val closeTime = MutableLiveData<String>()
    private val openDays = MutableLiveData<List<OpenDay>>()
    private val categoryId = MutableLiveData<String>()
    private val gstin = MutableLiveData<String>()
    private val about = MutableLiveData<String>()
    /**
     * Stays "0" until setOldCategoryId stores a value; this class only stores and returns it.
     */
    private var oldCategoryId = "0"
    private var currentCategoryId = ""
    /**
     * "0" goes out as the shop id in getCurrentEnteredData and setDataInAgentServer until
     * setShopData or setShopId replaces it.
     */
    private var shopId = "0"
    private var pwaColor = ""
    private var locationName = ""
    private val openDayText = MutableLiveData<String>()
    private val offers = MutableLiveData<Boolean>()
    private val gifts = MutableLiveData<Boolean>()
    private val coupons = MutableLiveData<Boolean>()
    private val carParking = MutableLiveData<Boolean>()
    private val selectedParkings = MutableLiveData<List<ParkingData>>()
    private val daily = MutableLiveData<Boolean>()
    private val weekend = MutableLiveData<Boolean>()
    private val monthend = MutableLiveData<Boolean>()
    private val yearend = MutableLiveData<Boolean>()
    private val festive = MutableLiveData<Boolean>()
    private val webApp = MutableLiveData<Boolean>()


    /**
     * Public and mutable so code outside the class can set it; views observe the read-only
     * saveFinished through getSaveFinished.
     */
    val _saveFinished = MutableLiveData<Boolean>()
    private val saveFinished: LiveData<Boolean> = _saveFinished
    /**
     * Raised by imageUpload, saveData and setDataInAgentServer. In this class it is lowered on a
     * validation failure, on an upload error, and when updateShop finds no logo.
     */
    val _loading = MutableLiveData<Boolean>()
    private val loading: LiveData<Boolean> = _loading
    private val _categories = MutableLiveData<List<Category>>()
    private val categories: LiveData<List<Category>> = _categories
    private val _subCategories = MutableLiveData<List<Category>>()
    private val subCategories: LiveData<List<Category>> = _subCategories
    private val selectedSubCategories = MutableLiveData<List<Category>>()
    /**
     * Plain lists that the setters replace whole; they are not observable, so views must read them
     * through getTProducts and getGProducts.
     */
    private var products:List<Product> = listOf()
    private var productsUnder50:List<Product> = listOf()
    private var selectedBrands:List<Brand> = listOf()
    private val _userNameValid = MutableLiveData<Boolean>()
    private val userNameValid:LiveData<Boolean> = _userNameValid
    private val _showUserNameValid = MutableLiveData<Boolean>()
    private val showUserNameValid:LiveData<Boolean> = _showUserNameValid
    private val _usernameValidationText = MutableLiveData<String>()
    private val usernameValidationText:LiveData<String> = _usernameValidationText
    private val _expiryDate = MutableLiveData<String>()
    private val expiryDate:LiveData<String> = _expiryDate
    private val _enquiryCount = MutableLiveData<String>()
    private val enquiryCount:LiveData<String> = _enquiryCount
    /**
     * Filled by setSubCategoryCache; the set drops duplicate ids and nothing in this class removes
     * entries.
     */
    private val selectedSubCategoriesCache:MutableSet<String> = mutableSetOf()

    /**
     * Image links of the loaded shop, used whenever postImageViewModel has no single attachment
     * named "512", "180" or "192". Only the 512 link is LiveData, so only it can be observed.
     */
    private val profile512 = MutableLiveData<String>()
    private var profile192 = ""
    private var profile180 = ""

    /**
     * Only stored by setFirebaseToken and returned by getFirebaseToken within this class.
     */
    private var firebaseToken = ""

    fun setFirebaseToken(firebaseToken:String){
        this.firebaseToken = firebaseToken
    }

    fun getDataFromShopNew(){
        // The imported extension is aliased to loadShopNewData because a call by its own name
        // inside this method would resolve to the member function itself, since members win over
        // extensions. It runs on the Default dispatcher.
        viewModelScope.launch(Dispatchers.Default){
            loadShopNewData()
        }
    }


    /**
     * Categories are requested as soon as the view model is built, so the list is already loading
     * before a screen asks for it.
     */
    init {
        fetchCategories()
    }

    fun getRandomNumberString(): String {
        // nextInt(999999) yields 0 to 999998 and %06d pads to six digits, so 42 becomes "000042";
        // "999999" never comes out.
        val number = Random.nextInt(999999)
        return String.format("%06d", number)
    }

    fun retrieveData(){
        // Hands this view model to loadShopNew on the Default dispatcher.
        viewModelScope.launch(Dispatchers.Default){
            loadShopNew(this@MainViewModel)
        }

    }

    /**
     * Flattens each brand into [brandId, brandName], the array shape ShopData takes for brands.
     */
    private fun createBrandArray(
            brands:List<Brand>
    ): ArrayList<Array<String>> {
        val list = arrayListOf<Array<String>>()
        brands.forEach {
            list.add(arrayOf(it.brandId,it.brandName))
        }
        return list
    }

    /**
     * Flattens each product into [productId, productName, price]. The price must be non-null, or
     * the !! throws NullPointerException and the whole request build stops.
     */
    private fun createProductArray(
            products:List<Product>
    ): ArrayList<Array<String>> {
        val list = arrayListOf<Array<String>>()
        products.forEach {
            list.add(arrayOf(it.productId,it.productName,it.price!!))
        }
        return list

    }


    /**
     * Checks the form in a fixed order and stops at the first problem, showing its toast and
     * turning loading off. True means the upload may start. Edit mode also needs a username marked
     * valid and both times, and it checks attachments, whereas a new shop checks images.
     */
    private fun validations(): Boolean {

        if(isEdit){
            if(postImageViewModel.attachments.isEmpty()){
                context.toast("Please Select Business Logo")
                _loading.value = false
                return false
            }
        }

        if(!isEdit){
            if(postImageViewModel.images.isEmpty()){
                context.toast("Please Select Business Logo")
                _loading.value = false
                return false
            }
        }

        // A business name is required in both modes.
        if(name.value.isNullOrEmpty()){
            context.toast("Please Enter Business Name")
            _loading.value = false
            return false
        }

        // In register mode an empty username passes, because getCurrentEnteredDataForApiNew builds
        // one from the shop name.
        if(userName.value.isNullOrEmpty() && isEdit){
            context.toast("Please Enter Business Username")
            _loading.value = false
            return false
        }

        // A null flag also fails, so a username that was never checked, or was reset by
        // checkUsernameIsCurrent, is rejected. An empty validation text falls back to "UserName
        // not valid".
        if(userNameValid.value != true && isEdit){
            context.toast(usernameValidationText.value?.takeUnless { it.isEmpty() } ?: "UserName not valid")
            _loading.value = false
            return false
        }

        // Fails only when both coordinates are empty, so a form with just one of them set passes
        // this check.
        if (longitude.value.isNullOrEmpty() && latitude.value.isNullOrEmpty()) {
            context.toast("Please Select Business Location")
            _loading.value = false
            return false
        }

        if (categoryId.value.isNullOrEmpty()) {
            context.toast("Please Select Business Category")
            _loading.value = false
            return false
        }

        // A null list and an empty list both fail.
        if (selectedSubCategories.value.isNullOrEmpty()){
            context.toast("Please Select Business Sub Categories")
            _loading.value = false
            return false
        }

        // Close time is checked before open time, so with both empty the close-time toast is the
        // one shown.
        if(closeTime.value.isNullOrEmpty() && isEdit) {
            context.toast("Please Select Business Close Time")
            _loading.value = false
            return false
        }
        if(openTime.value.isNullOrEmpty() && isEdit){
            context.toast("Please Select Business Open Time")
            _loading.value = false
            return false
        }
        if (name.value.isNullOrEmpty()){
            _loading.value = false
            return false
        }
        return true
    }

    /**
     * The loaded username is accepted at once. Any other value is marked invalid with an empty
     * text, so validations rejects it until validateUsername stores the server's verdict.
     */
    fun checkUsernameIsCurrent(uname:String){
        if(uname == currentUsername){
            _userNameValid.value = true
            _usernameValidationText.value = "Username Valid"
        }
        else{
            _userNameValid.value = false
            _usernameValidationText.value = ""
        }
    }

    /**
     * Resets the form for a fresh entry and sets saveFinished back to false. Fields not listed
     * here, such as shopId, about, gstin, openDays and the stored profile links, keep their
     * values. postImageViewModel must already be assigned.
     */
    fun clearValues() {
        name.value = ""
        categoryId.value = ""
        userName.value = ""
        openTime.value = ""
        closeTime.value = ""
        mobile.value = ""
        latitude.value = ""
        longitude.value = ""
        offers.value = false
        coupons.value = false
        gifts.value = false
        carParking.value = false
        daily.value = false
        weekend.value = false
        monthend.value = false
        yearend.value = false
        festive.value = false
        webApp.value = false
        products = listOf()
        productsUnder50 = listOf()
        postImageViewModel.attachments.clear()
        _subCategories.value = listOf()
        selectedSubCategories.value = listOf()
        _saveFinished.value = false
    }

    /**
     * Shows the chosen days as their short names joined by ", ", in the order the list was passed
     * in; days named A and B give "A, B".
     */
    fun generateSelectedDaysText(selectedDays:List<OpenDay>){

        val daysWeek = mutableListOf<Int>()

        selectedDays.forEach {
            daysWeek.add(it.id)
        }
        daysWeek.sort()

        val dayNames = mutableListOf<String>()
        selectedDays.forEach {
            dayNames.add(it.shortDayName)
        }
        openDayText.value = dayNames.joinToString()
    }

    fun getAbout(): MutableLiveData<String> {
        return about
    }

    fun getCarParking(): MutableLiveData<Boolean> {
        return carParking
    }

    fun getCategories(): LiveData<List<Category>> {
        return categories
    }

    fun fetchCategories(){
        // Retrofit on Android delivers these callbacks on the main thread, which lets the code
        // assign .value directly.
        repository.api
            .getCategories()
            .enqueue(object : Callback<CategoryResponse?> {
                override fun onResponse(
                    call: Call<CategoryResponse?>,
                    response: Response<CategoryResponse?>
                ) {
                    val body = response.body()
                    if (body != null) {
                        // A null body, as with an error status, leaves the previous category list
                        // in place.
                        _categories.value = body.data.value
                    }
                }

                override fun onFailure(
                    call: Call<CategoryResponse?>,
                    t: Throwable
                ) {
                    // A failed request only shows a short toast; categories stay as they were.
                    Toast.makeText(getContext(), "Error getting Categories", Toast.LENGTH_SHORT)
                        .show()
                }
            })
    }

    fun getCategoryId(): MutableLiveData<String> {
        return categoryId
    }

    fun getCloseTime(): MutableLiveData<String> {
        return closeTime
    }

    fun getContext(): Context {
        return context
    }

    fun getCoupons(): MutableLiveData<Boolean> {
        return coupons
    }

    fun getCurrentCategoryId(): String {
        return currentCategoryId
    }

    /**
     * Builds the older Shop model from the form, turning each null LiveData into "" or false. For
     * each size, singleOrNull returns a link only when exactly one attachment has that name. With
     * none or several, the stored profile link is used, and for 512 that falls back further to "".
     */
    fun getCurrentEnteredData(): Shop {
        return Shop(
                shopId = shopId,
                agentId = "0",
                shopName = name.value ?: "",
                userName = userName.value ?: "",
                mobileNumber = mobile.value ?: "",
                profilePicture180 = (if (this::postImageViewModel.isInitialized) postImageViewModel.attachments.singleOrNull {
                    it.name == "180"
                }?.link else null) ?: profile180,
                profilePicture192 = (if (this::postImageViewModel.isInitialized) postImageViewModel.attachments.singleOrNull {
                    it.name == "192"
                }?.link else null) ?: profile192,

                profilePicture512 = (if (this::postImageViewModel.isInitialized) postImageViewModel.attachments.singleOrNull {
                    it.name == "512"
                }?.link else null) ?: profile512.value ?: "",
                locationLatitude = latitude.value ?: "",
                locationLongitude = longitude.value ?: "",
                openTime = openTime.value ?: "",
                closeTime = closeTime.value ?: "",
                offersAvailable = offers.value ?: false,
                couponsAvailable = coupons.value ?: false,
                giftsAvailable = gifts.value ?: false,
                parkingAvailable = carParking.value ?: false,
                distributesDaily = daily.value ?: false,
                distributesWeekend = weekend.value ?: false,
                distributesMonthend = monthend.value ?: false,
                distributesYearend = yearend.value ?: false,
                distributesFestive = festive.value ?: false,
                pwaRequired = webApp.value ?: false,
                categoryId = categoryId.value ?: "",
                subcategories = (selectedSubCategories.value?.map {
                    SubCategory(
                        subcategoryId = it._id,
                        subcategoryName = it.name
                    )
                }) ?: emptyList(),
                products = products,
                productsUnder50 = productsUnder50,
                pwaBackgroundColor = pwaColor,
                expiryDate = expiryDate.value ?: ""
        )
    }

    fun getCurrentEnteredDataForApiNew(): ShopNew {
        // Finds the selected category among the fetched ones so its id and name can be sent. If
        // categories have not loaded or the id is not among them, both go out as "".
        val textCategory = categories.value?.firstOrNull {
            it._id == categoryId.value ?: ""
        }

        // toSet drops duplicate selections by Category equality before mapping, and every
        // subcategory gets the selected category id as its only parent.
        val shopSubCategories = selectedSubCategories.value?.toSet()?.map {
            com.syrano.qkoshop.data.model.api.SubCategory(
                id = it._id,
                name = it.name,
                parentArray = listOf(textCategory?._id ?: "")
            )
        }

        // One body serves both register and update. When the username is blank, name "My Shop"
        // with random "004217" gives "myshop004217". Coordinates go in the order [longitude,
        // latitude], and null becomes 0.0. Unset times default to "09:00 AM" and "09:00 PM", and
        // unset open days to every day OpenDay.getWeekDays returns. Image sizes map as 512 high,
        // 180 low and 192 med, each falling back to the stored link.
        return ShopNew(
            category = com.syrano.qkoshop.data.model.api.Category(
                id = textCategory?._id ?: "",
                name = textCategory?.name ?: ""
            ),
            contact = Contact(

            ),
            location = Location(
                coordinates = listOf(
                   (longitude.value?.toDouble() ?: 0.0),
                   (latitude.value?.toDouble() ?: 0.0)
                ),
                name = locationName
            ),
            name = name.value ?: "",
            // a missing username is built from the lower-cased shop name without spaces plus six random digits
            userName = userName.value?.takeUnless { it.isEmpty() } ?: (name.value ?: "").lowercase(Locale.getDefault())
                .replace(" ","")
                .plus(getRandomNumberString()),
            profileImage = ProfileImage(
                high = ((if (this::postImageViewModel.isInitialized) postImageViewModel.attachments.singleOrNull {
                    it.name == "512"
                }?.link else null) ?: profile512.value ?: ""),
                low = ((if (this::postImageViewModel.isInitialized) postImageViewModel.attachments.singleOrNull {
                    it.name == "180"
                }?.link else null) ?: profile180),
                med = ((if (this::postImageViewModel.isInitialized) postImageViewModel.attachments.singleOrNull {
                    it.name == "192"
                }?.link else null) ?: profile192)
            ),
            subCategory = shopSubCategories ?: listOf(),
            workingHours = WorkingHours(
                from = openTime.value ?: "09:00 AM",
                to = closeTime.value ?: "09:00 PM",
                daysOpen = openDays.value?.map {
                    it.shortDayName
                } ?: OpenDay.getWeekDays().map {
                    it.shortDayName
                }
            ),
            gstNumber = gstin.value ?: "",
            about = about.value
        )
    }

    fun getDaily(): MutableLiveData<Boolean> {
        return daily
    }

    fun getEnquiryCount(): LiveData<String> {
        return enquiryCount
    }

    fun getExpiryDate(): LiveData<String> {
        return expiryDate
    }

    fun getFestive(): MutableLiveData<Boolean> {
        return festive
    }

    fun getFirebaseToken(): String {
        return firebaseToken
    }

    fun getGProducts(): List<Product> {
        return productsUnder50
    }

    fun getGifts(): MutableLiveData<Boolean> {
        return gifts
    }

    fun getGstin(): MutableLiveData<String> {
        return gstin
    }

    fun getLatitude(): MutableLiveData<String> {
        return latitude
    }

    fun getLoading(): LiveData<Boolean> {
        return loading
    }

    fun getLocationName(): String {
        return locationName
    }

    fun getLongitude(): MutableLiveData<String> {
        return longitude
    }

    fun getMobile(): MutableLiveData<String> {
        return mobile
    }

    fun getMonthend(): MutableLiveData<Boolean> {
        return monthend
    }

    fun getName(): MutableLiveData<String>{
        return name
    }

    fun getOffers(): MutableLiveData<Boolean> {
        return offers
    }

    fun getOldCategoryId(): String {
        return oldCategoryId
    }

    fun getOpenDayText(): MutableLiveData<String> {
        return openDayText
    }

    fun getOpenDays(): MutableLiveData<List<OpenDay>> {
        return openDays
    }

    fun getOpenTime(): MutableLiveData<String> {
        return openTime
    }

    fun getPreference(): SharedPreferences {
        return preference
    }

    fun getProfile180(): String {
        return profile180
    }

    fun getProfile192(): String {
        return profile192
    }

    fun getProfile512(): MutableLiveData<String> {
        return profile512
    }

    fun getPwaColor(): String {
        return pwaColor
    }

    fun getRepository(): QueueRepository {
        return repository
    }

    fun getSaveFinished(): LiveData<Boolean> {
        return saveFinished
    }

    fun getSelectedBrands(): List<Brand> {
        return selectedBrands
    }

    fun getSelectedParkings(): MutableLiveData<List<ParkingData>> {
        return selectedParkings
    }

    fun getSelectedSubCategories(): MutableLiveData<List<Category>> {
        return selectedSubCategories
    }

    fun getSelectedSubCategoriesCache(): Set<String> {
        return selectedSubCategoriesCache
    }

    fun getShopFromDb(){
        // Runs on viewModelScope's main dispatcher. A shop cached in userRepository fills the form
        // without a network call; only when none is stored does the server get asked.
        viewModelScope.launch {
            val localShop = userRepository.getShop()
            if (localShop != null) {
                setShopData(localShop)
            } else {
                getShopFromServer()
            }
        }
    }

    /**
     * The mobile number defaults to the stored "mobile_id", or "" when it is absent. onComplete
     * runs once a response arrives; a failed call is only logged.
     */
    fun getShopFromServer(
            mobileNum:String = preference.getString("mobile_id","") ?: "",
            onComplete:() -> Unit = MainViewModelGetShopFromServer1
    ){
        // The reply is handled by MainViewModelGetShopFromServer2, which receives this view model
        // and onComplete.
        repository.api
                .getShop(
                        requestShopMobile = RequestShopMobile(
                                mobileNumber = mobileNum
                        )
                ).enqueue(MainViewModelGetShopFromServer2(this, onComplete))
    }

    fun getShopId(): String {
        return shopId
    }

    fun getShowUserNameValid(): LiveData<Boolean>{
        return showUserNameValid
    }

    fun getSubCategories(): LiveData<List<Category>> {
        return subCategories
    }

    fun fetchSubCategories(){
        // A category must be chosen first, since a null categoryId makes the !! throw before any
        // request is sent.
        val request = RequestSubCategories(categoryId.value!!)
        repository.api
            .getSubCategories(request)
            .enqueue(object : Callback<CategoryResponse?> {
                override fun onResponse(
                    call: Call<CategoryResponse?>,
                    response: Response<CategoryResponse?>
                ) {
                    val body = response.body()
                    if (body != null) {
                        // Replaces the offered subcategories. A null body or a failed call keeps
                        // the old list.
                        _subCategories.value = body.data.value
                    }
                }

                override fun onFailure(call: Call<CategoryResponse?>, t: Throwable) {
                }
            })
    }

    fun getTProducts(): List<Product> {
        return products
    }

    fun getUserName(): MutableLiveData<String> {
        return userName
    }

    fun getUserNameValid(): LiveData<Boolean>{
        return userNameValid
    }

    fun getUserRepository(): UserRepository {
        return userRepository
    }

    fun getUsernameValidationText(): LiveData<String>{
        return usernameValidationText
    }

    fun getWebApp(): MutableLiveData<Boolean> {
        return webApp
    }

    fun getWeekend(): MutableLiveData<Boolean> {
        return weekend
    }

    fun getYearend(): MutableLiveData<Boolean> {
        return yearend
    }

    /**
     * loading is set first so that a failed validation, which clears it, leaves the screen
     * consistent. Each call replaces the observer on the upload state.
     */
    fun imageUpload(
            lifecycleOwner:LifecycleOwner
    ) {
        _loading.value = true
        if(validations()) {
            // Removing this owner's earlier observers first keeps repeated calls from stacking
            // observers that would each start a save.
            postImageViewModel.state.removeObservers(lifecycleOwner)
            postImageViewModel.uploadImages(
                    key = "profile"
            )
            postImageViewModel.state.observe(lifecycleOwner,
                    Observer<ViewState> { state ->
                        if (state != null) {
                            // Every state except the finished one turns loading off.
                            when (state) {
                                // upload failed
                                ViewState.ERROR -> context.toast("Unable to upload images try again...")
                                // upload finished, go on saving the shop
                                ViewState.COMPLETE -> {
                                    // The observer is removed before saving so a later state
                                    // change cannot start a second save. Returning skips the
                                    // loading reset below, because saveData raises loading again.
                                    postImageViewModel.state.removeObservers(lifecycleOwner)
                                    saveData()
                                    return@Observer
                                }
                                else -> {}
                            }
                        }
                        _loading.value = false
                    })
        }
    }

    fun isEdit(): Boolean {
        return isEdit
    }

    fun registerShop() {
        // The same new-model body as updateShop, sent to updateShopDataNew;
        // MainViewModelRegisterShop1 receives the reply along with this view model.
        val requestBody = getCurrentEnteredDataForApiNew()
        repository.api
            .updateShopDataNew(requestBody)
            .enqueue(MainViewModelRegisterShop1(this))
    }

    fun saveData() {
        // Loading goes up before the branch. isEdit must already be set by setEdit, or a stored
        // shop is registered as new.
        _loading.value = true
        if (isEdit) {
            updateShop()
        } else {
            registerShop()
        }
    }

    fun setCurrentCategoryId(
            currentCategoryId: String
    ) {
        this.currentCategoryId = currentCategoryId
    }

    /**
     * Sends the older ShopData form. Products and brands are flattened into string arrays, and
     * subcategories and parkings into id lists. Unset coordinates become "0.0", other text becomes
     * "" and flags become false. Logo links follow the same attachment-then-stored rule as
     * getCurrentEnteredData.
     */
    fun setDataInAgentServer() {

        val currentShopId = shopId
        val currentShopName = name.value ?: ""
        val currentCategoryId = categoryId.value ?: ""
        val currentCouponsAvailable = coupons.value ?: false
        val currentGiftsAvailable = gifts.value ?: false
        val currentOffersAvailable = offers.value ?: false
        val currentParkingAvailable = carParking.value ?: false
        val currentDistributesDaily = daily.value ?: false
        val currentDistributesFestive = festive.value ?: false
        val currentDistributesMonthEnd = monthend.value ?: false
        val currentDistributesWeekend = weekend.value ?: false
        val currentDistributesYearEnd = yearend.value ?: false
        val currentPwaRequired = webApp.value ?: false
        val currentOpenTime = openTime.value ?: ""
        val currentCloseTime = closeTime.value ?: ""
        val currentProducts = createProductArray(products)
        val currentProductsUnder50 = createProductArray(productsUnder50)
        val currentLatitude = latitude.value ?: "0.0"
        val currentLongitude = longitude.value ?: "0.0"
        val currentMobile = mobile.value ?: ""

        val currentSubCategories = arrayListOf<String>()

        // With no selection an empty list is sent.
        if(selectedSubCategories.value != null){
            currentSubCategories.addAll(
                selectedSubCategories.value!!.map {
                    it._id
                }
            )
        }

        val currentProfile512 = (if (this::postImageViewModel.isInitialized) postImageViewModel.attachments.singleOrNull {
            it.name == "512"
        }?.link else null) ?: profile512.value ?: ""

        val currentProfile180 = (if (this::postImageViewModel.isInitialized) postImageViewModel.attachments.singleOrNull {
            it.name == "180"
        }?.link else null) ?: profile180
        val currentProfile192 = (if (this::postImageViewModel.isInitialized) postImageViewModel.attachments.singleOrNull {
            it.name == "192"
        }?.link else null) ?: profile192


        val currentUserName = userName.value ?: ""
        val currentPwaColor = pwaColor
        val currentParkings = selectedParkings.value?.map {
            it.parkingId
        } ?: listOf()
        val currentBrands = createBrandArray(
            selectedBrands
        )

        val data = ShopData(
                shopId = currentShopId,
                agentId = "0",
                shopName = currentShopName,
                userName = currentUserName,
                mobileNumber = currentMobile,
                profilePicture180 = currentProfile180,
                profilePicture192 = currentProfile192,
                profilePicture512 = currentProfile512,
                locationLatitude = currentLatitude,
                locationLongitude = currentLongitude,
                openTime = currentOpenTime,
                closeTime = currentCloseTime,
                offersAvailable = currentOffersAvailable,
                couponsAvailable = currentCouponsAvailable,
                giftsAvailable = currentGiftsAvailable,
                parkingAvailable = currentParkingAvailable,
                distributesDaily = currentDistributesDaily,
                distributesWeekend = currentDistributesWeekend,
                distributesMonthend = currentDistributesMonthEnd,
                distributesYearend = currentDistributesYearEnd,
                distributesFestive = currentDistributesFestive,
                pwaRequired = currentPwaRequired,
                categoryId = currentCategoryId,
                subcategories = currentSubCategories,
                products = currentProducts,
                productsUnder50 = currentProductsUnder50,
                pwaBackgroundColor = currentPwaColor,
                parkings = currentParkings,
                brands = currentBrands
        )

        // Loading goes up only after the body is built, so a throw from createProductArray leaves
        // it unchanged. SetDataInAgentServerCallback receives the reply with this view model.
        _loading.value = true
        repository.api
                .updateData(request = data)
                .enqueue(SetDataInAgentServerCallback(this))
    }

    fun setEdit(
            isEdit: Boolean
    ) {
        this.isEdit = isEdit
    }

    fun setGProducts(
            productsUnder50: List<Product>
    ) {
        this.productsUnder50 = productsUnder50
    }

    fun setLocationName(
            locationName: String
    ) {
        this.locationName = locationName
    }

    fun setOldCategoryId(
            oldCategoryId: String
    ) {
        this.oldCategoryId = oldCategoryId
    }

    fun setProfile180(
            imageLink:String
    ){
        profile180 = imageLink
    }

    fun setProfile192(
            imageLink:String
    ){
        profile192 = imageLink
    }

    fun setPwaColor(
            pwaColor: String
    ) {
        this.pwaColor = pwaColor
    }

    fun setSelectedBrands(
            selectedBrands: List<Brand>
    ) {
        this.selectedBrands = selectedBrands
    }

    /**
     * Copies a cached or server Shop into the form. Subcategories, open days, gstin and about are
     * not touched by this model.
     */
    fun setShopData(mShop:Shop) {
        categoryId.value = mShop.categoryId
        shopId = mShop.shopId
        name.value = mShop.shopName
        userName.value = mShop.userName

        // Remembered so that checkUsernameIsCurrent accepts this name while it stays unchanged.
        currentUsername = mShop.userName

        // A shop that already has a username counts as valid. An empty one leaves the previous
        // validity in place.
        if(mShop.userName.isNotEmpty()){
            _userNameValid.value = true
        }
        closeTime.value = mShop.closeTime
        openTime.value = mShop.openTime
        mobile.value = mShop.mobileNumber

        gifts.value = mShop.giftsAvailable
        coupons.value = mShop.couponsAvailable
        carParking.value = mShop.parkingAvailable
        offers.value = mShop.offersAvailable
        daily.value = mShop.distributesDaily
        monthend.value = mShop.distributesMonthend
        yearend.value = mShop.distributesYearend
        weekend.value = mShop.distributesWeekend
        festive.value = mShop.distributesFestive
        webApp.value = mShop.pwaRequired
        // Null parkings or brands become empty lists, and a null PWA colour becomes "".
        selectedParkings.value = mShop.parkings ?: listOf()
        selectedBrands = mShop.brands ?: listOf()
        latitude.value = mShop.locationLatitude
        longitude.value = mShop.locationLongitude
        products = mShop.products
        productsUnder50 = mShop.productsUnder50
        pwaColor = mShop.pwaBackgroundColor ?: ""

        profile180 = mShop.profilePicture180
        profile192 = mShop.profilePicture192
        profile512.value = mShop.profilePicture512
        _expiryDate.value = mShop.expiryDate
        _enquiryCount.value = mShop.enquiryLimit
    }

    fun setShopId(
            shopId: String
    ) {
        this.shopId = shopId
    }


    /**
     * Fills the form from the ShopQprk model. Subcategories are rebuilt as Category objects,
     * images map back as low 180, med 192 and high 512, and a null about becomes "". shopId and
     * the coordinates are left as they were.
     */
    fun setShopNewData(shop:ShopQprk){
        categoryId.value = shop.category.id
        name.value = shop.name
        userName.value = shop.userName

        currentUsername = shop.userName

        if(shop.userName.isNotEmpty()){
            _userNameValid.value = true
        }
        closeTime.value = shop.workingHours.to
        openTime.value = shop.workingHours.from
        mobile.value = shop.phoneNumber
        selectedSubCategories.value = shop.subCategory.map {
            Category(
                _id = it.id,
                name = it.name,
                parentArray = it.parentArray.toMutableList()
            )
        }
        profile180 = shop.profileImage.low
        profile192 = shop.profileImage.med
        profile512.value = shop.profileImage.high
        gstin.value = shop.gstNumber
        // Days are taken from the full week list and kept when daysOpen contains their short name.
        // The result therefore follows week order whatever order the server used, and a null
        // daysOpen keeps the current openDays.
        val openDaysText = shop.workingHours.daysOpen
        if(openDaysText != null){
            val weekDaysAll = OpenDay.getWeekDays()
            val availableDays = mutableListOf<OpenDay>()
            weekDaysAll.forEach {
                if(openDaysText.contains(it.shortDayName)){
                    availableDays.add(it)
                }
            }
            openDays.value = availableDays
        }

        about.value = shop.about ?: ""
    }

    /**
     * Replaces the offered subcategories without a request, for example with a list already
     * fetched.
     */
    fun setSubCategories(data: List<Category>) {
        this._subCategories.value = data
    }

    fun setSubCategoryCache(
            data: List<String>
    ) {
        // Adds to the earlier ids rather than replacing them; repeats are merged by the set.
        selectedSubCategoriesCache.addAll(data)
    }


    fun setTProducts(
            products: List<Product>
    ) {
        this.products = products
    }

    /**
     * Sends the update only when all three logo links, uploaded or stored, are non-empty;
     * otherwise it shows a toast and ends loading. The built body is handed to UpdateShopCallback
     * with this view model.
     */
    fun updateShop() {
        val currentShopNew = getCurrentEnteredDataForApiNew()

        if(currentShopNew.profileImage.high.isNotEmpty()
            && currentShopNew.profileImage.low.isNotEmpty()
            && currentShopNew.profileImage.med.isNotEmpty()
        ){
            val request = RequestUpdateShop(
                updateObj = currentShopNew
            )

            repository.api
                .updateShopDetails(request)
                .enqueue(UpdateShopCallback(this, currentShopNew))

        }
        else{
            context.toast("Please select Logo")
            _loading.value = false
        }

    }

    fun validateUsername(){
        // userName must be non-null here, or the !! throws before the request is made.
        repository.api
            .validateUsername(
                request = RequestValidateUname(
                    userName = userName.value!!
                )
            ).enqueue(object :Callback<ValidateUsernameResponse?>{
                override fun onResponse(
                    call: Call<ValidateUsernameResponse?>,
                    response: Response<ValidateUsernameResponse?>
                ) {
                    val data = response.body()

                    if(data != null){
                        // Shows the result indicator, taking the validity from the response data
                        // and the text from its message. A null body leaves the previous state
                        // untouched.
                        _showUserNameValid.value = true
                        _userNameValid.value = data.data.value
                        _usernameValidationText.value = data.message
                    }
                }

                override fun onFailure(call: Call<ValidateUsernameResponse?>, t: Throwable) {
                    // A failure is only logged, so validity keeps its last value and validations
                    // still rejects a changed name that was never confirmed.
                    Log.e("ValidUE","Username Validate Error")
                }
            })
    }
}
