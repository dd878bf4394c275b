// Stand-in for play-services-location's LocationAvailability: the type of onLocationAvailability's
// argument, which the app only logs; this client never reports it.
package com.google.android.gms.location;

public class LocationAvailability {
}
