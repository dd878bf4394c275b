/*
 * Binds a progress bar, a RecyclerView and a SwipeRefreshLayout from the fragment_queue layout
 * under a FrameLayout root. inflate builds the layout from the qkoshop resources and passes the
 * root to bind. bind looks up the three ids in turn and throws a NullPointerException naming the
 * first one that is absent.
 */
package com.syrano.qkoshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.syrano.gallery.R;

public final class FragmentQueueBinding implements ViewBinding {
    @NonNull
    public final ProgressBar progressCircular;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    private final FrameLayout rootView;

    /**
     * Reachable only from bind, which passes in three views it has already checked for null.
     */
    private FragmentQueueBinding(@NonNull FrameLayout rootView, @NonNull ProgressBar progressCircular, @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
        this.rootView = rootView;
        this.progressCircular = progressCircular;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentQueueBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and no attaching, the returned root has no parent layout params until the
        // caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentQueueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is named through the qkoshop R class in full. The ids used in bind() come
        // from the imported com.syrano.gallery.R, so they must match the ids present in this layout
        // or every lookup fails.
        View root = inflater.inflate(com.syrano.qkoshop.R.layout.fragment_queue, parent, false);
        // attachToParent true requires a non-null parent, since addView is called on it without a
        // check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentQueueBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name.
        int id;
        // progress_circular is checked first, so a tree with none of the three views reports that
        // id.
        missingId: {
            id = R.id.progress_circular;
            ProgressBar progressCircular = rootView.findViewById(id);
            if (progressCircular == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.swipeRefreshLayout;
            SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            // The root must be a FrameLayout; any other root throws ClassCastException here.
            return new FragmentQueueBinding((FrameLayout) rootView, progressCircular, recyclerView,
                    swipeRefreshLayout);
        }
        // id still holds the lookup that returned null, and its resource name goes into the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
