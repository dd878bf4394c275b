/*
 * Drives MainActivity's coupon, product, account and home screens against one ShopServer run by
 * the Backend class rule. It then checks the server's own records through Backend.api(). @Before
 * registers a shop under a new number from the shared counter and stores the login prefs, so
 * MainActivity opens signed in. open starts MainActivity and can fire a drawer item. The helpers
 * read the fragment that onScreen reports, find views in it, click toolbar items, confirm the
 * latest dialog, read a paged list's items, and lay out a list to reach its first row.
 */
package com.syrano.qkoshop.ui

import android.app.Activity
import android.content.DialogInterface
import android.net.ConnectivityManager
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.view.children
import androidx.lifecycle.ViewModelProvider
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.navigation.NavigationView
import com.syrano.agentqkopy.data.model.Product
import com.syrano.data.model.RequestGetCoupons
import com.syrano.data.model.RequestShopMobile
import com.syrano.data.model.RequestSignUp
import com.syrano.qkoshop.App
import com.syrano.qkoshop.R
import com.syrano.qkoshop.backend.Backend
import com.syrano.qkoshop.data.RequestAddProduct
import com.syrano.qkoshop.data.RequestPosts
import com.syrano.qkoshop.data.RequestProducts
import com.syrano.qkoshop.data.model.QueuesAndProfile
import com.syrano.qkoshop.data.model.coupon.Coupon
import com.syrano.qkoshop.data.model.post.Post
import com.syrano.qkoshop.host.Phone
import com.syrano.qkoshop.ui.account.PlanFragment
import com.syrano.qkoshop.ui.account.PlanFragmentArgs
import com.syrano.qkoshop.ui.coupon.CouponFragment
import com.syrano.qkoshop.ui.create.viewmodel.PostImageViewModel
import com.syrano.qkoshop.ui.product.EditProductFragment
import com.syrano.qkoshop.ui.product.ProductListFragment
import com.syrano.qkoshop.ui.product.ProductPictureTest.onScreen
import com.syrano.qkoshop.ui.product.ProductPictureTest.picked
import com.syrano.qkoshop.ui.queue.QueueFragment
import com.syrano.qkoshop.ui.shop.MainViewModelTest.await
import com.syrano.qkoshop.ui.shop.MainViewModelTest.idToken
import com.syrano.qkoshop.utils.DateTimeUtils
import com.syrano.qkoshop.utils.DateTimeUtils.toReadableDate
import com.syrano.qkoshop.utils.PreferenceHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.net.ServerSocket

/** A shop's coupons, products, account and posts through MainActivity's screens, against the backend stand-in. */
@RunWith(Phone::class)
@Config(application = App::class)
class ListScreensTest {
    companion object {
        @get:ClassRule @JvmStatic
        val backend = Backend()
        private var shops = 0
    }

    private val app = RuntimeEnvironment.getApplication()
    private val prefs = PreferenceHelper.syranoPrefs(app)
    private val phone = "97600000${10 + shops++}"
    private val api = Backend.api()
    private lateinit var shopId: String
    private lateinit var main: MainActivity

    /** A shop registered on the stand-in, signed in as sign-up leaves it. */
    @Before
    fun signedInShop() {
        // Stored before the sign-up call, so that call is made with a phone sign-in token already
        // in preferences.
        prefs.edit().putString("auth_token", idToken("+91$phone")).commit()
        shopId = api.signUp(RequestSignUp("Shop $phone", phone, "pic.jpg", "+91", "Public")).execute().body()!!.data.value!!.id
        // The same id serves as both shop_id and user_id.
        prefs.edit().putBoolean("is_login", true).putString("shop_id", shopId).putString("user_id", shopId)
            .putString("mobile_id", phone).commit()
    }

    private fun open(drawerItem: Int? = null) {
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Without a drawer item nothing is picked; with one, the item's action runs as if it had
        // been chosen from the drawer.
        drawerItem?.let { main.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(it, 0) }
        onScreen(main)
    }

    private fun screen() = onScreen(main)
    /**
     * Looks the id up in whichever fragment is on screen now, so after navigation it finds the new
     * screen's views.
     */
    private fun view(id: Int) = screen().requireView().findViewById<View>(id)
    private fun menu(id: Int) = main.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(id, 0)
    /**
     * Presses the positive button of the most recent dialog, which must be an androidx
     * AlertDialog.
     */
    private fun yes() = (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

    /** The items of a paged list on screen. */
    private fun <T> items(list: Int) = (view(list) as RecyclerView).adapter!!.let { (it as PagedListAdapter<*, *>).currentList.orEmpty() }
        .map { @Suppress("UNCHECKED_CAST") (it as T) }

    /** The first row of a list on screen, laid out on a phone's screen. */
    private fun firstRow(list: Int): View {
        val rows = view(list) as RecyclerView
        val exactly = View.MeasureSpec.EXACTLY
        // The RecyclerView is measured and laid out at 1080 by 1920 so that it creates row views;
        // first() throws if there are none.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, exactly), View.MeasureSpec.makeMeasureSpec(1920, exactly))
        rows.layout(0, 0, 1080, 1920)
        return rows.children.first()
    }

    @Test
    fun aCouponIsCreatedEditedAndDeletedFromTheCouponList() {
        open(R.id.nav_coupons)
        view(R.id.fabAddCoupon).performClick()
        val form = screen()
        view(R.id.fab_add_images).performClick()
        // Answers the picker that the form started for a result, with RESULT_OK and the picked()
        // data.
        shadowOf(main).receiveResult(shadowOf(main).nextStartedActivityForResult.intent, Activity.RESULT_OK, picked())
        // Waits until the form's PostImageViewModel holds a compressed image before the form is
        // filled in.
        await { ViewModelProvider(form)[PostImageViewModel::class.java].compressedImage.isNotEmpty() }
        (view(R.id.edtCouponName) as TextView).text = "Diwali 10%"
        (view(R.id.edtCouponExpiry) as TextView).text = "31-10-2027"
        view(R.id.btn_create).performClick()
        val names = { items<Coupon>(R.id.recycler_view_coupons).map { it.couponName } }
        // Saving returns to CouponFragment, whose list must then hold exactly the new coupon.
        await { screen() is CouponFragment && names() == listOf("Diwali 10%") }

        firstRow(R.id.recycler_view_coupons).findViewById<View>(R.id.btn_edit).performClick()
        (view(R.id.edtCouponName) as TextView).text = "Diwali 15%"
        view(R.id.btn_create).performClick()
        await { screen() is CouponFragment && names() == listOf("Diwali 15%") }

        firstRow(R.id.recycler_view_coupons).findViewById<View>(R.id.btn_edit).performClick()
        onScreen(main)
        // Delete is a toolbar action on the edit form, confirmed in a dialog.
        menu(R.id.action_delete)
        yes()
        await { screen() is CouponFragment && names().isEmpty() }
        // The server's list is empty too, not just the screen's.
        assertEquals(0, api.getCoupons(RequestGetCoupons()).execute().body()!!.data!!.value.size)
    }

    @Test
    fun aProductIsEditedThenDeletedFromTheProductList() {
        // Added through the API before MainActivity opens, so the list loads it when first shown.
        api.addProduct(RequestAddProduct("Rusk", "Pack of 10", listOf("/rusk.jpg"), "60")).execute()
        open(R.id.nav_trending_products)
        // Each row is reduced to its name and price, for example Rusk to 60.
        val products = { items<Product>(R.id.recycler_view_products).map { it.productName to it.price } }
        await { products() == listOf("Rusk" to "60") }

        firstRow(R.id.recycler_view_products).findViewById<View>(R.id.btnPEdit).performClick()
        (view(R.id.edtPrice) as TextView).text = "55"
        view(R.id.btnSave).performClick()
        // Saving returns to ProductListFragment, with the new price 55 in place of 60.
        await { screen() is ProductListFragment && products() == listOf("Rusk" to "55") }

        firstRow(R.id.recycler_view_products).findViewById<View>(R.id.btnPEdit).performClick()
        onScreen(main)
        menu(R.id.action_delete)
        yes()
        await { screen() is ProductListFragment && products().isEmpty() }
        assertTrue(api.getProducts(RequestProducts(shopId)).execute().body()!!.data.value.isEmpty())
    }

    @Test
    fun aProductDeletedAfterAFailedSaveLeavesForTheProductList() {
        api.addProduct(RequestAddProduct("Rusk", "Pack of 10", listOf("/rusk.jpg"), "60")).execute()
        open(R.id.nav_trending_products)
        await { items<Product>(R.id.recycler_view_products).isNotEmpty() }
        firstRow(R.id.recycler_view_products).findViewById<View>(R.id.btnPEdit).performClick()
        (view(R.id.edtItemName) as TextView).text = ""
        view(R.id.btnSave).performClick()
        menu(R.id.action_delete)
        yes()
        // Deleting must still leave the edit screen, and it must lead to the product list.
        await { screen() !is EditProductFragment }
        assertTrue(screen() is ProductListFragment)
    }

    @Test
    fun offlineTheCouponListIsNotLeftRefreshing() {
        // With no active network info, the coupon list must not show its refresh spinner right
        // after opening.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        open(R.id.nav_coupons)
        assertFalse((view(R.id.swipe_refresh_layout) as SwipeRefreshLayout).isRefreshing)
    }

    @Test
    fun theProductListStopsRefreshingWhenTheBackendCannotBeReached() {
        val backendUrl = System.getProperty("qkoshop.baseUrl")
        // Points the base URL at a port that was free a moment ago and has no listener once the
        // socket closes. The MainActivity built below sees this address.
        System.setProperty("qkoshop.baseUrl", "http://127.0.0.1:${ServerSocket(0).use { it.localPort }}/")
        try {
            open(R.id.nav_trending_products)
            await { !(view(R.id.swipe_refresh_layout) as SwipeRefreshLayout).isRefreshing }
        } finally {
            // Restored in finally so that the other tests of the class still reach the server.
            System.setProperty("qkoshop.baseUrl", backendUrl)
        }
    }

    @Test
    fun theAccountShowsTheBackendValidityAndRenewOpensThePlans() {
        // The expiry that the server holds for this shop's number.
        val expiry = api.getShop(RequestShopMobile(phone)).execute().body()!!.data[0].expiryDate
        open(R.id.nav_account)
        val date = view(R.id.txt_expiry_date) as TextView
        await { date.text.isNotEmpty() }
        // The screen shows that expiry parsed by toDateParser and formatted by toReadableDate.
        assertEquals(DateTimeUtils.toDateParser(expiry)!!.toReadableDate(), date.text.toString())
        assertEquals("Your Account Expired on", (view(R.id.txt_plan_message) as TextView).text.toString())

        view(R.id.btn_topup).performClick()
        val plans = screen() as PlanFragment
        // Top-up opens PlanFragment with this shop's id and with isExpired set.
        assertEquals(shopId, PlanFragmentArgs.fromBundle(plans.requireArguments()).shopId)
        assertTrue(PlanFragmentArgs.fromBundle(plans.requireArguments()).isExpired)
    }

    @Test
    fun aPostOpensItsQueueThenIsDeletedFromHome() {
        // blockingFirst waits for each post to be created, and the later post is expected first on
        // the home list.
        api.post(Post(postDesc = "Open till 9 today", bgColour = "#FFE0B2", postType = "ColourBG")).blockingFirst()
        api.post(Post(postDesc = "Fresh rusks today", bgColour = "#FFE0B2", postType = "ColourBG")).blockingFirst()
        open()
        val posts = { items<QueuesAndProfile>(R.id.recyclerView).map { it.queue?.post_desc } }
        await { posts() == listOf("Fresh rusks today", "Open till 9 today") }

        // Clicking the top post, Fresh rusks today, opens its QueueFragment, whose list holds that
        // post alone.
        firstRow(R.id.recyclerView).performClick()
        assertTrue(screen() is QueueFragment)
        await { posts() == listOf("Fresh rusks today") }
        main.onBackPressed()
        // Going back restores home with both posts.
        await { posts() == listOf("Fresh rusks today", "Open till 9 today") }

        firstRow(R.id.recyclerView).findViewById<View>(R.id.imageViewMore).performClick()
        // The more button opens a sheet whose delete entry removes the top post.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.bottom_sheet_delete).performClick()
        await { posts() == listOf("Open till 9 today") }
        // The server no longer has it either.
        assertEquals(listOf("Open till 9 today"),
            api.getPosts(RequestPosts(shopId)).execute().body()!!.data!!.value.map { it.post_desc })
    }
}
