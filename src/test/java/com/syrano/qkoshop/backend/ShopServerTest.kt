/*
 * Runs UserRepository, ShopRepository, CouponRepository and PostRepository over the Retrofit
 * client that NetworkModule builds, against a ShopServer started for each test and an in-memory
 * Room database. setUp starts the server, puts its URL in the qkoshop.baseUrl property, stores a
 * phone sign-in ID token, and only then builds the client. tearDown closes the database, stops the
 * server and clears the property. Each test calls signUpAndLogin first, which replaces that token
 * with the shop's own login token and ids. The test then checks what the repositories wrote by
 * reading it back through plain ApiInterface calls.
 */
package com.syrano.qkoshop.backend

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.syrano.data.model.RequestGetCoupons
import com.syrano.data.model.RequestSignUp
import com.syrano.data.model.ResponseLoginShop
import com.syrano.qkoshop.api.ApiInterface
import com.syrano.qkoshop.data.AppDatabase
import com.syrano.qkoshop.data.RequestAddProduct
import com.syrano.qkoshop.data.RequestPosts
import com.syrano.qkoshop.data.RequestProducts
import com.syrano.qkoshop.data.Resource
import com.syrano.qkoshop.data.model.post.Post
import com.syrano.qkoshop.data.model.responses.registershop.ShopQprk
import com.syrano.qkoshop.data.repository.CouponRepository
import com.syrano.qkoshop.data.repository.ShopRepository
import com.syrano.qkoshop.data.repository.UserRepository
import com.syrano.qkoshop.data.repository.post.PostRepository
import com.syrano.qkoshop.di.DataModule
import com.syrano.qkoshop.di.NetworkModule
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import com.syrano.qkoshop.host.Phone
import org.robolectric.annotation.Config
import retrofit2.Response
import java.util.Base64

/** The app's repositories, over the app's own NetworkModule client, against the backend stand-in. */
@RunWith(Phone::class)
@Config(application = Application::class)
class ShopServerTest {
    /**
     * JUnit makes a new instance for each test method, so each test gets its own server, started
     * in setUp and stopped in tearDown.
     */
    private val server = ShopServer()
    private lateinit var db: AppDatabase
    private lateinit var prefs: SharedPreferences
    private lateinit var api: ApiInterface

    @Before
    fun setUp() {
        // start() returns the base URL, and it must be in the property before the client is built
        // below.
        System.setProperty("qkoshop.baseUrl", server.start())
        val context = ApplicationProvider.getApplicationContext<Context>()
        // Each test gets an empty database, and allowMainThreadQueries keeps Room from refusing
        // queries made on the test's own thread.
        db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()
        prefs = DataModule().providePreference(context)
        // What SignupActivity stores after the phone sign-in: the ID token, whose payload names the number.
        prefs.edit().putString("auth_token", idToken("+919811111111")).apply()
        val net = NetworkModule()
        api = net.provideApiService(net.provideRetrofit(
            net.provideOkHttpClient(net.provideInterceptor(), net.provideCache(context), prefs), net.provideMoshi()))
    }

    @After
    fun tearDown() {
        db.close()
        server.stop()
        System.clearProperty("qkoshop.baseUrl")
    }

    /**
     * Builds a three-part dotted token: the URL-safe Base64 of a header with alg none, the
     * URL-safe Base64 of a payload holding phone_number, and the literal sig. Neither encoded part
     * is padded.
     */
    private fun idToken(phone: String): String {
        val b64 = Base64.getUrlEncoder().withoutPadding()
        return b64.encodeToString("{\"alg\":\"none\"}".toByteArray()) + "." +
            b64.encodeToString("{\"phone_number\":\"$phone\"}".toByteArray()) + ".sig"
    }

    /** Signs up, then logs in through UserRepository and keeps the ids and token as SignUpViewModel does. */
    @Suppress("UNCHECKED_CAST")
    private fun signUpAndLogin(): ShopQprk = runBlocking {
        val users = UserRepository(db, api)
        val user = users.api.signUp(RequestSignUp("Asha Stores", "9811111111", "pic.jpg", "+91")).execute().body()!!
        // Takes the flow's last emission; if the login ended in anything but Resource.Success, the
        // cast fails the test.
        val login = users.login().toList().last() as Resource.Success<*>
        val shop = (login.data as Response<ResponseLoginShop>).body()!!.data!!.value!!
        // Sign-up and login must resolve to the same shop id.
        assertEquals(user.data.value!!.id, shop.id)
        prefs.edit().putString("auth_token", shop.token).putString("user_id", shop.id).putString("shop_id", shop.id).apply()
        shop
    }

    @Test
    fun signUpThenLoginGivesTheSameShop() {
        assertEquals("Asha Stores", signUpAndLogin().name)
    }

    @Test
    fun productAddThenList() = runBlocking {
        signUpAndLogin()
        val repo = ShopRepository(api, db, prefs)
        val added = repo.addProduct(RequestAddProduct("Mango", "Alphonso", listOf("a.jpg"), "40")).toList().last()
        assertTrue(((added as Resource.Success<*>).data as Response<*>).isSuccessful)
        // Lists through the raw API for the shop id the repository reports, so only the backend's
        // copy is checked.
        val listed = repo.api.getProducts(RequestProducts(repo.getShopId())).execute().body()!!.data.value
        assertEquals(listOf("Mango"), listed.map { it.productName })
    }

    @Test
    fun couponCreateUpdateDelete() = runBlocking {
        signUpAndLogin()
        val repo = CouponRepository(db, api)
        fun coupons() = repo.api.getCoupons(RequestGetCoupons()).execute().body()!!.data!!.value
        assertTrue(repo.createCoupon("DIWALI10", "10% off", "2027-01-01", emptyList()).toList().last() is Resource.Success<*>)
        // single() also asserts that exactly one coupon exists, so the update below must change it
        // in place rather than add another.
        val id = coupons().single().couponId
        assertTrue(repo.updateCoupon(id, "DIWALI20", "20% off", "2027-01-02", emptyList()).toList().last() is Resource.Success<*>)
        assertEquals("DIWALI20", coupons().single().couponName)
        assertTrue(repo.deleteCoupon(id).toList().last() is Resource.Success<*>)
        assertTrue(coupons().isEmpty())
    }

    @Test
    fun postCreateThenList() {
        val shop = signUpAndLogin()
        // blockingFirst waits for the first emission of the post call and returns the created
        // post.
        val posted = PostRepository(api).postQueue(Post(postDesc = "Fresh mangoes", postType = "TEXT_ONLY"), "").blockingFirst()
        val feed = api.getPosts(RequestPosts(shop.id)).execute().body()!!.data!!.value
        assertEquals(listOf(posted.data.value!!._id), feed.map { it._id })
        assertEquals("Fresh mangoes", feed.single().post_desc)
    }
}
