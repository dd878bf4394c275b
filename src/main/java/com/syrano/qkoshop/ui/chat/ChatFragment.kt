/*
 * Shows one chat conversation and lets the user send text, a single picked image or a recorded
 * voice note. Messages come from a Firestore snapshot listener on the ChatViewModel's message
 * collection, and each snapshot replaces the adapter's whole list. Images go picker →
 * PostImageViewModel compress → upload → ChatViewModel.sendMessage. Voice notes go MediaRecorder →
 * cache file → ChatViewModel.uploadAudio. onCreate hands the Firestore instance and audio view
 * model to ChatViewModel, onViewCreated sets chat id and users from the navigation args, and
 * onActivityCreated then starts listening. The listener is removed when the view or the attachment
 * ends.
 */
package com.syrano.qkoshop.ui.chat

import android.Manifest
import android.app.Activity
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.media.MediaRecorder
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager

import com.devlomi.record_view.OnBasketAnimationEnd
import com.devlomi.record_view.OnRecordListener
import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.QuerySnapshot
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import com.syrano.gallery.model.Image
import com.syrano.gallery.ui.imagepicker.ImagePicker
import com.syrano.qkoshop.R
import com.syrano.qkoshop.adapter.chat.ChatAdapter
import com.syrano.qkoshop.data.model.chat.MessageChat
import com.syrano.qkoshop.data.model.chat.MessageUser
import com.syrano.qkoshop.databinding.FragmentChatBinding
import com.syrano.qkoshop.recievers.NotificationScheduler
import com.syrano.qkoshop.ui.create.viewmodel.PostImageViewModel
import com.syrano.qkoshop.ui.shop.MainViewModel
import com.syrano.qkoshop.utils.DateTimeUtils
import com.syrano.qkoshop.utils.ViewState
import com.syrano.qkoshop.utils.extentions.toast
import com.syrano.utils.extentions.shareChatImage
import com.syrano.utils.extentions.shareChatLocation

import dagger.hilt.android.AndroidEntryPoint

import timber.log.Timber

import java.io.File
import javax.inject.Inject

/**
 * Implements ChatAdapter.ChatListener, so image, map and share taps inside message rows are routed
 * back to this fragment.
 */
@AndroidEntryPoint
class ChatFragment : Hilt_ChatFragment(), ChatAdapter.ChatListener {

    /**
     * Source of "user_id", which is used both to load the shop user and to count the user's chats;
     * an absent key becomes an empty string.
     */
    @Inject
    lateinit var preferences: SharedPreferences
    private val viewModel: ChatViewModel by viewModels()
    private val mainViewModel: MainViewModel by viewModels()
    private val postImageViewModel: PostImageViewModel by viewModels()
    private val postAudioViewModel: PostAudioViewModel by viewModels()
    /**
     * Built lazily because requireActivity only works once attached; the same adapter instance
     * outlives view recreation, which is why onDestroy rather than onDestroyView stops its voice
     * playback.
     */
    private val chatAdapter: ChatAdapter by lazy { ChatAdapter(requireActivity(), this) }
    private val args: ChatFragmentArgs by navArgs()
    /**
     * The same instance is handed to ChatViewModel in onCreate.
     */
    private val db: FirebaseFirestore by lazy { Firebase.firestore }

    /**
     * Registration returned by getMessages; kept so the snapshot listener can be detached, and
     * null until messages start loading.
     */
    private var messageListener: ListenerRegistration? = null
    private lateinit var binding: FragmentChatBinding
    /**
     * Non-null only while a recording is running; every record callback releases it and resets it
     * to null, so each recording builds a fresh recorder.
     */
    private var audioRecorder: MediaRecorder? = null

    /**
     * Explains the need first when the system asks for a rationale; both branches end in
     * requestMicPermission, so the recording attempt itself is not resumed and the user has to
     * press again.
     */
    private fun getMicPermission() {
        if (requireActivity().shouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO)) {
            val dialogBuilder = AlertDialog.Builder(requireContext()).also {
                it.setTitle("Require Mic Permission")
                it.setMessage("Mic permission is required to send voice messages")
                it.setPositiveButton("Ok"
                ) { dialog, whichButton ->
                    requestMicPermission()
                    dialog?.dismiss()
                }
            }
            dialogBuilder.show()
        } else {
            requestMicPermission()
        }
    }

    override fun onClickImage(imageUrl: String) {
        // The image screen takes an array of URLs, so the tapped URL is wrapped as a one-element
        // array.
        val action =
            ChatFragmentDirections.actionNavigationChatToNavigationImage(arrayOf(imageUrl))
        findNavController().navigate(action)
    }

    private fun cancelScheduledNotification() {
        // AlarmManager.cancel only finds the scheduled reminder if the intent's component and
        // action and the request code 202 match the ones used when it was scheduled; extras are
        // not part of that match.
        val intent = Intent(requireActivity(), NotificationScheduler::class.java)
        intent.action = "com.syrano.qkoshop.NotificationScheduler"
        intent.putExtra("title", "Chat")
        intent.putExtra("message", "You have pending chats")
        intent.putExtra("isChat", true)
        val pendingIntent: PendingIntent = PendingIntent.getBroadcast(
            requireActivity(),
            202,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT
        )
        val alarmManager = requireActivity().getSystemService(Context.ALARM_SERVICE) as AlarmManager
        alarmManager.cancel(pendingIntent)
    }

    /**
     * Navigates to the account screen when the expiry date has passed; otherwise compares chats
     * against the enquiry quota. With chatCount 6 from args and quota "5", it opens the top-up.
     * With chatCount 0, it counts the user's Firestore chats: 4 chats with lastMessage against
     * quota "3" also opens the top-up. Quota "0" skips both checks, and a date that toDateParser
     * cannot parse does nothing.
     */
    private fun checkForAccountExpiry() {
        mainViewModel.getExpiryDate().observe(viewLifecycleOwner) {
            DateTimeUtils.toDateParser(it)?.let { utcDate ->
                if (DateTimeUtils.isAccountExpired(utcDate)) {
                    val action =
                        ChatFragmentDirections.actionNavigationChatToNavigationAccount()
                    findNavController().navigate(action)
                } else {
                    mainViewModel.getEnquiryCount().observe(viewLifecycleOwner) { strChatCount ->
                        if (strChatCount != "0") {
                            if (args.chatCount > 0) {
                                // Integer.parseInt throws NumberFormatException if the count
                                // string is not a plain integer.
                                if (args.chatCount > Integer.parseInt(strChatCount)) {
                                    val action =
                                        ChatFragmentDirections.actionNavigationChatToNavigationAccount()
                                    action.setShowTopup(true)
                                    findNavController().navigate(action)
                                }
                            } else {
                                // Chats whose "users" array contains the current user's id.
                                Firebase.firestore.collection("chats")
                                    .whereArrayContains("users", preferences.getString("user_id", "") ?: "")
                                    .get()
                                    .addOnSuccessListener { querySnapshot ->
                                        // Count only the chats that already carry a message
                                        val chatsSize = querySnapshot.documents.filter { document ->
                                            document.contains("lastMessage")
                                        }.size
                                        if (chatsSize > Integer.parseInt(strChatCount)) {
                                            val action =
                                                ChatFragmentDirections.actionNavigationChatToNavigationAccount()
                                            action.setShowTopup(true)
                                            findNavController()
                                                .navigate(action)
                                        }
                                    }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Runs after onViewCreated, so chatId and both users are already set on the view model. If the
     * user is not ready yet, the observer is removed on the first true value so getMessages
     * attaches only one listener.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (viewModel.isInitted()) {
            getMessages()
        } else {
            viewModel.isUserInitted.observe(viewLifecycleOwner) { isUserInitted ->
                if (isUserInitted == true) {
                    viewModel.isUserInitted.removeObservers(viewLifecycleOwner)
                    getMessages()
                }
            }
        }
        binding.btnSend.setOnClickListener {
            // The no-argument call sends whatever text is bound to the view model through the
            // layout's vmodel variable.
            viewModel.sendMessage()
        }

        binding.takePicture.setOnClickListener {
            openImagePicker()
        }
    }

    /**
     * Request code 100 is the one openImagePicker registers. Each observer below is removed on its
     * first terminal value, so a later emission of the same LiveData cannot start a second upload
     * or send the image twice.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                val images = data.getParcelableArrayListExtra<Image>(
                    "GalleryImages"
                )
                // The !! throws if the picker result carries no "GalleryImages" extra.
                postImageViewModel.images = images!!
                val compressedImageFiles = arrayListOf<File>()
                postImageViewModel.images.forEach {
                    compressedImageFiles.add(File(it.path))
                }
                // one picture a message: the earlier picks are not sent again
                postImageViewModel.compressedImage.clear()
                postImageViewModel.compressImages(compressedImageFiles)
                // Upload starts only after compression reports true; uploadImages with key "chat"
                // fills attachments and drives state.
                postImageViewModel.isCompressCompleted.observe(viewLifecycleOwner) {
                    if (it == true) {
                        postImageViewModel.isCompressCompleted
                            .removeObservers(viewLifecycleOwner)
                        postImageViewModel.uploadImages(key = "chat")
                        postImageViewModel.state.observe(
                            viewLifecycleOwner
                        ) { state ->
                            state?.let { s ->
                                when (s) {
                                    ViewState.ERROR -> {
                                        postImageViewModel.state.removeObservers(
                                            viewLifecycleOwner
                                        )
                                        requireContext().toast("Error Sending Image")
                                    }
                                    ViewState.COMPLETE -> {
                                        postImageViewModel.state.removeObservers(
                                            viewLifecycleOwner
                                        )
                                        Timber.d("CIMG:Checking Image Attachment is empty")
                                        // Only the first attachment is sent, as an image message;
                                        // an empty list after COMPLETE sends nothing.
                                        if (postImageViewModel.attachments.isNotEmpty()) {
                                            Timber.d("CIMG:Sending Image Message")
                                            viewModel.sendMessage(
                                                imageUrl = postImageViewModel.attachments[0].link
                                            )
                                        }
                                    }
                                    else -> {
                                        // do nothing
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onClickMap(mapUrl: String) {
        // startActivity throws ActivityNotFoundException if no installed app can view the URI.
        val i = Intent(Intent.ACTION_VIEW)
        i.data = Uri.parse(mapUrl)
        startActivity(i)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must happen before any send or audio upload, which go through ChatViewModel.
        viewModel.db = db
        viewModel.postAudioViewModel = postAudioViewModel
        mainViewModel.getShopFromDb()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = FragmentChatBinding.inflate(inflater, container, false).apply {
            // Binding the view model with the view lifecycle owner lets the layout observe its
            // LiveData, such as messageText.
            vmodel = viewModel
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops any voice message the adapter is still playing once the fragment itself is
        // destroyed.
        chatAdapter.stopAllVoices()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        try {
            // Detaching here keeps snapshot callbacks from touching the binding after the view is
            // gone; exceptions are swallowed.
            messageListener?.remove()
        } catch (e: Exception) {
        }
    }

    override fun onDetach() {
        super.onDetach()
        try {
            // Repeats the removal at detach; any exception is ignored as above.
            messageListener?.remove()
        } catch (e: Exception) {
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // 118 is the request code sent by requestMicPermission.
        if (requestCode == 118) {
            for (result in grantResults)
                if (result != PackageManager.PERMISSION_GRANTED)
                    break
        }
    }

    override fun onShareClick(messageType: String, data: String) {
        // Only "location" and "image" messages are shareable; any other type is ignored.
        when (messageType) {
            "location" -> {
                requireContext().shareChatLocation(data)
            }
            "image" -> {
                requireContext().shareChatImage(data)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The quota check runs on every view creation, before recording and messages are wired up.
        checkForAccountExpiry()
        binding.btnVoice.setRecordView(binding.voiceRecordView)
        with(binding.voiceRecordView) {
            // Returning false blocks recording and triggers the permission request; true lets
            // onStart run.
            setRecordPermissionHandler {
                if (hasMicPermission()) true
                else {
                    this@ChatFragment.getMicPermission()
                    false
                }
            }
            setSoundEnabled(false)
            // All callbacks share one fixed file, test.aac in the external cache dir, so each new
            // recording overwrites the last.
            setOnRecordListener(object : OnRecordListener {
                override fun onCancel() {
                    // The record view is hidden only after the basket animation finishes, not at
                    // cancel time.
                    binding.voiceRecordView.setOnBasketAnimationEndListener(object :
                        OnBasketAnimationEnd {
                        override fun onAnimationEnd() {
                            binding.voiceRecordView.visibility = View.GONE
                        }
                    })
                    // Stop Recording
                    with(audioRecorder) {
                        try {
                            // MediaRecorder.stop throws RuntimeException when no valid data was
                            // recorded, for example right after start; release still runs
                            // afterwards.
                            this?.stop()
                        } catch (e: RuntimeException) {
                        }
                        this?.release()
                    }
                    audioRecorder = null
                }

                override fun onFinish(recordTime: Long, limitReached: Boolean) {
                    // Stop Recording..
                    audioRecorder?.stop()
                    audioRecorder?.release()
                    audioRecorder = null
                    // Get Audio File
                    val voiceFile = File("${requireContext().externalCacheDir?.absolutePath}/test.aac")
                    // Upload file
                    viewModel.uploadAudio(audioFile = voiceFile, viewLifecycleOwner)
                    binding.voiceRecordView.visibility = View.GONE
                }

                // Recordings under a second are discarded: the recorder is stopped and released,
                // and nothing is uploaded.
                override fun onLessThanSecond() {
                    binding.voiceRecordView.visibility = View.GONE
                    try {
                        audioRecorder?.stop()
                    } catch (e: RuntimeException) {
                    }
                    audioRecorder?.release()
                    audioRecorder = null
                }

                override fun onStart() {
                    binding.voiceRecordView.visibility = View.VISIBLE
                    //Start Recording..
                    val voiceFile = File("${requireContext().externalCacheDir?.absolutePath}/test.aac")
                    // Removes the previous note so the recorder writes a fresh file.
                    if (voiceFile.exists()) voiceFile.delete()
                    val recorder = MediaRecorder()
                    // MediaRecorder requires this order: source, output format, encoder, output
                    // file, then prepare before start.
                    recorder.setAudioSource(MediaRecorder.AudioSource.MIC)
                    recorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS)
                    recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
                    recorder.setOutputFile("${requireContext().externalCacheDir?.absolutePath}/test.aac")
                    recorder.prepare()
                    audioRecorder = recorder
                    audioRecorder?.start()
                }
            })
        }

        // The chat id and broadcast flag must be set before getMessages, which reads the view
        // model's message collection.
        viewModel.chatId = args.chatId
        viewModel.isBroadcast = args.isBroadcast

        when {
            args.userClient != null -> {
                viewModel.userClient = args.userClient!!
            }
            else -> {
                // Without a passed client, the client id is the part of chatId before the first
                // ";", so "abc;xyz" gives "abc".
                val clientId = args.chatId.split(";")[0]
                viewModel.getUser(clientId, false)
            }
        }

        when {
            args.userShop != null -> {
                viewModel.userShop = args.userShop!!
            }
            else -> {
                // The shop side is loaded by the id stored in preferences when no shop user is
                // passed.
                viewModel.getUser(userId = preferences.getString("user_id", "") ?: "")
            }

        }

        if (args.isFromNotification) {
            viewModel.checkIsBroadcast()
        }

        // View adapter
        val layoutManager = LinearLayoutManager(requireContext())
        // Stacking from the end keeps the newest messages at the bottom, next to the input bar.
        layoutManager.stackFromEnd = true
        layoutManager.reverseLayout = false
        with (binding.recyclerViewChat) {
            this.layoutManager = layoutManager
            adapter = chatAdapter
            setHasFixedSize(true)
        }

        // Observe
        viewModel.messageText.observe(viewLifecycleOwner) { message ->
            if (!message.isNullOrEmpty() && message.isNotEmpty()) {
                binding.btnSend.show()
                binding.btnVoice.visibility = View.GONE
            } else {
                binding.btnSend.hide()
                binding.btnVoice.visibility = View.VISIBLE
            }
        }

        binding.btnSend.setOnLongClickListener {
            viewModel.messageText.value?.length
            true
        }

        // Opening the chat clears the pending-chat reminder.
        cancelScheduledNotification()
    }

    /**
     * Picks at most one image (max size 1), with crop and camera, and no preselection; the result
     * comes back to onActivityResult under request code 100.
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
            .setMaxSize(1)
            .setBackgroundColor("#212121")
            .setAlwaysShowDoneButton(false)
            .setRequestCode(100)
            .setKeepScreenOn(true)
            .start()
    }

    private fun getMessages() {
        // Ascending by createdAt, so the oldest message comes first and the newest sits at the
        // last index.
        val query: Query = viewModel.chatMessages.orderBy(
            "createdAt", Query.Direction.ASCENDING
        )
        messageListener = query.addSnapshotListener(EventListener<QuerySnapshot> { snapshot, _ ->
            snapshot?.let {
                val messageChatList = mutableListOf<MessageUser>()
                it.toObjects(MessageChat::class.java).forEach { messageChat ->
                    val msgUser: MessageUser
                    // Messages whose id equals the client's _id are attributed to the client with
                    // flag false; everything else is attributed to the shop with true.
                    if (messageChat.id == viewModel.userClient._id) {
                        msgUser = MessageUser(messageChat, viewModel.userClient, false)
                    } else {
                        msgUser = MessageUser(messageChat, viewModel.userShop, true)
                    }
                    messageChatList.add(msgUser)
                }
                chatAdapter.updateMessages(messageChatList)
                // Each snapshot marks the chat as read and then scrolls to the newest message;
                // with 12 messages that is position 11.
                viewModel.readMessage()
                if (messageChatList.isNotEmpty()) {
                    binding.recyclerViewChat.smoothScrollToPosition(
                        messageChatList.size - 1
                    )
                }
            }
        })
    }

    private fun hasMicPermission(): Boolean {
        // Before API 23 permissions are granted at install, so the check returns true.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requireContext().checkSelfPermission(Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED
        } else true
    }

    private fun requestMicPermission() {
        // Goes through the activity's requestPermissions; the answer comes back with request code
        // 118.
        requireActivity().requestPermissions(arrayOf(Manifest.permission.RECORD_AUDIO), 118)
    }
}
