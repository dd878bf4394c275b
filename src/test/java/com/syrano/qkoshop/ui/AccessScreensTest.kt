/*
 * Drives SplashActivity, SignupActivity and MainActivity under Robolectric, against one ShopServer
 * that the Backend class rule runs for the whole class. Backend.api() makes direct calls to that
 * server. Each test instance takes the next number from a shared counter, so shops registered by
 * earlier tests in this class never share its phone. open stores the login prefs that sign-in
 * leaves and starts MainActivity. Tests then pass conditions to await and idle the main looper so
 * that posted work runs.
 */
package com.syrano.qkoshop.ui

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.navigation.Navigation
import com.syrano.data.model.RequestSignUp
import com.syrano.qkoshop.App
import com.syrano.qkoshop.R
import com.syrano.qkoshop.backend.Backend
import com.syrano.qkoshop.data.RequestRenewAccount
import com.syrano.qkoshop.host.Phone
import com.syrano.qkoshop.recievers.NotificationScheduler
import com.syrano.qkoshop.ui.bottomsheet.RenewBottomSheet
import com.syrano.qkoshop.ui.shop.MainViewModelTest.await
import com.syrano.qkoshop.ui.shop.MainViewModelTest.idToken
import com.syrano.qkoshop.ui.signup.SignupActivity
import com.syrano.qkoshop.ui.signup.SignupActivityTest
import com.syrano.qkoshop.utils.PreferenceHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Signing in again, skipping sign-in, the expiry warning and reminders, and a post's queue, from the app's screens. */
@RunWith(Phone::class)
@Config(application = App::class)
class AccessScreensTest {
    companion object {
        /**
         * With JvmStatic the getter is static, as JUnit requires of a ClassRule, and the server
         * starts before any instance is created.
         */
        @get:ClassRule @JvmStatic
        val backend = Backend()
        private var shops = 0
    }

    private val app = RuntimeEnvironment.getApplication()
    private val prefs = PreferenceHelper.syranoPrefs(app)
    /**
     * Gives suffix 10 to the first instance, 11 to the next, and so on.
     */
    private val phone = "97600000${10 + shops++}"
    /**
     * Built per instance, after the class rule has set the base URL.
     */
    private val api = Backend.api()

    /** A shop registered for this test's number on the stand-in; returns its id. */
    private fun shop(): String = api.signUp(RequestSignUp("Shop $phone", phone, "pic.jpg", "+91")).execute().body()!!.data.value!!.id

    /** MainActivity with the stored login that sign-in leaves. */
    private fun open(id: String): MainActivity {
        // commit() ensures all of it is stored before MainActivity starts. The token's number is
        // +91 followed by this test's number, matching the country code used at sign-up.
        prefs.edit().putBoolean("is_login", true).putString("shop_id", id).putString("user_id", id)
            .putString("mobile_id", phone).putString("auth_token", idToken("+91$phone")).commit()
        return Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun aRegisteredNumberSignsInAgainToMain() {
        val id = shop()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // SignupActivity is started with the very intent that SplashActivity fired.
        val signup = Robolectric.buildActivity(SignupActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        SignupActivityTest.signIn(signup, phone)
        // peek leaves the intent in place for nextStartedActivity to take below.
        await { shadowOf(signup).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(signup).nextStartedActivity.component!!.className)
        assertEquals(id, prefs.getString("shop_id", null))
        // With the login now stored, a new splash goes straight to MainActivity.
        val again = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        assertEquals(MainActivity::class.java.name, shadowOf(again).nextStartedActivity.component!!.className)
    }

    /** Skip is offered only as the menu action of a first-time sign-in (no screen of the app starts one). */
    @Test
    fun skippingSignInOpensMain() {
        val signup = Robolectric.buildActivity(SignupActivity::class.java,
            Intent(app, SignupActivity::class.java).putExtra("isFirstTime", true)).setup().get()
        assertFalse(signup.findViewById<View>(R.id.btnSkip).isShown)
        assertTrue(shadowOf(signup).optionsMenu.findItem(R.id.action_skip).isVisible)
        shadowOf(signup).clickMenuItem(R.id.action_skip)
        // MainActivity is built from the intent that the skip action started.
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(signup).nextStartedActivity).setup().get()
        await { main.findViewById<View>(R.id.progress_circular).visibility == View.GONE }
        assertFalse(main.isFinishing)
    }

    @Test
    fun anExpiredShopIsAskedToRenewAndRenewOpensTheAccount() {
        // A shop that was just registered is expected to open on the renew sheet, tagged
        // renew_dialog.
        val main = open(shop())
        await { main.supportFragmentManager.findFragmentByTag("renew_dialog") != null }
        val sheet = main.supportFragmentManager.findFragmentByTag("renew_dialog") as RenewBottomSheet
        assertEquals("Your account expired", sheet.requireView().findViewById<TextView>(R.id.txt_expire_message).text.toString())
        sheet.requireView().findViewById<View>(R.id.btn_renew).performClick()
        idle()
        // Renew moves the nav host to the account destination.
        assertEquals(R.id.navigation_account, Navigation.findNavController(main, R.id.nav_host_fragment).currentDestination!!.id)
    }

    @Test
    fun theExpiryReminderAlarmPostsANotification() {
        val id = shop()
        // The account is renewed on the server before MainActivity opens, and the test then
        // expects three reminder alarms.
        api.renewAccount(RequestRenewAccount(id, "1")).execute()
        open(id)
        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
        // Only alarms whose PendingIntent targets NotificationScheduler count; other alarms are
        // ignored.
        val reminders = { alarms.scheduledAlarms.filter { shadowOf(it.operation).savedIntent.component?.className == NotificationScheduler::class.java.name } }
        await { reminders().size == 3 }
        // Fires the first reminder, and idle() lets the broadcast run before the notification is
        // checked.
        reminders()[0].operation!!.send()
        idle()
        val notes = shadowOf(app.getSystemService(NotificationManager::class.java))
        assertEquals("Renew Account", notes.allNotifications.single().extras.getString(Notification.EXTRA_TITLE))
    }
}
