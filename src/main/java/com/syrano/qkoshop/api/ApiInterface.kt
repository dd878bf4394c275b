/*
 * Declares the requests Retrofit turns into HTTP calls to the shop backend: login and profile,
 * shop and plans, parkings, notifications, categories, products, coupons and posts. Most methods
 * return a Call, which sends nothing until execute() or enqueue() is called. deleteCoupon is a
 * suspend function that yields the body directly, and post, uploadFile and edit return RxJava 2
 * Observables. The Retrofit instance therefore needs a JSON converter for the models and an RxJava
 * 2 call adapter for the Observable methods.
 */
package com.syrano.qkoshop.api

import com.syrano.data.model.RequestCreateCoupon
import com.syrano.data.model.RequestDeleteCoupon
import com.syrano.data.model.RequestGetCoupons
import com.syrano.data.model.RequestSetUser
import com.syrano.data.model.RequestShopMobile
import com.syrano.data.model.RequestSignUp
import com.syrano.data.model.RequestUpdateCoupon
import com.syrano.data.model.RequestUpdatePost
import com.syrano.data.model.ResponseCheckUser
import com.syrano.data.model.ResponseLoginShop
import com.syrano.data.model.ResponseShopData
import com.syrano.data.model.ResponseUpdatePost
import com.syrano.qkoshop.data.CategoryResponse
import com.syrano.qkoshop.data.DefaultResponse
import com.syrano.qkoshop.data.DefaultResponseData
import com.syrano.qkoshop.data.DeletePost
import com.syrano.qkoshop.data.ParkingResponse
import com.syrano.qkoshop.data.PlanResponse
import com.syrano.qkoshop.data.RequestAddProduct
import com.syrano.qkoshop.data.RequestChangePassword
import com.syrano.qkoshop.data.RequestDeleteProduct
import com.syrano.qkoshop.data.RequestLogin
import com.syrano.qkoshop.data.RequestParking
import com.syrano.qkoshop.data.RequestPosts
import com.syrano.qkoshop.data.RequestProducts
import com.syrano.qkoshop.data.RequestQueue
import com.syrano.qkoshop.data.RequestRenewAccount
import com.syrano.qkoshop.data.RequestSearchProduct
import com.syrano.qkoshop.data.RequestSendNotification
import com.syrano.qkoshop.data.RequestSetNotification
import com.syrano.qkoshop.data.RequestShopDetails
import com.syrano.qkoshop.data.RequestSubCategories
import com.syrano.qkoshop.data.RequestUpdateNotification
import com.syrano.qkoshop.data.RequestUpdateProduct
import com.syrano.qkoshop.data.RequestUpdateProfile
import com.syrano.qkoshop.data.RequestUpdateProfileWithShop
import com.syrano.qkoshop.data.RequestUpdateShop
import com.syrano.qkoshop.data.RequestUpdateShopOffer
import com.syrano.qkoshop.data.RequestValidateUname
import com.syrano.qkoshop.data.ResponseCh
import com.syrano.qkoshop.data.ResponseCouponData
import com.syrano.qkoshop.data.ResponseData
import com.syrano.qkoshop.data.ResponseProducts
import com.syrano.qkoshop.data.ResponseQueue
import com.syrano.qkoshop.data.ResponseShops
import com.syrano.qkoshop.data.SearchResponse
import com.syrano.qkoshop.data.ShopData
import com.syrano.qkoshop.data.SimpleResponse
import com.syrano.qkoshop.data.ValidateUsernameResponse
import com.syrano.qkoshop.data.model.api.ShopNew
import com.syrano.qkoshop.data.model.post.Post
import com.syrano.qkoshop.data.model.responses.SyranoResponse10
import com.syrano.qkoshop.data.model.responses.SyranoResponse2
import com.syrano.qkoshop.data.model.responses.registershop.ResponseShop
import io.reactivex.Observable
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

/**
 * The shop backend (BuildConfig.BASE_URL). Every call posts its request as JSON to api/<method name>;
 * the two lists without a request are read with GET.
 */
interface ApiInterface {

    /**
     * A returned Call can run only once, so a retry needs call.clone().
     */
    @POST("api/login")
    fun login(@Body request: RequestLogin): Call<ResponseLoginShop>

    @POST("api/getShop")
    fun getShop(@Body requestShopMobile: RequestShopMobile): Call<ResponseShops>

    @POST("api/setUser")
    fun setUser(@Body request: RequestSetUser): Call<SimpleResponse>

    @POST("api/signUp")
    fun signUp(@Body request: RequestSignUp): Call<ResponseCheckUser>

    /**
     * This takes the RequestUpdateProfile from com.syrano.data.model and replies with
     * ResponseCheckUser. updateUser instead takes the app's own data.RequestUpdateProfile and
     * replies with ResponseCh, and the two request types are distinct.
     */
    @POST("api/updateUserL")
    fun updateUserL(@Body request: com.syrano.data.model.RequestUpdateProfile): Call<ResponseCheckUser>

    @POST("api/updateUserWithShop")
    fun updateUserWithShop(@Body request: RequestUpdateProfileWithShop): Call<ResponseCh>

    @POST("api/updateUser")
    fun updateUser(@Body request: RequestUpdateProfile): Call<ResponseCh>

    /**
     * The JSON body has the keys username, oldPassword and newPassword, all three required by
     * RequestChangePasswordJsonAdapter.
     */
    @POST("api/changePassword")
    fun changePassword(@Body data: RequestChangePassword): Call<ResponseCh>

    @POST("api/getShopDetails")
    fun getShopDetails(@Body request: RequestShopDetails): Call<ResponseShopData>

    @POST("api/updateShopOffer")
    fun updateShopOffer(@Body request: RequestUpdateShopOffer): Call<ResponseShop>

    @GET("api/getAccountPlans")
    fun getAccountPlans(): Call<PlanResponse>

    @POST("api/renewAccount")
    fun renewAccount(@Body account: RequestRenewAccount): Call<SimpleResponse>

    @POST("api/getParkings")
    fun getParkings(@Body request: RequestParking): Call<ParkingResponse>

    @POST("api/sendNotification")
    fun sendNotification(@Body request: RequestSendNotification): Call<DefaultResponse>

    @POST("api/setNotification")
    fun setNotification(@Body request: RequestSetNotification): Call<DefaultResponseData>

    @POST("api/updateNotification")
    fun updateNotification(@Body request: RequestUpdateNotification): Call<SimpleResponse>

    /**
     * The body type is nullable, so a successful reply may still give null, as Retrofit does for a
     * 204 or 205 response. The same holds for getSubCategories and validateUsername.
     */
    @GET("api/getCategories")
    fun getCategories(): Call<CategoryResponse?>

    @POST("api/getSubCategories")
    fun getSubCategories(@Body request: RequestSubCategories): Call<CategoryResponse?>

    @POST("api/validateUsername")
    fun validateUsername(@Body request: RequestValidateUname): Call<ValidateUsernameResponse?>

    /**
     * Sends a ShopNew object as the whole body and, like updateShopOffer and updateShopDetails,
     * reads a ResponseShop.
     */
    @POST("api/updateShopDataNew")
    fun updateShopDataNew(@Body shop: ShopNew): Call<ResponseShop>

    @POST("api/updateShopDetails")
    fun updateShopDetails(@Body request: RequestUpdateShop): Call<ResponseShop>

    @POST("api/updateData")
    fun updateData(@Body request: ShopData): Call<SimpleResponse>

    @POST("api/getProducts")
    fun getProducts(@Body request: RequestProducts): Call<ResponseProducts>

    /**
     * SearchResponseJsonAdapter rejects a reply without a data array, so an empty result must come
     * as "data": [] or the Call fails with a parse error.
     */
    @POST("api/searchProducts")
    fun searchProducts(@Body product: RequestSearchProduct): Call<SearchResponse>

    /**
     * price travels as a string and images as an array of strings, and the adapter writes all four
     * keys every time.
     */
    @POST("api/addProduct")
    fun addProduct(@Body request: RequestAddProduct): Call<DefaultResponse>

    @POST("api/updateProduct")
    fun updateProduct(@Body request: RequestUpdateProduct): Call<DefaultResponse>

    @POST("api/deleteProduct")
    fun deleteProduct(@Body request: RequestDeleteProduct): Call<DefaultResponse>

    @POST("api/getCoupons")
    fun getCoupons(@Body request: RequestGetCoupons): Call<ResponseCouponData>

    @POST("api/createCoupon")
    fun createCoupon(@Body request: RequestCreateCoupon): Call<DefaultResponse>

    @POST("api/updateCoupon")
    fun updateCoupon(@Body request: RequestUpdateCoupon): Call<DefaultResponse>

    /**
     * As a suspend function returning the body type, this throws instead of returning a result
     * object. A non-2xx status raises HttpException and network or parse errors raise their own
     * exceptions, so callers must catch them inside the coroutine.
     */
    @POST("api/deleteCoupon")
    suspend fun deleteCoupon(@Body request: RequestDeleteCoupon): DefaultResponse

    @POST("api/getPosts")
    fun getPosts(@Body request: RequestPosts): Call<ResponseData>

    @POST("api/getPost")
    fun getPost(@Body request: RequestQueue): Call<ResponseQueue>

    @POST("api/deletePost")
    fun deletePost(@Body request: DeletePost): Call<ResponseCh>

    /**
     * The Observable is cold: the request goes out on each subscription, and HTTP or network
     * failures arrive through onError.
     */
    @POST("api/post")
    fun post(@Body post: Post): Observable<SyranoResponse10>

    /**
     * Sent as multipart/form-data. file must be a MultipartBody.Part built with its own part name
     * and file name, while tag and id are parts named by their annotations and keep the media type
     * their RequestBody was made with.
     */
    @Multipart
    @POST("api/uploadFile")
    fun uploadFile(
        @Part file: MultipartBody.Part,
        @Part("tag") tag: RequestBody,
        @Part("id") id: RequestBody
    ): Observable<SyranoResponse2>

    /**
     * Like post, this request is sent only when the Observable is subscribed to.
     */
    @POST("api/edit")
    fun edit(@Body request: RequestUpdatePost): Observable<ResponseUpdatePost>
}
