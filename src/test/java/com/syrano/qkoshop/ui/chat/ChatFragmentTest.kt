package com.syrano.qkoshop.ui.chat

import org.junit.ClassRule
import com.syrano.qkoshop.backend.Backend
import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.ImageView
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
import com.syrano.qkoshop.ui.product.ProductPictureTest
import com.syrano.qkoshop.ui.shop.MainViewModelTest
import com.syrano.qkoshop.utils.PreferenceHelper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import com.syrano.qkoshop.host.Phone
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The chat screen as the app opens it, with the Firestore stand-in behind its ChatViewModel. */
@RunWith(Phone::class)
@Config(application = App::class)
class ChatFragmentTest {
    companion object {
        @get:ClassRule @JvmStatic
        val backend = Backend()
    }

    private fun openChat(chatId: String): MainActivity {
        PreferenceHelper.syranoPrefs(RuntimeEnvironment.getApplication()).edit()
            .putBoolean("is_login", true).putString("shop_id", "shop-1").commit()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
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

        ViewModelProvider(chat)[ChatViewModel::class.java].messageText.value = "Is the shop open today?"
        chat.requireView().findViewById<View>(R.id.btn_Send).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val stored = FirebaseFirestore.getInstance().collection("chats").document(chatId).collection("messages").get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("shop-1" to "Is the shop open today?"),
            stored.result!!.toObjects(MessageChat::class.java).map { it.id to it.text })
        assertEquals(1, chat.requireView().findViewById<RecyclerView>(R.id.recycler_view_chat).adapter!!.itemCount)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aPictureSentInTheChatOpensInTheImageViewer() {
        val main = openChat("client-8;shop-1")
        ProductPictureTest.onScreen(main).requireView().findViewById<View>(R.id.takePicture).performClick()
        shadowOf(main).receiveResult(shadowOf(main).nextStartedActivityForResult.intent, Activity.RESULT_OK, ProductPictureTest.picked())
        val list = ProductPictureTest.onScreen(main).requireView().findViewById<RecyclerView>(R.id.recycler_view_chat)
        MainViewModelTest.await { list.childCount > 0 }
        list.getChildAt(0).findViewById<View>(R.id.chat_image).performClick()

        val photo = ProductPictureTest.onScreen(main).requireView().findViewById<ImageView>(R.id.photoViewFullScreen)
        MainViewModelTest.await { ProductPictureTest.shown(photo) != null }
        assertEquals(40, ProductPictureTest.shown(photo).width)
    }
}
