// Stand-in for play-services-location (whose fused client answers only through Google Play services):
// the fused location client over the platform LocationManager. Only the members this app calls.
package com.google.android.gms.location;

import android.content.Context;

public class LocationServices {

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient(context);
    }
}
