/*
 * Holds PostFragment's single navigation argument, "queue", in a map keyed by argument name and
 * converts it to and from a Bundle. fromBundle always puts the key, storing null when the bundle
 * lacks it, while Builder builds instances from its own map, which may lack the key. equals,
 * hashCode and toString are derived from the queue value, and equals also compares whether the key
 * is present.
 */
package com.syrano.qkoshop.ui.create;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.syrano.qkoshop.data.model.Queue;

import java.io.Serializable;
import java.util.HashMap;

public class PostFragmentArgs implements NavArgs {

    /**
     * Raw map keyed by argument name; "queue" is the only key used, and its value may be null.
     */
    private final HashMap arguments = new HashMap();

    private PostFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    private PostFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @SuppressWarnings("unchecked")
    public static PostFragmentArgs fromBundle(Bundle bundle) {
        PostFragmentArgs __result = new PostFragmentArgs();
        // The class loader is set before reading so the bundle can unpack a parcelled or
        // serialized Queue.
        bundle.setClassLoader(PostFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("queue")) {
            // This checks the Queue class, not the value, so the result is the same on every call;
            // if Queue were neither Parcelable nor Serializable, any bundle holding the key would
            // throw here.
            if (Parcelable.class.isAssignableFrom(Queue.class) || Serializable.class.isAssignableFrom(Queue.class)) {
                Queue queue = (Queue) bundle.get("queue");
                __result.arguments.put("queue", queue);
            } else {
                throw new UnsupportedOperationException(Queue.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // A missing key becomes an explicit null, so getQueue returns null while containsKey
            // is still true.
            __result.arguments.put("queue", null);
        }
        return __result;
    }

    public Queue getQueue() {
        return (Queue) arguments.get("queue");
    }

    @SuppressWarnings("unchecked")
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("queue")) {
            Queue queue = (Queue) arguments.get("queue");
            // A null queue takes this branch whatever Queue's type, so a null value is written
            // with putParcelable and never reaches the failing branch.
            if (Parcelable.class.isAssignableFrom(Queue.class) || queue == null) {
                __result.putParcelable("queue", (Parcelable) Parcelable.class.cast(queue));
            } else if (Serializable.class.isAssignableFrom(Queue.class)) {
                __result.putSerializable("queue", (Serializable) Serializable.class.cast(queue));
            } else {
                throw new UnsupportedOperationException(Queue.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // Reached only when the map lacks the key, as with an empty Builder; the key is still
            // written, with a null value.
            __result.putSerializable("queue", null);
        }
        return __result;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        
        PostFragmentArgs that = (PostFragmentArgs) object;
        // Key presence counts: an instance from an empty Builder is not equal to one from
        // fromBundle with a null queue, although both return null from getQueue and both hash to
        // 31.
        if (arguments.containsKey("queue") != that.arguments.containsKey("queue")) {
            return false;
        }
        if (getQueue() != null ? !getQueue().equals(that.getQueue()) : that.getQueue() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Example: for a null queue the result is 31 * 1 + 0 = 31.
        result = 31 * result + (getQueue() != null ? getQueue().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "PostFragmentArgs{"
            + "queue=" + getQueue()
            + "}";
    }

    public static class Builder {

        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public Builder(PostFragmentArgs original) {
            // Copies the entries into the builder's own map, so later setQueue calls do not change
            // the original.
            this.arguments.putAll(original.arguments);
        }

        public Builder() {
        }

        public PostFragmentArgs build() {
            // The instance copies the builder's map, so later setQueue calls do not alter
            // instances already built.
            PostFragmentArgs result = new PostFragmentArgs(arguments);
            return result;
        }

        @SuppressWarnings("unchecked")
        public Builder setQueue(Queue queue) {
            this.arguments.put("queue", queue);
            return this;
        }

        public Queue getQueue() {
            return (Queue) arguments.get("queue");
        }
    }
}
