// Stand-in for Firebase Firestore (not served here): a document's data as read from the
// in-process store (no data when the document does not exist).
package com.google.firebase.firestore;

import androidx.annotation.Nullable;

import java.util.Map;

public class DocumentSnapshot {
    /** Server timestamps are set when written, so there is no pending value to estimate. */
    public enum ServerTimestampBehavior {
        /**
         * The library's ESTIMATE and PREVIOUS constants are absent here.
         */
        NONE
    }

    private final FirebaseFirestore firestore;
    final String path;
    @Nullable
    final Map<String, Object> data;

    DocumentSnapshot(FirebaseFirestore firestore, String path, @Nullable Map<String, Object> data) {
        this.firestore = firestore;
        this.path = path;
        this.data = data;
    }

    public String getId() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public DocumentReference getReference() {
        return new DocumentReference(firestore, path);
    }

    public boolean contains(String field) {
        return data != null && ObjectMapping.getPath(data, FieldPath.fromDotSeparatedPath(field)) != ObjectMapping.MISSING;
    }

    @Nullable
    public <T> T toObject(Class<T> valueType) {
        return data == null ? null : ObjectMapping.decode(ObjectMapping.deepCopy(data), valueType);
    }

    /**
     * The server-timestamp behavior argument is ignored here, while the library uses it to decide
     * what a pending server timestamp reads as.
     */
    @Nullable
    public <T> T get(FieldPath fieldPath, Class<T> valueType, ServerTimestampBehavior serverTimestampBehavior) {
        Object value = field(fieldPath);
        return value == null ? null : ObjectMapping.decode(ObjectMapping.deepCopy(value), valueType);
    }

    @Nullable
    public Boolean getBoolean(String field) {
        return typed(field, Boolean.class);
    }

    @Nullable
    public String getString(String field) {
        return typed(field, String.class);
    }

    @Nullable
    private Object field(FieldPath fieldPath) {
        if (data == null) {
            return null;
        }
        Object value = ObjectMapping.getPath(data, fieldPath);
        return value == ObjectMapping.MISSING ? null : value;
    }

    @Nullable
    private <T> T typed(String field, Class<T> type) {
        Object value = field(FieldPath.fromDotSeparatedPath(field));
        if (value != null && !type.isInstance(value)) {
            throw new RuntimeException("Field '" + field + "' is not a " + type.getName());
        }
        return type.cast(value);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof DocumentSnapshot)) {
            return false;
        }
        DocumentSnapshot other = (DocumentSnapshot) o;
        return path.equals(other.path) && (data == null ? other.data == null : data.equals(other.data));
    }

    @Override
    public int hashCode() {
        return path.hashCode();
    }
}
