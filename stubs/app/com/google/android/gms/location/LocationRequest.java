// Stand-in for play-services-location's LocationRequest: how many fixes, and how accurate.
package com.google.android.gms.location;

public class LocationRequest {
    public static final int PRIORITY_HIGH_ACCURACY = 100;

    private int numUpdates = Integer.MAX_VALUE;
    private int priority = 102; // balanced power accuracy

    public static LocationRequest create() {
        return new LocationRequest();
    }

    public int getNumUpdates() {
        return numUpdates;
    }

    /**
     * Unlike the library, accepts counts below one without throwing.
     */
    public void setNumUpdates(int numUpdates) {
        this.numUpdates = numUpdates;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }
}
