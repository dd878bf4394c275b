/*
 * Opens the chat screens inside MainActivity, signed in as a shop, and checks what they write to
 * Firestore and show. `openChat` stores sign-in preferences, then navigates to the chat with its
 * id and both users. The client's id is the part of the chat id before ';'. Tests send text, voice
 * and pictures, then read back the chat's `messages` subcollection, advancing the paused main
 * looper so Firestore tasks complete. A last test drives the chat list through changes to a chat's
 * `users` field.
 */
package com.syrano.qkoshop.ui.chat

import org.junit.ClassRule
import com.syrano.qkoshop.backend.Backend
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.Timestamp
import com.google.firebase.firestore.FirebaseFirestore
import com.syrano.gallery.model.Image
import com.syrano.qkoshop.App
import com.syrano.qkoshop.R
import com.syrano.qkoshop.data.model.chat.MessageChat
import com.syrano.qkoshop.data.model.chat.UserChat
import com.syrano.qkoshop.ui.MainActivity
import com.syrano.qkoshop.ui.create.viewmodel.PostImageViewModel
import com.syrano.qkoshop.ui.product.ProductPictureTest
import com.syrano.qkoshop.ui.shop.MainViewModelTest
import com.syrano.qkoshop.utils.PreferenceHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import com.syrano.qkoshop.host.Phone
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration
import me.jagar.chatvoiceplayerlibrary.VoicePlayerView

/** The chat screen as the app opens it, with the Firestore stand-in behind its ChatViewModel. */
@RunWith(Phone::class)
@Config(application = App::class)
class ChatFragmentTest {
    /**
     * The backend is a class rule, shared by every test in the class.
     */
    companion object {
        @get:ClassRule @JvmStatic
        val backend = Backend()
    }

    /**
     * Only `is_login` and `shop_id` are stored, and no shop is registered. The shop user's id is
     * "shop-1", the same as the stored `shop_id`.
     */
    private fun openChat(chatId: String): MainActivity {
        PreferenceHelper.syranoPrefs(RuntimeEnvironment.getApplication()).edit()
            .putBoolean("is_login", true).putString("shop_id", "shop-1").commit()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // For example, "client-7;shop-1" gives the client id "client-7".
        Navigation.findNavController(main, R.id.nav_host_fragment).navigate(R.id.navigation_chat, bundleOf(
            "chatId" to chatId,
            "userShop" to UserChat("shop-1", "Asha Stores", null, "9811111111", null),
            "userClient" to UserChat(chatId.substringBefore(';'), "Ravi", null, "9822222222", null)))
        return main
    }

    @Test
    fun aMessageTheShopSendsIsStoredAndComesBackToTheChatList() {
        val chatId = "client-7;shop-1"
        val chat = ProductPictureTest.onScreen(openChat(chatId))

        // The message text is set on the chat's ViewModel directly, then sent with the send
        // button.
        ViewModelProvider(chat)[ChatViewModel::class.java].messageText.value = "Is the shop open today?"
        chat.requireView().findViewById<View>(R.id.btn_Send).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // `get()` returns a task that completes only after the looper runs, hence the idle before
        // reading `result`.
        val stored = FirebaseFirestore.getInstance().collection("chats").document(chatId).collection("messages").get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("shop-1" to "Is the shop open today?"),
            stored.result!!.toObjects(MessageChat::class.java).map { it.id to it.text })
        assertEquals(1, chat.requireView().findViewById<RecyclerView>(R.id.recycler_view_chat).adapter!!.itemCount)
    }

    @Test
    fun holdingTheMicAsksForItThenSendsTheRecordingAsAVoiceMessage() {
        val main = openChat("client-9;shop-1")
        val mic = ProductPictureTest.onScreen(main).requireView().findViewById<View>(R.id.btn_voice)
        // Holding is a down event, 2.5 s of looper time, then an up event, as a press on the mic
        // would be.
        val hold = {
            mic.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500))
            mic.dispatchTouchEvent(MotionEvent.obtain(0, 2500, MotionEvent.ACTION_UP, 10f, 10f, 0))
        }
        hold()
        // the phone's prompt, the first the app has asked for
        val asked = shadowOf(main).nextStartedActivityForResult.intent
        // The first hold only triggers the permission request, recorded as an activity started for
        // a result that names the requested permissions.
        assertEquals(listOf(Manifest.permission.RECORD_AUDIO), asked.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)!!.toList())
        shadowOf(main.application).grantPermissions(Manifest.permission.RECORD_AUDIO)
        // After the grant, the same hold records and sends a voice message.
        hold()
        val messages = FirebaseFirestore.getInstance().collection("chats").document("client-9;shop-1").collection("messages")
        // Each poll fetches again and idles, since every `get()` is a new task that completes only
        // after the looper runs.
        MainViewModelTest.await { messages.get().apply { shadowOf(Looper.getMainLooper()).idle() }.result!!.documents.isNotEmpty() }
        val voice = messages.get().result!!.toObjects(MessageChat::class.java).single()
        // The stored file name ends, after its last '_', with the recorded file's name.
        assertEquals("voice" to "test.aac", voice.type to voice.files.single().substringAfterLast('_'))

        // the new row plays the recording: 0:02 long, pause shown while the bar and time move, play again at its end
        val list = ProductPictureTest.onScreen(main).requireView().findViewById<RecyclerView>(R.id.recycler_view_chat)
        MainViewModelTest.await { list.childCount > 0 }
        val player = list.getChildAt(0).findViewById<VoicePlayerView>(R.id.voicePlayerView)
        val (play, bar, time) = Triple(player.getChildAt(0) as ImageView, player.getChildAt(1) as SeekBar, player.getChildAt(2) as TextView)
        // The row shows the recording's length as "0:02" before it plays.
        assertEquals("0:02", time.text.toString())
        play.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        assertEquals(listOf(android.R.drawable.ic_media_pause, 1000, "0:01"),
            listOf(shadowOf(play.drawable).createdFromResId, bar.progress / 1000 * 1000, time.text.toString()))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        // After 2.6 s in all, playback has ended and the button shows play again.
        assertEquals(android.R.drawable.ic_media_play, shadowOf(play.drawable).createdFromResId)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun picturesSentInTheChatOpenInTheImageViewerEachAsPicked() {
        val main = openChat("client-8;shop-1")
        ProductPictureTest.onScreen(main).requireView().findViewById<View>(R.id.takePicture).performClick()
        shadowOf(main).receiveResult(shadowOf(main).nextStartedActivityForResult.intent, Activity.RESULT_OK, ProductPictureTest.picked())
        val list = ProductPictureTest.onScreen(main).requireView().findViewById<RecyclerView>(R.id.recycler_view_chat)
        MainViewModelTest.await { list.childCount > 0 }
        list.getChildAt(0).findViewById<View>(R.id.chat_image).performClick()

        val photo = ProductPictureTest.onScreen(main).requireView().findViewById<ImageView>(R.id.photoViewFullScreen)
        MainViewModelTest.await { ProductPictureTest.shown(photo) != null }
        // The viewer shows the picture at its own 40-pixel width.
        assertEquals(40, ProductPictureTest.shown(photo).width)

        // a second picture is sent as itself, not as the first one again
        main.onBackPressed()
        // A copy of the first picture under a new name, so the second message can be told from the
        // first by its file name.
        val counter = File(main.filesDir, "counter.png").apply { File(main.filesDir, "shelf.png").copyTo(this) }
        ProductPictureTest.onScreen(main).requireView().findViewById<View>(R.id.takePicture).performClick()
        shadowOf(main).receiveResult(shadowOf(main).nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().putParcelableArrayListExtra("GalleryImages", arrayListOf(Image(2, counter.name, counter.path, false))))
        val messages = FirebaseFirestore.getInstance().collection("chats").document("client-8;shop-1").collection("messages")
        MainViewModelTest.await { messages.get().apply { shadowOf(Looper.getMainLooper()).idle() }.result!!.documents.size == 2 }
        // Sorting by creation time keeps send order, and each message's file name ends in its own
        // picture's name.
        assertEquals(listOf("shelf.png", "counter.png"), messages.get().result!!.toObjects(MessageChat::class.java)
            .sortedBy { it.createdAt }.map { it.files.single().substringAfterLast("_") })
    }

    @Test
    fun twoPicturesPickedAtOnceAreBothUploadedBeforeTheChatSendsThem() {
        val main = openChat("client-6;shop-1")
        // Reuses the picture `picked()` provides and copies it to a second file, so two separate
        // pictures are picked at once.
        val shelf = ProductPictureTest.picked().getParcelableArrayListExtra<Image>("GalleryImages")!!.single()
        val counter = File(shelf.path).copyTo(File(main.filesDir, "counter.png"), true)
        ProductPictureTest.onScreen(main).requireView().findViewById<View>(R.id.takePicture).performClick()
        shadowOf(main).receiveResult(shadowOf(main).nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().putParcelableArrayListExtra("GalleryImages", arrayListOf(shelf, Image(2, counter.name, counter.path, false))))

        val messages = FirebaseFirestore.getInstance().collection("chats").document("client-6;shop-1").collection("messages")
        MainViewModelTest.await { messages.get().apply { shadowOf(Looper.getMainLooper()).idle() }.result!!.documents.isNotEmpty() }
        val uploaded = ViewModelProvider(ProductPictureTest.onScreen(main))[PostImageViewModel::class.java].attachments
        // Both pictures are uploaded. Sorting the names makes the check independent of upload
        // order.
        assertEquals(listOf("counter.png", "shelf.png"), uploaded.map { it.link.substringAfterLast('_') }.sorted())
        val sent = messages.get().result!!.toObjects(MessageChat::class.java).single()
        assertEquals("image", sent.type)
        // One image message is sent, and its file is one of the uploaded links.
        assertTrue(sent.files.single() in uploaded.map { it.link })
    }

    @Test
    fun theChatListEmptiesWhenItsLastChatNoLongerIncludesTheShop() {
        val chat = FirebaseFirestore.getInstance().collection("chats").document("client-5;shop-5")
        // The chat lists both users and has a last message, so it appears in shop-5's chat list.
        chat.set(mapOf("id" to chat.id, "users" to listOf("client-5", "shop-5"),
            "lastMessage" to mapOf("id" to "client-5", "text" to "Hello", "createdAt" to Timestamp.now())))
        PreferenceHelper.syranoPrefs(RuntimeEnvironment.getApplication()).edit()
            .putBoolean("is_login", true).putString("shop_id", "shop-5").putString("user_id", "shop-5").commit()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Navigation.findNavController(main, R.id.nav_host_fragment).navigate(R.id.navigation_chat_list)
        val rows = ProductPictureTest.onScreen(main).requireView().findViewById<RecyclerView>(R.id.recycler_view_chats).adapter!!
        MainViewModelTest.await { rows.itemCount == 1 }

        // Removing the shop from `users` should drop the chat, leaving the list empty.
        chat.update("users", listOf("client-5"))
        MainViewModelTest.await { rows.itemCount == 0 }
    }
}
