/*
 * Drives MainActivity through a signed-in shop's profile editing, parking, settings and profile
 * contact actions. It checks results through the backend API, Firestore documents, preferences and
 * started intents. `open` clears the local database, registers a shop with the given pictures and
 * sub-categories, and creates the shop's Firestore user. It then stores sign-in preferences and
 * waits for MainViewModel to load the shop's location, so every test begins from a loaded shop.
 * Helpers wrap drawer and toolbar actions, dialog lookup, text-field end icons and turning a time
 * picker's wheel.
 */
package com.syrano.qkoshop.ui

import android.app.Activity
import android.content.ClipboardManager
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.preference.EditTextPreference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.PreferenceManager
import androidx.preference.SwitchPreferenceCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.work.WorkManager
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.android.material.navigation.NavigationView
import com.google.firebase.firestore.FirebaseFirestore
import com.syrano.data.model.RequestShopMobile
import com.syrano.qkoshop.App
import com.syrano.qkoshop.R
import com.syrano.qkoshop.backend.Backend
import com.syrano.qkoshop.data.AppDatabase
import com.syrano.qkoshop.data.OfferShop
import com.syrano.qkoshop.data.RequestShopDetails
import com.syrano.qkoshop.data.RequestUpdateShopOffer
import com.syrano.qkoshop.data.model.responses.registershop.OfferData
import com.syrano.qkoshop.data.model.api.Category
import com.syrano.qkoshop.data.model.api.Contact
import com.syrano.qkoshop.data.model.api.Location
import com.syrano.qkoshop.data.model.api.ProfileImage
import com.syrano.qkoshop.data.model.api.ShopNew
import com.syrano.qkoshop.data.model.api.SubCategory
import com.syrano.qkoshop.data.model.api.WorkingHours
import com.syrano.qkoshop.host.Phone
import com.syrano.qkoshop.ui.create.viewmodel.PostImageViewModel
import com.syrano.qkoshop.ui.product.ProductPictureTest.onScreen
import com.syrano.qkoshop.ui.product.ProductPictureTest.picked
import com.syrano.qkoshop.ui.profile.EditProfileFragment
import com.syrano.qkoshop.ui.profile.ProfileFragmentDirections
import com.syrano.qkoshop.ui.shop.EditShopActivity
import com.syrano.qkoshop.ui.shop.MainViewModel
import com.syrano.qkoshop.ui.shop.MainViewModelTest.await
import com.syrano.qkoshop.ui.shop.MainViewModelTest.idToken
import com.syrano.qkoshop.ui.shop.ManageParkingActivity
import com.syrano.qkoshop.utils.PreferenceHelper
import com.syrano.qkoshop.workers.FirebaseDbUserUpdateWorker
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowListPopupWindow
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

/** A signed-in shop's profile, parking and settings jobs through MainActivity's screens, against the backend stand-in. */
@RunWith(Phone::class)
@Config(application = App::class)
class ShopScreensTest {
    companion object {
        @get:ClassRule @JvmStatic
        val backend = Backend()
        private var shops = 0
    }

    private val app = RuntimeEnvironment.getApplication()
    private val prefs = PreferenceHelper.syranoPrefs(app)
    /**
     * Each test instance takes its own number, from "9760000010" upward. The 976 prefix keeps
     * these apart from numbers made in other classes.
     */
    private val phone = "97600000${10 + shops++}"
    private val api = Backend.api()
    private lateinit var main: MainActivity
    /**
     * Set by `open`, and used afterwards to address the shop's Firestore user and to fetch shop
     * details.
     */
    private lateinit var id: String

    /**
     * MainActivity signed in as a Grocery shop registered on the stand-in for this test's number, its chat user made,
     * on a phone that holds no other shop; its pictures and sub-categories as given.
     */
    private fun open(pictures: ProfileImage = ProfileImage("h.jpg", "l.jpg", "m.jpg"), subCategories: List<SubCategory> = listOf()) {
        // Room refuses `clearAllTables` on the main thread, so it runs on IO. `runBlocking` waits
        // until rows left by earlier tests are gone.
        runBlocking(Dispatchers.IO) { AppDatabase.getInstance(app).clearAllTables() }
        prefs.edit().putString("auth_token", idToken("+91$phone")).commit()
        // Coordinates are longitude first: the location picked later (latitude 12.93, longitude
        // 77.62) is read back as [77.62, 12.93].
        id = api.updateShopDataNew(ShopNew(Category("1", "Grocery"), Contact(), Location(coordinates = listOf(77.59, 12.97)), "Shop $phone",
            pictures, subCategories, "shop$phone", WorkingHours("09:00 AM", "09:00 PM"), "", "Fresh every day"))
            .execute().body()!!.data.value!!.id
        // Gives the shop a `users` document under its id, which the auto-reply tests read and
        // update.
        FirebaseFirestore.getInstance().collection("users").document(id).set(mapOf("name" to "Shop $phone"))
        prefs.edit().putBoolean("is_login", true).putString("shop_id", id).putString("user_id", id)
            .putString("mobile_id", phone).putString("user_name", "shop$phone").commit()
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // A non-null latitude means MainViewModel has loaded this shop, so the screens open on its
        // data.
        await { ViewModelProvider(main)[MainViewModel::class.java].getLatitude().value != null }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
    /**
     * Sub-categories made here all have category "1" as parent, the category `open` registers.
     */
    private fun grocery(id: String, name: String) = SubCategory(id, name = name, parentArray = listOf("1"))
    private fun drawer(item: Int) = main.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(item, 0)
    private fun menu(item: Int) = main.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(item, 0)
    /**
     * Fails with a cast or null error if no dialog fragment with that tag is showing.
     */
    private fun dialog(screen: Fragment, tag: String) = (screen.childFragmentManager.findFragmentByTag(tag) as DialogFragment).dialog as AlertDialog
    private fun endIcon(form: View, field: Int) = form.findViewById<View>(field)
        .findViewById<View>(com.google.android.material.R.id.text_input_end_icon).performClick()

    /** Turns the time picker's wheel [index] on by one row, as a swipe does, then takes the time. */
    private fun pickTime(form: Fragment, field: Int, index: Int) {
        // Clicking the field shows the picker dialog under the tag "time".
        form.requireView().findViewById<View>(field).performClick()
        idle()
        val picker = dialog(form, "time")
        val wheel = wheels(picker.window!!.decorView)[index]
        // Scrolling by the top padding moves the wheel one row. Two seconds of looper time let the
        // scroll and any snapping settle before OK is pressed.
        wheel.smoothScrollBy(0, wheel.paddingTop)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
    }

    /**
     * Collects RecyclerViews depth-first in child order, without looking inside a RecyclerView.
     * Index 0 is therefore the first wheel in layout order.
     */
    private fun wheels(v: View): List<RecyclerView> = when (v) {
        is RecyclerView -> listOf(v)
        is ViewGroup -> (0 until v.childCount).flatMap { wheels(v.getChildAt(it)) }
        else -> listOf()
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theShopIsEditedFromItsProfile() {
        open()
        main.findViewById<NavigationView>(R.id.nav_view).getHeaderView(0).findViewById<View>(R.id.imageViewProfile).performClick()
        await { onScreen(main).requireView().findViewById<TextView>(R.id.textViewAbout).text.toString() == "Fresh every day" }
        menu(R.id.action_edit)
        val edit = onScreen(main) as EditProfileFragment
        val form = edit.requireView()
        await { form.findViewById<EditText>(R.id.edtBio).text.toString() == "Fresh every day" && edit.viewModel.getSubCategories().value != null }

        form.findViewById<EditText>(R.id.edtItemName).setText("Ravi Sweets")
        // Focus is taken, then dropped around the new user name, as typing and leaving the field
        // would. The final wait checks that the name was judged valid.
        form.findViewById<EditText>(R.id.edtItemUserName).apply { requestFocus(); setText("ravi$phone"); clearFocus() }
        form.findViewById<EditText>(R.id.edtBio).setText("Sweets since 1990")
        form.findViewById<EditText>(R.id.edtGst).setText("29ABCDE1234F1Z5")
        endIcon(form, R.id.tvLayoutLoc)
        val map = shadowOf(main).nextStartedActivityForResult.intent
        // The map screen's result is delivered with latitude and longitude extras, and the saved
        // shop stores them longitude first.
        shadowOf(main).receiveResult(map, Activity.RESULT_OK, Intent().putExtra("latitude", 12.93).putExtra("longitude", 77.62))
        // Turning the first wheel one row on each picker moves 09:00 AM to 10:00 AM and 09:00 PM
        // to 10:00 PM, as asserted below.
        pickTime(edit, R.id.edtOpenTIme, 0)
        pickTime(edit, R.id.edtCloseTime, 0)
        endIcon(form, R.id.layoutDays)
        idle()
        dialog(edit, "days_select").apply {
            // Items 0 and 5 become "SUN" and "FRI" in the saved days, so the list starts on
            // Sunday.
            listView.performItemClick(null, 0, 0)
            listView.performItemClick(null, 5, 0)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        val category = form.findViewById<AutoCompleteTextView>(R.id.exposedCat)
        category.showDropDown()
        val dropDown = ShadowListPopupWindow.getLatestListPopupWindow()
        // The popup's list has no item views until measured and laid out, and
        // `performItemClick(1)` needs them. Position 1 ends up saved as "Fashion".
        dropDown.listView!!.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        dropDown.listView!!.layout(0, 0, 480, 800)
        dropDown.performItemClick(1)
        val chips = form.findViewById<ChipGroup>(R.id.chipsSubCategory)
        // Three chips load for the new category, and the one at index 1 is saved as the only
        // sub-category, "Women".
        await { chips.childCount == 3 }
        chips.getChildAt(1).performClick()
        form.findViewById<View>(R.id.fabAddImage).performClick()
        shadowOf(main).receiveResult(shadowOf(main).nextStartedActivityForResult.intent, Activity.RESULT_OK, picked())
        // Three compressed images correspond to ProfileImage's three sizes. Saving waits for them
        // and for the user-name check.
        await { ViewModelProvider(edit)[PostImageViewModel::class.java].compressedImage.size == 3 && edit.viewModel.getUserNameValid().value == true }
        form.findViewById<View>(R.id.saveButton).performClick()

        await { onScreen(main).view?.findViewById<TextView>(R.id.textViewAbout)?.text.toString() == "Sweets since 1990" }
        assertEquals("Ravi Sweets", onScreen(main).requireView().findViewById<TextView>(R.id.textViewName).text)
        val shop = api.getShopDetails(RequestShopDetails(id)).execute().body()!!.data!!.value!!.shop!!
        assertEquals(listOf("ravi$phone", "Sweets since 1990", "29ABCDE1234F1Z5", "Fashion", listOf("Women")),
            listOf(shop.userName, shop.about, shop.gstNumber, shop.category.name, shop.subCategory.map { it.name }))
        assertEquals(listOf(77.62, 12.93), shop.location.coordinates)
        assertEquals(listOf("10:00 AM", "10:00 PM", listOf("SUN", "FRI")), shop.workingHours.run { listOf(from, to, daysOpen) })
        // The stored high picture starts with "/", so it replaced the "h.jpg" the shop was
        // registered with.
        assertEquals(true, shop.profileImage.high.startsWith("/"))
    }

    @Test
    fun savingAShopWithoutAllItsPictureSizesAsksForTheLogoAndLetsSaveAgain() {
        // Only the first of the three picture sizes is set. Save then shows a toast asking for the
        // logo and leaves the button enabled for another try.
        open(ProfileImage("h.jpg", "", ""), listOf(grocery("11", "Fruits & Vegetables")))
        main.findViewById<NavigationView>(R.id.nav_view).getHeaderView(0).findViewById<View>(R.id.imageViewProfile).performClick()
        await { onScreen(main).requireView().findViewById<TextView>(R.id.textViewAbout).text.toString() == "Fresh every day" }
        menu(R.id.action_edit)
        val edit = onScreen(main) as EditProfileFragment
        await { edit.requireView().findViewById<EditText>(R.id.edtBio).text.toString() == "Fresh every day" && edit.viewModel.getSelectedSubCategories().value.orEmpty().isNotEmpty() }
        val save = edit.requireView().findViewById<View>(R.id.saveButton)
        save.performClick()
        await { ShadowToast.getTextOfLatestToast() == "Please select Logo" }
        assertEquals(true, save.isEnabled)
    }

    @Test
    fun theShopsEditScreenSavesEachOfItsSubCategoriesOnce() {
        // Shop registered with sub-categories "11" and "13". Their chips, first and third of
        // three, start checked.
        open(subCategories = listOf(grocery("11", "Fruits & Vegetables"), grocery("13", "Bakery")))
        main.findViewById<NavigationView>(R.id.nav_view).getHeaderView(0).findViewById<View>(R.id.imageViewProfile).performClick()
        await { onScreen(main).requireView().findViewById<TextView>(R.id.textViewAbout).text.toString() == "Fresh every day" }
        Navigation.findNavController(main, R.id.nav_host_fragment).navigate(ProfileFragmentDirections.actionNavigationProfileToEditShopActivity())
        // Navigating to the activity destination starts EditShopActivity. Its intent is taken from
        // MainActivity and used to build it.
        val edit = Robolectric.buildActivity(EditShopActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val chips = edit.findViewById<ChipGroup>(R.id.chipsSubCategory)
        await { chips.childCount == 3 && ViewModelProvider(edit)[MainViewModel::class.java].getSelectedSubCategories().value.orEmpty().isNotEmpty() }
        assertEquals(listOf(true, false, true), (0 until 3).map { (chips.getChildAt(it) as Chip).isChecked })
        edit.findViewById<View>(R.id.saveButton).performClick()

        await { edit.isFinishing }
        val shop = api.getShop(RequestShopMobile(phone)).execute().body()!!.data[0]
        // Each sub-category appears once, in the order registered.
        assertEquals(listOf("11", "13"), shop.subcategories.map { it.subcategoryId })
    }

    @Test
    fun parkingsPickedAreSavedWithTheShopAndKeepTheAutoReply() {
        open()
        // Auto-reply is switched on in the shop's Firestore user before parking is edited, and
        // must still be on afterwards.
        FirebaseFirestore.getInstance().collection("users").document(id).update("AutoReplyEnabled", true)
        drawer(R.id.nav_parking)
        val started = shadowOf(main).nextStartedActivityForResult
        val parking = Robolectric.buildActivity(ManageParkingActivity::class.java, started.intent).setup().get()
        parking.findViewById<View>(R.id.fab_add_parking).performClick()
        await { parking.supportFragmentManager.findFragmentByTag("parking_select") != null }
        ((parking.supportFragmentManager.findFragmentByTag("parking_select") as DialogFragment).dialog as AlertDialog).apply {
            // Items 0 and 2 are picked, and they come back from the backend as "p1" and "p4".
            listView.performItemClick(null, 0, 0)
            listView.performItemClick(null, 2, 0)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        idle()
        assertEquals(2, parking.findViewById<RecyclerView>(R.id.recyclerViewParkings).adapter!!.itemCount)
        shadowOf(parking).clickMenuItem(R.id.actionOk)
        // Passes ManageParkingActivity's result back to MainActivity, which then saves the
        // parkings with the shop.
        shadowOf(main).receiveResult(started.intent, shadowOf(parking).resultCode, shadowOf(parking).resultIntent)

        await { api.getShop(RequestShopMobile(phone)).execute().body()!!.data[0].parkings?.size == 2 }
        assertEquals(listOf("p1", "p4"), api.getShop(RequestShopMobile(phone)).execute().body()!!.data[0].parkings!!.map { it.parkingId })
        // the save's own work done, the settings still show the auto-reply on
        await { ShadowToast.getTextOfLatestToast() == "Shop registered successfully" }
        Thread.sleep(300)
        // Waits until every worker queued under this tag has finished. An empty list also passes,
        // because `all` is true when there is nothing to check.
        await { WorkManager.getInstance(app).getWorkInfosByTag(FirebaseDbUserUpdateWorker::class.java.name).get().all { it.state.isFinished } }
        drawer(R.id.nav_settings)
        await { (onScreen(main) as PreferenceFragmentCompat).findPreference<SwitchPreferenceCompat>("auto_reply")!!.isChecked }
    }

    @Test
    fun settingsTurnOnTheOfferAndTheAutoReply() {
        open()
        drawer(R.id.nav_settings)
        val settings = onScreen(main) as PreferenceFragmentCompat
        settings.findPreference<SwitchPreferenceCompat>("auto_reply")!!.performClick()
        // `callChangeListener` returns the listener's verdict, and the text is stored only when it
        // accepts, as the preference dialog does.
        settings.findPreference<EditTextPreference>("auto_reply_message")!!.apply { if (callChangeListener("Back at 9")) text = "Back at 9" }
        settings.findPreference<EditTextPreference>("offer_percent")!!.apply { if (callChangeListener("20")) text = "20" }
        menu(R.id.action_save)

        await { onScreen(main) !is PreferenceFragmentCompat }
        val user = FirebaseFirestore.getInstance().collection("users").document(id).get().result!!
        assertEquals(listOf(true, "Back at 9"), listOf(user.getBoolean("AutoReplyEnabled"), user.getString("AutoReplyMessage")))
        assertEquals(true, PreferenceManager.getDefaultSharedPreferences(app).getBoolean("auto_reply", false))
        assertEquals("20", api.getShopDetails(RequestShopDetails(id)).execute().body()!!.data!!.value!!.shop!!.offer!!.offerPercentage)
    }

    @Test
    fun settingsLeaveKeepingTheOfferWhenThePercentIsTooLarge() {
        open()
        api.updateShopOffer(RequestUpdateShopOffer(OfferShop(OfferData(true, "10")))).execute()
        drawer(R.id.nav_settings)
        val settings = onScreen(main) as PreferenceFragmentCompat
        val offer = settings.findPreference<EditTextPreference>("offer_percent")!!
        await { offer.text == "10" }
        // The too-large value is offered to the listener as before. The check after saving shows
        // the earlier "10" still stored.
        offer.apply { if (callChangeListener("99999999999")) text = "99999999999" }
        menu(R.id.action_save)

        await { onScreen(main) !is PreferenceFragmentCompat }
        assertEquals("10", api.getShopDetails(RequestShopDetails(id)).execute().body()!!.data!!.value!!.shop!!.offer!!.offerPercentage)
    }

    @Test
    fun theProfileCopiesTheShopsLinkAndDialsItsNumber() {
        open()
        main.findViewById<NavigationView>(R.id.nav_view).getHeaderView(0).findViewById<View>(R.id.imageViewProfile).performClick()
        val profile = onScreen(main).requireView()
        await { profile.findViewById<TextView>(R.id.textViewName).text == "Shop $phone" }

        profile.findViewById<View>(R.id.imageViewCopy).performClick()
        // The copied text is the shop's link built from its user name, "shop" plus the phone
        // number.
        val clip = (main.getSystemService(ClipboardManager::class.java)).primaryClip!!.getItemAt(0).text
        assertEquals("https://store.example/shop$phone", clip)
        profile.findViewById<View>(R.id.imageViewCall).performClick()
        val dial = shadowOf(main).nextStartedActivity
        // Dialing uses `ACTION_DIAL` with the number prefixed by "+91".
        assertEquals(Intent.ACTION_DIAL to "tel:+91$phone", dial.action to dial.dataString)
    }
}
