/*
 * Binds the views of the fragment_profile layout to typed fields, so callers reach them without
 * repeated lookups. Either inflate overload builds the layout and passes its root to bind. bind
 * fetches each required view by id in a fixed order and then calls the private constructor with
 * all of them. If a lookup returns null, bind stops there and throws a NullPointerException naming
 * that view's resource, so a binding object exists only when every field holds a view. getRoot
 * returns the NestedScrollView that all the views were found under.
 */
package com.syrano.qkoshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.syrano.qkoshop.R;

/**
 * All fields are final and set once in the private constructor, so a binding always refers to the
 * views of the single tree that was passed to bind.
 */
public final class FragmentProfileBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout constraintProfile;
    @NonNull
    public final ImageView imageViewCall;
    @NonNull
    public final ImageView imageViewCopy;
    @NonNull
    public final ImageView imageViewProfile;
    @NonNull
    public final TextView textViewAbout;
    @NonNull
    public final TextView textViewJoined;
    @NonNull
    public final TextView textViewJoinedeHolder;
    @NonNull
    public final TextView textViewMobile;
    @NonNull
    public final TextView textViewMobilePlaceHolder;
    @NonNull
    public final TextView textViewName;
    @NonNull
    public final TextView textViewSyranoId;
    @NonNull
    public final TextView textViewSyranoIdPlaceholder;
    @NonNull
    public final TextView txtValidity;
    /**
     * Kept private and exposed through getRoot, which returns it with its exact NestedScrollView
     * type rather than as a plain View.
     */
    @NonNull
    private final NestedScrollView rootView;

    /**
     * Only bind creates instances, and only after checking that each view is non-null; the
     * constructor stores the references and performs no lookups of its own.
     */
    private FragmentProfileBinding(@NonNull NestedScrollView rootView, @NonNull ConstraintLayout constraintProfile, @NonNull ImageView imageViewCall, @NonNull ImageView imageViewCopy, @NonNull ImageView imageViewProfile, @NonNull TextView textViewAbout, @NonNull TextView textViewJoined, @NonNull TextView textViewJoinedeHolder, @NonNull TextView textViewMobile, @NonNull TextView textViewMobilePlaceHolder, @NonNull TextView textViewName, @NonNull TextView textViewSyranoId, @NonNull TextView textViewSyranoIdPlaceholder, @NonNull TextView txtValidity) {
        this.rootView = rootView;
        this.constraintProfile = constraintProfile;
        this.imageViewCall = imageViewCall;
        this.imageViewCopy = imageViewCopy;
        this.imageViewProfile = imageViewProfile;
        this.textViewAbout = textViewAbout;
        this.textViewJoined = textViewJoined;
        this.textViewJoinedeHolder = textViewJoinedeHolder;
        this.textViewMobile = textViewMobile;
        this.textViewMobilePlaceHolder = textViewMobilePlaceHolder;
        this.textViewName = textViewName;
        this.textViewSyranoId = textViewSyranoId;
        this.textViewSyranoIdPlaceholder = textViewSyranoIdPlaceholder;
        this.txtValidity = txtValidity;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent and false means the inflated tree gets no parent layout params and
        // stays detached until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given to inflate only so the root receives layout params that suit it;
        // attaching is false here and done by hand below, so bind always gets the layout's own
        // root and not the parent.
        View root = inflater.inflate(R.layout.fragment_profile, parent, false);
        // When attachToParent is true the parent must be non-null, because addView is called on it
        // directly; a null parent here throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentProfileBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name.
        int id;
        // Each failed lookup breaks out of this labeled block, skipping the return and landing on
        // the throw below with id still holding the missing view's id.
        missingId: {
            // Lookups run in this order and stop at the first null. If both textViewName and
            // txtValidity are absent, the error names only textViewName.
            id = R.id.constraintProfile;
            // findViewById searches rootView and all its descendants, and the result is cast to
            // the declared type, so a view with this id but a different class fails with
            // ClassCastException rather than at the null check.
            ConstraintLayout constraintProfile = rootView.findViewById(id);
            if (constraintProfile == null) {
                break missingId;
            }

            id = R.id.imageViewCall;
            ImageView imageViewCall = rootView.findViewById(id);
            if (imageViewCall == null) {
                break missingId;
            }

            id = R.id.imageViewCopy;
            ImageView imageViewCopy = rootView.findViewById(id);
            if (imageViewCopy == null) {
                break missingId;
            }

            id = R.id.imageViewProfile;
            ImageView imageViewProfile = rootView.findViewById(id);
            if (imageViewProfile == null) {
                break missingId;
            }

            id = R.id.textViewAbout;
            TextView textViewAbout = rootView.findViewById(id);
            if (textViewAbout == null) {
                break missingId;
            }

            id = R.id.textViewJoined;
            TextView textViewJoined = rootView.findViewById(id);
            if (textViewJoined == null) {
                break missingId;
            }

            id = R.id.textViewJoinedeHolder;
            TextView textViewJoinedeHolder = rootView.findViewById(id);
            if (textViewJoinedeHolder == null) {
                break missingId;
            }

            id = R.id.textViewMobile;
            TextView textViewMobile = rootView.findViewById(id);
            if (textViewMobile == null) {
                break missingId;
            }

            id = R.id.textViewMobilePlaceHolder;
            TextView textViewMobilePlaceHolder = rootView.findViewById(id);
            if (textViewMobilePlaceHolder == null) {
                break missingId;
            }

            id = R.id.textViewName;
            TextView textViewName = rootView.findViewById(id);
            if (textViewName == null) {
                break missingId;
            }

            id = R.id.textViewSyranoId;
            TextView textViewSyranoId = rootView.findViewById(id);
            if (textViewSyranoId == null) {
                break missingId;
            }

            id = R.id.textViewSyranoIdPlaceholder;
            TextView textViewSyranoIdPlaceholder = rootView.findViewById(id);
            if (textViewSyranoIdPlaceholder == null) {
                break missingId;
            }

            id = R.id.txtValidity;
            TextView txtValidity = rootView.findViewById(id);
            if (txtValidity == null) {
                break missingId;
            }

            // The cast requires the bound tree's root to be a NestedScrollView; any other root
            // type throws ClassCastException even when every id resolves.
            return new FragmentProfileBinding((NestedScrollView) rootView, constraintProfile,
                    imageViewCall, imageViewCopy, imageViewProfile, textViewAbout, textViewJoined,
                    textViewJoinedeHolder, textViewMobile, textViewMobilePlaceHolder, textViewName,
                    textViewSyranoId, textViewSyranoIdPlaceholder, txtValidity);
        }
        // Reached only through a break; getResourceName turns the numeric id into its readable
        // resource name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
