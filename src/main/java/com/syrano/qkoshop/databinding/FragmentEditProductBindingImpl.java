/*
 * Keeps the edit-product views and an EditProductViewModel in sync in both directions. A change to
 * the view model's itemName, itemDescription, itemPrice or loading LiveData, or a new view model,
 * sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those
 * bits and updates only the views whose bits are set. Typing in the three text fields runs the
 * inverse listeners, which write the text back into the matching LiveData. While loading is true
 * the save button is disabled and the progress bar shown; otherwise the button is enabled and the
 * bar is gone.
 */
package com.syrano.qkoshop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syrano.qkoshop.R;

public class FragmentEditProductBindingImpl extends FragmentEditProductBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps layout ids to slots in the bindings array that mapBindings fills. Slots 6 to 14 are
        // found through these ids, while slots 0 to 5 are the views whose tags the constructor
        // clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtImageUpload, 6);
        sViewsWithIds.put(R.id.figure, 7);
        sViewsWithIds.put(R.id.itemImage, 8);
        sViewsWithIds.put(R.id.tvNameHolder, 9);
        sViewsWithIds.put(R.id.tvLayoutName, 10);
        sViewsWithIds.put(R.id.tvHolderDescription, 11);
        sViewsWithIds.put(R.id.tvLayoutDesc, 12);
        sViewsWithIds.put(R.id.tvPriceHolder, 13);
        sViewsWithIds.put(R.id.tvLayoutPrice, 14);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootFrame;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener edtDescriptionandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change in edtDescription once executeBindings has attached the
        // watcher. If there is no view model, or its itemDescription LiveData is null, the edit is
        // dropped and nothing is stored.
        @Override
        public void onChange() {
            // copy the edited text back into vmodel.itemDescription
            java.lang.String edtDescriptionText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtDescription);
            com.syrano.qkoshop.ui.product.EditProductViewModel vmodel = mVmodel;
            if (vmodel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> vmodelItemDescription = vmodel.getItemDescription();
                if (vmodelItemDescription != null) {
                    // setValue must run on the main thread, and it does here because text watchers
                    // fire on the UI thread.
                    vmodelItemDescription.setValue(edtDescriptionText);
                }
            }
        }
    };
    /**
     * Same pattern as the description listener, but for edtItemName and itemName. The view model
     * is read at each call, so it picks up whichever view model is current when the user types.
     */
    private androidx.databinding.InverseBindingListener edtItemNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // copy the edited text back into vmodel.itemName
            java.lang.String edtItemNameText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtItemName);
            com.syrano.qkoshop.ui.product.EditProductViewModel vmodel = mVmodel;
            if (vmodel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> vmodelItemName = vmodel.getItemName();
                if (vmodelItemName != null) {
                    vmodelItemName.setValue(edtItemNameText);
                }
            }
        }
    };
    /**
     * Writes edtPrice's text into itemPrice as a raw String; no number parsing or validation
     * happens in this listener.
     */
    private androidx.databinding.InverseBindingListener edtPriceandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // copy the edited text back into vmodel.itemPrice
            java.lang.String edtPriceText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtPrice);
            com.syrano.qkoshop.ui.product.EditProductViewModel vmodel = mVmodel;
            if (vmodel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> vmodelItemPrice = vmodel.getItemPrice();
                if (vmodelItemPrice != null) {
                    vmodelItemPrice.setValue(edtPriceText);
                }
            }
        }
    };

    public FragmentEditProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the size of the bindings array, one slot per view from index 0 (the root frame) to
        // 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentEditProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of local fields, matching the LiveData ids 0 to 3 that onFieldChange
        // switches on. Each cast must match the view type at that slot in the layout, or a
        // ClassCastException is thrown.
        super(bindingComponent, root, 4
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            );
        // Only the six views at slots 0 to 5 have their tags cleared here; the id-mapped views at
        // slots 6 to 14 keep theirs.
        this.btnSave.setTag(null);
        this.edtDescription.setTag(null);
        this.edtItemName.setTag(null);
        this.edtPrice.setTag(null);
        this.loading.setTag(null);
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        // Stores this binding on the root view so it can be looked up from the root later.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings attaches the text watchers and
        // fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops any pending bits, but nothing is lost. 0x20 is
                // part of every mask that executeBindings tests, so each field is reread anyway.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flags are read under the same lock the setters and onFieldChange use, so a bit
        // marked on another thread is seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id other than 3 returns false and changes nothing. A value of the wrong
        // type for id 3 throws ClassCastException at the cast.
        boolean variableSet = true;
        // 3 is the id of the vmodel variable
        if (3 == variableId) {
            setVmodel((com.syrano.qkoshop.ui.product.EditProductViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVmodel(@Nullable com.syrano.qkoshop.ui.product.EditProductViewModel Vmodel) {
        // Bit 0x10 is in every per-field mask, so the next pass rereads and reregisters all four
        // LiveData from the new view model. With null, safeUnbox turns the missing loading value
        // into false: each text field is set to null text, the save button is enabled and the bar
        // is gone.
        this.mVmodel = Vmodel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateLiveDataRegistration: 0
        // price, 1 loading, 2 description, 3 name. A true result reports that a dirty bit was set;
        // an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmodelItemPrice((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmodelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmodelItemDescription((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmodelItemName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmodelItemPrice(androidx.lifecycle.MutableLiveData<java.lang.String> VmodelItemPrice, int fieldId) {
        // Only fieldId 0 marks the price bit; any other fieldId leaves the flags alone and returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmodelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmodelLoading, int fieldId) {
        // Sets bit 0x2, which feeds both the save button's enabled state and the progress bar's
        // visibility in the next pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmodelItemDescription(androidx.lifecycle.MutableLiveData<java.lang.String> VmodelItemDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmodelItemName(androidx.lifecycle.MutableLiveData<java.lang.String> VmodelItemName, int fieldId) {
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
        // The flags are copied and cleared under the lock, so a change marked while the views are
        // being updated stays in mDirtyFlags for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmodelItemPriceGetValue = null;
        java.lang.String vmodelItemDescriptionGetValue = null;
        com.syrano.qkoshop.ui.product.EditProductViewModel vmodel = mVmodel;
        boolean vmodelLoadingGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmodelLoading = null;
        int vmodelLoadingViewVISIBLEViewGONE = 0;
        java.lang.Boolean vmodelLoadingGetValueBoolean = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmodelItemPrice = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmodelItemDescription = null;
        java.lang.String vmodelItemNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmodelItemName = null;

        // 0x3f spans flags 0 to 5. If none is set, no LiveData is read, and no view update below
        // runs either, since each one needs one of these bits.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is price (0x1), the view model (0x10) and invalidateAll (0x20). For example, if
            // only itemName changed, dirtyFlags is 0x8, and 0x8 & 0x31 is 0, so price is neither
            // reread nor reregistered.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (vmodel != null) {
                        // read vmodel.itemPrice
                        vmodelItemPrice = vmodel.getItemPrice();
                    }
                    // Registering under local field 0 ties later changes of this LiveData to
                    // onChangeVmodelItemPrice through onFieldChange.
                    updateLiveDataRegistration(0, vmodelItemPrice);


                    if (vmodelItemPrice != null) {
                        // read vmodel.itemPrice.getValue()
                        vmodelItemPriceGetValue = vmodelItemPrice.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (vmodel != null) {
                        // read vmodel.loading
                        vmodelLoading = vmodel.getLoading();
                    }
                    // Slot 1 links loading changes to onChangeVmodelLoading; the value is read
                    // right after the registration so the views reflect it at once.
                    updateLiveDataRegistration(1, vmodelLoading);


                    if (vmodelLoading != null) {
                        // read vmodel.loading.getValue()
                        vmodelLoadingGetValueBoolean = vmodelLoading.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vmodel.loading.getValue())
                    vmodelLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmodelLoadingGetValueBoolean);
                if((dirtyFlags & 0x32L) != 0) {
                    if(vmodelLoadingGetValue) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vmodel.loading.getValue()) ? View.VISIBLE : View.GONE
                    vmodelLoadingViewVISIBLEViewGONE = ((vmodelLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (vmodel != null) {
                        // read vmodel.itemDescription
                        vmodelItemDescription = vmodel.getItemDescription();
                    }
                    updateLiveDataRegistration(2, vmodelItemDescription);


                    if (vmodelItemDescription != null) {
                        // read vmodel.itemDescription.getValue()
                        vmodelItemDescriptionGetValue = vmodelItemDescription.getValue();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (vmodel != null) {
                        // read vmodel.itemName
                        vmodelItemName = vmodel.getItemName();
                    }
                    updateLiveDataRegistration(3, vmodelItemName);


                    if (vmodelItemName != null) {
                        // read vmodel.itemName.getValue()
                        vmodelItemNameGetValue = vmodelItemName.getValue();
                    }
            }
        }
        // Example: a loading value of true gives setEnabled(false) and VISIBLE. A false or null
        // value gives setEnabled(true) and GONE, so the bar then takes no space in the layout.
        if ((dirtyFlags & 0x32L) != 0) {

            this.btnSave.setEnabled(!vmodelLoadingGetValue);
            this.loading.setVisibility(vmodelLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtDescription, vmodelItemDescriptionGetValue);
        }
        // The watchers are attached only on an invalidateAll pass, not when the view model
        // changes. Each listener reads mVmodel when it fires, so reattaching is not needed.
        if ((dirtyFlags & 0x20L) != 0) {

            // The three null arguments mean no before, on or after text callbacks; only the
            // inverse listener is notified of edits.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtDescription, null, null, null, edtDescriptionandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtItemName, null, null, null, edtItemNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtPrice, null, null, null, edtPriceandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Name is refreshed when its own bit is set, or the view-model or invalidateAll bit
            // (mask 0x38).
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtItemName, vmodelItemNameGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The price field shows the String value as it is stored; a null value from a missing
            // view model or LiveData is passed straight to setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtPrice, vmodelItemPriceGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vmodel.itemPrice
        flag 1 (0x2L): vmodel.loading
        flag 2 (0x4L): vmodel.itemDescription
        flag 3 (0x8L): vmodel.itemName
        flag 4 (0x10L): vmodel
        flag 5 (0x20L): invalidateAll()
        flag 6 (0x40L): vmodel.loading.getValue() is false
        flag 7 (0x80L): vmodel.loading.getValue() is true
        flag 8 (0x100L): vmodel.loading.getValue() is false
        flag 9 (0x200L): vmodel.loading.getValue() is true
    flag mapping end*/
}
