/*
 * Opens the parking screen at a fixed point and checks the list its view model loads.
 */
package com.syrano.agentqkopy.ui.carpark.viewmodel

import org.junit.ClassRule
import com.syrano.qkoshop.backend.Backend
import android.content.Intent
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import com.syrano.qkoshop.App
import com.syrano.qkoshop.ui.shop.ManageParkingActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import com.syrano.qkoshop.host.Phone
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The parking screen's CarParkingViewModel asking the backend stand-in for the parkings near a point. */
@RunWith(Phone::class)
@Config(application = App::class)
class CarParkingViewModelTest {
    companion object {
        @get:ClassRule @JvmStatic
        val backend = Backend()
    }

    @Test
    fun getParkingListsTheStandInsParkingsNearestFirst() {
        val app = RuntimeEnvironment.getApplication()
        val screen = Robolectric.buildActivity(ManageParkingActivity::class.java,
            Intent(app, ManageParkingActivity::class.java).putExtra("lat", "12.9260").putExtra("lon", "77.5800"))
            .setup().get()
        // Keyed by the activity, so any instance the screen obtained for itself is returned rather
        // than a new one.
        val viewModel = ViewModelProvider(screen)[CarParkingViewModel::class.java]
        val deadline = System.currentTimeMillis() + 10_000
        // null counts as still loading; the loop waits up to 10 seconds, idling the main looper so
        // posted LiveData updates are delivered, and falls through to the assertions on timeout.
        while (viewModel.loading.value != false && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }

        // If parkings was never set, the !! throws NullPointerException instead of a comparison
        // failure.
        assertEquals(listOf("p4", "p3", "p1", "p2"), viewModel.parkings.value!!.map { it.parkingId })
        assertEquals("Lake View Parking", viewModel.parkings.value!![0].parkingName)
    }
}
