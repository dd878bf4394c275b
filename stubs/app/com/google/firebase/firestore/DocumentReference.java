// Stand-in for Firebase Firestore (not served here): a document of the in-process store.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.Timestamp;

import java.util.LinkedHashMap;
import java.util.Map;

public class DocumentReference {
    private final FirebaseFirestore firestore;
    private final String path;

    DocumentReference(FirebaseFirestore firestore, String path) {
        if (path == null || path.isEmpty() || path.startsWith("/") || path.endsWith("/") || path.contains("//")
                || path.split("/").length % 2 != 0) {
            throw new IllegalArgumentException("Invalid document reference. Document references must have an even number of segments, but " + path + " has not");
        }
        this.firestore = firestore;
        this.path = path;
    }

    public String getId() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public String getPath() {
        return path;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(firestore, path + "/" + collectionPath);
    }

    /**
     * The snapshot is read at call time and the task is already complete, while the library's
     * get() finishes asynchronously and may read from the server or the cache.
     */
    public Task<DocumentSnapshot> get() {
        return Tasks.forResult(new DocumentSnapshot(firestore, path, firestore.read(path)));
    }

    /** Replaces the document with the data (a map or a model object). */
    public Task<Void> set(Object data) {
        firestore.write(path, ObjectMapping.encodeDocument(data, firestore.serverTime()));
        return Tasks.forResult(null);
    }

    /**
     * Sets fields of the existing document: field, value, then more field/value pairs. A field name
     * with dots names a nested field. Fails when the document does not exist.
     */
    public Task<Void> update(String field, Object value, Object... moreFieldsAndValues) {
        if (moreFieldsAndValues.length % 2 != 0) {
            throw new IllegalArgumentException("Missing value in call to update(). There must be an even number of arguments that alternate between field names and values");
        }
        Timestamp serverTime = firestore.serverTime();
        Map<FieldPath, Object> fields = new LinkedHashMap<>();
        fields.put(FieldPath.fromDotSeparatedPath(field), ObjectMapping.encode(value, serverTime));
        for (int i = 0; i < moreFieldsAndValues.length; i += 2) {
            Object name = moreFieldsAndValues[i];
            FieldPath fieldPath;
            if (name instanceof String) {
                fieldPath = FieldPath.fromDotSeparatedPath((String) name);
            } else if (name instanceof FieldPath) {
                fieldPath = (FieldPath) name;
            } else {
                throw new IllegalArgumentException("Excepted field name at argument position " + (i + 3) + " but got " + name + " in call to update. The arguments to update should alternate between field names and values");
            }
            fields.put(fieldPath, ObjectMapping.encode(moreFieldsAndValues[i + 1], serverTime));
        }
        if (!firestore.update(path, fields)) {
            return Tasks.forException(new FirebaseFirestoreException("No document to update: " + path, FirebaseFirestoreException.Code.NOT_FOUND));
        }
        return Tasks.forResult(null);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DocumentReference && path.equals(((DocumentReference) o).path);
    }

    @Override
    public int hashCode() {
        return path.hashCode();
    }
}
