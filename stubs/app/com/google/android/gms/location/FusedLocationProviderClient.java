// Stand-in for play-services-location's FusedLocationProviderClient: answers from the platform
// LocationManager, the device's own fixes (GPS for high accuracy, else the network provider).
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;

public class FusedLocationProviderClient {
    private final LocationManager manager;

    FusedLocationProviderClient(Context context) {
        manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    /** The newest fix that an enabled provider holds, or null. */
    public Task<Location> getLastLocation() {
        Location last = null;
        for (String provider : manager.getProviders(true)) {
            Location location = manager.getLastKnownLocation(provider);
            if (location != null && (last == null || location.getTime() > last.getTime())) {
                last = location;
            }
        }
        return Tasks.forResult(last);
    }

    public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        String provider = request.getPriority() == LocationRequest.PRIORITY_HIGH_ACCURACY
                ? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER;
        // Updates are asked for with no minimum time or distance, so the request's interval is
        // ignored, whereas the fused client paces updates by it.
        manager.requestLocationUpdates(provider, 0, 0, new LocationListener() {
            private int left = request.getNumUpdates();

            @Override
            public void onLocationChanged(Location location) {
                if (--left <= 0) {
                    manager.removeUpdates(this);
                }
                callback.onLocationResult(new LocationResult(Collections.singletonList(location)));
            }
        }, looper);
        return Tasks.forResult(null);
    }
}
