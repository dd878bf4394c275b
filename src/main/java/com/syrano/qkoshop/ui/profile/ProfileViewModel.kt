/*
 * Manages the state of a profile screen. At construction it loads a stored Profile from
 * ProfileRepository. getUser then fetches shop details from the API, saves the shop through
 * UserRepository, and passes a Profile built from it to setUser, which publishes and stores it.
 * The MutableLiveData fields for passwords, name and about are the inputs that changePassword and
 * editProfile check before each makes a Retrofit call; both set loading to true before the call
 * and back to false in the callback, and report the result by toast. getShopDetails reads the
 * stored Shop into shop, and isClose turns true after a successful profile edit.
 */
package com.syrano.qkoshop.ui.profile

import android.content.Context
import android.content.SharedPreferences
import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.syrano.agentqkopy.data.model.Shop
import com.syrano.data.model.ResponseShopData
import com.syrano.qkoshop.data.ProfileUpdate
import com.syrano.qkoshop.data.RequestChangePassword
import com.syrano.qkoshop.data.RequestShopDetails
import com.syrano.qkoshop.data.RequestUpdateProfile
import com.syrano.qkoshop.data.ResponseCh
import com.syrano.qkoshop.data.model.Profile
import com.syrano.qkoshop.data.repository.ProfileRepository
import com.syrano.qkoshop.data.repository.UserRepository
import com.syrano.qkoshop.utils.DateTimeUtils
import com.syrano.qkoshop.utils.extentions.toast
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

/**
 * Two Contexts are injected: context is used only for the validation toasts in changePassword,
 * while application is used for toasts in the network callbacks and in editProfile.
 */
class ProfileViewModel(
    private val application: Context,
    val profileRepository: ProfileRepository,
    val userRepository: UserRepository,
    val preferences: SharedPreferences,
    private val context: Context

) : ViewModel() {

    private val _profile = MutableLiveData<Profile>()
    val profile: LiveData<Profile>
        get() = _profile

    val oldPassword = MutableLiveData<String>()
    val newPassword = MutableLiveData<String>()
    val confirmPassword = MutableLiveData<String>()

    val name = MutableLiveData<String>()
    val about = MutableLiveData<String>()
    private val _loading = MutableLiveData<Boolean>(false)
    val loading: LiveData<Boolean>
        get() = _loading

    private val _shop = MutableLiveData<Shop>()
    val shop: LiveData<Shop>
        get() = _shop

    private val _createdDate = MutableLiveData<String>()
    val createdDate: LiveData<String>
        get() = _createdDate

    val isClose = MutableLiveData(false)

    /**
     * The stored profile is published as soon as the view model is created; a later getUser or
     * setProfileForEdit replaces it, and whichever assignment runs last is what observers see.
     */
    init {
        viewModelScope.launch {
            _profile.value = profileRepository.profile()
            println("initval: ${profile.value}")
        }
    }

    /**
     * The default id comes from the "user_id" preference, or an empty string if it is absent, and
     * the request is sent even then.
     */
    fun getUser(userId: String = preferences.getString("user_id", "") ?: "") {
        profileRepository.api.getShopDetails(RequestShopDetails(userId)).apply {
            enqueue(object : Callback<ResponseShopData> {
                override fun onFailure(call: Call<ResponseShopData>, t: Throwable) {
                    Timber.e(t)
                }

                override fun onResponse(
                    call: Call<ResponseShopData>,
                    response: Response<ResponseShopData>,
                ) {
                    // An unsuccessful HTTP status, or a body missing data, value or shop, ends the
                    // callback silently, so profile keeps its earlier value and nothing is stored.
                    if (!response.isSuccessful) {
                        return
                    }
                    val shop = response.body()?.data?.value?.shop ?: return

                    // createdDate is set only when fromTimeStamp returns a non-null value;
                    // otherwise it keeps any previous value.
                    viewModelScope.launch {
                        userRepository.insertShopNew(shop)
                        DateTimeUtils.fromTimeStamp(shop.createdDate)?.let {
                            _createdDate.value = DateTimeUtils.getJoinedUserDateFormat(it)
                        }
                    }

                    // Retrofit runs enqueue callbacks on the Android main thread, so setUser can
                    // set LiveData values directly. The profile is built from the server's shop.
                    setUser(shop.run {

                        // The picture is taken from profileImage.high, and a null about becomes an
                        // empty string so the Profile always has text there.
                        Profile(
                            id,
                            name,
                            userName,
                            phoneNumber,
                            profile_pic = profileImage.high,
                            about = about ?: ""
                        )
                    })
                }
            })
        }

    }

    /**
     * Checks run in a fixed order: an empty old password, then an empty new password, then a
     * confirm mismatch, and each shows a toast and returns before loading is set. For example, old
     * "a", new "b", confirm null gives null != "b", so the mismatch toast is shown.
     */
    fun changePassword() {
        val check = oldPassword.value

        if (check.isNullOrEmpty()) {
            Toast.makeText(context, "Empty fields", Toast.LENGTH_SHORT).show()
            return
        }

        val newCheck = newPassword.value

        if (newCheck.isNullOrEmpty()) {
            Toast.makeText(context, "Empty fields", Toast.LENGTH_SHORT).show()
            return
        }

        val conCheck = confirmPassword.value

        if (conCheck != newCheck) {
            Toast.makeText(
                context,
                "New Password and Confirm Password must match",
                Toast.LENGTH_SHORT
            ).show()
            return
        }

        _loading.value = true

        // The username comes from the "user_name" preference, with an empty string if it is
        // absent.
        val updateData =
            profileRepository.api.changePassword(
                data = RequestChangePassword(
                    username = preferences.getString("user_name","")?:"",
                    oldPassword = oldPassword.value?:"",
                    newPassword = newPassword.value?:""
                )
            )
        updateData.enqueue(object : Callback<ResponseCh> {
            override fun onResponse(call: Call<ResponseCh>, response: Response<ResponseCh>) {
                // loading is cleared before the status check, so the progress state ends even on
                // an error status, which shows no toast.
                _loading.value = false
                if (response.isSuccessful) {
                    Toast.makeText(application, response.body()?.message, Toast.LENGTH_SHORT).show()
                }
            }

            override fun onFailure(call: Call<ResponseCh>, t: Throwable) {
                _loading.value = false
                Toast.makeText(application, t.localizedMessage, Toast.LENGTH_SHORT).show()

            }
        })

    }

    /**
     * Only name is required; an empty or null about is sent as an empty string.
     */
    fun editProfile() {
        if (name.value.isNullOrEmpty()){
            application.toast("Name is empty")
            return
        }
        _loading.value = true
        // The non-null assertion on name.value relies on the isNullOrEmpty check above, which
        // returns before this point when the name is null.
        val data =
            profileRepository.api.updateUser(
                RequestUpdateProfile(
                    userid = preferences.getString("user_id", null) ?: "",
                    updateObj = ProfileUpdate(
                        name = name.value!!,
                        about = about.value ?: ""
                    )
                )
            )
        data.enqueue(object : Callback<ResponseCh> {
            override fun onResponse(
                call: Call<ResponseCh>,
                response: Response<ResponseCh>

            ) {
                _loading.value = false
                if (response.isSuccessful) {
                    // isClose only ever turns true here and this class never sets it back to
                    // false.
                    isClose.value = true
                    application.toast(response.body()?.message ?: "")
                }
            }

            override fun onFailure(call: Call<ResponseCh>, t: Throwable) {
                application.toast(t.localizedMessage)
                _loading.value = false
            }
        })

    }

    /**
     * This reads the shop from UserRepository only, with no network call, so it reflects whatever
     * the repository holds when the coroutine runs.
     */
    fun getShopDetails() {
        viewModelScope.launch {
            _shop.value = userRepository.getShop()
        }

    }

    /**
     * Unlike setUser, this publishes the profile without writing it to ProfileRepository.
     */
    fun setProfileForEdit(profile: Profile) {
        _profile.value = profile
    }

    fun setUser(user: Profile) {
        _profile.value = user
        // The coroutine reads profile.value when it runs rather than the user argument, so if
        // profile changes before it starts, the newer value is the one inserted.
        viewModelScope.launch {
            profile.value?.let {
                profileRepository.insert(profile = it)
            }
        }
        println("userabout: ${user.about}")
    }
}
