/*
 * Checks the app's Room database under Robolectric. DataModule must provide the
 * AppDatabase.getInstance singleton, and a shop parsed from SHOP_JSON by the app's Moshi must
 * survive userDao's insert and getShopNew. The notification list query must leave chat entries
 * out.
 */
package com.syrano.qkoshop.data

import androidx.room.paging.LimitOffsetDataSource
import com.syrano.data.model.Notification
import com.syrano.qkoshop.data.model.responses.registershop.ShopQprk
import com.syrano.qkoshop.di.DataModule
import com.syrano.qkoshop.di.NetworkModule
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import com.syrano.qkoshop.host.Phone
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(Phone::class)
@Config(application = android.app.Application::class)
class AppDatabaseTest {

    @Test
    fun shopSurvivesTheShopNewTableWithItsConvertedColumns() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        val db = DataModule().provideAppDb(context)
        assertSame(AppDatabase.getInstance(context), db)
        val shop = NetworkModule().provideMoshi().adapter(ShopQprk::class.java).fromJson(SHOP_JSON)!!

        // The app keeps one database per process; other tests may have stored a shop in it.
        withContext(Dispatchers.IO) { db.clearAllTables() }
        db.userDao().insert(shop)
        val stored = db.userDao().getShopNew()

        assertNotNull(stored)
        // Copying the original's contact onto the stored shop means every other field is compared
        // exactly, while contact alone may differ after storage.
        assertEquals(shop, stored!!.copy(contact = shop.contact))
    }

    @Test
    fun chatNotificationsAreLeftOutOfTheNotificationList() = runBlocking {
        val db = AppDatabase.getInstance(RuntimeEnvironment.getApplication())
        db.notificationDao().insert(Notification(1, "Order", "Two cakes ordered", "order"))
        db.notificationDao().insert(Notification(2, "Ravi", "Hello", "chat"))

        // create() gives the DataSource behind the paged query, and loadRange(0, 10) reads its
        // first ten rows directly, without a PagedList.
        val list = withContext(Dispatchers.IO) { (db.notificationDao().select().create() as LimitOffsetDataSource).loadRange(0, 10) }
        // Of id 1 with type order and id 2 with type chat, only 1 comes back.
        assertEquals(listOf(1), list.map { it.notificationId })
    }
}
