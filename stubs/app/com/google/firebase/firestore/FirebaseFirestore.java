// Stand-in for Firebase Firestore (not served here): an in-process document store with only the
// members this app calls. Documents live in memory under their paths ("chats/ID/messages/ID");
// what one part writes is what a later read, query or snapshot listener sees. Task listeners and
// snapshot listeners are called on the main looper, as with the library.
package com.google.firebase.firestore;

import android.os.Handler;
import android.os.Looper;

import com.google.firebase.Timestamp;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class FirebaseFirestore {
    private static FirebaseFirestore instance;

    /** path of each document -> its data */
    private final Map<String, Map<String, Object>> documents = new TreeMap<>();
    private final List<Query.Watch> watches = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Timestamp lastServerTime = new Timestamp(0, 0);

    private FirebaseFirestore() {
    }

    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) {
            instance = new FirebaseFirestore();
        }
        return instance;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(this, collectionPath);
    }

    // ---- the store ----

    /** The store's clock for server timestamps: never the same value twice. */
    synchronized Timestamp serverTime() {
        Timestamp now = Timestamp.now();
        if (now.compareTo(lastServerTime) <= 0) {
            long nanos = lastServerTime.getNanoseconds() + 1000L;
            now = nanos >= 1_000_000_000L
                    ? new Timestamp(lastServerTime.getSeconds() + 1, 0)
                    : new Timestamp(lastServerTime.getSeconds(), (int) nanos);
        }
        lastServerTime = now;
        return now;
    }

    synchronized Map<String, Object> read(String path) {
        Map<String, Object> data = documents.get(path);
        return data == null ? null : ObjectMapping.deepCopy(data);
    }

    /** Copies of the data of every document directly in a collection, by path. */
    synchronized Map<String, Map<String, Object>> readCollection(String collectionPath) {
        Map<String, Map<String, Object>> out = new TreeMap<>();
        String prefix = collectionPath + "/";
        for (Map.Entry<String, Map<String, Object>> e : documents.entrySet()) {
            String path = e.getKey();
            if (path.startsWith(prefix) && path.indexOf('/', prefix.length()) < 0) {
                out.put(path, ObjectMapping.deepCopy(e.getValue()));
            }
        }
        return out;
    }

    void write(String path, Map<String, Object> data) {
        synchronized (this) {
            documents.put(path, data);
        }
        changed();
    }

    /** Sets the given fields of an existing document; false when there is no such document. */
    boolean update(String path, Map<FieldPath, Object> fields) {
        synchronized (this) {
            Map<String, Object> data = documents.get(path);
            if (data == null) {
                return false;
            }
            for (Map.Entry<FieldPath, Object> e : fields.entrySet()) {
                ObjectMapping.setPath(data, e.getKey(), e.getValue());
            }
        }
        changed();
        return true;
    }

    void addWatch(Query.Watch watch) {
        synchronized (this) {
            watches.add(watch);
        }
        watch.refresh();
    }

    synchronized void removeWatch(Query.Watch watch) {
        watches.remove(watch);
    }

    void post(Runnable runnable) {
        mainHandler.post(runnable);
    }

    private void changed() {
        List<Query.Watch> current;
        synchronized (this) {
            current = new ArrayList<>(watches);
        }
        for (Query.Watch watch : current) {
            watch.refresh();
        }
    }
}
