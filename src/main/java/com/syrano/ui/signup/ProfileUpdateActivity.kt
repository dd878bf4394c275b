/*
 * Lets the user set a display name and profile picture, either to sign up or to update an existing
 * profile, as chosen by launch extras. onCreate copies the intent extras into SignUpViewModel,
 * fills the name and phone views, and wires two buttons. The change-image button opens the image
 * picker, whose result returns through onActivityResult. There PostImageViewModel compresses and
 * uploads the file, then writes the first attachment link into signUpViewModel.imageLink. A single
 * observer on imageLink draws the picture, so the launch extra and a fresh upload refresh it the
 * same way, while the proceed button submits the name and may open MainActivity.
 */
package com.syrano.ui.signup

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import com.google.android.material.button.MaterialButton
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.textfield.TextInputEditText
import com.syrano.agentqkopy.data.model.Shop
import com.syrano.gallery.model.Image
import com.syrano.gallery.ui.imagepicker.ImagePicker
import com.syrano.qkoshop.R
import com.syrano.qkoshop.ui.MainActivity
import com.syrano.qkoshop.ui.create.viewmodel.PostImageViewModel
import com.syrano.qkoshop.utils.ViewState
import com.syrano.qkoshop.utils.extentions.hideSoftKeyboard
import com.syrano.qkoshop.utils.extentions.setupOrientation
import com.syrano.qkoshop.utils.extentions.toast
import com.syrano.qkoshop.utils.image.GlideApp
import dagger.hilt.android.AndroidEntryPoint
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import timber.log.Timber
import java.io.File

@AndroidEntryPoint
class ProfileUpdateActivity : Hilt_ProfileUpdateActivity() {


    private val signUpViewModel: SignUpViewModel by viewModels()
    private val postImageViewModel: PostImageViewModel by viewModels()
    /**
     * isSignup picks signUp over updateProfile when proceeding, and isFirstTime suppresses the
     * jump to MainActivity after proceed succeeds.
     */
    private var isSignup: Boolean = false
    private var isFirstTime: Boolean = false
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // 100 is the request code passed to ImagePicker in onCreate, so results from any other
        // launch, or a cancelled pick, are ignored.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            if (data != null){
                postImageViewModel.images = data.getParcelableArrayListExtra<Image>("GalleryImages") as ArrayList<Image>
                Timber.d("Inside the Activitty Result")

                // Each picked image path is wrapped in a File for compression; the picker is
                // configured for a single image.
                val photoPaths: ArrayList<File> = ArrayList<File>()

                postImageViewModel.images.forEachIndexed(action = { index, image ->
                    photoPaths.add(File(image.path))
                })

                postImageViewModel.compressImages(photoPaths)


                if (postImageViewModel.images.size > 0){

                    // Clearing earlier observers first keeps repeated picks from stacking
                    // listeners, each of which would start its own upload on the next compression
                    // signal.
                    postImageViewModel.isCompressCompleted.removeObservers(this)
                    postImageViewModel.isCompressCompleted.observe(this, object : Observer<Boolean> {

                        override fun onChanged(value: Boolean?) {
                            // Uploading starts only once compression reports true; false emissions
                            // do nothing.
                            if (value!!){
                                postImageViewModel.uploadImages()
                                postImageViewModel.state.removeObservers(this@ProfileUpdateActivity)
                                postImageViewModel.state.observe(this@ProfileUpdateActivity, object : Observer<ViewState?> {
                                    override fun onChanged(viewState: ViewState?) {
                                        if (viewState != null) {
                                            when (viewState) {
                                                ViewState.ERROR ->
                                                    applicationContext.toast("Unable to upload images try again...")
                                                ViewState.COMPLETE -> {
                                                    applicationContext.toast("Profile Picture Updated Successfully")
                                                    // Only the first attachment link is kept. Setting it
                                                    // fires the imageLink observer from onCreate, which
                                                    // reloads the profile picture.
                                                    signUpViewModel.imageLink.value = postImageViewModel.attachments[0].link
                                                }
                                                else -> {
                                                }
                                            }
                                        }
                                    }
                                })
                            }
                        }

                    })

                }

            }
        }
    }


    /**
     * Missing string extras become empty strings, except profilePic, which may stay null; the
     * imageLink observer skips null and empty values.
     */
    private fun getIntentData(){

        val intent = intent
        signUpViewModel.mobile = intent.getStringExtra("mobile") ?: ""
        signUpViewModel.countryCode = intent.getStringExtra("countryCode") ?: ""
        isSignup = intent.getBooleanExtra("isSignUp", false)
        signUpViewModel.name = intent.getStringExtra("name") ?: ""
        signUpViewModel.imageLink.value = intent.getStringExtra("profilePic")
        signUpViewModel.userId = intent.getStringExtra("userId") ?: ""
        isFirstTime = intent.getBooleanExtra("isFirstTime", false)
        signUpViewModel.shop = intent.getSerializableExtra("shop") as Shop
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupOrientation()
        setContentView(R.layout.fragment_profile_update)


        val toolbar: Toolbar = findViewById(R.id.toolbarP)

        toolbar.title = "Profile Update"

        setSupportActionBar(findViewById(R.id.toolbarP))
         supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Must run before the two setText calls below, since they read name and mobile from the
        // view model.
        getIntentData()

        findViewById<TextInputEditText>(R.id.edtName).setText(signUpViewModel.name)
        findViewById<TextView>(R.id.phone_message).setText(signUpViewModel.mobile)

        findViewById<FloatingActionButton>(R.id.btnChangeImage).setOnClickListener(object : View.OnClickListener{

            override fun onClick(view: View?) {
                ImagePicker.with(this@ProfileUpdateActivity)
                    .setIsCropEnabled(true)
                    .setFolderMode(true)
                    .setMultipleMode(false)
                    .setRequestCode(100)
                    .setMaxSize(1)
                    .setKeepScreenOn(true)
                    .start()
            }
        })

        findViewById<MaterialButton>(R.id.btnProceed).setOnClickListener(object : View.OnClickListener{

            override fun onClick(view: View?) {

                hideSoftKeyboard(this@ProfileUpdateActivity)

                val nameField: AppCompatEditText = findViewById<TextInputEditText>(R.id.edtName)

                val name = nameField.text.toString()
                // An empty name skips both signUp and updateProfile, yet the proceed observer
                // below is still attached on every press.
                if (name.length > 0){
                    signUpViewModel.name = name
                    if (isSignup) {
                        signUpViewModel.signUp(name)
                    }else {
                        signUpViewModel.updateProfile(name)
                    }
                }

                // Removing old observers stops each press from adding another one that would start
                // MainActivity again.
                signUpViewModel.proceed.removeObservers(this@ProfileUpdateActivity)
                signUpViewModel.proceed.observe(this@ProfileUpdateActivity, object : Observer<Boolean> {

                    override fun onChanged(value: Boolean?) {
                        if (value!! && !isFirstTime) {
                            val intent = Intent(this@ProfileUpdateActivity, MainActivity::class.java)
                            // NEW_TASK together with CLEAR_TASK discards this screen and the rest
                            // of its task, so pressing back in MainActivity does not return here.
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                            startActivity(intent)
                        }
                    }
                })
            }
        })


        // Observing imageLink covers both the link read by getIntentData and the one written after
        // an upload, because LiveData delivers its current value once this activity becomes
        // active.
        signUpViewModel.imageLink.observe(this, object : Observer<String> {

            override fun onChanged(value: String?) {
                // Missing or empty links leave the current picture in place
                if (value != null && value.length > 0) {
                    // The stored value is appended to a fixed storage base to form the URL; if
                    // loading fails, the placeholder drawable is shown instead.
                    GlideApp.with(this@ProfileUpdateActivity)
                        .load("https://s3.amazonaws.com/media.example/files/qprk" + value)
                        .error(R.drawable.placeholder_user)
                        .encodeFormat(Bitmap.CompressFormat.PNG)
                        .transform(CenterCrop(), RoundedCorners(60))
                        .into(findViewById<ImageView>(R.id.imgProfilePic))
                }

            }
        })

    }

    /**
     * The toolbar up arrow closes this screen directly with finish rather than navigating to a
     * parent activity.
     */
    override fun onSupportNavigateUp(): Boolean {

        finish()
        return super.onSupportNavigateUp()

    }
}
