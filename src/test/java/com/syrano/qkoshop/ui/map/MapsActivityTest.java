/*
 * Drives MapsActivity through its first launch. It reads the last GPS fix held by the system
 * LocationManager and builds the activity. It then answers the activity's location permission
 * request with a grant and taps the select button until the activity finishes. Finally it checks
 * that the result intent carries exactly that fix's latitude and longitude.
 */
package com.syrano.qkoshop.ui.map;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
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
import org.robolectric.shadows.ShadowActivity;

/** Picking the shop's location: the first opening asks for location; once allowed, the map's point is the device's own fix. */
@RunWith(Phone.class)
@Config(application = App.class)
public class MapsActivityTest {

    @Test
    public void selectingReturnsTheDevicesFixToTheShopForm() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The expected point is read from the system service before the screen exists; if the GPS
        // provider holds no fix, fix is null and the asserts at the end throw.
        Location fix = app.getSystemService(LocationManager.class).getLastKnownLocation(LocationManager.GPS_PROVIDER);
        MapsActivity screen = Robolectric.buildActivity(MapsActivity.class).setup().get();
        // setup() runs the activity through create, start and resume, so the permission request
        // has already been made here; only the first requested permission is checked.
        ShadowActivity.PermissionsRequest asked = shadowOf(screen).getLastRequestedPermission();
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, asked.requestedPermissions[0]);
        // The grant is recorded in the shadow application before the callback is invoked, so a
        // permission check made by the screen agrees with the granted result array passed next.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[] {PackageManager.PERMISSION_GRANTED});
        // The click is repeated on every poll until the activity reports it is finishing, so the
        // test does not rely on a single click landing after the screen is ready.
        MainViewModelTest.await(() -> {
            screen.findViewById(R.id.btn_select_loc).performClick();
            return screen.isFinishing();
        });
        Intent result = shadowOf(screen).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // A delta of 0 demands exact equality; a missing extra reads as the default 0.
        assertEquals(fix.getLatitude(), result.getDoubleExtra("latitude", 0), 0);
        assertEquals(fix.getLongitude(), result.getDoubleExtra("longitude", 0), 0);
    }
}
