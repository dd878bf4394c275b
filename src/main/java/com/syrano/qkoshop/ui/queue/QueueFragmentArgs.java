/*
 * Holds the navigation arguments for the queue screen, whose single entry is the required non-null
 * String queueId. fromBundle, the Builder constructor and setQueueId all reject a null queueId
 * with IllegalArgumentException, and toBundle writes it back under the same key. Each instance and
 * builder copies the map it starts from, so later edits on one do not reach the other.
 */
package com.syrano.qkoshop.ui.queue;

import android.os.Bundle;


import java.util.HashMap;

import androidx.navigation.NavArgs;

public class QueueFragmentArgs implements NavArgs {
    private final HashMap arguments;

    private QueueFragmentArgs() {
        this.arguments = new HashMap();
    }

    private QueueFragmentArgs(HashMap hashMap) {
        this.arguments = new HashMap();
        this.arguments.putAll(hashMap);
    }

    public static QueueFragmentArgs fromBundle(Bundle bundle) {
        QueueFragmentArgs queueFragmentArgs = new QueueFragmentArgs();
        bundle.setClassLoader(QueueFragmentArgs.class.getClassLoader());
        // A missing key and a key mapped to null fail with different messages; only a non-null
        // value returns the filled instance.
        if (bundle.containsKey("queueId")) {
            String queueId = bundle.getString("queueId");
            if (queueId != null) {
                queueFragmentArgs.arguments.put("queueId", queueId);
                return queueFragmentArgs;
            }
            throw new IllegalArgumentException("Argument \"queueId\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"queueId\" is missing and does not have an android:defaultValue");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        QueueFragmentArgs queueFragmentArgs = (QueueFragmentArgs) obj;
        // Instances differ if only one holds queueId; otherwise the values are compared, with null
        // equal to null.
        if (this.arguments.containsKey("queueId") != queueFragmentArgs.arguments.containsKey("queueId")) {
            return false;
        }
        return getQueueId() == null ? queueFragmentArgs.getQueueId() == null : getQueueId().equals(queueFragmentArgs.getQueueId());
    }

    public String getQueueId() {
        return (String) this.arguments.get("queueId");
    }

    @Override
    public int hashCode() {
        // Computed as 31 * 1 plus the value's hash: a null queueId gives 31, and queueId "a" gives
        // 31 + 97 = 128.
        return 31 + (getQueueId() != null ? getQueueId().hashCode() : 0);
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        // The key is written only when present, so an empty map yields an empty Bundle.
        if (this.arguments.containsKey("queueId")) {
            bundle.putString("queueId", (String) this.arguments.get("queueId"));
        }
        return bundle;
    }

    @Override
    public String toString() {
        // For queueId "q1" this builds QueueFragmentArgs{queueId=q1}.
        StringBuilder builder = new StringBuilder("QueueFragmentArgs{queueId=");
        builder.append(getQueueId());
        builder.append("}");
        return builder.toString();
    }

    public static class Builder {
        private final HashMap arguments;

        /**
         * Starts from a copy of the given instance's map, so edits here leave that instance
         * unchanged.
         */
        public Builder(QueueFragmentArgs queueFragmentArgs) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            hashMap.putAll(queueFragmentArgs.arguments);
        }

        public Builder(String queueId) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            if (queueId != null) {
                hashMap.put("queueId", queueId);
                return;
            }
            throw new IllegalArgumentException("Argument \"queueId\" is marked as non-null but was passed a null value.");
        }

        public QueueFragmentArgs build() {
            // The private constructor copies the map again, so setQueueId calls after build() do
            // not change the returned instance.
            return new QueueFragmentArgs(this.arguments);
        }

        public String getQueueId() {
            return (String) this.arguments.get("queueId");
        }

        public Builder setQueueId(String queueId) {
            if (queueId != null) {
                this.arguments.put("queueId", queueId);
                return this;
            }
            throw new IllegalArgumentException("Argument \"queueId\" is marked as non-null but was passed a null value.");
        }
    }
}
