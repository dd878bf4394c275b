/*
 * Builds the create-post screen: the user writes text, attaches images, a document or a price,
 * picks a background colour, sets privacy and categories, and submits through the menu. All form
 * state lives in LiveData on PostViewModel, which onCreate links to the image and document view
 * models; the observers set up in liveDataObserver turn those values into view changes. The
 * observers also feed each other: a queued post passed in the navigation args fills every field, a
 * change in category selection rewrites privacy, and "Public" privacy clears the selection.
 * Pickers, the member chooser and the PDF picker return through onActivityResult, and permission
 * results come back through onRequestPermissionsResult.
 */
package com.syrano.qkoshop.ui.create

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.Switch
import android.widget.TextView
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.android.play.core.splitinstall.SplitInstallManager
import com.google.android.play.core.splitinstall.SplitInstallManagerFactory
import com.google.android.play.core.splitinstall.SplitInstallRequest
import com.abdeveloper.library.MultiSelectDialog
import com.abdeveloper.library.MultiSelectModel
import com.syrano.gallery.model.Image
import com.syrano.gallery.ui.imagepicker.ImagePicker
import com.syrano.qkoshop.R
import com.syrano.qkoshop.adapter.DataBindingAdapter
import com.syrano.qkoshop.adapter.channels.ChannelsChipsAdapter
import com.syrano.qkoshop.adapter.image.ImageAdapter
import com.syrano.qkoshop.data.model.ChannelChip
import com.syrano.qkoshop.data.model.Queue
import com.syrano.qkoshop.data.model.post.Attachments
import com.syrano.qkoshop.databinding.FragmentPostBinding
import com.syrano.qkoshop.ui.MainActivity
import com.syrano.qkoshop.ui.create.viewmodel.PostDocumentViewModel
import com.syrano.qkoshop.ui.create.viewmodel.PostImageViewModel
import com.syrano.qkoshop.utils.AppConst
import com.syrano.qkoshop.utils.AppUtils
import com.syrano.qkoshop.utils.PostState
import com.syrano.qkoshop.utils.PostType
import com.syrano.qkoshop.utils.permission.CheckPermissionResult
import com.syrano.qkoshop.utils.extentions.getDiffDays
import com.syrano.qkoshop.utils.extentions.hideSoftKeyboard
import com.syrano.qkoshop.utils.permission.PermissionHandler
import com.syrano.qkoshop.utils.extentions.showSoftKeyboard
import com.syrano.qkoshop.utils.extentions.slideDownAnimation
import com.syrano.qkoshop.utils.extentions.slideUpAnimation
import com.txusballesteros.AutoscaleEditText
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber
import java.io.File
import javax.inject.Inject
import kotlin.properties.Delegates

/**
 * Hilt injects this fragment. It also listens for delete events from the image list and close
 * events from the category chips.
 */
@AndroidEntryPoint
class PostFragment : Hilt_PostFragment(), ImageClickListener,
    ChannelsChipsAdapter.CloseListener {

    /**
     * Holds all form state for the post. The data binding layout and every observer in
     * liveDataObserver read from it.
     */
    internal val postViewModel: PostViewModel by viewModels()

    private val postImageViewModel: PostImageViewModel by viewModels()
    /**
     * Scoped to this fragment like postViewModel. onCreate hands both helper view models to
     * postViewModel.
     */
    private val postDocumentViewModel: PostDocumentViewModel by viewModels()

    /**
     * Created in onViewCreated. Code that runs before that point, such as delete or
     * onActivityResult for images, expects it to be set already.
     */
    private lateinit var imageAdapter: ImageAdapter

    /**
     * Shows the selected categories. The selectedChannels observer passes each new selection to
     * it.
     */
    private lateinit var chipsAdapter: ChannelsChipsAdapter

    @Inject
    lateinit var preferences: SharedPreferences

    /**
     * The optional queue argument holds a queued post to load into the form.
     */
    private val args: PostFragmentArgs by navArgs()

    /**
     * Checks for and installs the "pdffeature" module before the document picker can be opened.
     * Set in onCreate.
     */
    private lateinit var splitInstallManager: SplitInstallManager
    lateinit var request: SplitInstallRequest

    /**
     * Reading this before onCreate assigns it throws IllegalStateException, because it uses the
     * notNull delegate.
     */
    var isChannel by Delegates.notNull<Boolean>()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Linked first, so postViewModel can reach the image and document data as soon as the view
        // and observers are built.
        postViewModel.postImageViewModel = postImageViewModel
        postViewModel.postDocumentViewModel = postDocumentViewModel

        splitInstallManager = SplitInstallManagerFactory.create(requireActivity())
        // Requests only the "pdffeature" module. dynamicFeature reuses this request each time.
        request = SplitInstallRequest.newBuilder()
            .addModule("pdffeature")
            .build()

        // Needed for onCreateOptionsMenu to run, which adds the post action.
        setHasOptionsMenu(true)
        // Read once per fragment instance. If true, submitting requires at least one category.
        isChannel = preferences.getBoolean("has_channel", false)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding: FragmentPostBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_post, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.post = postViewModel
        binding.databinding = DataBindingAdapter
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<Switch>(R.id.orderCheckBox).visibility = View.GONE
        (activity as MainActivity).supportActionBar?.title = "Create Post"
        (activity as MainActivity).setDrawerEnabled(false)
        // Setting queue here still reaches the queue observer, even though liveDataObserver
        // registers it later in this method. LiveData hands its latest value to an observer when
        // that observer becomes active.
        args.queue?.let {
            postViewModel.queue.value = it
        }
        // A null or missing preference becomes "", so the renew banner stays hidden.
        val getPref = preferences.getString("expiry_date", "") ?: ""
        if (getPref != "") {
            val diffDays = getDiffDays(getPref)
            // The renew banner slides up when getDiffDays reports 7 days or fewer for the stored
            // expiry date.
            if (diffDays <= 7) {
                val layoutRenew = requireView().findViewById<ConstraintLayout>(R.id.layoutRenew)
                layoutRenew.slideUpAnimation()
            }
        }

        requireView().findViewById<TextView>(R.id.renewBtn).setOnClickListener { }
        requireView().findViewById<AutoscaleEditText>(R.id.autoScaledEditText)
            .setOnClickListener {
                showSoftKeyboard(it)
            }
        requireView().findViewById<TextView>(R.id.textViewChannel).setOnClickListener {
            showChannelList()
        }
        // The close icon only slides the banner down. The next onViewCreated checks the preference
        // again.
        requireView().findViewById<ImageView>(R.id.renewClose).setOnClickListener {
            val layoutRenew = requireView().findViewById<ConstraintLayout>(R.id.layoutRenew)
            layoutRenew.slideDownAnimation()
        }

        // Both lists are set up only when the fragment is attached to an activity.
        activity?.let {
            imageAdapter = ImageAdapter(it, this)
            requireView().findViewById<RecyclerView>(R.id.recyclerViewImages).apply {
                layoutManager = LinearLayoutManager(
                    it,
                    RecyclerView.HORIZONTAL,
                    false
                )
                adapter = imageAdapter
            }
            val channelsLayoutManager = LinearLayoutManager(it, RecyclerView.VERTICAL, false)
            // The orientation set here replaces the VERTICAL value given to the constructor, so
            // the category chips scroll sideways.
            channelsLayoutManager.setOrientation(RecyclerView.HORIZONTAL)
            // Starts empty. Chips appear when selectedChannels delivers a list.
            chipsAdapter = ChannelsChipsAdapter(ArrayList(), true, this)
            requireView().findViewById<RecyclerView>(R.id.recyclerViewChannels).apply {
                layoutManager = channelsLayoutManager
                adapter = chipsAdapter
            }
        }
        // Run after the adapters exist, because the observers registered next call imageAdapter
        // and chipsAdapter.
        postActionButtons()
        liveDataObserver()
        postPrivacy()
    }

    private fun postActionButtons() {
        // A local captured by the colour-wheel click lambda. It survives between clicks but starts
        // again at 0 each time the view is rebuilt.
        var currentPallet = 0

        // One post-actions sheet is built per view and shown again on each tap.
        val dialog = BottomSheetDialog(requireContext(), R.style.BaseBottomSheetDialog)
        dialog.setContentView(layoutInflater.inflate(R.layout.bottom_sheet_post, null))

        requireView().findViewById<ConstraintLayout>(R.id.constraintLayoutPostActions).setOnClickListener {
            dialog.show()
        }

        dialog.findViewById<LinearLayout>(R.id.bottom_sheet_document)!!.visibility = View.GONE

        dialog.findViewById<LinearLayout>(R.id.bottom_sheet_photo)!!.setOnClickListener {
            openImagePicker()
            dialog.dismiss()
        }

        dialog.findViewById<LinearLayout>(R.id.bottom_sheet_document)!!.setOnClickListener {
            // The document option is hidden just above, but its handler still installs or opens
            // the PDF feature when it runs.
            dynamicFeature()
            dialog.dismiss()
        }

        requireView().findViewById<ImageView>(R.id.imageViewColorWheel).setOnClickListener {
            // Each click moves one step through AppConst.postBackGroundColors and wraps to 0 at
            // the end. With four colours the index goes 1, 2, 3, 0, 1. On the wrap the post goes
            // back to plain text and the saved text is restored to postDescription. At index 1 the
            // current text is first copied into postDescriptionColor. Later indexes only change
            // the colour.
            if (++currentPallet >= AppConst.postBackGroundColors.size) {
                currentPallet = 0
                postViewModel.postDescription.value = postViewModel.postDescriptionColor.value
                postViewModel.postType.value = PostType.TEXT_ONLY
                postViewModel.backgroundColor.value = ""
            } else if (currentPallet == 1) {
                postViewModel.postDescriptionColor.value = postViewModel.postDescription.value
                postViewModel.postType.value = PostType.COLOR_TEXT
                postViewModel.backgroundColor.value = AppConst.postBackGroundColors[currentPallet]
            } else {
                postViewModel.postType.value = PostType.COLOR_TEXT
                postViewModel.backgroundColor.value = AppConst.postBackGroundColors[currentPallet]
            }
            // Index 0 is painted as well, so on the wrap the scroll view takes the first palette
            // entry while backgroundColor is "".
            requireView().findViewById<ScrollView>(R.id.scrollView)
                .setBackgroundColor(Color.parseColor(AppConst.postBackGroundColors[currentPallet]))
        }
    }

    private fun dynamicFeature(){
        // If the module is already installed, the picker opens at once. Otherwise it opens only
        // after the install task finishes with success. A failure is only logged.
        if (!splitInstallManager.installedModules.contains("pdffeature")) {
            splitInstallManager
                .startInstall(request)
                .addOnCompleteListener { task ->
                    Timber.d(" addOnCompleteListener ${task.isComplete}")
                    if (task.isSuccessful) {
                        setUpDocument()
                    }
                }.addOnSuccessListener {
                    Timber.d(" dynamicDocumentFeatureListener success")
                }.addOnFailureListener {
                    Timber.d(" addOnFailureListener $it")
                }
        } else {
            setUpDocument()
        }
    }

    /**
     * Opens a multi-select dialog of every known channel chip, with the current selection
     * pre-checked by id.
     */
    private fun showChannelList(){
        val dialog = MultiSelectDialog()
        val items: ArrayList<MultiSelectModel> = ArrayList()
        // A snapshot taken when the dialog opens. onSelected filters this list, not any later
        // value of channelChips.
        val channels = postViewModel.channelChips.value ?: ArrayList()
        postViewModel.channelChips.value?.forEach {
            items.add(
                MultiSelectModel(
                    it.id,
                    it.name
                )
            )
        }
        val preSelection = ArrayList<String>()
        postViewModel.selectedChannels.value?.forEach {
            preSelection.add(
                it.id
            )
        }

        dialog.multiSelectList(items)
        dialog.preSelectIDsList(preSelection)
        dialog.onSubmit(object : MultiSelectDialog.SubmitCallbackListener {
            override fun onCancel() {
            }

            override fun onSelected(
                selectedIds: ArrayList<String>?,
                deselectedIds: ArrayList<String>?,
                identifier: String?
            ) {
                // Keeps the chips from the snapshot whose id is in selectedIds, in snapshot order.
                // A null selectedIds gives an empty selection.
                val finalSelections = ArrayList<ChannelChip>()
                channels.forEach {
                    postViewModel.selectedChannels.value?.clear()
                    if (selectedIds != null && selectedIds.contains(it.id)) {
                        Timber.d("index contained")
                        finalSelections.add(it)
                    }
                }
                // Assigning a new list fires the selectedChannels observer. That observer then
                // sets privacy to "Channel", or to "Public" when the list is empty.
                postViewModel.selectedChannels.value = finalSelections
            }
        })
        dialog.title("Select Categories")
        // showNow attaches the dialog at once, under the tag "channel_select", in the child
        // fragment manager.
        dialog.showNow(childFragmentManager, "channel_select")

    }

    /**
     * Builds the privacy sheet and links the premium or verified check to the custom-members flow.
     */
    private fun postPrivacy() {
        val dialog = BottomSheetDialog(requireContext(), R.style.BaseBottomSheetDialog)
        dialog.setContentView(layoutInflater.inflate(R.layout.bottom_sheet_privacy, null))
        // Choosing the channel option only sets privacy. The privacy observer then updates the
        // label and the category chooser.
        dialog.findViewById<LinearLayout>(R.id.bottom_sheet_channel)!!.setOnClickListener {
            postViewModel.postPrivacy.value = "Channel"
            dialog.dismiss()
        }
        // false opens the subscription screen. true (premium or verified) switches to Custom and
        // asks for members under code 1001. null is ignored.
        postViewModel.showPremiumOrVerified.observe(
            viewLifecycleOwner, Observer {
                if(it == false){
                    findNavController().navigate(R.id.subscriptionFragment)
                }else if(it == true){
                    postViewModel.postPrivacy.value = "Custom"
                    val intent = Intent(requireContext(), MembersActivity::class.java)
                    intent.action = "Post"
                    startActivityForResult(intent, 1001)
                    dialog.dismiss()
                }

            }
        )
        requireView().findViewById<TextView>(R.id.textViewPrivacy).setOnClickListener { }
    }

    override fun onCreateOptionsMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.menu_post, menu)
    }

    /**
     * Handles the post action: it checks the price and categories, then passes the form to
     * checkingPostType.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_post -> {
                // While a post is in progress, returning false ignores the tap, so the same post
                // is not sent twice.
                if (postViewModel.state.value == PostState.LOADING
                    || postViewModel.isLoading.value == true
                ) {
                    return false
                }

                // This needs postActionButton to hold a value already, for example from the queue
                // observer. When it is true, a price is required and is saved as a single
                // attachment of type "price".
                if (postViewModel.postActionButton.value!!) {
                    val priceEditText = requireView().findViewById<TextInputEditText>(R.id.edtPrice)
                    val price = priceEditText.text.toString()
                    if (price.isEmpty()) {
                        val layoutPrice =
                            requireView().findViewById<TextInputLayout>(R.id.layoutPrice)
                        layoutPrice.error = "Enter Price"
                        return false
                    }
                    postViewModel.priceAttachment.value =
                        arrayListOf(Attachments(name = price, type = "price"))
                }
                // Builds the id list the view model sends. Chips with an empty id are skipped.
                val channelIds = ArrayList<String>()
                postViewModel.selectedChannels.value?.forEach {
                    if (it.id.isNotEmpty())
                        channelIds.add(it.id)
                }
                postViewModel.postChannels.value = channelIds

                // For accounts with has_channel, an empty list blocks the post and reopens the
                // category dialog. Either way the menu item counts as handled and true is
                // returned.
                if (isChannel && !channelIds.isNotEmpty()){
                    toast("Select atleast 1 Category")
                    showChannelList()
                }else{
                    postViewModel.checkingPostType(this)
                }

                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Registers every LiveData observer for the view's lifetime. Several of them write to LiveData
     * that other observers here watch.
     */
    private fun liveDataObserver() {

        postViewModel.postActionButton.observe(viewLifecycleOwner, Observer {
            // Turning the action button off drops any price attachment, so a hidden price is never
            // sent.
            if (!it) {
                postViewModel.priceAttachment.value = ArrayList()
            }
        })

        postViewModel.channelChips.observe(viewLifecycleOwner, Observer { channels ->
            if (channels.isNotEmpty() && postViewModel.queue.value?._id?.isNotEmpty() == true) {
                val chips = ArrayList<ChannelChip>()
                channels.forEach { chip ->
                    if (postViewModel.postChannels.value?.contains(chip.name) == true) {
                        chips.add(chip)
                    }
                }
                Timber.e("Chann${postViewModel.postChannels.value?.joinToString()}")

                postViewModel.selectedChannels.value = chips
            }
        })

        // Copies a queued post into the form: tags, text, privacy, action button, price, type and
        // attachments, in that order.
        postViewModel.queue.observe(viewLifecycleOwner, Observer { queue: Queue ->
            postViewModel.postChannels.value = queue.tags
            postViewModel.postDescription.value = queue.post_desc
            postViewModel.postPrivacy.value = queue.privacy
            postViewModel.postActionButton.value = queue.actionButton ?: false

            // A "price" attachment fills the price field and becomes the price attachment. If
            // there are several, the last one wins.
            queue.attachments.forEach {
                if (it.type == "price") {
                    requireView().findViewById<TextInputEditText>(R.id.edtPrice)
                        .setText(it.name)
                    postViewModel.priceAttachment.value = arrayListOf(it)
                }
            }

            // A background colour takes priority over attachments. Without one, any image
            // attachment makes the type IMAGE before any document is checked. For example, an
            // image plus a doc gives IMAGE.
            if (queue.bg_colour.isNotEmpty()) {
                postViewModel.postType.value = PostType.COLOR_TEXT
                postViewModel.backgroundColor.value = queue.bg_colour
                postViewModel.postDescriptionColor.value = queue.post_desc
                requireView().findViewById<ScrollView>(R.id.scrollView)
                    .setBackgroundColor(Color.parseColor(queue.bg_colour))
            } else {
                when {
                    queue.attachments.any { it.type == "image" } -> {
                        postViewModel.postType.value = PostType.IMAGE
                    }
                    queue.attachments.any { it.type == "doc" } -> {
                        postViewModel.postType.value = PostType.DOCUMENT
                        // The document view model gets the whole attachment list, price entries
                        // included.
                        postDocumentViewModel.attachments.clear()
                        postDocumentViewModel.attachments.addAll(queue.attachments)
                    }
                    else -> {
                        postViewModel.postType.value = PostType.TEXT_ONLY
                    }
                }
            }
            // Set after postType, so the postAttachments observer below already sees IMAGE and
            // fills the image adapter. Price entries are removed.
            postViewModel.postAttachments.value =
                ArrayList(queue.attachments.filter { it.type != "price" })
        })

        postViewModel.postAttachments.observe(viewLifecycleOwner, Observer {
            // Attachments reach the image list only for image posts. For other types the value is
            // kept but not shown.
            if (postViewModel.postType.value == PostType.IMAGE) {
                imageAdapter.updateAttachments(it)
            }
        })

        // Selection drives privacy: a non-empty list means "Channel"; an empty one turns an unset or
        // "Channel" privacy back to "Public" and leaves the others as they are.
        postViewModel.selectedChannels.observe(viewLifecycleOwner, Observer {
            Log.d("HERE", "Observed channels select change ${it.joinToString()}")
            // The chip list always mirrors the selection, before privacy is adjusted.
            chipsAdapter.updateChannels(it)
            if (it.size == 0) {
                val privacy = postViewModel.postPrivacy.value
                if (privacy == null || privacy == "Channel") {
                    postViewModel.postPrivacy.value = "Public"
                }
            } else {
                postViewModel.postPrivacy.value = "Channel"
            }
        })

        // Both this observer and the premium one set the same image. Whichever fires last decides
        // the badge.
        postViewModel.profileVerified.observe(viewLifecycleOwner, Observer {
            if (it) requireView().findViewById<ImageView>(R.id.imageViewVerifiedPremium)
                .setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.ic_verified
                    )
                )
        })

        postViewModel.userPremium.observe(viewLifecycleOwner, Observer {
            if (it) requireView().findViewById<ImageView>(R.id.imageViewVerifiedPremium)
                .setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.ic_premium
                    )
                )
        })

        postViewModel.postPrivacy.observe(viewLifecycleOwner, Observer {
            // The label shows the raw privacy value first. Some branches below change it.
            requireView().findViewById<TextView>(R.id.textViewPrivacy).text = it

            // A null privacy leaves the label empty, shows an error toast and stops.
            when (it ?: return@Observer toast("Something went wrong, in post privacy")) {
                "Public" -> {
                    requireView().findViewById<TextView>(R.id.textViewPrivacy)
                        .setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_public, 0, 0, 0)
                    requireView().findViewById<TextView>(R.id.textViewChannel).visibility = View.GONE

                    // Choosing "Public" clears any categories. The selectedChannels observer then
                    // sees an empty list while privacy is already "Public", so it changes nothing
                    // more and the loop stops.
                    if ((postViewModel.selectedChannels.value?.size ?: 0) > 0) {
                        postViewModel.selectedChannels.value = ArrayList()
                    }
                }
                "Channel" -> {
                    requireView().findViewById<TextView>(R.id.textViewPrivacy)
                        .setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.ic_outline_label_18,
                            0,
                            0,
                            0
                        )
                    // For "Channel" the stored value stays "Channel", but the label shows the
                    // category string instead.
                    requireView().findViewById<TextView>(R.id.textViewPrivacy).text =
                        getString(R.string.menu_category)

                    // The chooser is offered only to accounts with has_channel. The preference is
                    // read again here, not taken from isChannel.
                    requireView().findViewById<TextView>(R.id.textViewChannel)
                        .visibility = if (preferences.getBoolean("has_channel", false))
                        View.VISIBLE
                    else View.GONE

                    if (postViewModel.queue.value == null && postViewModel.selectedChannels.value?.size == 0) {

                    }
                }
                "Contacts" -> {
                    requireView().findViewById<TextView>(R.id.textViewPrivacy)
                        .setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_group, 0, 0, 0)
                }
                "Teams" -> {
                    requireView().findViewById<TextView>(R.id.textViewPrivacy)
                        .setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_group, 0, 0, 0)
                }
                "Custom" -> {
                    requireView().findViewById<TextView>(R.id.textViewPrivacy)
                        .setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_group, 0, 0, 0)
                }
                "Me" -> {
                    requireView().findViewById<TextView>(R.id.textViewPrivacy)
                        .setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_person, 0, 0, 0)
                }
                else -> toast("Something went wrong, in post privacy")
            }
        })

        // Each post type turns on at most one of the image, document, colour and map sections.
        // TEXT_ONLY turns them all off.
        postViewModel.postType.observe(viewLifecycleOwner, Observer { postType ->
            postType?.let {
                with(postViewModel) {
                    when (it) {
                        PostType.IMAGE -> {
                            showImages.value = true
                            showColorBackground.value = false
                            showDocument.value = false
                            showMap.value = false
                        }
                        PostType.DOCUMENT -> {
                            showDocument.value = true
                            showColorBackground.value = false
                            showImages.value = false
                            showMap.value = false
                        }
                        PostType.COLOR_TEXT -> {
                            showColorBackground.value = true
                            showDocument.value = false
                            showImages.value = false
                            showMap.value = false
                        }
                        PostType.TEXT_ONLY -> {
                            showColorBackground.value = false
                            showDocument.value = false
                            showImages.value = false
                            showMap.value = false
                        }
                        PostType.MAP -> {
                            // MAP keeps a document or image section that is already showing,
                            // checked in that order, and shows the map only when neither is
                            // showing.
                            if (showDocument.value == true) {
                                showDocument.value = true
                                showMap.value = false
                                showColorBackground.value = false
                                showImages.value = false
                            } else if (showImages.value == true) {
                                showImages.value = true
                                showMap.value = false
                                showColorBackground.value = false
                                showDocument.value = false
                            } else {
                                showMap.value = true
                                showImages.value = false
                                showColorBackground.value = false
                                showDocument.value = false
                            }
                        }
                        else -> {
                        }
                    }
                }
            }
        })

        // A null state is only logged. COMPLETE leaves the screen with navigateUp.
        postViewModel.state.observe(viewLifecycleOwner, Observer {
            when (it ?: return@Observer Timber.d("post state else condition")) {
                PostState.ERROR -> toast("Unable to post, try again")
                PostState.COMPLETE -> {
                    toast("Successfully Posted...")
                    // Navigation needs the view. If the view is already gone, the success toast is
                    // shown but the screen does not navigate.
                    view?.let {
                        Navigation.findNavController(it).navigateUp()
                        val bundle = bundleOf("fromPost" to true)

                    }
                }
                else -> Timber.d("post state else condition")
            }
        })

    }

    /**
     * For an attachment delete, postAttachments is refilled in place from the adapter's remaining
     * attachments, without setting a new value, so its observers do not run. The type goes back to
     * TEXT_ONLY only when no attachments and no images remain. For an image delete, the remaining
     * images are compressed again from an empty compressed list.
     */
    override fun delete(isAttachment: Boolean) {
        if (isAttachment) {
            postViewModel.postAttachments.value?.clear()
            postViewModel.postAttachments.value?.addAll(imageAdapter.attachments)
            if (imageAdapter.attachments.isEmpty()) {
                if (imageAdapter.images.isEmpty()) {
                    postViewModel.postType.value = PostType.TEXT_ONLY
                }
            }
        } else {
            val files = ArrayList<File>()
            imageAdapter.images.forEach {
                files.add(File(it.path))
            }
            postImageViewModel.compressedImage.clear()
            postImageViewModel.compressImages(files)
        }
    }

    /**
     * The last category chip cannot be removed: a toast is shown and the selection stays.
     * Otherwise the chip is removed and the same list is assigned again, so observers run.
     */
    override fun onClose(channelChip: ChannelChip) {
        val channels = postViewModel.selectedChannels.value
        if (channels != null && channels.size == 1) {
            toast("Atleast 1 Category is needed")
        } else {
            channels?.remove(channelChip)
            // Assigning the same list after remove still fires observers. That updates the chips
            // and leaves privacy as "Channel" while the list is non-empty.
            postViewModel.selectedChannels.value = channels
        }
    }

    private fun setUpDocument() {
        // Asks for the gallery permissions under request code 103. onRequestPermissionsResult
        // calls this method again once they are granted.
        PermissionHandler.checkPermission(
            requireActivity(),
            AppConst.AppPermissionCode.galleryPermission
        ) { permissionCheckResponse: CheckPermissionResult ->
            when (permissionCheckResponse) {
                CheckPermissionResult.PermissionPreviouslyDenied,
                CheckPermissionResult.PermissionDisabled,
                CheckPermissionResult.PermissionAsk ->
                    ActivityCompat.requestPermissions(
                        requireActivity(),
                        AppConst.AppPermissionCode.galleryPermission, 103

                    )
                CheckPermissionResult.PermissionGranted -> {
                    // The picker class lives in the "pdffeature" module, so it is loaded by name.
                    // Its result comes back under request code 101.
                    val intent = Intent(
                        requireActivity(),
                        Class.forName("com.syrano.pdffeature.PDFPickerActivity2")
                    )
                    startActivityForResult(intent, 101)
                }
            }
        }
    }

    /**
     * Sets a price from its own sheet. Empty input keeps the sheet open and sets nothing.
     */
    private fun showOrderBottomSheet() {
        val sheetDialog = BottomSheetDialog(requireContext(), R.style.BaseBottomSheetDialog)
        sheetDialog.setContentView(R.layout.layout_bottom_sheet_order)
        sheetDialog.findViewById<MaterialButton>(R.id.btnSetPrice)!!.setOnClickListener {
            val edtSetPrice = sheetDialog.findViewById<TextInputEditText>(R.id.edtSetPrice)
            val price = edtSetPrice!!.text.toString()
            if (price.isNotEmpty()) {
                val attachments = Attachments(
                    type = "price",
                    name = price
                )
                postViewModel.priceAttachment.value = arrayListOf(attachments)
                sheetDialog.dismiss()
            }

        }
        sheetDialog.show()
    }

    private fun toast(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
    }

    /**
     * Codes 102 and 103 follow the same steps. The first opens the image picker and the second the
     * document picker, once both storage permissions are granted.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            102 -> {
                // Both permissions start as granted, so one missing from the result counts as
                // granted. For example, if only READ is returned and granted, the check passes.
                val perms = HashMap<String, Int>()
                perms[Manifest.permission.WRITE_EXTERNAL_STORAGE] = PackageManager.PERMISSION_GRANTED
                perms[Manifest.permission.READ_EXTERNAL_STORAGE] = PackageManager.PERMISSION_GRANTED
                // An empty result, as when the request is interrupted, ends handling without a
                // message.
                if (grantResults.isEmpty()) {
                    return
                }
                // Fill with results
                for (i in permissions.indices) perms[permissions[i]] = grantResults[i]
                if (perms[Manifest.permission.WRITE_EXTERNAL_STORAGE] == PackageManager.PERMISSION_GRANTED
                    && perms[Manifest.permission.READ_EXTERNAL_STORAGE] == PackageManager.PERMISSION_GRANTED
                ) {
                    // All Permissions Granted
                    openImagePicker()
                } else {
                    // Permission Denied
                    Timber.d("Some permissions are not granted ask again ")
                    // If the system would still show a rationale, the method returns silently. The
                    // snackbar appears only when neither permission can be asked again.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(
                            requireActivity(),
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ) ||
                        ActivityCompat.shouldShowRequestPermissionRationale(
                            requireActivity(),
                            Manifest.permission.READ_EXTERNAL_STORAGE
                        )
                    ) {
                        return
                    }
                    // If the view is gone, no snackbar is shown.
                    val snackbar = Snackbar.make(
                        view ?: return,
                        "You need to give some mandatory permissions to continue. Do you want to go to app settings?",
                        Snackbar.LENGTH_LONG
                    )
                    snackbar.show()
                }
            }
            103 -> {
                val perms = HashMap<String, Int>()
                perms[Manifest.permission.WRITE_EXTERNAL_STORAGE] = PackageManager.PERMISSION_GRANTED
                perms[Manifest.permission.READ_EXTERNAL_STORAGE] = PackageManager.PERMISSION_GRANTED
                if (grantResults.isEmpty()) {
                    return
                }
                // Fill with results
                for (i in permissions.indices) perms[permissions[i]] = grantResults[i]
                if (perms[Manifest.permission.WRITE_EXTERNAL_STORAGE] == PackageManager.PERMISSION_GRANTED
                    && perms[Manifest.permission.READ_EXTERNAL_STORAGE] == PackageManager.PERMISSION_GRANTED
                ) {
                    // All Permissions Granted
                    setUpDocument()
                } else {
                    // Permission Denied
                    Timber.d("Some permissions are not granted ask again ")
                    if (ActivityCompat.shouldShowRequestPermissionRationale(
                            requireActivity(),
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ) ||
                        ActivityCompat.shouldShowRequestPermissionRationale(
                            requireActivity(),
                            Manifest.permission.READ_EXTERNAL_STORAGE
                        )
                    ) {
                        return
                    }
                    val snackbar = Snackbar.make(
                        view ?: return,
                        "You need to give some mandatory permissions to continue. Do you want to go to app settings?",
                        Snackbar.LENGTH_LONG
                    )
                    snackbar.show()
                }
            }
        }
    }

    /**
     * Opens the multi-select image picker with cropping and the camera enabled. Picked images come
     * back under request code 100.
     */
    fun openImagePicker() {
        ImagePicker.with(this)
            .setFolderMode(true)
            .setCameraOnly(false)
            .setFolderTitle(getString(R.string.album))
            .setShowCamera(true)
            .setMultipleMode(true)
            .setIsCropEnabled(true)
            .setSelectedImages(ArrayList())
            .setMaxSize(4)
            .setBackgroundColor("#212121")
            .setAlwaysShowDoneButton(false)
            .setRequestCode(100)
            .setKeepScreenOn(true)
            .start()
    }

    override fun onDetach() {
        super.onDetach()
        // Hides the keyboard when the fragment leaves its activity. onDestroy does the same.
        hideSoftKeyboard(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        hideSoftKeyboard(this)
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Code 1001 is the members screen started from postPrivacy. A members list sets custom
        // members and "Custom" privacy.
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            data?.getStringArrayListExtra("members")?.let {
                postViewModel.customMembers.value = it
                postViewModel.postPrivacy.value = "Custom"
            }
        }
        // A team id under code 1000 switches privacy to "Teams" and clears any custom members.
        if (requestCode == 1000 && resultCode == Activity.RESULT_OK) {
            data?.getStringExtra("teamId")?.let {
                postViewModel.teamId.value = it
                postViewModel.customMembers.value = arrayListOf()
                postViewModel.postPrivacy.value = "Teams"
            }
        }
        if (requestCode == 100 && resultCode == Activity.RESULT_OK && data != null) {
            // This needs the "GalleryImages" extra to be present. postType is set to IMAGE before
            // the adapter is filled, so later attachment updates reach the image list.
            postImageViewModel.images = data.getParcelableArrayListExtra<Image>("GalleryImages")!!
            postViewModel.postType.value = PostType.IMAGE
            imageAdapter.addImage(postImageViewModel.images)
            val files = ArrayList<File>()
            postImageViewModel.images.forEach { image ->
                files.add(File(image.path))
            }
            // Compressed from the full picked list. delete reuses compressImages with whatever
            // images remain.
            postImageViewModel.compressImages(
                files
            )
        }
        if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            data?.let {
                val bytes = it.getByteArrayExtra("bitmap")
                val path = it.getStringExtra("path")
                // The "path" and "bitmap" extras must both be present for a document result.
                val file = File(path!!)
                // Integer division rounds down to whole megabytes. A 10.9 MB file counts as 10 and
                // passes; an 11 MB file counts as 11 and is rejected.
                val lengthInMb = file.length() / (1024 * 1024)
                if (lengthInMb <= 10) {
                    val bitmap =
                        BitmapFactory.decodeByteArray(bytes, 0, bytes!!.size)
                    val imageViewDoc =
                        requireView().findViewById<ImageView>(R.id.imageViewDocument)

                    // Only a decodable preview turns the post into a document post. Otherwise the
                    // preview is hidden and the type stays unchanged.
                    if (bitmap != null) {
                        imageViewDoc.setImageBitmap(bitmap)
                        // The preview is written to the cache, and its Uri becomes the document
                        // thumbnail kept with the file and its name.
                        val fileUri = AppUtils.saveBitmapToCache(requireContext(), bitmap)
                        postViewModel.postType.value = PostType.DOCUMENT
                        postViewModel.documentName.value = file.name
                        postViewModel.documentThumbnail.value = fileUri
                        postViewModel.documentFile.value = file
                        Timber.d("pdf dcument file location ${file.absolutePath}")
                        Timber.d("pdf dcument file location $path")
                    } else imageViewDoc.visibility = View.GONE
                } else {
                    toast("Maximum allowed document size is 10 Mb.")
                }
            }

        }
    }
}
