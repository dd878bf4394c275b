// Stand-in for the record-view library (com.devlomi.record_view, not served here): asked before a
// recording starts; false keeps it from starting.
package com.devlomi.record_view;

public interface RecordPermissionHandler {
    boolean isPermissionGranted();
}
