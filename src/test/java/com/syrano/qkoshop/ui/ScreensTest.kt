/*
 * Drives MainActivity through a new shop's everyday jobs and checks each outcome on the screen, in
 * started intents or in what the backend returns. Each test registers a Grocery shop for its own
 * phone number and signs in as it through saved preferences. It then opens MainActivity and
 * reaches a screen through the navigation controller, the toolbar menu or a button. The main
 * looper is paused, so every user step is followed by `idle()`, or by `await` where the result
 * arrives asynchronously. ViewModels are fetched with the same owner the screen uses, so the test
 * can set form fields directly.
 */
package com.syrano.qkoshop.ui

import android.app.DatePickerDialog
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.syrano.data.model.RequestShopMobile
import com.syrano.qkoshop.App
import com.syrano.qkoshop.R
import com.syrano.qkoshop.adapter.queue.QueueAndProfileAdapter
import com.syrano.qkoshop.backend.Backend
import com.syrano.qkoshop.data.RequestAddProduct
import com.syrano.qkoshop.data.model.api.Category
import com.syrano.qkoshop.data.model.api.Contact
import com.syrano.qkoshop.data.model.api.Location
import com.syrano.qkoshop.data.model.api.ProfileImage
import com.syrano.qkoshop.data.model.api.ShopNew
import com.syrano.qkoshop.data.model.api.WorkingHours
import com.syrano.qkoshop.data.model.post.Post
import com.syrano.qkoshop.ui.create.PostViewModel
import com.syrano.qkoshop.ui.profile.ProfileViewModel
import com.syrano.qkoshop.ui.shop.AddActivity
import com.syrano.qkoshop.ui.shop.MainViewModel
import com.syrano.qkoshop.ui.shop.ProductViewModel
import com.syrano.qkoshop.ui.shop.MainViewModelTest.await
import com.syrano.qkoshop.ui.shop.MainViewModelTest.idToken
import com.syrano.qkoshop.utils.PostType
import com.syrano.qkoshop.utils.PreferenceHelper
import com.syrano.qkoshop.host.Phone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** A new shop's jobs through MainActivity's screens, against the backend stand-in. */
@RunWith(Phone::class)
@Config(application = App::class)
class ScreensTest {
    /**
     * The backend is a class rule, so one instance serves every test in the class, and the counter
     * persists across the per-test class instances.
     */
    companion object {
        @get:ClassRule @JvmStatic
        val backend = Backend()
        private var shops = 0
    }

    private val app = RuntimeEnvironment.getApplication()
    private val prefs = PreferenceHelper.syranoPrefs(app)
    /**
     * JUnit builds a new instance for each test, so each test gets its own number. The first gets
     * "9740000010" (10 + 0), and the counter then moves to 1.
     */
    private val phone = "97400000${10 + shops++}"
    private val api = Backend.api()
    private lateinit var main: MainActivity

    /** Registers a Grocery shop for this number on the stand-in, signed in as it; returns its id. */
    private fun shop(phone: String): String {
        // `commit()` writes synchronously, so the token for this number is stored before the
        // registration request below is sent.
        prefs.edit().putString("auth_token", idToken("+91$phone")).commit()
        // The chained `!!` make a failed or empty registration throw at once, failing the test,
        // instead of returning a null id.
        return api.updateShopDataNew(ShopNew(Category("1", "Grocery"), Contact(), Location(), "Shop $phone",
            ProfileImage("h.jpg", "l.jpg", "m.jpg"), listOf(), "shop$phone", WorkingHours("09:00 AM", "09:00 PM"), null))
            .execute().body()!!.data.value!!.id
    }

    /** MainActivity for this test's shop, signed in as sign-up leaves it. */
    private fun open(id: String = shop(phone)) {
        // `shop_id` and `user_id` both hold the registered id, and `is_login` is set, as sign-up
        // leaves them.
        prefs.edit().putBoolean("is_login", true).putString("shop_id", id).putString("user_id", id)
            .putString("mobile_id", phone).putString("user_name", "shop$phone").commit()
        // `setup()` takes the activity through create, start and resume. The follow-up idle runs
        // the work those callbacks queued on the paused main looper.
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
    private fun nav() = Navigation.findNavController(main, R.id.nav_host_fragment)
    /**
     * The NavHostFragment's primary navigation fragment is the current destination. The `!!` fail
     * the test if there is no host or no destination yet.
     */
    private fun screen() = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        .childFragmentManager.primaryNavigationFragment!!
    /**
     * Null-safe throughout: it returns null before the view or adapter exists, so `await`
     * conditions stay false instead of throwing.
     */
    private fun feed() = screen().view?.findViewById<RecyclerView>(R.id.recyclerView)?.adapter as? QueueAndProfileAdapter

    @Test
    fun aSharedPostSendsItsImage() {
        val id = shop(phone)
        // The post is made before MainActivity opens, so the feed holds it when it first loads.
        api.post(Post(postDesc = "Fresh rusks today", bgColour = "#FFE0B2", postType = "ColourBG")).blockingFirst()
        open(id)
        val list = screen().requireView().findViewById<RecyclerView>(R.id.recyclerView)
        val exactly = View.MeasureSpec.EXACTLY
        // RecyclerView binds rows only when measured and laid out. Each evaluation of the block
        // lays it out again at 1080×1920, until row 0 has a view holder.
        await {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, exactly), View.MeasureSpec.makeMeasureSpec(1920, exactly))
            list.layout(0, 0, 1080, 1920)
            list.findViewHolderForAdapterPosition(0) != null
        }

        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.imageViewShare).performClick()
        idle()

        // `nextStartedActivity` removes and returns the latest started intent. The share intent
        // sits inside the chooser under `EXTRA_INTENT`, and its image sits under `EXTRA_STREAM`.
        val chooser = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val image = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        val card = main.contentResolver.openInputStream(image)!!.use(BitmapFactory::decodeStream)
        // The shared card is 360 dp wide in pixels, truncated. For example, density 2.0 gives 720.
        assertEquals((360 * main.resources.displayMetrics.density).toInt(), card.width)
    }

    @Test
    fun changePasswordIsReachedFromTheProfile() {
        open()
        nav().navigate(R.id.navigation_profile)
        idle()
        main.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.action_change_password, 0)
        idle()
        assertEquals(R.id.navigation_change_password, nav().currentDestination!!.id)

        // `ViewModelProvider` on the current fragment returns the instance that screen already
        // holds. Setting the LiveData values stands in for typing, with new and confirm passwords
        // matching.
        ViewModelProvider(screen())[ProfileViewModel::class.java].apply {
            oldPassword.value = "first-pass"
            newPassword.value = "rusk-2027"
            confirmPassword.value = "rusk-2027"
        }
        screen().requireView().findViewById<View>(R.id.btnChange).performClick()
        await { ShadowToast.getTextOfLatestToast() == "Password changed" }
    }

    @Test
    fun productsPickedInAddActivityAreSavedWithTheShop() {
        // A shop in the same category offers the product.
        shop("97500000${10 + shops}")
        // This runs while the other shop's token is still stored, so that shop, in the same
        // category, offers the product at "60".
        api.addProduct(RequestAddProduct("Rusk", "Pack of 10", listOf(), "60")).execute()
        open()
        val shop = ViewModelProvider(main)[MainViewModel::class.java]
        // Waits until the shop's category has loaded as "1", the category the other shop was
        // registered in.
        await { shop.getCategoryId().value == "1" }
        nav().navigate(R.id.navigation_product_list)
        idle()

        screen().requireView().findViewById<View>(R.id.fab_pick_products).performClick()
        // The intent MainActivity started for a result is used to build AddActivity, and it later
        // delivers the result back to MainActivity.
        val started = shadowOf(main).nextStartedActivityForResult
        val add = Robolectric.buildActivity(AddActivity::class.java, started.intent).setup().get()
        add.findViewById<View>(R.id.btnAddProduct).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        val name = dialog.findViewById<AutoCompleteTextView>(R.id.txtAutocomplete)
        val catalogue = ViewModelProvider(add)[ProductViewModel::class.java]
        await { catalogue.products.value?.isNotEmpty() == true }
        // A prefix is typed, then the first filtered suggestion is chosen by calling the listener
        // directly, with null views, at position 0.
        name.setText("Rus")
        await { name.adapter.count > 0 }
        name.onItemClickListener.onItemClick(null, null, 0, 0)
        dialog.findViewById<TextView>(R.id.edtPrice).text = "45"
        dialog.findViewById<View>(R.id.btnSave).performClick()
        shadowOf(add).clickMenuItem(R.id.actionOk)
        // Hands AddActivity's result code and data to MainActivity, as the system would when
        // AddActivity finishes.
        shadowOf(main).receiveResult(started.intent, shadowOf(add).resultCode, shadowOf(add).resultIntent)
        await { shop.getLoading().value == false }

        val saved = api.getShop(RequestShopMobile(phone)).execute().body()!!.data[0].products
        // The saved price is the one typed in the dialog ("45"), not the other shop's "60".
        assertEquals(listOf("Rusk" to "45"), saved.map { it.productName to it.price })
    }

    @Test
    fun aCouponGetsItsExpiryThroughTheDatePicker() {
        open()
        nav().navigate(R.id.navigation_create_coupon)
        idle()
        val form = screen().requireView()
        val icon = form.findViewById<View>(R.id.tvLayoutCouponExpiry)
            .findViewById<View>(com.google.android.material.R.id.text_input_end_icon)
        assertTrue(icon.isShown)

        icon.performClick()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // Month 0 is January. The field shows day first, then the month counted from 1, with no
        // zero padding.
        picker.updateDate(2027, 0, 31)
        picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals("31-1-2027", form.findViewById<TextView>(R.id.edtCouponExpiry).text.toString())
    }

    @Test
    fun aNewPostShowsOnHomeWhenTheComposerCloses() {
        val id = shop(phone)
        api.post(Post(postDesc = "Open till 9 today", bgColour = "#FFE0B2", postType = "ColourBG")).blockingFirst()
        open(id)
        // Waiting for the earlier post first means the feed has loaded before the composer opens,
        // so the later check sees a refresh and not the first load.
        await { feed()?.currentList?.any { it.queue?.post_desc == "Open till 9 today" } == true }
        main.findViewById<View>(R.id.fabCreatePost).performClick()
        idle()
        // The composer's ViewModel is filled as a colour-background text post. The toolbar's post
        // action then sends it and closes the composer.
        ViewModelProvider(screen())[PostViewModel::class.java].apply {
            postType.value = PostType.COLOR_TEXT
            postDescriptionColor.value = "Fresh rusks today"
            backgroundColor.value = "#FFE0B2"
        }
        main.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.action_post, 0)

        await { feed()?.currentList?.any { it.queue?.post_desc == "Fresh rusks today" } == true }
    }
}
