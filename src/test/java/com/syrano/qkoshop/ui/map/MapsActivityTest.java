package com.syrano.qkoshop.ui.map;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;

import com.syrano.qkoshop.App;
import com.syrano.qkoshop.R;
import com.syrano.qkoshop.host.Phone;
import com.syrano.qkoshop.ui.shop.MainViewModelTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Picking the shop's location: with location allowed, the map's point is the device's own fix. */
@RunWith(Phone.class)
@Config(application = App.class)
public class MapsActivityTest {

    @Test
    public void selectingReturnsTheDevicesFixToTheShopForm() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location fix = app.getSystemService(LocationManager.class).getLastKnownLocation(LocationManager.GPS_PROVIDER);
        MapsActivity screen = Robolectric.buildActivity(MapsActivity.class).setup().get();
        MainViewModelTest.await(() -> {
            screen.findViewById(R.id.btn_select_loc).performClick();
            return screen.isFinishing();
        });
        Intent result = shadowOf(screen).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals(fix.getLatitude(), result.getDoubleExtra("latitude", 0), 0);
        assertEquals(fix.getLongitude(), result.getDoubleExtra("longitude", 0), 0);
    }
}
