/*
 * Binds the edit-profile views to a ProfileViewModel in both directions. A change to the name,
 * about or loading LiveData, or a new view model, sets a bit in mDirtyFlags, and executeBindings
 * clears those bits and updates only the matching views. Typing in the name and about fields
 * writes the text back through the inverse listeners. A click on the save button calls editProfile
 * on the current view model through mCallback1. The loading value only shows or hides the progress
 * bar.
 */
package com.syrano.qkoshop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syrano.qkoshop.R;

/**
 * Implementing the click Listener lets mCallback1 send clicks back to _internalCallbackOnClick
 * together with its source id.
 */
public class FragmentEditProfileBindingImpl extends FragmentEditProfileBinding implements com.syrano.qkoshop.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 5 to 8 are found through these ids. Slots 0 to 4 are the root, the name and about
        // fields, the progress bar and the save button, whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageViewProfile, 5);
        sViewsWithIds.put(R.id.txtChangeProfile, 6);
        sViewsWithIds.put(R.id.txtlayoutName, 7);
        sViewsWithIds.put(R.id.textInputLayout, 8);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView rootScrollView;
    /**
     * The save button sits at slot 4 and is not passed to the parent constructor, so only this
     * class holds a reference to it.
     */
    @NonNull
    private final com.google.android.material.button.MaterialButton saveButton;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener textViewAboutandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Fires on each edit in textViewAbout once the watcher is attached on an invalidateAll
        // pass. The text is stored only when both the view model and its about LiveData exist.
        @Override
        public void onChange() {
            // copy the edited text back into vmodel.about
            java.lang.String textViewAboutText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(textViewAbout);
            com.syrano.qkoshop.ui.profile.ProfileViewModel vmodel = mVmodel;
            if (vmodel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> vmodelAbout = vmodel.getAbout();
                if (vmodelAbout != null) {
                    vmodelAbout.setValue(textViewAboutText);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener textViewNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads mVmodel at the moment of typing, so after setVmodel the edits go to the new view
        // model's name without a new watcher.
        @Override
        public void onChange() {
            // copy the edited text back into vmodel.name
            java.lang.String textViewNameText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(textViewName);
            com.syrano.qkoshop.ui.profile.ProfileViewModel vmodel = mVmodel;
            if (vmodel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> vmodelName = vmodel.getName();
                if (vmodelName != null) {
                    vmodelName.setValue(textViewNameText);
                }
            }
        }
    };

    public FragmentEditProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array, slots 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentEditProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local fields match the LiveData ids 0 to 2 used in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ProgressBar) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            );
        this.loading.setTag(null);
        this.rootScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        this.saveButton = (com.google.android.material.button.MaterialButton) bindings[4];
        this.saveButton.setTag(null);
        this.textViewAbout.setTag(null);
        this.textViewName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.syrano.qkoshop.generated.callback.OnClickListener(this, 1);
        // Sets only bit 0x10, which is in every mask. The first pass therefore fills both text
        // fields, sets the bar's visibility, and attaches the click listener and the text
        // watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits; nothing is lost, because 0x10 alone selects every
                // update in executeBindings.
                mDirtyFlags = 0x10L;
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
        // Only id 3 is accepted; any other id returns false and leaves mVmodel unchanged.
        boolean variableSet = true;
        // 3 is the id of the vmodel variable
        if (3 == variableId) {
            setVmodel((com.syrano.qkoshop.ui.profile.ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVmodel(@Nullable com.syrano.qkoshop.ui.profile.ProfileViewModel Vmodel) {
        // With a null view model, the next pass sets both fields to null text and hides the
        // progress bar, and a click on save does nothing.
        this.mVmodel = Vmodel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids match executeBindings: 0 name, 1 about, 2 loading. Loading is handled as a plain
        // LiveData because it is only read and never written back from a view.
        switch (localFieldId) {
            case 0 :
                return onChangeVmodelName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmodelAbout((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmodelLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmodelName(androidx.lifecycle.MutableLiveData<java.lang.String> VmodelName, int fieldId) {
        // Only fieldId 0 sets the name bit; any other fieldId returns false without changing the
        // flags.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmodelAbout(androidx.lifecycle.MutableLiveData<java.lang.String> VmodelAbout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmodelLoading(androidx.lifecycle.LiveData<java.lang.Boolean> VmodelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps any bit set during the update for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmodelLoadingGetValue = false;
        java.lang.String vmodelAboutGetValue = null;
        java.lang.String vmodelNameGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmodelLoading = null;
        com.syrano.qkoshop.ui.profile.ProfileViewModel vmodel = mVmodel;
        int loadingAndroidxDatabindingViewDataBindingSafeUnboxVmodelLoadingGetValueViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmodelAbout = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmodelName = null;
        java.lang.Boolean vmodelLoadingGetValueBoolean = null;

        // 0x1f spans flags 0 to 4; when none is set, nothing is read or updated.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is name (0x1), the view model (0x8) and invalidateAll (0x10). If only about
            // changed, dirtyFlags is 0x2: 0x2 & 0x19 is 0, so name is skipped, while 0x2 & 0x1a is
            // 0x2, so about is reread.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (vmodel != null) {
                        // read vmodel.name
                        vmodelName = vmodel.getName();
                    }
                    // Slot 0 links later name changes to onChangeVmodelName; the registration
                    // follows the current view model's LiveData.
                    updateLiveDataRegistration(0, vmodelName);


                    if (vmodelName != null) {
                        // read vmodel.name.getValue()
                        vmodelNameGetValue = vmodelName.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (vmodel != null) {
                        // read vmodel.about
                        vmodelAbout = vmodel.getAbout();
                    }
                    updateLiveDataRegistration(1, vmodelAbout);


                    if (vmodelAbout != null) {
                        // read vmodel.about.getValue()
                        vmodelAboutGetValue = vmodelAbout.getValue();
                    }
            }
            // A missing view model, a null LiveData or a null value all unbox to false, which
            // hides the bar with GONE.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (vmodel != null) {
                        // read vmodel.loading
                        vmodelLoading = vmodel.getLoading();
                    }
                    updateLiveDataRegistration(2, vmodelLoading);


                    if (vmodelLoading != null) {
                        // read vmodel.loading.getValue()
                        vmodelLoadingGetValueBoolean = vmodelLoading.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vmodel.loading.getValue())
                    vmodelLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmodelLoadingGetValueBoolean);
                if((dirtyFlags & 0x1cL) != 0) {
                    if(vmodelLoadingGetValue) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vmodel.loading.getValue()) ? View.VISIBLE : View.GONE
                    loadingAndroidxDatabindingViewDataBindingSafeUnboxVmodelLoadingGetValueViewVISIBLEViewGONE = ((vmodelLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Only the progress bar reacts to loading; the save button's enabled state is not changed
        // here.
        if ((dirtyFlags & 0x1cL) != 0) {

            this.loading.setVisibility(loadingAndroidxDatabindingViewDataBindingSafeUnboxVmodelLoadingGetValueViewVISIBLEViewGONE);
        }
        // The click listener and watchers are set only on the invalidateAll pass. They read
        // mVmodel when they fire, so a new view model needs no reattachment.
        if ((dirtyFlags & 0x10L) != 0) {

            this.saveButton.setOnClickListener(mCallback1);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textViewAbout, null, null, null, textViewAboutandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textViewName, null, null, null, textViewNameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // about is refreshed on its own bit, the view-model bit or the invalidateAll bit (mask
            // 0x1a).
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewAbout, vmodelAboutGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewName, vmodelNameGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View clickedView) {
        // sourceId is not checked because mCallback1, created with id 1, is the only callback
        // here. The view model is read at click time, so a click before any view model is set does
        // nothing.
        com.syrano.qkoshop.ui.profile.ProfileViewModel vmodel = mVmodel;
        if (vmodel != null) {
            vmodel.editProfile();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vmodel.name
        flag 1 (0x2L): vmodel.about
        flag 2 (0x4L): vmodel.loading
        flag 3 (0x8L): vmodel
        flag 4 (0x10L): invalidateAll()
        flag 5 (0x20L): vmodel.loading.getValue() is false
        flag 6 (0x40L): vmodel.loading.getValue() is true
    flag mapping end*/
}
