/*
 * Routes the app at launch: after forcing light mode, colouring the status bar and applying the
 * orientation setup, it opens the main screen or signup based on stored login data, then closes
 * itself.
 */
package com.syrano.qkoshop.ui

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import com.syrano.qkoshop.R
import com.syrano.qkoshop.ui.signup.SignupActivity
import com.syrano.qkoshop.utils.extentions.setupOrientation
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SplashActivity: Hilt_SplashActivity() {
    @Inject
     lateinit var preference: SharedPreferences
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        // Needed for the statusBarColor assignment below to take effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = ContextCompat.getColor(this, R.color.colorPrimaryDark)
        this.setupOrientation()
        val isLogin = preference.getBoolean("is_login", false)
        val shopId = preference.getString("shop_id", "") as String
        val mobileId = preference.getString("mobile_id", "") as String
        // All three must hold; for example, is_login true with an empty shop_id still goes to
        // signup.
        if (isLogin && shopId.isNotEmpty() && mobileId.isNotEmpty()) {
            startActivity(Intent(this, MainActivity::class.java))
        }
        else
            startActivity(Intent(this, SignupActivity::class.java))
        // Finishing removes the splash from the back stack, so Back from the next screen does not
        // return here.
        finish()
    }
}
