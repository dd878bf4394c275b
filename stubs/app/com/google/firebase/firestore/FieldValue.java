// Stand-in for Firebase Firestore (not served here): a value that the store fills in when it writes
// (serverTimestamp: the store's clock at the write).
package com.google.firebase.firestore;

public final class FieldValue {
    private static final FieldValue SERVER_TIMESTAMP = new FieldValue();

    private FieldValue() {
    }

    public static FieldValue serverTimestamp() {
        return SERVER_TIMESTAMP;
    }

    boolean isServerTimestamp() {
        return this == SERVER_TIMESTAMP;
    }
}
