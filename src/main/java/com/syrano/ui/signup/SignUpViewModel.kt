/*
 * Signs up, updates and logs in a shop user, publishing the outcome through LiveData. Callers
 * first set the form fields (mobile, countryCode, name, imageLink) and may call getShop, which
 * stores the first shop found for a number in `shop` and reports whether one exists. signUp or
 * updateProfile sends the user data, keeps the returned id in userId, then chains into
 * updateUserWithShop. On success that call replaces the stored users with `shop`, writes session
 * flags to preferences and sets proceed. login wraps a repository flow in liveData; _login and
 * setUser are callback-based paths that also finish by setting proceed.
 */
package com.syrano.ui.signup

import android.content.Context
import android.content.SharedPreferences

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope

import com.syrano.agentqkopy.data.model.Shop
import com.syrano.data.model.RequestSetUser
import com.syrano.data.model.RequestShopMobile
import com.syrano.data.model.RequestSignUp
import com.syrano.data.model.RequestUpdateProfile
import com.syrano.data.model.ResponseCheckUser
import com.syrano.data.model.ResponseLoginShop
import com.syrano.qkoshop.data.ProfileUpdateShop
import com.syrano.qkoshop.data.RequestLogin
import com.syrano.qkoshop.data.RequestUpdateProfileWithShop
import com.syrano.qkoshop.data.Resource
import com.syrano.qkoshop.data.ResponseCh
import com.syrano.qkoshop.data.ResponseShops
import com.syrano.qkoshop.data.SimpleResponse
import com.syrano.qkoshop.data.model.Profile
import com.syrano.qkoshop.data.model.responses.registershop.ShopQprk
import com.syrano.qkoshop.data.repository.QueueRepository
import com.syrano.qkoshop.data.repository.UserRepository
import com.syrano.qkoshop.utils.extentions.toast

import kotlin.coroutines.EmptyCoroutineContext

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import timber.log.Timber

/**
 * QueueRepository stores Profile rows, UserRepository supplies the Retrofit api and shop storage,
 * preferences hold the session keys, and context is used only for the error toast.
 */
class SignUpViewModel(
    val repository: QueueRepository,
    val userRepository: UserRepository,
    val preference: SharedPreferences,
    val context: Context
) : ViewModel() {

    /**
     * When non-null, its name and 512 picture take priority over `name` and imageLink in setUser
     * and updateUserWithShop.
     */
    var shop: Shop? = null
    /**
     * signUp, updateProfile and setUser read this with !!, so it must hold a non-null value before
     * they run.
     */
    var imageLink = MutableLiveData("")
    var mobile = ""
    var countryCode = ""
    var phoneNumber = ""
    var name = ""

    /**
     * Filled from the signUp or updateProfile response, then sent by updateUserWithShop and stored
     * under both user id preference keys.
     */
    var userId = ""
    /**
     * Starts at -1 and backToDefault puts it back to -1.
     */
    private val _userCode = MutableLiveData(-1)
    val userCode: LiveData<Int> get() = _userCode


    val loginResponse: MutableStateFlow<Resource.Init> = MutableStateFlow(Resource.Init(null))
    val _proceed = MutableLiveData<Boolean>(false)
    val proceed: LiveData<Boolean>
        get() = _proceed


    // Logs in, stores the session in preferences and caches the shop profile locally
    fun login(): LiveData<Resource<ShopQprk>> = liveData(EmptyCoroutineContext, 5000) {
        // The block runs while observed and is cancelled 5000 ms after the last observer leaves;
        // each flow value is mapped to a Resource for the returned LiveData.
        val result = userRepository.login()
        result.collect { value ->

            if (value is Resource.Success<*>) {
                Timber.d("LOGIN: INSIDE SUCCESS")
                // Success carries the raw Retrofit Response here, so it is cast before the body is
                // read.
                val response = value.data as Response<ResponseLoginShop>
                val body = response.body()
                if (response.isSuccessful && body != null) {
                    // A body without data.value is reported as Failure carrying the body's status.
                    body.data?.value?.let { loggedInShop ->
                        preference.edit()
                            .putString("auth_token", loggedInShop.token)
                            .putString("shop_id", loggedInShop.id)
                            .apply()
                        // Two separate edits, both written asynchronously by apply; only this path
                        // stores mobile_id from phoneNumber.
                        preference.edit()
                            .putString("user_id_logged", loggedInShop.id)
                            .putString("user_id", loggedInShop.id)
                            .putBoolean("isLoggedIn", true)
                            .putBoolean("is_login", true)
                            .putString("mobile_id", phoneNumber)
                            .putString("user_name", loggedInShop.userName)
                            .apply()

                        // The profile writes run in viewModelScope, outside the liveData block, so
                        // the Success emit below does not wait for them.
                        viewModelScope.launch {
                            val profile = Profile(
                                loggedInShop.id,
                                loggedInShop.name,
                                loggedInShop.userName,
                                loggedInShop.phoneNumber,
                                profile_pic = loggedInShop.profileImage.high
                            )
                            repository.insert(profile)
                            userRepository.insertShopNew(loggedInShop)
                        }

                        emit(Resource.Success(loggedInShop))
                    } ?: run {
                        Timber.d("LOGIN: INSIDESUCCESS body null")
                        emit(Resource.Failure(body.status.toString()))
                    }
                } else {
                    Timber.d("LOGIN: INSIDESUCCESS body null or respone fail:${response.isSuccessful}")
                    // Covers both a non-2xx reply and a 2xx reply with no body; the HTTP status
                    // message becomes the failure text.
                    emit(Resource.Failure(response.message()))
                }
            } else if (value is Resource.Loading<*>) {
                Timber.d("LOGIN: INSIDE LOADING")
                // A fresh Loading is emitted instead of passing the incoming instance through.
                emit(Resource.Loading())
            } else if (value is Resource.Failure) {
                Timber.d("LOGIN: INSIDE FAILURE")
                emit(value)
            }
        }
    }

    fun _login() {
        // Built with default values; no credentials are set on it in this class.
        val login = RequestLogin()
        userRepository.api.login(login).enqueue(object : Callback<ResponseLoginShop> {
            override fun onResponse(call: Call<ResponseLoginShop>, response: Response<ResponseLoginShop>) {
                if (response.isSuccessful) {
                    // If body, data or value is null, nothing is stored and proceed stays false.
                    response.body()?.data?.value?.let { loggedInShop ->
                        preference.edit()
                            .putString("auth_token", loggedInShop.token)
                            .putString("shop_id", loggedInShop.id)
                            .apply()
                        preference.edit()
                            .putString("user_id_logged", loggedInShop.id)
                            .putString("user_id", loggedInShop.id)
                            .putBoolean("isLoggedIn", true)
                            .putBoolean("is_login", true)
                            .putString("user_name", loggedInShop.userName)
                            .apply()
                        viewModelScope.launch {
                            val profile = Profile(
                                loggedInShop.id,
                                loggedInShop.name,
                                loggedInShop.userName,
                                loggedInShop.phoneNumber,
                                profile_pic = loggedInShop.profileImage.high
                            )
                            repository.insert(profile)
                            // viewModelScope runs on the main thread, so setting value directly is
                            // allowed; it happens only after the profile insert completes.
                            _proceed.value = true
                        }
                    }
                }
            }

            // Failures are only logged; proceed is not changed and no UI signal is sent.
            override fun onFailure(call: Call<ResponseLoginShop>, t: Throwable) {
                Timber.e(t)
            }

        })
    }

    fun backToDefault() {
        _userCode.value = -1
    }

    /**
     * True when the lookup returned at least one shop, false when the body was null or its list
     * empty; left untouched on network failure.
     */
    private val _isShopAvail = MutableLiveData<Boolean>()
    private val isShopAvail: LiveData<Boolean> = _isShopAvail
    fun isShopAvail(): LiveData<Boolean> = isShopAvail


    fun getShop(mobile: String) {
        userRepository.api.getShop(requestShopMobile = RequestShopMobile(mobile)).enqueue(object : Callback<ResponseShops> {
            override fun onResponse(call: Call<ResponseShops>, response: Response<ResponseShops>) {
                // Cleared first so a shop from an earlier lookup is not kept when this one finds
                // nothing.
                shop = null
                response.body()?.let { shops ->
                    if (shops.data.isEmpty().not()) {
                        shop = shops.data.get(0)
                        _isShopAvail.value = true
                        // Returns from onResponse so the false assignment below is skipped.
                        return
                    }
                }

                _isShopAvail.value = false
            }

            override fun onFailure(call: Call<ResponseShops>, t: Throwable) {
                shop = null
                context.toast("Error")
            }
        })
    }

    fun setUser() {
        // With no shop, name and imageLink are sent instead, e.g. name "Ana" and imageLink "a.jpg"
        // give name "Ana", profilePic "a.jpg"; appUserId is always empty here.
        val user = RequestSetUser(
            userId = userId,
            appUserId = "",
            name = shop?.shopName ?: name,
            mobile = mobile,
            profilePic = shop?.profilePicture512 ?: imageLink.value!!
        )

        userRepository.api.setUser(user).enqueue(object : Callback<SimpleResponse> {
            override fun onResponse(call: Call<SimpleResponse>, response: Response<SimpleResponse>) {

                if (response.isSuccessful) {
                    // Requires both an HTTP success and a status of 200 inside the body.
                    if (response.body()?.status == 200) {

                        viewModelScope.launch {
                            // replace the stored users with the current shop
                            userRepository.deleteAll()
                            // Expects getShop to have found a shop before this call; deleting
                            // first leaves this shop as the only stored user.
                            userRepository.insert(shop!!)
                            preference.edit()
                                .putString("user_id_logged", userId)
                                .putString("user_id", userId)
                                .putBoolean("isLoggedIn", true)
                                .putBoolean("is_login", true)
                                .putString("user_name", name)
                                .apply()
                            _proceed.value = true
                        }
                    }
                }
            }

            override fun onFailure(call: Call<SimpleResponse>, t: Throwable) {

                Timber.e(t)
            }
        })
    }

    fun signUp(name: String) {
        // The name argument goes only into the request; the name property is not updated, so later
        // fallbacks to `name` still use its previous value.
        val signup = RequestSignUp(
            name,
            mobile,
            imageLink.value!!,
            countryCode
        )

        userRepository.api.signUp(signup).enqueue(object : Callback<ResponseCheckUser> {
            override fun onResponse(call: Call<ResponseCheckUser>, response: Response<ResponseCheckUser>) {
                // Only a body carrying data.value moves on to updateUserWithShop; any other reply
                // ends the chain silently.
                response.body()?.data?.value?.let {
                    userId = it.id
                    updateUserWithShop()
                }
            }

            override fun onFailure(call: Call<ResponseCheckUser>, t: Throwable) {
                Timber.e(t)
            }

        })
    }

    fun updateProfile(name: String) {
        // Same request shape as signUp but sent to the update endpoint; the response is handled
        // the same way.
        val profile = RequestUpdateProfile(
            name,
            mobile,
            imageLink.value!!,
            countryCode
        )

        userRepository.api.updateUserL(profile).enqueue(object : Callback<ResponseCheckUser> {
            override fun onResponse(call: Call<ResponseCheckUser>, response: Response<ResponseCheckUser>) {
                response.body()?.data?.value?.let {
                    userId = it.id
                    updateUserWithShop()
                }
            }

            override fun onFailure(call: Call<ResponseCheckUser>, t: Throwable) {
                Timber.e(t)
            }

        })

    }

    fun updateUserWithShop() {
        // Each field falls back in order, e.g. with no shop and imageLink "" the picture is "",
        // the userName is "" and the name is the name property.
        val profileUpdate = ProfileUpdateShop(
            name = shop?.shopName ?: name,
            userName = shop?.userName ?: "",
            profile_pic = shop?.profilePicture512 ?: imageLink.value ?: ""
        )
        val shopDetails = RequestUpdateProfileWithShop(
            userid = userId,
            updateObj = profileUpdate
        )

        userRepository.api.updateUserWithShop(shopDetails).enqueue(object : Callback<ResponseCh> {
            override fun onResponse(call: Call<ResponseCh>, response: Response<ResponseCh>) {

                // The safe call makes a null body or status compare as not equal, so only a
                // "success" status continues.
                if (response.isSuccessful && response.body()?.status.equals("success")) {
                    viewModelScope.launch {
                        // replace the stored users with the current shop
                        userRepository.deleteAll()
                        // Needs `shop` set by getShop; clearing first keeps a single stored user.
                        userRepository.insert(shop = shop!!)

                        preference.edit()
                            .putString("user_id_logged", userId)
                            .putString("user_id", userId)
                            .putBoolean("isLoggedIn", true)
                            .putBoolean("is_login", true)
                            .putString("mobile_id", shop?.mobileNumber)
                            .putString("user_name", shop?.shopName ?: name)
                            .apply()
                        _proceed.value = true
                    }
                }
            }

            // Failures are only logged, so proceed stays false and the caller sees no change.
            override fun onFailure(call: Call<ResponseCh>, t: Throwable) {
                Timber.e(t)
            }

        })
    }
}
