/*
 * Runs the shop app's main screen: a toolbar and navigation drawer are tied to a NavController,
 * the drawer header follows the profile repository, and drawer items lead to destinations, the
 * parking screen or logout. During onCreate it also checks for app updates, refreshes the
 * messaging token and observes the account expiry date, which shows a renewal sheet and sets
 * reminder alarms. Results from the update flow and the parking and product pickers come back
 * through onActivityResult and are written into MainViewModel, which then saves them. Opening and
 * closing times from MainViewModel drive auto-reply scheduling, and a no-internet snackbar is
 * rebuilt on every resume.
 */
package com.syrano.qkoshop.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.navigation.NavigationView
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.AppUpdateType.IMMEDIATE
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.android.play.core.splitcompat.SplitCompat
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.syrano.agentqkopy.data.model.Product
import com.syrano.qkoshop.BuildConfig
import com.syrano.qkoshop.R
import com.syrano.qkoshop.data.AppDatabase
import com.syrano.qkoshop.data.ParkingData
import com.syrano.qkoshop.data.model.AccountsToFollow
import com.syrano.qkoshop.data.model.Profile
import com.syrano.qkoshop.data.repository.ProfileRepository
import com.syrano.qkoshop.recievers.NotificationScheduler
import com.syrano.qkoshop.ui.bottomsheet.RenewBottomSheet
import com.syrano.qkoshop.ui.profile.ProfileViewModel
import com.syrano.qkoshop.ui.shop.MainViewModel
import com.syrano.qkoshop.ui.shop.ManageParkingActivity
import com.syrano.qkoshop.ui.signup.SignupActivity
import com.syrano.qkoshop.utils.AppConst
import com.syrano.qkoshop.utils.DateTimeUtils
import com.syrano.qkoshop.utils.ManageAutoReply
import com.syrano.qkoshop.utils.PreferenceHelper.set
import com.syrano.qkoshop.utils.extentions.checkingBatteryOptimization
import com.syrano.qkoshop.utils.extentions.forceUpdateDialog
import com.syrano.qkoshop.utils.extentions.getBeforeDate
import com.syrano.qkoshop.utils.extentions.getDiffDays
import com.syrano.qkoshop.utils.extentions.setupOrientation
import com.syrano.qkoshop.utils.image.GlideApp
import com.syrano.qkoshop.workers.NotificationWorker
import com.syrano.utils.connectivity.NoInternetSnackbar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber
import java.io.Serializable
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * Hilt generates Hilt_MainActivity as the superclass and injects the lateinit fields below, so
 * they can be used once super.onCreate has run.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class MainActivity : Hilt_MainActivity() {
    /**
     * Built in onCreate with nav_home as the only top-level destination; the drawer layout is
     * passed with it.
     */
    private var appBarConfiguration: AppBarConfiguration? = null
    /**
     * Holds is_expire_alarm_set, firebase_messaging_token and shop_id for this screen; logout
     * clears every key.
     */
    @Inject
    lateinit var preferences: SharedPreferences

    /**
     * Its profile LiveData fills the drawer header, and setUser inserts into it.
     */
    @Inject
    lateinit var profileRepository: ProfileRepository


    /**
     * Activity-scoped; it supplies shop data, the expiry date, coordinates, parkings and
     * open/close times, and it receives picker results before saveData.
     */
    private val viewModel: MainViewModel by viewModels()
    /**
     * Assigned at the very start of onCreate, before handleUpdate can reach show(); showing it
     * earlier would throw because the field is lateinit.
     */
    private lateinit var updateDialog: AlertDialog

    private lateinit var firebaseAnalytics: FirebaseAnalytics
    /**
     * navView, navController and drawerLayout stay null until onCreate looks them up, so every use
     * goes through a safe call or !!.
     */
    private var navView: NavigationView? = null
    var navController: NavController? = null
    /**
     * Replaced in every onResume and torn down in onDestroy.
     */
    private var noInternetSnackbar: NoInternetSnackbar? = null

    var drawerLayout: DrawerLayout? = null

    /**
     * Empty until the profile observer first delivers a profile; after that it holds the last
     * profile_pic path shown in the header.
     */
    var profileImageLink = ""

    /**
     * Asks Play Core for the update state asynchronously and does nothing unless an update is
     * available and an immediate update is allowed. onActivityResult calls it again when the
     * update flow returns anything other than RESULT_OK, so a cancelled update prompts again.
     */
    private fun handleUpdate() {
        val appUpdateManager = AppUpdateManagerFactory.create(this)

        val appUpdateInfoTask = appUpdateManager.appUpdateInfo

        appUpdateInfoTask.addOnFailureListener { e ->

        }
        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                if (appUpdateInfo.isUpdateTypeAllowed(IMMEDIATE)) {
                    // Remote Config returns 0 for an unset long key, so without a value this never
                    // forces the dialog. With 42 remote and a version code of 40, the dialog is
                    // shown instead of the Play flow.
                    val forceUpdate = Firebase.remoteConfig.getLong("force_update_to_version")

                    // A remote value above this build's version code shows the blocking dialog, which opens the store and
                    // finishes, instead of starting the Play update flow.
                    if (forceUpdate > BuildConfig.VERSION_CODE) {
                        updateDialog.show()
                    } else if (appUpdateInfo.isUpdateTypeAllowed(IMMEDIATE) || appUpdateInfo.isUpdateTypeAllowed(
                            AppUpdateType.FLEXIBLE
                        )
                    ) {
                        // the request code is handled in onActivityResult
                        appUpdateManager.startUpdateFlowForResult(
                            appUpdateInfo,
                            if (appUpdateInfo.isUpdateTypeAllowed(IMMEDIATE)) {
                                IMMEDIATE
                            } else {
                                AppUpdateType.FLEXIBLE
                            },
                            this,
                            AppConst.IN_APP_UPDATE_REQUEST
                        )
                    } else {
                        openPlaystore()
                    }
                }
            }
        }
    }

    /**
     * Sets an exact wall-clock alarm that broadcasts to NotificationScheduler with a fixed renewal
     * title and message. timerId is the PendingIntent request code, so ids 3, 2 and 1 are separate
     * alarms. Scheduling the same id again reuses that PendingIntent, and AlarmManager replaces
     * the earlier alarm.
     */
    private fun scheduleExpiryNotification(timeinMillis: Long, timerId: Int) {
        val intent = Intent(this, NotificationScheduler::class.java)
        // cancelScheduledNotification sets the same action so that it finds this alarm.
        intent.action = "com.syrano.qkoshop.NotificationScheduler"
        intent.putExtra("title", "Renew Account")
        intent.putExtra("message", "Your account about to expire. Renew Now")

        val pIntent = PendingIntent.getBroadcast(this, timerId, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        val alarm = getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // From API 23, setExactAndAllowWhileIdle still fires while the device is in Doze;
        // RTC_WAKEUP takes epoch milliseconds and wakes the device.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            alarm.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, timeinMillis, pIntent)
        }else {
            alarm.setExact(AlarmManager.RTC_WAKEUP, timeinMillis, pIntent)
        }
    }

    /**
     * timeinMillis is used as a delay from now, not as a timestamp: 3600000 runs the
     * NotificationWorker in one hour. REPLACE drops any pending work under the same unique name
     * id.
     */
    private fun scheduleWorker(timeinMillis: Long, id: String) {
        val oneTime = OneTimeWorkRequestBuilder<NotificationWorker>()
            .addTag(id).setInitialDelay(timeinMillis, TimeUnit.MILLISECONDS).build()
        WorkManager.getInstance(this)
            .enqueueUniqueWork(id, ExistingWorkPolicy.REPLACE, oneTime)
    }

    /**
     * SplitCompat is installed after super.attachBaseContext so that installed split modules' code
     * and resources are usable from this activity.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
        SplitCompat.installActivity(this)
    }

    /**
     * Does nothing for an empty date. When getDiffDays gives 1 to 30, each of the three
     * getBeforeDate times still later than now is scheduled under the id matching its offset, and
     * past times are skipped. Outside that range, the three ids are cancelled only if the stored
     * flag says alarms were set, and the flag is then cleared.
     */
    fun expiryNotificationSetup(expiryDate: String) {
        // Read before any scheduling in this call, so cancellation depends on what an earlier call
        // stored.
        val isAlarmFired = preferences.getBoolean("is_expire_alarm_set", false)
        if(expiryDate != "") {
            val daysLeft = getDiffDays(expiryDate)
            if (daysLeft in 1..30){
                val alarmTime = getBeforeDate(expiryDate, 3)
                val alarmTime2 = getBeforeDate(expiryDate, 2)
                val alarmTime3 = getBeforeDate(expiryDate, 1)
                val nowMillis = System.currentTimeMillis()
                if (alarmTime > nowMillis) scheduleExpiryNotification(alarmTime, 3)
                if (alarmTime2 > nowMillis) scheduleExpiryNotification(alarmTime2, 2)
                if (alarmTime3 > nowMillis) scheduleExpiryNotification(alarmTime3, 1)
                preferences.set("is_expire_alarm_set", true)

                Timber.i("Notifications Scheduled")
            }
            else if(isAlarmFired){
                cancelScheduledNotification(3)
                cancelScheduledNotification(2)
                cancelScheduledNotification(1)
                preferences.set("is_expire_alarm_set", false)
            }
        }
    }

    /**
     * Back closes an open drawer first and reaches normal back handling only when the drawer is
     * already closed.
     */
    override fun onBackPressed() {
        val drawer = findViewById<DrawerLayout>(R.id.drawer_layout)
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            findViewById<DrawerLayout>(R.id.drawer_layout).closeDrawer(GravityCompat.START)
        } else {
            super.onBackPressed()
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The dialog's action opens the store and closes this activity, so the outdated build
        // cannot be used from here.
        updateDialog = forceUpdateDialog {
            openPlaystore()
            finish()
        }
        viewModel.getShopFromServer()
        setupOrientation()
        setContentView(R.layout.activity_main)
        val toolbar: Toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)

        FirebaseAnalytics.getInstance(this)
        FirebaseCrashlytics.getInstance()
        // The token is sent through profileRepository only when it differs from the stored one,
        // which avoids a server update on every launch.
        FirebaseMessaging.getInstance().token.addOnSuccessListener { token ->
            if(!preferences.getString("firebase_messaging_token", "").equals(token)){
                profileRepository.updateNotification(preferences, token)
            }
            Timber.d("TOKEN:firebase_messaging_token:${token}")
            Timber.d("PREF:${preferences.getString("firebase_messaging_token", "")}")
        }

        // Obtain the FirebaseAnalytics instance.
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)

        drawerLayout = findViewById(R.id.drawer_layout)
        navView = findViewById(R.id.nav_view)
        navController = findNavController(R.id.nav_host_fragment)
        // Passing each menu ID as a set of Ids because each
        // menu should be considered as top level destinations.
        appBarConfiguration = AppBarConfiguration(topLevelDestinationIds = setOf(
            R.id.nav_home
        ), drawerLayout)

        // With the drawer layout passed, the toolbar shows the drawer icon on nav_home and an up
        // arrow elsewhere.
        setupActionBarWithNavController(navController!!, drawerLayout)
        val view: NavigationView = findViewById(R.id.nav_view)
        view.setupWithNavController(navController!!)

        // An launch intent carrying isSearch=true opens the profile destination and hands it the
        // whole extras bundle as arguments.
        intent.extras?.let {
            val isSearch = it.getBoolean("isSearch", false)
            Timber.i("isSearch: $isSearch")
            if(isSearch)
                navController?.navigate(R.id.navigation_profile, it)
        }

        // The listener returns true for every item, which marks the item as selected, and closes
        // the drawer after handling it.
        navView?.setNavigationItemSelectedListener {
            //handling the navigation item selection
            when (it.itemId) {
                R.id.nav_home -> {
                    navController?.navigate(R.id.navigation_home)
                }
                R.id.nav_chats -> {
                    navController?.navigate(R.id.navigation_chat_list)
                }
                R.id.nav_parking -> {
                    // Waits for a non-empty latitude, then removes the observers so later latitude
                    // changes do not open the parking screen again. Parkings that are not
                    // Serializable arrive as null, and a missing longitude is sent as empty.
                    viewModel.getLatitude().observe(this, {lat ->
                        if(lat.isNotEmpty()){
                            viewModel.getLatitude().removeObservers(this)
                            val i = Intent(this, ManageParkingActivity::class.java)
                            i.putExtra("parkings", viewModel.getSelectedParkings().value as? Serializable)
                            i.putExtra("lat", lat)
                            i.putExtra("lon", viewModel.getLongitude().value ?: "")
                            // request code 108 is handled in onActivityResult
                            startActivityForResult(i, 108)
                        }
                    })
                }
                R.id.nav_account -> {
                    navController?.navigate(R.id.navigation_account)
                }
                R.id.nav_coupons -> {
                    navController?.navigate(R.id.navigation_coupon)
                }
                R.id.nav_settings -> {
                    navController?.navigate(R.id.navigation_settings)
                }
                R.id.nav_logout -> {
                    // shop_id is read before the preferences are cleared, because the topic name
                    // is built from it.
                    val uid = preferences.getString("shop_id", "")
                    // The database and preferences are wiped on the IO dispatcher.
                    // invokeOnCompletion runs whether the job finished or failed. SignupActivity
                    // opens only after the topic unsubscribe completes, with or without success.
                    val job = CoroutineScope(Dispatchers.IO).launch {
                        AppDatabase.getInstance(applicationContext).clearAllTables()
                        preferences.edit().clear().apply()
                    }
                    job.invokeOnCompletion {
                        FirebaseMessaging.getInstance().unsubscribeFromTopic("$uid-shop").addOnCompleteListener {
                            startActivity(Intent(this, SignupActivity::class.java))
                            finish()
                        }
                    }
                }
                R.id.nav_trending_products -> {
                    navController?.navigate(R.id.navigation_product_list)
                }
            }
            drawerLayout?.closeDrawer(GravityCompat.START)
            true
        }

        // Tapping the header image logs an analytics event with no parameters and opens the
        // profile destination.
        navView?.getHeaderView(0)?.findViewById<ImageView>(R.id.imageViewProfile)?.setOnClickListener {
            val bundle = Bundle()
            firebaseAnalytics.logEvent("nav_menu_profile", bundle)
            navController?.navigate(R.id.navigation_profile)
            drawerLayout?.closeDrawer(GravityCompat.START)
        }

        // Fetches the user through ProfileViewModel when either the local profile store is empty
        // or getShopNew returns null.
        lifecycleScope.launchWhenCreated {
            if(profileRepository.isEmpty() || viewModel.getUserRepository().getShopNew() == null) {
                val profileViewModel: ProfileViewModel by viewModels()
                profileViewModel.getUser()
            }
        }

        // Null profiles leave the header as it is. profile_pic is appended to a fixed base path,
        // and the placeholder is shown if loading fails.
        profileRepository.profile.observe(this, { profile ->
            profile?.let {
                navView?.getHeaderView(0)?.findViewById<ImageView>(R.id.imageViewProfile)?.let { imageView ->
                    profileImageLink = it.profile_pic
                    GlideApp.with(this).load("https://s3.amazonaws.com/media.shop.example/files/qprk${it.profile_pic}")
                        .error(R.drawable.placeholder_user)
                        .apply(RequestOptions.circleCropTransform()).into(imageView)
                }
                navView?.getHeaderView(0)?.findViewById<TextView>(R.id.textViewName)?.text = it.name
                navView?.getHeaderView(0)?.findViewById<TextView>(R.id.textViewUsername)?.text = if(it.userName.isNotEmpty()) it.userName else ""
            }
        })

        // Shows the version name in the footer menu item's action view; a missing item or view is
        // skipped by the safe calls.
        var menu: Menu? = navView?.menu
        var menuItem: MenuItem? = menu?.findItem(R.id.nav_footer)
        var linearLay = menuItem?.actionView
        val txtVer: TextView? = linearLay?.findViewById(R.id.txtVersion)
        txtVer?.text = BuildConfig.VERSION_NAME


        handleUpdate()

        checkingBatteryOptimization(findViewById(android.R.id.content))

        // days is now minus expiry, truncated toward zero, so it is negative while expiry lies
        // ahead. The expiry must parse, because the result is force-unwrapped. Expiry in 3.5 days
        // gives -3 and "expire in 3 days"; in 10 hours gives 0 and "Today"; in 6.2 days gives -6,
        // and no sheet is shown; a past expiry gives "expired".
        viewModel.getExpiryDate().observe(this){expiry ->
            if(expiry.isNotEmpty()) {
                val expiryDate = DateTimeUtils.toDateParser(expiry)
                val now = Date(System.currentTimeMillis())
                val expiryMulti = now.time-expiryDate!!.time
                val days = TimeUnit.MILLISECONDS.toDays(expiryMulti)
                Timber.i("DAYSLEFT::$days")
                if(days > -6) {
                    val msg = if (expiryMulti < 0) {
                        if(days == 0L){
                            "Your Account will expire Today"
                        }else {
                            "Your Account will expire in ${days * -1} days"
                        }
                    } else {
                        "Your account expired"
                    }
                    val renewDialog = RenewBottomSheet.newInstance(msg, object : RenewBottomSheet.ClickListener {
                        override fun onClickRenew() {
                            navController?.navigate(R.id.navigation_account)
                        }
                    })
                    renewDialog.show(supportFragmentManager, "renew_dialog")
                }

                // Runs for every non-empty expiry, whether or not the sheet was shown.
                expiryNotificationSetup(expiry) //Expiry Notification after account expiry check
            }
        }

        // Called last, after the view model and observers above are set up.
        setupAutoReplyScheduling()
    }

    /**
     * At the graph's start destination, the home button goes through onSupportNavigateUp, which
     * opens the drawer there; anywhere else it acts as back.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home ->{
                val navC = findNavController(R.id.nav_host_fragment)
                val startDestinationId = navC.graph.startDestination
                val current = navC.currentDestination
                if (current != null && startDestinationId == current.id)
                    onSupportNavigateUp()
                else
                    onBackPressedDispatcher.onBackPressed()
            }

            else ->
                return super.onOptionsItemSelected(item)
        }

        return true
    }

    /**
     * On App bar Back pressed to navigate up
     */
    override fun onSupportNavigateUp(): Boolean {
        // On the profile destination, up is handled as back, so it returns to whatever screen
        // opened the profile.
        val navController = findNavController(R.id.nav_host_fragment)
        if(navController.currentDestination?.id == R.id.navigation_profile){
            onBackPressed()
            return true
        }

        val drawerLayout = findViewById<DrawerLayout>(R.id.drawer_layout)
        // navigateUp with the drawer layout opens the drawer at a top-level destination; otherwise
        // it pops, and the superclass handles it if nothing was popped.
        return navController.navigateUp(drawerLayout) || super.onSupportNavigateUp()
    }

    /**
     * Alarms are found by matching component, action and request code; extras take no part in the
     * match, so the title and message need not be repeated here.
     */
    private fun cancelScheduledNotification(timerId: Int) {
        val intent = Intent(this, NotificationScheduler::class.java)
        // must match the scheduled intent's action for the alarm to be found
        intent.action = "com.syrano.qkoshop.NotificationScheduler"
        val pIntent = PendingIntent.getBroadcast(this, timerId, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        val alarm = getSystemService(Context.ALARM_SERVICE) as AlarmManager
        alarm.cancel(pIntent)
    }

    /**
     * Tries the store app's market URI first and falls back to the web listing; if neither can be
     * opened, nothing happens.
     */
    private fun openPlaystore() {
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=$packageName")
                )
            )
        } catch (e: ActivityNotFoundException) {
            try {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                    )
                )
            } catch (ignore: Exception) {

            }
        }
    }

    /**
     * Dispatches on request code: IN_APP_UPDATE_REQUEST comes from handleUpdate, 108 comes from
     * the parking drawer item, and 113 carries a product list.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            // in-app update flow
            AppConst.IN_APP_UPDATE_REQUEST -> {
                if (resultCode != RESULT_OK) {
                    println("Update flow failed! Result code: $resultCode")
                    // If the update is canceled or fails,
                    // you can request to start the update again.
                    handleUpdate()
                } else {
                    // A successful update result closes this activity.
                    finish()
                }
            }
        }
        // products picked
        if(requestCode == 113 && resultCode == Activity.RESULT_OK && data != null){
            // The extra is cast to List<Product> without checking its type; the list is stored and
            // then saved through saveData.
            viewModel.setTProducts(data.getSerializableExtra("products") as List<Product>)
            viewModel.saveData()
        }
        // parkings picked in ManageParkingActivity
        if(requestCode == 108 && resultCode == RESULT_OK && data != null){
            // The picked parkings replace the view model's selection before saving, so a later
            // parking tap passes the new selection to ManageParkingActivity.
            viewModel.getSelectedParkings().value = data.getSerializableExtra("parkings") as List<ParkingData>
            viewModel.saveData()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        noInternetSnackbar?.destroy()
    }

    override fun onResume() {
        super.onResume()
        // A new snackbar is built on each resume after the previous one is torn down; the one
        // held at destroy time is torn down in onDestroy.
        noInternetSnackbar?.destroy()
        noInternetSnackbar = NoInternetSnackbar.Builder(
            applicationContext, findViewById<ViewGroup>(android.R.id.content)
        ).apply {
            // The snackbar stays visible while offline and has no dismiss action; the "Settings"
            // action text is the only button.
            setIndefinite(true)
            setNoInternetConnectionMessage("No active Internet connection!")
            setOnAirplaneModeMessage("You have turned on the airplane mode!")
            setSnackbarActionText("Settings")
            setShowActionToDismiss(false)
            setSnackbarDismissActionText("OK")
        }.build()
    }

    /**
     * LOCK_MODE_LOCKED_CLOSED keeps the drawer shut and blocks opening it by swipe until it is
     * enabled again.
     */
    fun setDrawerEnabled(enabled: Boolean) {
        val lockMode = if (enabled)
            DrawerLayout.LOCK_MODE_UNLOCKED
        else
            DrawerLayout.LOCK_MODE_LOCKED_CLOSED
        drawerLayout?.setDrawerLockMode(lockMode)
    }

    fun setUser(user: AccountsToFollow) {
        // Copies the AccountsToFollow fields into Profile by position, so this order must match
        // Profile's constructor parameters.
        val profile = Profile(user._id, user.name, user.userName, user.mobile, user.country_code, user.photo_privacy, user.profile_pic, user.about, user.active, user.activeFlag, user.userVerified, user.register_time, user.location, user.profileVerified, user.contactPrivate, user.publicProfile, user.isPremium, user.showNearBy)
        // The insert runs in lifecycleScope and is cancelled if the activity is destroyed before
        // it finishes.
        lifecycleScope.launch {
            profileRepository.insert(profile)
            println("userabout: ${user.about}")
        }
    }

    /**
     * Setup Auto Reply Based on work alarm manager
     */
    fun setupAutoReplyScheduling(){
        // Each observer waits for its first non-empty time, removes itself and schedules once: the
        // opening time turns auto-reply off, and the closing time turns it on. getDataFromShopNew
        // is called first so the view model can supply those times.
        val manageAutoReply = ManageAutoReply(this)
        viewModel.getDataFromShopNew()
        viewModel.getOpenTime().observe(this) { openTime ->
            openTime?.let {
                if (it.isNotEmpty()){
                    viewModel.getOpenTime().removeObservers(this)
                    manageAutoReply.scheduleAutoReplyOff(it)
                }
            }
        }
        viewModel.getCloseTime().observe(this) { closeTime ->
            closeTime?.let {
                if (it.isNotEmpty()){
                    viewModel.getCloseTime().removeObservers(this)
                    manageAutoReply.scheduleAutoReplyOn(it)
                }
            }
        }
    }
}
