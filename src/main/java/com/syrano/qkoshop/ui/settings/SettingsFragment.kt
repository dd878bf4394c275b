/*
 * Shows a preference screen where a shop turns auto-reply on or off, edits the auto-reply message
 * and sets an offer percentage. The change listeners set in onViewCreated only store pending
 * values in SettingsViewModel; nothing leaves the screen until the save menu item runs
 * onOptionsItemSelected. Saving writes the auto-reply state and message to the shop's Firestore
 * user document, copies them into default SharedPreferences and passes the offer to the view
 * model. When auto-reply is turned off, it also cancels a chat alarm and may queue a notification
 * job. Each of the three save sections sets a completion flag and updates isLoading, and the
 * isLoading observer shows a progress dialog, then navigates up once all three flags are true.
 */
package com.syrano.qkoshop.ui.settings

import android.app.AlarmManager
import android.app.Dialog
import android.app.PendingIntent
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.core.content.edit
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.preference.EditTextPreference
import androidx.preference.PreferenceManager
import androidx.preference.SwitchPreferenceCompat
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf

import com.google.firebase.firestore.FieldPath
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import com.syrano.qkoshop.R
import com.syrano.qkoshop.recievers.CommonBroadcastReceiver
import com.syrano.qkoshop.recievers.NotificationScheduler
import com.syrano.qkoshop.utils.extentions.progressDialog
import com.syrano.qkoshop.workers.NotificationWorker

import dagger.hilt.android.AndroidEntryPoint

import timber.log.Timber

/**
 * Hilt supplies dependencies here. The view model keeps the pending edits between a preference
 * change and the save action.
 */
@AndroidEntryPoint
class SettingsFragment : Hilt_SettingsFragment() {


    private val settingsViewModel: SettingsViewModel by viewModels()
    /**
     * Assigned in onViewCreated before the isLoading observer is registered, so the observer never
     * sees it uninitialised.
     */
    lateinit var progressDialog: Dialog
    /**
     * Each preference is looked up by its key on first access, which must come after
     * onCreatePreferences has inflated the hierarchy. A missing key gives null, so every use goes
     * through a safe call.
     */
    private val offerPreference: EditTextPreference? by lazy {
        findPreference<EditTextPreference>("offer_percent")
    }

    private val offerSwitchPreference: SwitchPreferenceCompat? by lazy {
        findPreference<SwitchPreferenceCompat>("offer_available")
    }

    private val autoReplySwitchPreference: SwitchPreferenceCompat? by lazy {
        findPreference<SwitchPreferenceCompat>("auto_reply")
    }

    private val autoReplyMessagePreference: EditTextPreference? by lazy {
        findPreference<EditTextPreference>("auto_reply_message")
    }

    /**
     * Default SharedPreferences is the store keyed preferences persist to, so values written here
     * are what the widgets show the next time they load.
     */
    private val settingPreference: SharedPreferences by lazy {
        PreferenceManager.getDefaultSharedPreferences(
            requireContext()
        )
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this flag onCreateOptionsMenu is not called and the save item never appears.
        setHasOptionsMenu(true)
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.root_preferences, rootKey)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_settings, menu)
    }



    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The callback is tied to viewLifecycleOwner, so it is removed with the view. Because it
        // is created enabled, it takes every back press while the screen is shown, in place of the
        // default pop.
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            object :
                OnBackPressedCallback
                    (true) {
                override fun handleOnBackPressed() {
                    val dialog = AlertDialog.Builder(requireContext())
                        .setMessage(getString(R.string.goback_dialog_message))
                        .setTitle("Save changes")
                        .setCancelable(false)
                        .setPositiveButton(
                            "Yes"
                        ) { dialogInterface: DialogInterface, _: Int ->
                            dialogInterface.dismiss()
                            // Only Yes leaves the screen, and this path does not run the save
                            // steps, so pending view model edits stay unsaved. No just closes the
                            // dialog.
                            findNavController().navigateUp()
                        }.setNegativeButton("No") { dialogInterface: DialogInterface, _: Int ->
                            dialogInterface.dismiss()
                        }
                        .create()
                    dialog.show()
                }
            })


        // The preference list view from the base class is returned unchanged; the override exists
        // only to register the back callback.
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Each section (auto-reply flag, message, offer) finishes either at once when there is
            // nothing to save or later in an async callback. Setting isLoading to false lets the
            // observer check whether all three are done.
            R.id.action_save -> {
                settingsViewModel.clearProgress()
                settingsViewModel.isLoading.value = true
                Timber.d("""${settingsViewModel.autoReplyEnabled}::${settingsViewModel.autoReplyMessage}::${settingsViewModel.offerPercent}""")
                // autoReplyEnabled is filled by the switch's change listener, so null here means
                // the switch was not touched.
                if (settingsViewModel.autoReplyEnabled != null) {
                    settingsViewModel.isAutoReplySaved = false
                    // The message written with the flag comes from SharedPreferences, which still
                    // holds the previously stored message because the new one is stored further
                    // below.
                    Firebase.firestore.collection("users").document(settingsViewModel.shopId)
                        .update(
                            "AutoReplyEnabled",
                            settingsViewModel.autoReplyEnabled,
                            "AutoReplyMessage",
                            settingPreference.getString("auto_reply_message", getString(R.string.autoreply_message))
                        ).addOnCompleteListener {
                            // This runs on success or failure. It finishes the section only when
                            // auto-reply is on; when it is off, the chats query callback below
                            // finishes it instead.
                            if (settingsViewModel.autoReplyEnabled == true) {
                                settingsViewModel.isAutoReplySaved = true
                                settingsViewModel.isLoading.value = false
                            }

                        }

                    // The KTX edit block applies the changes itself. The trailing apply is the
                    // Kotlin scope function on its Unit result and only logs.
                    settingPreference.edit {
                        putBoolean("auto_reply", settingsViewModel.autoReplyEnabled!!)
                    }.apply() {
                        Timber.i("auto_reply prefrence Applied")
                    }
                    // Turning auto-reply off cancels the scheduled chat alarm first, then checks
                    // whether any chats are still waiting on this user.
                    if (!(settingsViewModel.autoReplyEnabled!!)) {
                        cancelScheduledNotification()
                        // Look for chats of this user whose last message came from someone else and is still unread
                        Firebase.firestore.collection("chats")
                            .whereArrayContains(
                                "users",
                                settingsViewModel.mainPreference.getString("user_id", "") ?: ""
                            ).whereNotEqualTo(
                                FieldPath.of("lastMessage", "id"),
                                settingsViewModel.mainPreference.getString("user_id", "") ?: ""
                            ).whereIn(FieldPath.of("lastMessage", "readFlag"), listOf(-1, 0)).get().addOnCompleteListener {
                                // If the query fails, nothing is scheduled, but the section is
                                // still marked done so the screen can leave.
                                if (it.isSuccessful) {
                                    Timber.i("${"UnreadMSGES:"}${it.result.documents.size}")
                                    // For example, two matching chats give a size of 2 and queue
                                    // one chat_pending job; zero matches queue nothing.
                                    if (it.result.documents.size > 0) {
                                        schedulePendingNotification()
                                    }
                                }
                                settingsViewModel.isAutoReplySaved = true
                                settingsViewModel.isLoading.value = false

                            }
                    }
                } else {
                    // The switch was not changed, so this section counts as saved at once.
                    settingsViewModel.isAutoReplySaved = true
                    settingsViewModel.isLoading.value = false
                }
                // An empty message is treated as nothing to save.
                if (settingsViewModel.autoReplyMessage.isNotEmpty()) {
                    Firebase.firestore.collection("users").document(settingsViewModel.shopId)
                        .update(
                            "AutoReplyMessage",
                            settingsViewModel.autoReplyMessage
                        ).addOnCompleteListener {
                            settingsViewModel.isAutoReplyMessageSaved = true
                            settingsViewModel.isLoading.value = false
                        }

                    settingPreference.edit {
                        putString("auto_reply_message", settingsViewModel.autoReplyMessage)
                    }.apply() {
                        Timber.i("auto_reply_messsage prefrence Applied")
                    }
                } else {
                    settingsViewModel.isAutoReplyMessageSaved = true
                    settingsViewModel.isLoading.value = false
                }
                // For example, "15" gives setOffer(true, "15") and "0" gives setOffer(false, "0").
                // Text that is not a whole number in Int range, such as "99999999999", makes toInt
                // throw; the catch then marks the offer section finished. The success path here
                // sets no completion flag itself.
                if (settingsViewModel.offerPercent.isNotEmpty()) {
                    try {
                        val value = settingsViewModel.offerPercent.toInt()
                        if (value != 0) {
                            settingsViewModel.setOffer(true, value.toString())
                        } else {
                            settingsViewModel.setOffer(false, value.toString())
                        }
                        settingPreference.edit {
                            putString("offer_percent", settingsViewModel.offerPercent)
                            putBoolean(
                                "offer_available",
                                !(settingsViewModel.offerPercent == "0")
                            )
                        }.apply {
                            Timber.i("offer_percent prefrence Applied")
                        }
                    } catch (e: Exception) {
                        Timber.e(e)
                        settingsViewModel.isFinishedApi = true
                        settingsViewModel.isLoading.value = false
                    }
                } else {
                    settingsViewModel.isFinishedApi = true
                    settingsViewModel.isLoading.value = false
                }


                return super.onOptionsItemSelected(item)
            }
            else -> return super.onOptionsItemSelected(item)
        }

    }

    /**
     * Queues a one-shot NotificationWorker as unique work named chat_pending. REPLACE cancels any
     * pending request with that name, so repeated saves leave at most one queued. The only caller
     * passes no openTime, so it stays empty.
     */
    private fun schedulePendingNotification(openTime: String = "") {
        val layoutUploadBuilder: OneTimeWorkRequest.Builder =
            OneTimeWorkRequestBuilder<NotificationWorker>()
        val layoutUploadingWorkingData = workDataOf(
            "isChat" to true,
            "notificationNow" to true,
            "openTime" to openTime
        )
        val inputData = layoutUploadingWorkingData
        layoutUploadBuilder.setInputData(inputData)
        val layoutUpload: OneTimeWorkRequest = layoutUploadBuilder.build()
        val layoutWorkManager: WorkManager =
            WorkManager.getInstance(
                requireContext()
            )
        layoutWorkManager.enqueueUniqueWork(
            "chat_pending",
            ExistingWorkPolicy.REPLACE,
            layoutUpload
        )
    }

    private fun scheduleCancellingAutoReplyOnOpen() {
    }

    /**
     * The alarm is cancelled by rebuilding a matching PendingIntent. A match needs request code
     * 202 and an Intent equal by action and component; extras play no part in the match.
     */
    private fun cancelScheduledNotification() {
        val scheduledIntent = Intent(requireActivity(), NotificationScheduler::class.java)
        scheduledIntent.action = "com.syrano.qkoshop.NotificationScheduler"
        scheduledIntent.putExtra("title", "Chat")
        scheduledIntent.putExtra("message", "You have pending chats")
        scheduledIntent.putExtra("isChat", true)
        val pendingIntent = PendingIntent.getBroadcast(
            requireActivity(),
            202,
            scheduledIntent,
            PendingIntent.FLAG_UPDATE_CURRENT
        )

        val alarmManager = requireActivity().getSystemService(Context.ALARM_SERVICE) as AlarmManager
        alarmManager.cancel(pendingIntent)
    }

    /**
     * Uses the same matching rule as cancelScheduledNotification, with action AUTOREPLY_OFF on
     * CommonBroadcastReceiver and request code 1009.
     */
    private fun cancelAutoReplyOffAlarm() {
        val alarmIntent = Intent(context, CommonBroadcastReceiver::class.java)
        alarmIntent.action = "AUTOREPLY_OFF"
        val cancelIntent = PendingIntent.getBroadcast(
            context, 1009, alarmIntent,
            PendingIntent.FLAG_UPDATE_CURRENT
        )
        val am = context?.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        am.cancel(cancelIntent)
    }

    /**
     * Starts loading the current offer and shop timing, then builds the progress dialog before any
     * listener can change isLoading.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        settingsViewModel.getCurrentOfferDetails()
        settingsViewModel.getShopTiming()
        progressDialog = requireContext().progressDialog()
        // The switch is seeded from Firestore only on success; on failure it keeps its locally
        // persisted state.
        Firebase.firestore.collection("users").document(settingsViewModel.shopId)

            .get().addOnSuccessListener {
            val autoReplyEnabled = it.getBoolean("AutoReplyEnabled")
            // A missing or null field counts as off.
            autoReplySwitchPreference?.isChecked = autoReplyEnabled == true
        }
        // The message field shows the stored text, or the default string resource if none is
        // stored yet.
        autoReplyMessagePreference?.text =
            settingPreference.getString("auto_reply_message", requireContext().getString(R.string.autoreply_message))
        // Returning true accepts the change, so the widget persists it right away, while Firestore
        // is written only on save.
        autoReplySwitchPreference?.setOnPreferenceChangeListener { preference, newValue ->
            Timber.i("auto_reply Preference Changed")
            // A value that is not a Boolean becomes null, which the save step treats as unchanged.
            settingsViewModel.autoReplyEnabled = newValue as? Boolean
            true
        }
        autoReplyMessagePreference?.setOnPreferenceChangeListener { preference, newValue ->
            Timber.i("auto_reply_message Preference Changed")
            settingsViewModel.autoReplyMessage = newValue as String
            true
        }
        // Turning the offer off forces the percent to "0" in both the view model and the field.
        // Setting text from code does not fire the percent's change listener, so the view model is
        // updated here directly. Turning the offer on changes nothing until a percent is entered.
        offerSwitchPreference?.setOnPreferenceChangeListener { _, newValue ->
            if (!(newValue as Boolean)) {
                settingsViewModel.offerPercent = "0"
                offerPreference?.text = "0"
            }
            true
        }

        // The field gets a digits-only keyboard with no sign or decimal point, and the cursor is
        // placed after the existing text.
        offerPreference?.setOnBindEditTextListener {
            it.inputType = InputType.TYPE_CLASS_NUMBER
            it.setSelection(it.length())
        }
        offerPreference?.setOnPreferenceChangeListener { preference, newValue ->
            Timber.i("offer_percent Preference Changed")
            settingsViewModel.offerPercent = newValue as String
            true
        }
        // The loaded offer drives both widgets; for example, 10 shows "10" with the switch on, and
        // 0 turns the switch off.
        settingsViewModel.currentOffer.observe(viewLifecycleOwner, Observer {
            offerPreference?.text = it.toString()
            offerSwitchPreference?.isChecked = it != 0
        })
        // Dismissal and navigation depend on the three completion flags, not only on the emitted
        // value.
        settingsViewModel.isLoading.observe(viewLifecycleOwner, Observer {
            var loadingFinished = false

            loadingFinished =
                settingsViewModel.isFinishedApi && settingsViewModel.isAutoReplySaved && settingsViewModel.isAutoReplyMessageSaved
            if (it) {
                if (!progressDialog.isShowing) {
                    progressDialog.show()

                }
            } else {
                // A false emission while any section is still pending leaves the dialog up.
                if (progressDialog.isShowing && loadingFinished) {
                    progressDialog.dismiss()
                }
            }
            // Once all three flags are true, any emission, even true, closes the dialog and leaves
            // the screen.
            if (loadingFinished) {
                if (progressDialog.isShowing) {
                    progressDialog.dismiss()
                }
                findNavController().navigateUp()
            }
        })


    }

    override fun onDestroyView() {
        super.onDestroyView()

    }


}
