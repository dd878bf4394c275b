package com.syrano.qkoshop.ui.chat

import org.junit.ClassRule
import com.syrano.qkoshop.backend.Backend
import android.os.Looper
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.firestore.FirebaseFirestore
import com.syrano.qkoshop.App
import com.syrano.qkoshop.R
import com.syrano.qkoshop.data.model.chat.MessageChat
import com.syrano.qkoshop.data.model.chat.UserChat
import com.syrano.qkoshop.ui.MainActivity
import com.syrano.qkoshop.utils.PreferenceHelper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import com.syrano.qkoshop.host.Phone
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The chat screen as the app opens it, with the Firestore stand-in behind its ChatViewModel. */
@RunWith(Phone::class)
@Config(application = App::class)
class ChatFragmentTest {
    companion object {
        @get:ClassRule @JvmStatic
        val backend = Backend()
    }

    @Test
    fun aMessageTheShopSendsIsStoredAndComesBackToTheChatList() {
        PreferenceHelper.syranoPrefs(RuntimeEnvironment.getApplication()).edit()
            .putBoolean("is_login", true).putString("shop_id", "shop-1").commit()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val chatId = "client-7;shop-1"
        Navigation.findNavController(main, R.id.nav_host_fragment).navigate(R.id.navigation_chat, bundleOf(
            "chatId" to chatId,
            "userShop" to UserChat("shop-1", "Asha Stores", null, "9811111111", null),
            "userClient" to UserChat("client-7", "Ravi", null, "9822222222", null)))
        shadowOf(Looper.getMainLooper()).idle()
        val chat = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            .childFragmentManager.primaryNavigationFragment!!

        ViewModelProvider(chat)[ChatViewModel::class.java].messageText.value = "Is the shop open today?"
        chat.requireView().findViewById<View>(R.id.btn_Send).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val stored = FirebaseFirestore.getInstance().collection("chats").document(chatId).collection("messages").get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("shop-1" to "Is the shop open today?"),
            stored.result!!.toObjects(MessageChat::class.java).map { it.id to it.text })
        assertEquals(1, chat.requireView().findViewById<RecyclerView>(R.id.recycler_view_chat).adapter!!.itemCount)
    }
}
