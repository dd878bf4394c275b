/*
 * Binds the views of the fragment_profile_update layout to typed fields under a ConstraintLayout
 * root. The inflate overloads build the layout and pass its root to bind. bind looks up eight
 * views by id in turn and constructs the binding only when all of them are found. At the first
 * missing view it throws a NullPointerException carrying that view's resource name, so callers
 * never receive a binding with null fields.
 */
package com.syrano.qkoshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.syrano.qkoshop.R;

public final class FragmentProfileUpdateBinding implements ViewBinding {
    @NonNull
    public final AppBarLayout appbarP;
    @NonNull
    public final FloatingActionButton btnChangeImage;
    @NonNull
    public final MaterialButton btnProceed;
    @NonNull
    public final TextInputEditText edtName;
    @NonNull
    public final ImageView imgProfilePic;
    @NonNull
    public final TextInputLayout layoutName;
    @NonNull
    public final TextView phoneMessage;
    @NonNull
    public final Toolbar toolbarP;
    /**
     * Returned by getRoot as a ConstraintLayout; it is the tree in which bind searched for every
     * public field.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Private, so bind is the only way to create an instance, and it runs only after every
     * argument has been checked for null.
     */
    private FragmentProfileUpdateBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appbarP, @NonNull FloatingActionButton btnChangeImage, @NonNull MaterialButton btnProceed, @NonNull TextInputEditText edtName, @NonNull ImageView imgProfilePic, @NonNull TextInputLayout layoutName, @NonNull TextView phoneMessage, @NonNull Toolbar toolbarP) {
        this.rootView = rootView;
        this.appbarP = appbarP;
        this.btnChangeImage = btnChangeImage;
        this.btnProceed = btnProceed;
        this.edtName = edtName;
        this.imgProfilePic = imgProfilePic;
        this.layoutName = layoutName;
        this.phoneMessage = phoneMessage;
        this.toolbarP = toolbarP;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentProfileUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with false leaves the inflated tree detached and without parent layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentProfileUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; attaching happens below, so bind always
        // receives the inflated root itself.
        View root = inflater.inflate(R.layout.fragment_profile_update, parent, false);
        // A true attachToParent needs a non-null parent; with null, addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentProfileUpdateBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name.
        int id;
        // A break from any check below leaves this block with id set to the missing view and falls
        // through to the throw.
        missingId: {
            // The order of checks decides which id is reported. If edtName and toolbarP are both
            // missing, the message names edtName because it is looked up first.
            id = R.id.appbarP;
            AppBarLayout appbarP = rootView.findViewById(id);
            if (appbarP == null) {
                break missingId;
            }

            id = R.id.btnChangeImage;
            FloatingActionButton btnChangeImage = rootView.findViewById(id);
            if (btnChangeImage == null) {
                break missingId;
            }

            id = R.id.btnProceed;
            MaterialButton btnProceed = rootView.findViewById(id);
            if (btnProceed == null) {
                break missingId;
            }

            id = R.id.edtName;
            TextInputEditText edtName = rootView.findViewById(id);
            if (edtName == null) {
                break missingId;
            }

            id = R.id.imgProfilePic;
            ImageView imgProfilePic = rootView.findViewById(id);
            if (imgProfilePic == null) {
                break missingId;
            }

            // The field is camel case but the id uses an underscore, as does phone_message below;
            // the lookup has to use the id exactly as it is declared in the layout resource.
            id = R.id.layout_name;
            TextInputLayout layoutName = rootView.findViewById(id);
            if (layoutName == null) {
                break missingId;
            }

            id = R.id.phone_message;
            TextView phoneMessage = rootView.findViewById(id);
            if (phoneMessage == null) {
                break missingId;
            }

            id = R.id.toolbarP;
            Toolbar toolbarP = rootView.findViewById(id);
            if (toolbarP == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException even
            // after all eight lookups succeed.
            return new FragmentProfileUpdateBinding((ConstraintLayout) rootView, appbarP,
                    btnChangeImage, btnProceed, edtName, imgProfilePic, layoutName, phoneMessage,
                    toolbarP);
        }
        // Converts the numeric id left by the last lookup into its resource name, so the exception
        // says which view was absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
