/*
 * Connects the change-password layout to a ProfileViewModel in both directions. Three LiveData
 * strings fill the password fields, a LiveData Boolean shows or hides the progress bar, and a
 * click on the change button calls changePassword. Text typed into each field is written back into
 * its LiveData. Pending work is kept as bits in mDirtyFlags: setVmodel, invalidateAll and the
 * LiveData change callbacks set them, and executeBindings drains them, pushing each affected value
 * onto its view. The field listeners and the click callback read mVmodel when they fire, so a new
 * model needs no rewiring of the views.
 */
package com.syrano.qkoshop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.syrano.qkoshop.R;
import com.syrano.qkoshop.ui.profile.ProfileViewModel;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

public class FragmentChangePasswordBindingImpl extends FragmentChangePasswordBinding implements com.syrano.qkoshop.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Puts the three TextInputLayout wrappers, which carry no expressions, in bindings slots 6
        // to 8. Slots 0 to 5 hold the root and the views bound to the model.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_oldpass, 6);
        sViewsWithIds.put(R.id.layout_newpass, 7);
        sViewsWithIds.put(R.id.layout_newpass_confirm, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback0;
    // text watchers writing the edited text back into the view model
    private InverseBindingListener newPassTextListener = new InverseBindingListener() {
        // Stores txtNewPass's current text in vmodel.newPassword. The edit is dropped if either
        // the model or that LiveData is null, since there is nothing to receive it.
        @Override
        public void onChange() {
            // vmodel.newPassword receives the text of txtNewPass
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(txtNewPass);
            // localize variables for thread safety
            // vmodel.newPassword
            MutableLiveData<String> vmodelNewPassword = null;
            // vmodel
            ProfileViewModel vmodel = mVmodel;
            // vmodel != null
            boolean vmodelJavaLangObjectNull = false;
            // vmodel.newPassword != null
            boolean vmodelNewPasswordJavaLangObjectNull = false;

            vmodelJavaLangObjectNull = (vmodel) != (null);
            if (vmodelJavaLangObjectNull) {

                vmodelNewPassword = vmodel.getNewPassword();

                vmodelNewPasswordJavaLangObjectNull = (vmodelNewPassword) != (null);
                if (vmodelNewPasswordJavaLangObjectNull) {

                    vmodelNewPassword.setValue(callbackArg_0);
                }
            }
        }
    };
    private InverseBindingListener newPassConfirmTextListener = new InverseBindingListener() {
        // Same write-back for txtNewPassConfirm into vmodel.confirmPassword, with the same two
        // null checks.
        @Override
        public void onChange() {
            // vmodel.confirmPassword receives the text of txtNewPassConfirm
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(txtNewPassConfirm);
            // localize variables for thread safety
            // vmodel.confirmPassword
            MutableLiveData<String> vmodelConfirmPassword = null;
            // vmodel
            ProfileViewModel vmodel = mVmodel;
            // vmodel != null
            boolean vmodelJavaLangObjectNull = false;
            // vmodel.confirmPassword != null
            boolean vmodelConfirmPasswordJavaLangObjectNull = false;

            vmodelJavaLangObjectNull = (vmodel) != (null);
            if (vmodelJavaLangObjectNull) {

                vmodelConfirmPassword = vmodel.getConfirmPassword();

                vmodelConfirmPasswordJavaLangObjectNull = (vmodelConfirmPassword) != (null);
                if (vmodelConfirmPasswordJavaLangObjectNull) {

                    vmodelConfirmPassword.setValue(callbackArg_0);
                }
            }
        }
    };
    private InverseBindingListener oldPassTextListener = new InverseBindingListener() {
        // Same write-back for txtOldPass into vmodel.oldPassword.
        @Override
        public void onChange() {
            // vmodel.oldPassword receives the text of txtOldPass
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(txtOldPass);
            // localize variables for thread safety
            // vmodel.oldPassword
            MutableLiveData<String> vmodelOldPassword = null;
            // vmodel
            ProfileViewModel vmodel = mVmodel;
            // vmodel.oldPassword != null
            boolean vmodelOldPasswordJavaLangObjectNull = false;
            // vmodel != null
            boolean vmodelJavaLangObjectNull = false;

            vmodelJavaLangObjectNull = (vmodel) != (null);
            if (vmodelJavaLangObjectNull) {

                vmodelOldPassword = vmodel.getOldPassword();

                vmodelOldPasswordJavaLangObjectNull = (vmodelOldPassword) != (null);
                if (vmodelOldPasswordJavaLangObjectNull) {

                    vmodelOldPassword.setValue(callbackArg_0);
                }
            }
        }
    };
    // dirty flags: every binding is pending at first
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings fills a 9-slot array, indices 0 to 8.
     */
    public FragmentChangePasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentChangePasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 reserves one observer slot per LiveData: 0 confirmPassword, 1 oldPassword, 2
        // newPassword, 3 loading, matching onFieldChange and executeBindings. The view slots are 0
        // root, 1 old, 2 new, 3 confirm, 4 progress bar, 5 button and 6 to 8 the layouts.
        super(bindingComponent, root, 4
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (android.widget.ProgressBar) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            );
        this.btnChange.setTag(null);
        this.loading.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtNewPass.setTag(null);
        this.txtNewPassConfirm.setTag(null);
        this.txtOldPass.setTag(null);
        // Records this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // listeners
        mCallback0 = new com.syrano.qkoshop.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting flags with the full-pass bit and schedules the first
        // executeBindings. That pass attaches the listeners and fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits in mDirtyFlags are 0x1 confirmPassword, 0x2 oldPassword, 0x4 newPassword,
                // 0x8 loading, 0x10 vmodel and 0x20 full pass. Assigning 0x20 alone still
                // refreshes everything, because every check in executeBindings includes it.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the id of the vmodel variable
        if (3 == variableId) {
            setVmodel((com.syrano.qkoshop.ui.profile.ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            // Returning false tells the caller that the id does not belong to this layout, and the
            // variable stays unset.
            return variableSet;
    }

    @Override
    public void setVmodel(@Nullable com.syrano.qkoshop.ui.profile.ProfileViewModel Vmodel) {
        this.mVmodel = Vmodel;
        synchronized(this) {
            // Marks only the model bit. Every value mask in executeBindings contains 0x10, so all
            // four LiveData are re-read and re-registered from the new model. The listeners are
            // not attached again.
            mDirtyFlags |= 0x10L;
        }
        // Reports property id 3, the vmodel variable, to callbacks observing this binding.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration, so each case casts
        // to the LiveData type held in that slot. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmodelConfirmPassword((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeVmodelOldPassword((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeVmodelNewPassword((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeVmodelLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmodelConfirmPassword(MutableLiveData<String> VmodelConfirmPassword, int fieldId) {
        // Only fieldId 0, the whole-value change a LiveData reports, sets bit 0x1. Returning true
        // makes the base class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmodelOldPassword(MutableLiveData<String> VmodelOldPassword, int fieldId) {
        // Same check for oldPassword, setting bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmodelNewPassword(MutableLiveData<String> VmodelNewPassword, int fieldId) {
        // Same check for newPassword, setting bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmodelLoading(androidx.lifecycle.LiveData<java.lang.Boolean> VmodelLoading, int fieldId) {
        // Same check for loading, setting bit 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared under the lock. A change that arrives while the views are
        // updated then sets bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // vmodel
        ProfileViewModel vmodel = mVmodel;
        // value of vmodel.confirmPassword
        String vmodelConfirmPasswordValue = null;
        // value of vmodel.oldPassword
        String vmodelOldPasswordValue = null;
        // value of vmodel.newPassword
        String vmodelNewPasswordValue = null;
        // vmodel.loading ? View.VISIBLE : View.GONE
        int vmodelLoadingViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3fL) != 0) {
            // Each value mask is its own bit plus 0x10 and 0x20; for confirmPassword that is 0x31.
            // For example, typing a confirmation sets only 0x1, so this block runs and the other
            // three are skipped.
            if ((dirtyFlags & 0x31L) != 0) {
                // vmodel.confirmPassword
                MutableLiveData<String> vmodelConfirmPassword = null;
                if (vmodel != null) {
                    vmodelConfirmPassword = vmodel.getConfirmPassword();
                }
                // Re-points observer slot 0 at the current LiveData. With no model it gets null,
                // so no LiveData stays observed in that slot.
                updateLiveDataRegistration(0, vmodelConfirmPassword);
                if (vmodelConfirmPassword != null) {
                    // The value stays null when the model, the LiveData or its content is missing,
                    // and setText later receives that null.
                    vmodelConfirmPasswordValue = vmodelConfirmPassword.getValue();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                // vmodel.oldPassword
                MutableLiveData<String> vmodelOldPassword = null;
                if (vmodel != null) {
                    vmodelOldPassword = vmodel.getOldPassword();
                }
                updateLiveDataRegistration(1, vmodelOldPassword);
                if (vmodelOldPassword != null) {
                    vmodelOldPasswordValue = vmodelOldPassword.getValue();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                // vmodel.newPassword
                MutableLiveData<String> vmodelNewPassword = null;
                if (vmodel != null) {
                    vmodelNewPassword = vmodel.getNewPassword();
                }
                updateLiveDataRegistration(2, vmodelNewPassword);
                if (vmodelNewPassword != null) {
                    vmodelNewPasswordValue = vmodelNewPassword.getValue();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                // vmodel.loading
                LiveData<Boolean> vmodelLoading = null;
                if (vmodel != null) {
                    vmodelLoading = vmodel.getLoading();
                }
                updateLiveDataRegistration(3, vmodelLoading);
                // A missing model, LiveData or value unboxes to false, so the progress bar is
                // hidden by default.
                boolean vmodelLoadingValue = ViewDataBinding.safeUnbox(vmodelLoading != null ? vmodelLoading.getValue() : null);
                if ((dirtyFlags & 0x38L) != 0) {
                    if (vmodelLoadingValue) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                vmodelLoadingViewVISIBLEViewGONE = vmodelLoadingValue ? View.VISIBLE : View.GONE;
            }
        }
        // The listeners are attached only on a full pass, because they read mVmodel on each event.
        if ((dirtyFlags & 0x20L) != 0) {
            this.btnChange.setOnClickListener(mCallback0);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtNewPass, null, null, null, newPassTextListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtNewPassConfirm, null, null, null, newPassConfirmTextListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtOldPass, null, null, null, oldPassTextListener);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            this.loading.setVisibility(vmodelLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtNewPass, vmodelNewPasswordValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtNewPassConfirm, vmodelConfirmPasswordValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtOldPass, vmodelOldPasswordValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vmodel
        com.syrano.qkoshop.ui.profile.ProfileViewModel vmodel = mVmodel;

        // mCallback0 is the only click callback, created with source id 1, so sourceId is not
        // checked. With no model set, a click does nothing.
        if ((vmodel) != (null)) {

            vmodel.changePassword();
        }
    }
}
