/*
 * Binds the views of the fragment_sign_in layout to typed fields, among them six OtpEditText
 * fields, a CountryCodePicker, a phone input, two Groups and three Barriers. inflate builds the
 * layout and hands its root to bind. bind resolves twenty-four ids one after another and builds
 * the binding only when each lookup returns a view. The first missing id ends the search and is
 * reported by name in a NullPointerException. Barriers and Groups are ConstraintLayout helper
 * views, but they are found by id like any other view.
 */
package com.syrano.qkoshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.hbb20.CountryCodePicker;
import com.syrano.qkoshop.R;
import com.syrano.qkoshop.utils.OtpEditText;

/**
 * Every field is final and non-null once construction succeeds, because bind rejects the tree
 * before calling the constructor if any single view is absent.
 */
public final class FragmentSignInBinding implements ViewBinding {
    @NonNull
    public final Barrier barrier;
    @NonNull
    public final Barrier barrierVertical;
    @NonNull
    public final Barrier barrierVerticalStart;
    @NonNull
    public final MaterialButton btnSignIn;
    @NonNull
    public final MaterialButton btnSkip;
    @NonNull
    public final ConstraintLayout constraintLayout3;
    @NonNull
    public final CountryCodePicker countryCodeSelector;
    /**
     * One field for each of the six OtpEditText boxes, edtOtp1 to edtOtp6; bind fails unless all
     * six exist in the layout.
     */
    @NonNull
    public final OtpEditText edtOtp1;
    @NonNull
    public final OtpEditText edtOtp2;
    @NonNull
    public final OtpEditText edtOtp3;
    @NonNull
    public final OtpEditText edtOtp4;
    @NonNull
    public final OtpEditText edtOtp5;
    @NonNull
    public final OtpEditText edtOtp6;
    @NonNull
    public final TextInputEditText edtPhone;
    /**
     * A ConstraintLayout Group sets the visibility of the views it references, so changing grpCode
     * or grpNumber affects all of those views together.
     */
    @NonNull
    public final Group grpCode;
    @NonNull
    public final Group grpNumber;
    @NonNull
    public final LinearLayout layoutPhone;
    @NonNull
    public final LinearLayout otpView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView txtCounter;
    @NonNull
    public final TextView txtEditNumber;
    @NonNull
    public final TextView txtPlaceholder;
    @NonNull
    public final TextView txtSignupDesc;
    @NonNull
    public final TextView txtWelcome;
    /**
     * Returned by getRoot with its ConstraintLayout type; it is the tree that every public field
     * was looked up in.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The twenty-five parameters are in the same order in which bind passes them. Adding a view
     * means changing the field, the parameter, the assignment and the call in bind together.
     */
    private FragmentSignInBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier, @NonNull Barrier barrierVertical, @NonNull Barrier barrierVerticalStart, @NonNull MaterialButton btnSignIn, @NonNull MaterialButton btnSkip, @NonNull ConstraintLayout constraintLayout3, @NonNull CountryCodePicker countryCodeSelector, @NonNull OtpEditText edtOtp1, @NonNull OtpEditText edtOtp2, @NonNull OtpEditText edtOtp3, @NonNull OtpEditText edtOtp4, @NonNull OtpEditText edtOtp5, @NonNull OtpEditText edtOtp6, @NonNull TextInputEditText edtPhone, @NonNull Group grpCode, @NonNull Group grpNumber, @NonNull LinearLayout layoutPhone, @NonNull LinearLayout otpView, @NonNull ProgressBar progressBar, @NonNull TextView txtCounter, @NonNull TextView txtEditNumber, @NonNull TextView txtPlaceholder, @NonNull TextView txtSignupDesc, @NonNull TextView txtWelcome) {
        this.rootView = rootView;
        this.barrier = barrier;
        this.barrierVertical = barrierVertical;
        this.barrierVerticalStart = barrierVerticalStart;
        this.btnSignIn = btnSignIn;
        this.btnSkip = btnSkip;
        this.constraintLayout3 = constraintLayout3;
        this.countryCodeSelector = countryCodeSelector;
        this.edtOtp1 = edtOtp1;
        this.edtOtp2 = edtOtp2;
        this.edtOtp3 = edtOtp3;
        this.edtOtp4 = edtOtp4;
        this.edtOtp5 = edtOtp5;
        this.edtOtp6 = edtOtp6;
        this.edtPhone = edtPhone;
        this.grpCode = grpCode;
        this.grpNumber = grpNumber;
        this.layoutPhone = layoutPhone;
        this.otpView = otpView;
        this.progressBar = progressBar;
        this.txtCounter = txtCounter;
        this.txtEditNumber = txtEditNumber;
        this.txtPlaceholder = txtPlaceholder;
        this.txtSignupDesc = txtSignupDesc;
        this.txtWelcome = txtWelcome;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root detached and without parent layout params, because no parent is given.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach set to false gives the root matching layout params but
        // still returns the root itself, which is what bind needs.
        View root = inflater.inflate(R.layout.fragment_sign_in, parent, false);
        // Requires a non-null parent whenever attachToParent is true; otherwise addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSignInBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name.
        int id;
        // Any null lookup breaks out of this labeled block to the throw after it, with id naming
        // the view that was missing.
        missingId: {
            // barrier is checked first, so a tree that lacks every view is reported as missing
            // barrier, and a tree lacking only edtOtp4 and txtWelcome reports edtOtp4.
            id = R.id.barrier;
            Barrier barrier = rootView.findViewById(id);
            if (barrier == null) {
                break missingId;
            }

            id = R.id.barrierVertical;
            Barrier barrierVertical = rootView.findViewById(id);
            if (barrierVertical == null) {
                break missingId;
            }

            id = R.id.barrierVerticalStart;
            Barrier barrierVerticalStart = rootView.findViewById(id);
            if (barrierVerticalStart == null) {
                break missingId;
            }

            id = R.id.btnSignIn;
            MaterialButton btnSignIn = rootView.findViewById(id);
            if (btnSignIn == null) {
                break missingId;
            }

            id = R.id.btnSkip;
            MaterialButton btnSkip = rootView.findViewById(id);
            if (btnSkip == null) {
                break missingId;
            }

            id = R.id.constraintLayout3;
            ConstraintLayout constraintLayout3 = rootView.findViewById(id);
            if (constraintLayout3 == null) {
                break missingId;
            }

            id = R.id.countryCodeSelector;
            // The view with this id must be a CountryCodePicker or a subclass of it; a different
            // class passes the null check but fails the cast with ClassCastException.
            CountryCodePicker countryCodeSelector = rootView.findViewById(id);
            if (countryCodeSelector == null) {
                break missingId;
            }

            id = R.id.edtOtp1;
            // The same class rule holds for each OTP box: the layout element must be an
            // OtpEditText, not a plain EditText, or the assignment throws ClassCastException.
            OtpEditText edtOtp1 = rootView.findViewById(id);
            if (edtOtp1 == null) {
                break missingId;
            }

            id = R.id.edtOtp2;
            OtpEditText edtOtp2 = rootView.findViewById(id);
            if (edtOtp2 == null) {
                break missingId;
            }

            id = R.id.edtOtp3;
            OtpEditText edtOtp3 = rootView.findViewById(id);
            if (edtOtp3 == null) {
                break missingId;
            }

            id = R.id.edtOtp4;
            OtpEditText edtOtp4 = rootView.findViewById(id);
            if (edtOtp4 == null) {
                break missingId;
            }

            id = R.id.edtOtp5;
            OtpEditText edtOtp5 = rootView.findViewById(id);
            if (edtOtp5 == null) {
                break missingId;
            }

            id = R.id.edtOtp6;
            OtpEditText edtOtp6 = rootView.findViewById(id);
            if (edtOtp6 == null) {
                break missingId;
            }

            id = R.id.edtPhone;
            TextInputEditText edtPhone = rootView.findViewById(id);
            if (edtPhone == null) {
                break missingId;
            }

            id = R.id.grpCode;
            Group grpCode = rootView.findViewById(id);
            if (grpCode == null) {
                break missingId;
            }

            id = R.id.grpNumber;
            Group grpNumber = rootView.findViewById(id);
            if (grpNumber == null) {
                break missingId;
            }

            id = R.id.layoutPhone;
            LinearLayout layoutPhone = rootView.findViewById(id);
            if (layoutPhone == null) {
                break missingId;
            }

            id = R.id.otpView;
            LinearLayout otpView = rootView.findViewById(id);
            if (otpView == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.txtCounter;
            TextView txtCounter = rootView.findViewById(id);
            if (txtCounter == null) {
                break missingId;
            }

            id = R.id.txtEditNumber;
            TextView txtEditNumber = rootView.findViewById(id);
            if (txtEditNumber == null) {
                break missingId;
            }

            id = R.id.txtPlaceholder;
            TextView txtPlaceholder = rootView.findViewById(id);
            if (txtPlaceholder == null) {
                break missingId;
            }

            // This id and txt_welcome below use underscores while their fields are camel case; the
            // id must match the layout resource exactly.
            id = R.id.txt_signup_desc;
            TextView txtSignupDesc = rootView.findViewById(id);
            if (txtSignupDesc == null) {
                break missingId;
            }

            id = R.id.txt_welcome;
            TextView txtWelcome = rootView.findViewById(id);
            if (txtWelcome == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout for this cast; the arguments follow the
            // constructor's parameter order exactly.
            return new FragmentSignInBinding((ConstraintLayout) rootView, barrier, barrierVertical,
                    barrierVerticalStart, btnSignIn, btnSkip, constraintLayout3, countryCodeSelector,
                    edtOtp1, edtOtp2, edtOtp3, edtOtp4, edtOtp5, edtOtp6, edtPhone, grpCode,
                    grpNumber, layoutPhone, otpView, progressBar, txtCounter, txtEditNumber,
                    txtPlaceholder, txtSignupDesc, txtWelcome);
        }
        // Converts the id of the failed lookup into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
