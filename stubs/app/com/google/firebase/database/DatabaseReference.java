// Stand-in for firebase-database (not served here): a path in the in-memory tree of
// FirebaseDatabase; setValue keeps the value there, replacing what was under that path.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

public class DatabaseReference {
    private final FirebaseDatabase database;
    private final String[] path;

    DatabaseReference(FirebaseDatabase database, String[] path) {
        this.database = database;
        this.path = path;
    }

    public DatabaseReference child(String pathString) {
        String[] more = pathString.replaceAll("^/+|/+$", "").split("/+");
        for (String name : more) {
            if (name.isEmpty() || name.matches(".*[.#$\\[\\]].*")) {
                throw new IllegalArgumentException("Invalid path: " + pathString);
            }
        }
        String[] childPath = Arrays.copyOf(path, path.length + more.length);
        System.arraycopy(more, 0, childPath, path.length, more.length);
        return new DatabaseReference(database, childPath);
    }

    /** Keeps the value under this path (null removes it). */
    @SuppressWarnings("unchecked")
    public Task<Void> setValue(Object value) {
        synchronized (database) {
            // Unlike the library, a non-map value written at the root only empties the tree, and
            // values are stored as the given objects rather than serialized.
            if (path.length == 0) {
                database.root.clear();
                if (value instanceof Map) {
                    database.root.putAll((Map<String, Object>) value);
                }
            } else {
                Map<String, Object> node = database.root;
                for (int i = 0; i < path.length - 1; i++) {
                    Object next = node.get(path[i]);
                    if (!(next instanceof Map)) {
                        next = new LinkedHashMap<String, Object>();
                        node.put(path[i], next);
                    }
                    node = (Map<String, Object>) next;
                }
                if (value == null) {
                    node.remove(path[path.length - 1]);
                } else {
                    node.put(path[path.length - 1], value);
                }
            }
        }
        return Tasks.forResult(null);
    }
}
