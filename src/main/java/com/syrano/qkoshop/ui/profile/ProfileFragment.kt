/*
 * Shows the user's profile screen. On view creation it asks ProfileViewModel for the user and
 * places a loading layout over the profile container. When the profile LiveData emits, it removes
 * that overlay and fills the views. It also wires a copy-link button and a dial button, both using
 * the emitted profile. A validity date is read from the injected SharedPreferences and reformatted
 * for display, and the options menu leads to the edit-profile and change-password destinations.
 */
package com.syrano.qkoshop.ui.profile

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.NavHostFragment
import com.bumptech.glide.request.RequestOptions
import com.syrano.qkoshop.R
import com.syrano.qkoshop.ui.MainActivity
import com.syrano.qkoshop.utils.extentions.openInCustomTab
import com.syrano.qkoshop.utils.extentions.toast
import com.syrano.qkoshop.utils.image.GlideApp
import dagger.hilt.android.AndroidEntryPoint
import me.saket.bettermovementmethod.BetterLinkMovementMethod
import java.text.SimpleDateFormat
import java.util.TimeZone
import javax.inject.Inject

@AndroidEntryPoint
class ProfileFragment :
    Hilt_ProfileFragment() {
    /**
     * Hilt injects this field when the fragment attaches, so it is ready in every lifecycle
     * callback below.
     */
    @Inject
    lateinit var preferences: SharedPreferences
    /**
     * A new instance is inflated on every onViewCreated, and the profile observer removes it once
     * any value arrives.
     */
    private lateinit var loadingView: View

    private val profileViewModel: ProfileViewModel by viewModels()

    @SuppressLint("SimpleDateFormat")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // LiveData delivers its latest value as soon as observing starts, so a result that arrives
        // before the observers below are registered is still received.
        profileViewModel.getUser()

        loadingView = View.inflate(activity, R.layout.layout_loading, null)
        // indexOfChild returns -1 for a view that is not a child, so the overlay is added only
        // when it is absent.
        if (requireView().findViewById<ConstraintLayout>(R.id.constraintProfile)
                .indexOfChild(loadingView) == -1
        ) {
            requireView().findViewById<ConstraintLayout>(R.id.constraintProfile)
                .addView(loadingView)
        }
        val textViewAbout = requireView().findViewById<TextView>(R.id.textViewAbout)
        // Linkify all link types in the about text and open clicked links in a custom tab
        BetterLinkMovementMethod.linkify(15, textViewAbout).setOnLinkClickListener(object : BetterLinkMovementMethod.OnLinkClickListener {
            override fun onClick(view: TextView, url: String): Boolean {
                activity?.openInCustomTab(url)
                return true
            }
        })
        // The observer runs on each emission while the view lifecycle is started. Each run rebinds
        // all views and replaces the click listeners, so they capture the newest profile. A null
        // profile still removes the overlay but leaves the views unchanged.
        profileViewModel.profile.observe(viewLifecycleOwner, { profile ->
            println("obsval2: $profile")
            requireView().findViewById<ConstraintLayout>(R.id.constraintProfile)
                .removeView(loadingView)
            if (profile != null) {
                // The request is tied to this fragment's lifecycle. The avatar is circle-cropped,
                // and the placeholder drawable is shown if loading fails.
                GlideApp.with(this)
                    .load("https://s3.amazonaws.com/media.example/files/qprk" + profile.profile_pic)
                    .error(R.drawable.placeholder_user)
                    .apply(RequestOptions.circleCropTransform())
                    .into(requireView().findViewById<ImageView>(R.id.imageViewProfile))
                requireView().findViewById<ImageView>(R.id.imageViewProfile).setOnClickListener {
                }
                requireView().findViewById<TextView>(R.id.textViewName).text = profile.name
                // An empty userName shows a fallback message instead of the store link.
                requireView().findViewById<TextView>(R.id.textViewSyranoId).text =
                    if (profile.userName.isNotEmpty()) "https://store.example/${profile.userName}" else "currently not available"
                requireView().findViewById<ImageView>(R.id.imageViewCopy).setOnClickListener {
                    val clipboard =
                        requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    // The clip carries a label along with the link text built from the captured
                    // profile's userName.
                    val clip = ClipData.newPlainText(
                        "Store App Link",
                        "https://store.example/${profile.userName}"
                    )
                    clipboard.setPrimaryClip(clip)
                    requireContext().toast("Link Copied")

                }
                requireView().findViewById<TextView>(R.id.textViewMobile).text = profile.mobile
                requireView().findViewById<TextView>(R.id.textViewAbout).text = profile.about
                // The elvis operator turns a null result into an empty string, so a missing key
                // and an empty value both skip the validity line.
                val expiry_date = preferences.getString("expiry_date", "") ?: ""
                if (expiry_date != "") {
                    // The M field accepts one- or two-digit months. parse throws ParseException
                    // when the stored text does not match this pattern.
                    val date = SimpleDateFormat("yyyy-M-dd hh:mm:ss");
                    date.timeZone = TimeZone.getTimeZone("IST");
                    val localTime = date.parse(expiry_date)
                    // This shows the day as two digits, the month as its short name and the year
                    // as four digits.
                    val displayFormat = SimpleDateFormat("dd MMM yyyy")
                    requireView().findViewById<TextView>(R.id.txtValidity).text =
                        "Valid till: " + displayFormat.format(localTime)

                }

                requireView().findViewById<ImageView>(R.id.imageViewCall).setOnClickListener {
                    // While the number is marked private, no intent is created; only a toast
                    // appears.
                    if (profile.contactPrivate) {
                        Toast.makeText(
                            activity,
                            "Phone number is private",
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        try {
                            // ACTION_DIAL only prefills the dialer and does not place the call. If
                            // no app handles the intent, startActivity throws, and the catch turns
                            // that into a toast.
                            val u = Uri.parse("tel:${profile.mobile}")

                            // Create the intent and set the data for the
                            // intent as the phone number.
                            val i = Intent(Intent.ACTION_DIAL, u)
                            // Launch the Phone app's dialer with a phone
                            // number to dial a call.
                            startActivity(i)

                        } catch (e: Exception) {
                            Toast.makeText(
                                activity,
                                "Unable to use this feature on your phone",
                                Toast.LENGTH_SHORT
                            ).show()
                            e.printStackTrace()
                        }
                    }

                }
            }
        })
        // The join date comes through its own LiveData. A null emission keeps the text from the
        // previous one.
        profileViewModel.createdDate.observe(viewLifecycleOwner, { createdDate ->
            if (createdDate != null) {
                requireView().findViewById<TextView>(R.id.textViewJoined)
                    .text = createdDate
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity as MainActivity).setDrawerEnabled(false)
        // Without this call, onCreateOptionsMenu would never be invoked for this fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_profile, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Every branch returns false, so even handled items are reported as not consumed.
        return when (item.itemId) {
            R.id.action_edit -> {
                NavHostFragment.findNavController(this)
                    .navigate(ProfileFragmentDirections.actionNavigationProfileToEditProfileFragment())
                false
            }
            R.id.action_change_password -> {
                NavHostFragment.findNavController(this).navigate(R.id.navigation_change_password)
                false
            }
            else -> {
                false
            }

        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_profile, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // This requests the user again on every resume, so the observer rebinds the views with
        // fresh data after returning from other screens.
        profileViewModel.getUser()
    }
}
