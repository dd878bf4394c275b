/*
 * Runs the phone-number sign-in screen: the user picks a country and types a national number, the
 * button asks Firebase phone auth to send an SMS code, and the same button then checks the
 * six-digit code typed across six one-character boxes. The isInVerificationView flag decides what
 * the button does, whether the number watcher enables it and whether the skip menu item shows;
 * only showNumberView and showVerificationView change it. The verification ID from onCodeSent must
 * arrive before verifyCode can build a credential. signWithPhoneAuthCredential then stores the
 * Firebase ID token and, based on the view model's login result, opens either the main screen or
 * the shop editor. A 60-second countdown controls when the resend link can be used.
 */
package com.syrano.qkoshop.ui.signup

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.google.firebase.FirebaseException
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.PhoneAuthCredential
import com.google.firebase.auth.PhoneAuthOptions
import com.google.firebase.auth.PhoneAuthProvider
import com.google.firebase.messaging.FirebaseMessaging
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber
import com.hbb20.CountryCodePicker
import com.syrano.qkoshop.R
import com.syrano.qkoshop.data.Resource
import com.syrano.qkoshop.databinding.FragmentSignInBinding
import com.syrano.qkoshop.ui.MainActivity
import com.syrano.qkoshop.ui.shop.EditShopActivity
import com.syrano.qkoshop.utils.DateTimeUtils
import com.syrano.qkoshop.utils.OtpEditText
import com.syrano.qkoshop.utils.extentions.format
import com.syrano.qkoshop.utils.extentions.hideSoftKeyboard
import com.syrano.qkoshop.utils.extentions.setupOrientation
import com.syrano.qkoshop.utils.extentions.toast
import com.syrano.qkoshop.workers.AutoReplyWorker
import com.syrano.qkoshop.workers.FirebaseDbUserUpdateWorker
import com.syrano.ui.signup.SignUpViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class SignupActivity : Hilt_SignupActivity() {

    /**
     * Set by onCodeSent and added by sendVerificationCode to every later request, so a resend from
     * txtCounter goes out as a forced resend; null until the first code is sent.
     */
    private var resendingToken: PhoneAuthProvider.ForceResendingToken? = null
    private val signUpViewModel: SignUpViewModel by viewModels()

    @Inject
    lateinit var preferences: SharedPreferences
    /**
     * Holds the verification ID from onCodeSent, not the SMS code itself. verifyCode will not
     * build a credential while it is empty, and the edit-number link empties it again so a code
     * sent to an earlier number cannot be checked.
     */
    private var verificationCode = ""
    /**
     * Read once from the launching intent; together with isInVerificationView it decides whether
     * the skip menu item is visible.
     */
    private var isFirstTime: Boolean = false
    /**
     * While true, the phone watcher always enables the button and the click handler reads the OTP
     * boxes instead of the number field.
     */
    private var isInVerificationView: Boolean = false
    private lateinit var firebaseAuth: FirebaseAuth
    private lateinit var binding: FragmentSignInBinding
    private var phoneNumber: String = ""
    /**
     * Firebase reports the outcome of verifyPhoneNumber here; these callbacks only fill the UI or
     * store state and never sign in by themselves.
     */
    private val callbacks = object : PhoneAuthProvider.OnVerificationStateChangedCallbacks() {

        override fun onVerificationCompleted(credential: PhoneAuthCredential) {
            // When Firebase gets the SMS code automatically, the code is copied into the six boxes
            // but the user still has to press Verify; setOtpView needs at least six characters.
            val code = credential.smsCode
            code?.let {
                setOtpView(it)
            }
        }

        override fun onVerificationFailed(e: FirebaseException) {
            // A verification error only shows a toast; the screen stays in the code view.
            applicationContext.toast(e.localizedMessage ?: "")
        }

        override fun onCodeSent(
            verificationId: String,
            token: PhoneAuthProvider.ForceResendingToken
        ) {
            super.onCodeSent(verificationId, token)
            // The SMS verification code has been sent to the provided phone number, we
            // now need to ask the user to enter the code and then construct a credential
            // by combining the code with a verification ID.
            Timber.d("CodeSent:$verificationId")
            // From here on verifyCode can build a credential; before this runs it only shows a
            // waiting toast.
            verificationCode = verificationId
            resendingToken = token
        }

    }
    private lateinit var countDownTimer: CountDownTimer
    /**
     * Shared by all six boxes. It adds a Paste entry that takes the first clipboard item and
     * spreads it with setOtpText, so pasting into any box fills from the first box. A missing
     * clipboard item becomes an empty string and writes nothing.
     */
    private val otpContextMenu = View.OnCreateContextMenuListener { menu, v, menuInfo ->
        menu.add(
            "Paste"
        ).setOnMenuItemClickListener {
            (ContextCompat.getSystemService(
                this,
                ClipboardManager::class.java
            ))?.let { clipboard ->
                if (clipboard.hasPrimaryClip()) {
                    val clip = clipboard.primaryClip
                    val item: ClipData.Item? = clip?.getItemAt(0)
                    val text = item?.text ?: ""
                    setOtpText(text.toString())
                }
            }
            return@setOnMenuItemClickListener true
        }
    }


    /**
     * Starts or repeats SMS verification for a full number made of the country code with plus
     * followed by the national digits. The 60-second Firebase timeout matches the 60000 ms
     * countdown, and the view switches to code entry at once instead of waiting for onCodeSent.
     */
    @SuppressLint("CheckResult")
    private fun sendVerificationCode(phoneNumber: String) {
        val options = PhoneAuthOptions.newBuilder(FirebaseAuth.getInstance())
            .setPhoneNumber(phoneNumber)       // Phone number to verify
            .setTimeout(60L, TimeUnit.SECONDS) // Timeout and unit
            .setActivity(this)                 // Activity (for callback binding)
            .setCallbacks(callbacks)           // OnVerificationStateChangedCallbacks
            .apply { resendingToken?.let { setForceResendingToken(it) } }
            .build()
        PhoneAuthProvider.verifyPhoneNumber(options)

        showVerificationView()
        // The resend link is greyed out and not clickable until the countdown's onFinish turns it
        // back on.
        binding.txtCounter.setTextColor(ContextCompat.getColor(this, R.color.colorGreyDark))
        binding.txtCounter.isClickable = false
        countDownTimer.start()
    }

    /**
     * Pairs the verification ID from onCodeSent with the six typed digits. If the ID has not
     * arrived yet, or the edit-number link cleared it, it only warns and leaves the button as it
     * is.
     */
    private fun verifyCode(code: String) {

        if (verificationCode.isNotEmpty()) {
            // Disabling the button blocks repeated taps while sign-in runs; the failure paths
            // re-enable it through hideLoading.
            showLoading()
            val credential: PhoneAuthCredential = PhoneAuthProvider.getCredential(
                verificationCode, code
            )
            signWithPhoneAuthCredential(credential)
        } else {
            applicationContext.toast("Verification Code Sending...")
            Timber.e("verifyCode:verficationCode is Empty")
        }
    }

    /**
     * Replaces any length limit on the phone field with the one from getPhoneLength and keeps
     * every other input filter; runs at creation and on each country change.
     */
    private fun changePhoneMaxLength() {
        val filters = binding.edtPhone.filters
        val filtered = filters.filter { it !is InputFilter.LengthFilter }.toCollection(ArrayList())
        filtered.add(InputFilter.LengthFilter(getPhoneLength()))
        binding.edtPhone.filters = filtered.toTypedArray()
    }

    /**
     * Each setText fires that box's GenericTextWatcher, so after clearing, the submit button ends
     * up disabled.
     */
    private fun clearOtp() {
        binding.edtOtp6.setText("")
        binding.edtOtp5.setText("")
        binding.edtOtp4.setText("")
        binding.edtOtp3.setText("")
        binding.edtOtp2.setText("")
        binding.edtOtp1.setText("")
    }

    /**
     * Joins the boxes in order; the result has exactly six characters only when every box holds
     * one, which is what the Verify click requires.
     */
    private fun getOtpFromView(): String {
        return binding.edtOtp1.text.toString() +
                binding.edtOtp2.text.toString() +
                binding.edtOtp3.text.toString() +
                binding.edtOtp4.text.toString() +
                binding.edtOtp5.text.toString() +
                binding.edtOtp6.text.toString()
    }

    /**
     * The limit is 12 characters whatever country is selected; the phone watcher checks whether
     * the number is actually valid.
     */
    private fun getPhoneLength(): Int {
        return 12
    }

    /**
     * Key handling for one code box. Backspace in an empty box clears and focuses the box before
     * it, and a paste key hands the clipboard text to pasteMethod. previousView is null only for
     * edtOtp1, and the id check keeps that box out of the Backspace branch.
     */
    class GenericKeyEvent(
        private val currentView: EditText,
        private val previousView: EditText?, private val context: Context,
        private val pasteMethod: (String) -> Unit = {}
    ) :
        View.OnKeyListener {
        override fun onKey(p0: View?, keyCode: Int, event: KeyEvent?): Boolean {
            Timber.i("KEYPRESSED CODE:$keyCode, KEYEVENT:" + event?.action)
            // Example: with boxes 1 to 3 filled and focus in empty box 4, Backspace empties box 3
            // and moves focus there, so repeated presses walk back to the first box.
            if (event!!.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DEL && currentView.id != R.id.edtOtp1 && currentView.text.isEmpty()) {
                //If current is empty then previous EditText's number will also be deleted
                previousView!!.text = null
                previousView.requestFocus()
                return true
            } else if (keyCode == KeyEvent.KEYCODE_PASTE) {
                (ContextCompat.getSystemService(
                    context,
                    ClipboardManager::class.java
                ))?.let {
                    if (it.hasPrimaryClip()) {
                        val clip = it.primaryClip
                        val item: ClipData.Item? = clip?.getItemAt(0)
                        val text = item?.text ?: ""
                        pasteMethod(text.toString())
                    }
                }
                // The key is consumed even when the clipboard is empty, so it is not passed on to
                // the box.
                return true
            }
            // Any other key falls through to the EditText's normal handling.
            return false
        }

    }

    /**
     * Text watcher for one code box. It spreads a six-character entry across all boxes, keeps one
     * character per box, moves focus forward, and enables submitButton only when the six boxes
     * together hold six characters. nextView is null only for edtOtp6.
     */
    class GenericTextWatcher(
        private val currentView: EditText,
        private val nextView: View?,
        private val otpView: View,
        private val submitButton: View,
        private val setOtp: (String) -> Unit
    ) : TextWatcher {
        override fun beforeTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {
        }

        override fun onTextChanged(p0: CharSequence, start: Int, before: Int, count: Int) {
            // Six characters arriving in one box at once, e.g. "482913" pasted or autofilled into
            // box 2, are handed to setOtp, which writes one digit into each box.
            if (p0.length == 6) {
                setOtp(p0.toString())
            }
        }

        override fun afterTextChanged(editable: Editable) {
            val text = editable.toString()
            with(otpView) {
                // Reads every box through the shared parent view, because this watcher holds only
                // its own box.
                val one = findViewById<EditText>(R.id.edtOtp1).text.toString()
                val two = findViewById<EditText>(R.id.edtOtp2).text.toString()
                val three = findViewById<EditText>(R.id.edtOtp3).text.toString()
                val four = findViewById<EditText>(R.id.edtOtp4).text.toString()
                val five = findViewById<EditText>(R.id.edtOtp5).text.toString()
                val six = findViewById<EditText>(R.id.edtOtp6).text.toString()

                // Example: five filled boxes and one empty box give length 5, so Verify stays
                // disabled.
                submitButton.isEnabled =
                    (one + two + three + four + five + six).length == 6
            }

            // A six-character text has already been spread across the boxes by onTextChanged.
            if (text.length == 6) return

            // Typing a second character into a filled box, e.g. "47", keeps only "4". This setText
            // re-enters the watcher with one character, and that inner call moves the focus.
            if (text.length > 1) currentView.setText(
                text[0].toString()
            )

            // A box holding exactly one character passes focus to the next box. The last box has
            // no next box, and a box that was just emptied keeps focus.
            when (currentView.id) {
                R.id.edtOtp6 -> {
                    return
                }
                R.id.edtOtp5, R.id.edtOtp4, R.id.edtOtp3, R.id.edtOtp2, R.id.edtOtp1 -> {
                    if (text.length == 1) {
                        nextView!!.requestFocus()
                    }
                    return
                }
            }
        }

    }

    @SuppressLint("RestrictedApi")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupOrientation()
        binding = FragmentSignInBinding.inflate(layoutInflater)
        setContentView(binding.root)
        firebaseAuth = FirebaseAuth.getInstance()
        // A missing extra means false, which hides the skip option.
        isFirstTime = intent.getBooleanExtra("isFirstTime", false)

        showNumberView()
        initializeTimer()
        setupOtpView()
        binding.edtPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            @SuppressLint("RestrictedApi")
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            // In number view the button is enabled only when libphonenumber accepts the selected
            // country calling code together with the typed digits; in code view this watcher
            // always enables it.
            override fun afterTextChanged(p0: Editable?) {
                Timber.d("OnTextChangedListener:${p0.toString()}")
                binding.btnSignIn.isEnabled =
                    if (!isInVerificationView) {
                        var number: Long = 0
                        try {
                            // toLong drops leading zeros, e.g. "0123" becomes 123. Empty or
                            // non-numeric text throws, which leaves number at 0.
                            number = p0.toString().toLong()
                        } catch (e: Exception) {
                        }
                        val phoneUtil =
                            PhoneNumberUtil.getInstance()
                        // Validate the typed national number against the selected country calling code
                        val phoneProto = Phonenumber.PhoneNumber()
                            .setCountryCode(binding.countryCodeSelector.selectedCountryCodeAsInt)
                            .setNationalNumber(number)
                        phoneUtil.isValidNumber(phoneProto)
                    } else {
                        true
                    }
            }

        })
        binding.btnSignIn.setOnClickListener {
            hideSoftKeyboard(this)
            // Sending: the country's name code and the national number go to the view model first.
            // Then the code is requested for the country code with plus followed by the typed
            // digits, e.g. "+1" followed by the national number.
            if (!isInVerificationView) {
                signUpViewModel.countryCode = binding.countryCodeSelector.selectedCountryNameCode
                signUpViewModel.backToDefault()
                phoneNumber = binding.edtPhone.text.toString()
                signUpViewModel.phoneNumber = phoneNumber
                Timber.d("phoneNumber:" + binding.countryCodeSelector.selectedCountryCodeWithPlus + phoneNumber)
                sendVerificationCode(binding.countryCodeSelector.selectedCountryCodeWithPlus + phoneNumber)
            } else {
                // Verifying: only a six-character code from the boxes is checked; anything else
                // only shows a toast.
                val otp = getOtpFromView()

                if (otp.isNotEmpty() && otp.length == 6) {
                    verifyCode(otp)
                } else {
                    toast(
                        "Incorrect OTP"
                    )
                }
            }
        }
        // Going back to number entry clears the boxes and drops the verification ID. It also
        // refills the last number, which reruns the phone watcher and re-enables the button if the
        // number is valid.
        binding.txtEditNumber.setOnClickListener {
            clearOtp()
            showNumberView()
            binding.edtPhone.setText(phoneNumber)
            verificationCode = ""
        }
        // Resends to the number last submitted, not the current field text, using the stored
        // resend token; the link is clickable only after the countdown ends.
        binding.txtCounter.setOnClickListener {
            sendVerificationCode(binding.countryCodeSelector.selectedCountryCodeWithPlus + phoneNumber)
        }
        binding.txtCounter.isClickable = false
        // The length limit is reapplied for the selected country, though getPhoneLength gives the
        // same value for every country.
        binding.countryCodeSelector.setOnCountryChangeListener(CountryCodePicker.OnCountryChangeListener {
            changePhoneMaxLength()
        })
        changePhoneMaxLength()
    }

    /**
     * Recomputed whenever showNumberView or showVerificationView calls invalidateOptionsMenu, so
     * skip is offered only on a first run and only before a code is requested.
     */
    @SuppressLint("RestrictedApi")
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_signup, menu)
        menu?.findItem(R.id.action_skip)?.isVisible = (isFirstTime && !isInVerificationView)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Cancelling stops pending ticks from writing to the views of a destroyed activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        countDownTimer.cancel()
    }

    /**
     * Skip opens the main screen with isFirstTime set and closes this one.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_skip) {
            val intent = Intent(this@SignupActivity, MainActivity::class.java)
            intent.putExtra("isFirstTime", true)
            startActivity(intent)
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return super.onSupportNavigateUp()
    }

    /**
     * Loading is shown only by the state of the sign-in button; this re-enables it after a
     * failure.
     */
    private fun hideLoading() {
        binding.btnSignIn.isEnabled = true
    }

    private fun showLoading() {
        binding.btnSignIn.isEnabled = false
    }

    /**
     * Counts down 60000 ms in 1000 ms steps. Each tick shows "00:" plus the remaining whole
     * seconds through format(), e.g. 42000 ms left gives 42. When it finishes, the counter becomes
     * a clickable resend link.
     */
    private fun initializeTimer() {
        binding.txtCounter.isClickable = false
        countDownTimer = object : CountDownTimer(60000, 1000) {
            override fun onFinish() {
                with(binding.txtCounter) {
                    isClickable = true
                    setTextColor(ContextCompat.getColor(this@SignupActivity, R.color.colorPrimary))
                    text = "Resend OTP"
                }
            }

            override fun onTick(millisUntilFinished: Long) {
                val minutes = "00:" + (
                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished)
                        .toInt()
                ).format()
                binding.txtCounter.text = minutes
            }

        }

    }

    private fun observeShopAvailable(mobile: String) {
        signUpViewModel.isShopAvail().observe(this, Observer {
            // Verification continues whether or not the shop is available
            sendVerificationCode(mobile)
            hideLoading()
            showVerificationView()
            signUpViewModel.isShopAvail().removeObservers(this)
        })
    }

    /**
     * Number entry: the button reads Send OTP and stays disabled until the phone watcher accepts a
     * number; the menu is redrawn so skip can show again.
     */
    private fun showNumberView() {
        binding.grpNumber.visibility = View.VISIBLE
        binding.grpCode.visibility = View.GONE
        binding.btnSignIn.text = "Send OTP"
        isInVerificationView = false
        invalidateOptionsMenu()
        binding.btnSignIn.isEnabled = false
        binding.btnSignIn.visibility = View.VISIBLE
    }

    /**
     * Code entry: the button reads Verify and stays disabled until the six boxes are full.
     */
    private fun showVerificationView() {
        binding.grpNumber.visibility = View.GONE
        binding.grpCode.visibility = View.VISIBLE
        binding.btnSignIn.text = "Verify"
        isInVerificationView = true
        invalidateOptionsMenu()
        binding.btnSignIn.isEnabled = false
        binding.btnSignIn.visibility = View.VISIBLE
    }

    /**
     * Requires at least six characters or it throws; any extra characters are ignored. Each
     * setText fires that box's watcher, which enables Verify once the last box is written.
     */
    private fun setOtpView(otp: String) {
        binding.edtOtp1.setText(otp[0].toString())
        binding.edtOtp2.setText(otp[1].toString())
        binding.edtOtp3.setText(otp[2].toString())
        binding.edtOtp4.setText(otp[3].toString())
        binding.edtOtp5.setText(otp[4].toString())
        binding.edtOtp6.setText(otp[5].toString())
    }

    /**
     * Writes up to the first six characters of the pasted text, one per box; e.g. "1234" fills
     * boxes 1 to 4 and leaves boxes 5 and 6 as they were.
     */
    private fun setOtpText(ptext: String) {
        for (i in 0 until (if (ptext.length > 6) 6 else ptext.length)) {
            val id = when (i) {
                0 -> R.id.edtOtp1
                1 -> R.id.edtOtp2
                2 -> R.id.edtOtp3
                3 -> R.id.edtOtp4
                4 -> R.id.edtOtp5
                5 -> R.id.edtOtp6
                else -> {
                    continue
                }
            }
            findViewById<OtpEditText>(id).setText(ptext[i].toString())
        }
    }

    /**
     * Chains the boxes together: each text watcher points forward to the next box, each key
     * listener points back to the previous one, and all six share one paste menu. edtOtp1 has no
     * previous box and edtOtp6 has no next box.
     */
    private fun setupOtpView() {
        binding.edtOtp1.addTextChangedListener(
            GenericTextWatcher(
                binding.edtOtp1,
                binding.edtOtp2,
                binding.otpView,
                binding.btnSignIn
            ) { otp -> setOtpView(otp) })
        binding.edtOtp2.addTextChangedListener(
            GenericTextWatcher(
                binding.edtOtp2,
                binding.edtOtp3,
                binding.otpView,
                binding.btnSignIn
            ) { otp -> setOtpView(otp) })
        binding.edtOtp3.addTextChangedListener(
            GenericTextWatcher(
                binding.edtOtp3,
                binding.edtOtp4,
                binding.otpView,
                binding.btnSignIn
            ) { otp -> setOtpView(otp) })
        binding.edtOtp4.addTextChangedListener(
            GenericTextWatcher(
                binding.edtOtp4,
                binding.edtOtp5,
                binding.otpView,
                binding.btnSignIn
            ) { otp -> setOtpView(otp) })
        binding.edtOtp5.addTextChangedListener(
            GenericTextWatcher(
                binding.edtOtp5,
                binding.edtOtp6,
                binding.otpView,
                binding.btnSignIn
            ) { otp -> setOtpView(otp) })
        binding.edtOtp6.addTextChangedListener(
            GenericTextWatcher(
                binding.edtOtp6,
                null,
                binding.otpView,
                binding.btnSignIn
            ) { otp -> setOtpView(otp) })

        binding.edtOtp1.setOnKeyListener(
            GenericKeyEvent(
                binding.edtOtp1,
                null,
                this
            ) { text -> setOtpText(text) })
        binding.edtOtp2.setOnKeyListener(
            GenericKeyEvent(
                binding.edtOtp2,
                binding.edtOtp1,
                this
            ) { text -> setOtpText(text) })
        binding.edtOtp3.setOnKeyListener(
            GenericKeyEvent(
                binding.edtOtp3,
                binding.edtOtp2,
                this
            ) { text -> setOtpText(text) })
        binding.edtOtp4.setOnKeyListener(
            GenericKeyEvent(
                binding.edtOtp4,
                binding.edtOtp3,
                this
            ) { text -> setOtpText(text) })
        binding.edtOtp5.setOnKeyListener(
            GenericKeyEvent(
                binding.edtOtp5,
                binding.edtOtp4,
                this
            ) { text -> setOtpText(text) })
        binding.edtOtp6.setOnKeyListener(
            GenericKeyEvent(
                binding.edtOtp6,
                binding.edtOtp5,
                this
            ) { text -> setOtpText(text) })
        binding.edtOtp1.setOnCreateContextMenuListener(otpContextMenu)
        binding.edtOtp2.setOnCreateContextMenuListener(otpContextMenu)
        binding.edtOtp3.setOnCreateContextMenuListener(otpContextMenu)
        binding.edtOtp4.setOnCreateContextMenuListener(otpContextMenu)
        binding.edtOtp5.setOnCreateContextMenuListener(otpContextMenu)
        binding.edtOtp6.setOnCreateContextMenuListener(otpContextMenu)
    }

    /**
     * Signs in with the credential, then fetches the user's ID token without forcing a refresh and
     * stores it under "auth_token" before observing the view model's login result.
     */
    private fun signWithPhoneAuthCredential(credential: PhoneAuthCredential) {
        firebaseAuth.signInWithCredential(credential).addOnCompleteListener { task ->
            if (task.isSuccessful) {
                task.result.user?.getIdToken(false)?.addOnCompleteListener { tokenTask ->
                    if (tokenTask.isSuccessful) {
                        val userToken = tokenTask.result.token
                        val firebaseToken = userToken ?: ""
                        Timber.d("Token received")
                        // apply updates the in-memory preferences at once and writes them to disk
                        // in the background.
                        preferences.edit().putString("auth_token", firebaseToken).apply()
                        signUpViewModel.login().observe(this@SignupActivity, Observer {
                            // On success, a worker updates the user record with the id, name,
                            // phone and three profile image sizes, and the device subscribes to
                            // the "<id>-shop" topic, e.g. "42-shop". MainActivity opens once that
                            // subscription finishes, whether or not it succeeded.
                            if (it is Resource.Success) {
                                val qprk = it.data!!
                                FirebaseDbUserUpdateWorker.enqueue(this@SignupActivity, qprk.id, qprk.name, qprk.phoneNumber,
                                    qprk.profileImage.high, qprk.profileImage.med, qprk.profileImage.low)
                                FirebaseMessaging.getInstance()
                                    .subscribeToTopic("${qprk.id}-shop").addOnCompleteListener {
                                        val mainIntent =
                                            Intent(this@SignupActivity, MainActivity::class.java)
                                        // xor of these two different single-bit flags sets both,
                                        // so MainActivity starts in a fresh task and earlier
                                        // screens are removed.
                                        mainIntent.flags =
                                            Intent.FLAG_ACTIVITY_NEW_TASK xor Intent.FLAG_ACTIVITY_CLEAR_TASK
                                        startActivity(mainIntent)
                                    }
                                // Outside working hours, as judged by DateTimeUtils.isShopTime, an
                                // "autoReply" job is queued with isToOff false; REPLACE means any
                                // pending job with that name is dropped for this one.
                                if (!DateTimeUtils.isShopTime(qprk.workingHours.from, qprk.workingHours.to))
                                    WorkManager.getInstance(this@SignupActivity)
                                        .beginUniqueWork(
                                            "autoReply",
                                            ExistingWorkPolicy.REPLACE,
                                            OneTimeWorkRequestBuilder<AutoReplyWorker>().setInputData(
                                                Data.Builder().apply {
                                                    putBoolean("isToOff", false)
                                                }.build()
                                            ).build()
                                        ).enqueue()
                            } else if (it !is Resource.Loading<*> && it is Resource.Failure) {
                                // A Failure whose message is "success" leads to the shop editor
                                // with the token and the view model's user details; any other
                                // message is shown and the button is re-enabled.
                                it.message?.let { error ->
                                    if (error == "success") {
                                        val editIntent =
                                            Intent(this@SignupActivity, EditShopActivity::class.java)
                                        editIntent.putExtra("firebaseToken", firebaseToken)
                                        editIntent.putExtra("mobile", signUpViewModel.mobile)
                                        editIntent.putExtra("countryCode", signUpViewModel.countryCode)
                                        editIntent.putExtra("phoneNumber", signUpViewModel.phoneNumber)
                                        editIntent.putExtra("isSignUp", true)
                                        editIntent.putExtra("isFirstTime", true)
                                        editIntent.putExtra("name", signUpViewModel.name)
                                        editIntent.putExtra(
                                            "profilePic",
                                            signUpViewModel.imageLink.value!!
                                        )
                                        editIntent.putExtra("userId", signUpViewModel.userId)
                                        startActivity(editIntent)
                                    } else {
                                        toast(error)
                                        hideLoading()
                                    }
                                }

                            }
                        })
                    }
                }
            } else {
                // Sign-in failure, such as a wrong code: the exception's message or a fallback
                // text is shown and Verify is re-enabled so the user can try again.
                toast(
                    task.exception?.localizedMessage ?: "Otp Verification Error"
                )
                hideLoading()
                Timber.e(task.exception?.localizedMessage)
                Timber.e(task.exception?.cause)
            }
        }
    }
}
