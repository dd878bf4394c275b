/*
 * Wraps the googlepay_button layout, whose root RelativeLayout is itself the only bound view and
 * is exposed as btnGpay. bind performs no id lookups; it only checks for null and casts the root.
 */
package com.syrano.qkoshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syrano.qkoshop.R;

public final class GooglepayButtonBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout btnGpay;
    @NonNull
    private final RelativeLayout rootView;

    private GooglepayButtonBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout btnGpay) {
        this.rootView = rootView;
        this.btnGpay = btnGpay;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GooglepayButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GooglepayButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only, and attaching is left to the addView call below,
        // which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.googlepay_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GooglepayButtonBinding bind(@NonNull View rootView) {
        // With no findViewById call to fail, this explicit check is the only guard, and it reports
        // a null argument as "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // btnGpay and rootView are the same object; a root that is not a RelativeLayout throws
        // ClassCastException here.
        RelativeLayout btnGpay = (RelativeLayout) rootView;

        return new GooglepayButtonBinding((RelativeLayout) rootView, btnGpay);
    }
}
