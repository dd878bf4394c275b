/*
 * Extension helpers for Android screens. They show toasts and a confirm dialog, do day arithmetic
 * on date strings in the "yyyy-M-dd hh:mm:ss" form, turn coordinates into address text through
 * Geocoder, and fetch a single location fix. They also handle permissions, animations and click
 * listeners. The only state they share is the preference store touched by clearAppData.
 * startLocationUpdates falls back to requestLocation when neither location permission is granted,
 * and nothing here resumes the fetch after the user answers.
 */
package com.syrano.qkoshop.utils.extentions

import android.Manifest
import android.Manifest.permission
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.location.Geocoder
import android.location.Location
import android.net.Uri
import android.os.Build
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.TranslateAnimation
import android.widget.Toast

import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputLayout
import com.syrano.agentqkopy.utils.SafeClickListener
import com.syrano.qkoshop.R
import com.syrano.qkoshop.utils.PreferenceHelper
import com.syrano.qkoshop.utils.PreferenceHelper.set

import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import timber.log.Timber

fun Context.toast(s: String) {
    Toast.makeText(this, s, Toast.LENGTH_LONG).show()
}

/**
 * The dialog is not cancelable, so it closes only through a button: "Save" runs doJob and "Cancel"
 * just dismisses.
 */
fun Context.confirmExitAlertDialog(title: String, msg: String, doJob: () -> Unit) {
    val mAlertBuilder = androidx.appcompat.app.AlertDialog.Builder(this)
        .setTitle(title)
        .setMessage(msg)
        .setCancelable(false)
        .setPositiveButton("Save") { _: DialogInterface, _: Int ->
            doJob.invoke()
        }.setNegativeButton("Cancel") { dialog: DialogInterface, _ ->
            dialog.dismiss()
        }
    mAlertBuilder.create().show()
}

fun getBeforeDate(dates: String, beforeDays: Int): Long {
    // Parsing uses the default locale and time zone, and text that does not match the pattern
    // makes parse throw ParseException.
    val sdf = SimpleDateFormat("yyyy-M-dd hh:mm:ss")
    val d = sdf.parse(dates)
    val cal = Calendar.getInstance()
    cal.time = d
    // Moves the calendar back by whole days, so a time of 09:00 stays 09:00 on the day beforeDays
    // earlier.
    cal.add(Calendar.DATE, -beforeDays)

    Timber.d("DATEB " + cal.time)

    return cal.timeInMillis
}

fun getDiffDays(dates: String): Long {
    val sdf = SimpleDateFormat("yyyy-M-dd hh:mm:ss")
    val d = sdf.parse(dates)
    val cal = Calendar.getInstance()
    // The difference is target minus now, so past dates give negative values.
    val diff = d.time - cal.time.time

    val seconds = diff / 1000
    val minutes = seconds / 60
    val hours = minutes / 60
    // Each division truncates toward zero, so 36 hours ahead yields 1 day and 36 hours behind
    // yields -1.
    val days = hours / 24

    Timber.d("DATEL $d TIME: sec:$seconds min:$minutes hr:$hours dys:$days")

    return days
}

/**
 * Returns the first address line of the first match, or "" when there is no match or the geocoder
 * throws IOException.
 */
fun Context.getLocationAddress(lat: Double, long: Double): String {
    var result = ""
    try {
        val geocoder = Geocoder(this, Locale.getDefault())
        val list = geocoder.getFromLocation(lat, long, 1)
        if (list != null && list.isNotEmpty()) {
            val address = list[0]
            Timber.d("Loc:${address.locality} SubLoc:${address.subLocality} " +
                    " Admin:${address.adminArea} " +
                    " SUBAdm:${address.subAdminArea} Premises: ${address.premises}")
            result = address.getAddressLine(0)
        }
    } catch (e: IOException) {
        return result
    }
    return result
}

fun Context.getLocationName(lat: Double, long: Double): String {
    var result = ""
    var resultByPostal = ""
    try {
        val geocoder = Geocoder(this, Locale.getDefault())
        // Asks for up to three matches; later matches overwrite earlier ones in both the locality
        // and postal results.
        val list = geocoder.getFromLocation(lat, long, 3)
        if (list != null && list.isNotEmpty()) {
            list.forEachIndexed { i, address ->
                Timber.d("size: ${list.size} Loc:${address.locality} SubLoc:${address.subLocality} " +
                        " Admin:${address.adminArea} " +
                        " SUBAdm:${address.subAdminArea} Premises: ${address.premises}")

                // Example: matches [locality "X", no postal] then [no locality, postal "123"]
                // leave result "X" and resultByPostal "123", so "X" is returned.
                if (address?.getPostalCode()?.isNotEmpty() == true)
                    resultByPostal = address.getPostalCode()!!

                if (address?.locality?.isNotEmpty() == true)
                    result = address?.locality!!

            }
        }
    } catch (e: IOException) {
    }
    // Fall back to the postal code when no locality was found
    if (result.isEmpty()) {
        result = resultByPostal
    }
    Timber.d("Selected LocName:$result")
    return result
}

/**
 * doJob may run twice, once with the last known location and once with the fresh fix, and the
 * coordinates arrive as strings.
 */
fun Activity.startLocationUpdates(doJob: (Lat: String, Long: String) -> Unit) {
	val fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)

	val locationCallback: LocationCallback = object : LocationCallback() {
		override fun onLocationResult(p0: LocationResult?) {
			super.onLocationResult(p0)
			Log.d("LOCUP", "inside location updates${p0 == null}")
			if (p0 != null) {
				// Only the first location in the delivered batch is used.
				val loc = p0.locations[0]
				doJob.invoke(loc.latitude.toString(), loc.longitude.toString())
			}
		}

		override fun onLocationAvailability(p0: LocationAvailability?) {
			super.onLocationAvailability(p0)
			Log.d("LOCUP", "inside location Available$p0")
		}
	}

	// numUpdates = 1 ends the request after one fix, and high accuracy priority favours GPS.
	val locationReq = LocationRequest.create()
	locationReq.apply {
		numUpdates = 1
		priority = LocationRequest.PRIORITY_HIGH_ACCURACY
	}

	// This branch is taken only when both fine and coarse are denied, yet requestLocation asks
	// only for fine location.
	if (ActivityCompat.checkSelfPermission(this,
					Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
			&& ActivityCompat.checkSelfPermission(this,
					Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
		Log.d("LOCUP", "Requesting location permission")
		requestLocation()
	} else {
		// The callback is delivered on the main looper, so doJob runs on the UI thread.
		fusedLocationClient.requestLocationUpdates(locationReq, locationCallback, Looper.getMainLooper())
		fusedLocationClient.lastLocation.addOnSuccessListener { result: Location? ->
			result?.let {
				doJob.invoke(it.latitude.toString(), it.longitude.toString())
				Log.d("LOCUP", "Last Location retrieved")
			}
		}
	}

}

/**
 * The toolbar takes the app's primary color and the URL is handed to the browser as is.
 */
fun Context.openInCustomTab(url: String) {
	val builder = CustomTabsIntent.Builder()
	val tabToolbarColor = ContextCompat.getColor(this, R.color.colorPrimary)
	builder.setToolbarColor(tabToolbarColor)
	val customTabsIntent = builder.build()
	customTabsIntent.launchUrl(this, Uri.parse(url))
}

/**
 * Any nonzero value maps to true, so 2.toBoolean().toInt() gives 1, not 2.
 */
fun Int.toBoolean() = this != 0

fun Boolean.toInt() = if (this) 1 else 0

fun Activity.setupOrientation() {
	// Portrait is forced only when the resource flag is true; otherwise the manifest or system
	// orientation stays.
	if (!resources.getBoolean(R.bool.portrait_only)) return
	requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
}

fun Activity.clearAppData() {
	try {
		val prefs = PreferenceHelper.syranoPrefs(this)
		// The clear runs before the flag is written, so "app_cleared" survives the wipe; reversing
		// the order would erase it.
		prefs.edit().clear().apply()
		prefs["app_cleared"] = true
	} catch (e: Exception) {
		e.printStackTrace()
	}
}

/**
 * Runs only on API 23 and above, and only while the permission is denied; both request paths use
 * request code 100.
 */
fun Activity.checkingBatteryOptimization(view: View) {
	if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
		if (ContextCompat.checkSelfPermission(this, permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS)
			== PackageManager.PERMISSION_DENIED) {
			if (ActivityCompat.shouldShowRequestPermissionRationale(this,
							permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS)) {
				val snackbar = Snackbar.make(view, "", Snackbar.LENGTH_LONG).setAction("GRANT") {
					ActivityCompat.requestPermissions(this,
							arrayOf<String>(permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS),
							100)
				}
				snackbar.show()
			} else {
				ActivityCompat.requestPermissions(this,
						arrayOf<String>(permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS),
						100)
			}
		}
	}
}

fun createNotificationID(): Int {
	val now = Date()
	// Day of month, hour, minute and second form a number at most 31235959, which fits in an Int.
	// Example: day 05 at 14:03:07 gives "05140307", parsed as 5140307. Ids repeat for the same day
	// and time in another month, and for calls within the same second.
	val notificationId = SimpleDateFormat("ddHHmmss", Locale.US).format(now)

	return Integer.parseInt(notificationId)
}

fun Int.format(): String {
	// Pads only 0..9 to two digits: 7 becomes "07", while 12 and -3 are returned unchanged.
	return if (this in 0..9) "0$this" else this.toString()
}

const val REQUEST_FOR_ACCESS_FINE_LOCATION = 123
/**
 * Results arrive in onRequestPermissionsResult under code 123, and nothing is requested when fine
 * location is already granted.
 */
fun Activity.requestLocation() {
	if (ContextCompat.checkSelfPermission(this,
					permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
		ActivityCompat.requestPermissions(this,
				arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
				REQUEST_FOR_ACCESS_FINE_LOCATION);
	}
}

fun getBitmapFromView(view: View): Bitmap? {
	// Uses the measured size, so the view must have been measured; a zero width or height makes
	// createBitmap throw IllegalArgumentException.
	val returnedBitmap = Bitmap.createBitmap(view.measuredWidth, view.measuredHeight,
			Bitmap.Config.ARGB_8888)
	view.draw(Canvas(returnedBitmap))
	return returnedBitmap
}

fun View.slideDownAnimation(){
	// Moves the view down by its own height over 500 ms while it fades out over 450 ms. The
	// translate's end callback then marks it GONE.
	val animation = TranslateAnimation(0f,   /* fromXDelta */
			0f,   /* toXDelta */
			0f,   /* fromYDelta */
			this.height.toFloat())  // toYDelta
	animation.duration = 500
	animation.setAnimationListener(object : Animation.AnimationListener {
		override fun onAnimationStart(animation: Animation?) {}
		override fun onAnimationEnd(animation: Animation?) {
			this@slideDownAnimation.visibility = View.GONE
		}

		override fun onAnimationRepeat(animation: Animation?) {}
	})

	// true makes both child animations share the set's interpolator.
	val animationSet = AnimationSet(true)
	val alphaAnim: Animation = AlphaAnimation(1.0f, 0.0f)
	alphaAnim.duration = 450
	animationSet.addAnimation(animation)
	animationSet.addAnimation(alphaAnim)
	this.startAnimation(animationSet)
}
fun View.slideUpAnimation(){
	// The view is made visible first so it is drawn while it slides in. If it has not been laid
	// out yet, its height is 0, and only the fade shows.
	this.visibility = View.VISIBLE
	val animationSet = AnimationSet(true)
	val animation = TranslateAnimation(0f,   /* fromXDelta */
			0f,   /* toXDelta */
			this.height.toFloat(),  // fromYDelta
			0f)
	animation.duration = 500
	animation.fillAfter = true
	val alphaAnim: Animation = AlphaAnimation(0.0f, 1.0f)
	alphaAnim.duration = 450

	animationSet.addAnimation(animation)
	animationSet.addAnimation(alphaAnim)

	this.startAnimation(animationSet)
}


// Extension function to setOnclickListener with inject Safe onclick event listener
fun View.setSafeOnclickListener(onSafeClick: (View) -> Unit) {
	// Each call installs a new listener and replaces any earlier click listener on the view.
	val safeClickListener = SafeClickListener {
		onSafeClick(it)
	}
	setOnClickListener(safeClickListener)
}

// Extension function to set the end icon click listener with inject Safe onclick event listener
fun TextInputLayout.setSafeEndIconOnclickListener(onSafeClick: (View) -> Unit) {
	// Replaces any earlier end icon listener on the layout.
	val safeClickListener = SafeClickListener {
		onSafeClick(it)
	}
	setEndIconOnClickListener(safeClickListener)
}

/**
 * Only sets visibility, with no animation.
 */
fun View.slideDown() {
	this.visibility = View.VISIBLE

}
fun View.slideUp() {
	this.visibility =  View.GONE
}
