/*
 * Keeps the create-coupon form and its CouponViewModel in step in both directions. Observed
 * LiveData changes and setVmodel set bits in mDirtyFlags and request a rebind; executeBindings
 * later takes and clears those bits, re-reads only the affected LiveData, moves its observer
 * registrations and pushes text and loading-bar visibility into the views. In the other direction,
 * three InverseBindingListeners, attached as text watchers on a full rebind, copy typed text back
 * into the matching MutableLiveData. Flag reads and writes happen inside synchronized blocks on
 * the binding.
 */
package com.syrano.qkoshop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syrano.qkoshop.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;

public class FragmentCreateCouponBindingImpl extends FragmentCreateCouponBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids of views that are only referenced, with no binding expression, map to slots 5 to 11
        // of the 12-slot array; slots 0 to 4 hold the root and the views carrying expressions,
        // whose tags the constructor clears after mapping.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_coupon_images, 5);
        sViewsWithIds.put(R.id.fab_add_images, 6);
        sViewsWithIds.put(R.id.recycler_view_coupon_images, 7);
        sViewsWithIds.put(R.id.tvLayoutCouponName, 8);
        sViewsWithIds.put(R.id.tvLayoutCouponDesc, 9);
        sViewsWithIds.put(R.id.tvLayoutCouponExpiry, 10);
        sViewsWithIds.put(R.id.btn_create, 11);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // listeners
    private InverseBindingListener edtCouponDescandroidTextAttrChanged;
    private InverseBindingListener edtCouponExpiryandroidTextAttrChanged;
    private InverseBindingListener edtCouponNameandroidTextAttrChanged;

    public FragmentCreateCouponBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the views indexed by slot; its length of 12
        // must cover the highest slot, 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * The 4 passed on is the number of LiveData slots observed, matching localFieldId 0 to 3 in
     * onFieldChange; by the parameter order, bindings[1] is the name field, [2] the description,
     * [3] the expiry field and [4] the loading bar.
     */
    private FragmentCreateCouponBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[6]
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            );
        // Tags that marked bound views are cleared once mapping is done, and setRootTag then ties
        // the root to this binding so a later bind on the same view can find it.
        this.edtCouponDesc.setTag(null);
        this.edtCouponExpiry.setTag(null);
        this.edtCouponName.setTag(null);
        this.loadingBar.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        edtCouponDescandroidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                // text of edtCouponDesc, written back to vmodel.getCouponDesc()
                java.lang.String vmodelGetCouponDescGetValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtCouponDesc);
                // vmodel, read once
                com.syrano.qkoshop.ui.coupon.CouponViewModel vmodel = mVmodel;
                //         is vmodel.getCouponDesc()
                androidx.lifecycle.MutableLiveData<java.lang.String> vmodelGetCouponDesc = null;
                //         is vmodel != null
                boolean vmodelJavaLangObjectNull = false;
                //         is vmodel.getCouponDesc() != null
                boolean vmodelCouponDescJavaLangObjectNull = false;

                // Writes back only when both the model and its LiveData exist; otherwise the typed
                // text stays only in the view. setValue needs the main thread, which is where text
                // watchers fire.
                vmodelJavaLangObjectNull = (vmodel) != (null);
                if (vmodelJavaLangObjectNull) {
                    // read vmodel.getCouponDesc()
                    vmodelGetCouponDesc = vmodel.getCouponDesc();
                    vmodelCouponDescJavaLangObjectNull = (vmodelGetCouponDesc) != (null);
                    if (vmodelCouponDescJavaLangObjectNull) {
                        // vmodel.getCouponDesc().setValue(text)
                        vmodelGetCouponDesc.setValue(vmodelGetCouponDescGetValue);
                    }
                }
            }
        };
        // Same write-back for the expiry field into getExpiryDate(); the date is stored as the raw
        // typed string, with no parsing.
        edtCouponExpiryandroidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                // text of edtCouponExpiry, written back to vmodel.getExpiryDate()
                java.lang.String vmodelGetExpiryDateGetValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtCouponExpiry);
                // vmodel, read once
                com.syrano.qkoshop.ui.coupon.CouponViewModel vmodel = mVmodel;
                //         is vmodel.getExpiryDate()
                androidx.lifecycle.MutableLiveData<java.lang.String> vmodelGetExpiryDate = null;
                //         is vmodel != null
                boolean vmodelJavaLangObjectNull = false;
                //         is vmodel.getExpiryDate() != null
                boolean vmodelExpiryDateJavaLangObjectNull = false;

                vmodelJavaLangObjectNull = (vmodel) != (null);
                if (vmodelJavaLangObjectNull) {
                    // read vmodel.getExpiryDate()
                    vmodelGetExpiryDate = vmodel.getExpiryDate();
                    vmodelExpiryDateJavaLangObjectNull = (vmodelGetExpiryDate) != (null);
                    if (vmodelExpiryDateJavaLangObjectNull) {
                        // vmodel.getExpiryDate().setValue(text)
                        vmodelGetExpiryDate.setValue(vmodelGetExpiryDateGetValue);
                    }
                }
            }
        };
        // Same write-back for the name field into getCouponName().
        edtCouponNameandroidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                // text of edtCouponName, written back to vmodel.getCouponName()
                java.lang.String vmodelGetCouponNameGetValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtCouponName);
                // vmodel, read once
                com.syrano.qkoshop.ui.coupon.CouponViewModel vmodel = mVmodel;
                //         is vmodel.getCouponName()
                androidx.lifecycle.MutableLiveData<java.lang.String> vmodelGetCouponName = null;
                //         is vmodel != null
                boolean vmodelJavaLangObjectNull = false;
                //         is vmodel.getCouponName() != null
                boolean vmodelCouponNameJavaLangObjectNull = false;

                vmodelJavaLangObjectNull = (vmodel) != (null);
                if (vmodelJavaLangObjectNull) {
                    // read vmodel.getCouponName()
                    vmodelGetCouponName = vmodel.getCouponName();
                    vmodelCouponNameJavaLangObjectNull = (vmodelGetCouponName) != (null);
                    if (vmodelCouponNameJavaLangObjectNull) {
                        // vmodel.getCouponName().setValue(text)
                        vmodelGetCouponName.setValue(vmodelGetCouponNameGetValue);
                    }
                }
            }
        };
        // Replaces the all-ones starting flags with 0x20 alone and schedules the first
        // executeBindings; 0x20 is in every section mask, so that pass reads all four values and
        // attaches the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: 0x20 already selects every branch in executeBindings, so
            // any pending bits are covered.
            mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the writers use, so a flag set on another thread is seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 3 is accepted; any other id returns false so the caller knows this layout
     * has no such variable. A non-CouponViewModel object sent with id 3 throws ClassCastException
     * at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setVmodel((com.syrano.qkoshop.ui.coupon.CouponViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVmodel(@Nullable com.syrano.qkoshop.ui.coupon.CouponViewModel Vmodel) {
        this.mVmodel = Vmodel;
        synchronized(this) {
            // Bit 0x10 is in every field mask (0x31, 0x32, 0x34, 0x38), so a new model makes the
            // next pass re-read and re-register all four LiveData, and a null model unregisters
            // them.
            mDirtyFlags |= 0x10L;
        }
        // The change is announced with the same id setVariable accepts, before the rebind is
        // requested.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0 name,
        // 1 expiry, 2 loading, 3 description. A true result means the change was recorded and a
        // rebind is wanted, while an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmodelCouponName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmodelExpiryDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmodelLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmodelCouponDesc((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmodelCouponName(androidx.lifecycle.MutableLiveData<java.lang.String> VmodelCouponName, int fieldId) {
        // A LiveData value change arrives with fieldId 0; the bit is ORed, so changes arriving
        // before the next pass accumulate.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmodelExpiryDate(androidx.lifecycle.MutableLiveData<java.lang.String> VmodelExpiryDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmodelLoading(androidx.lifecycle.LiveData<java.lang.Boolean> VmodelLoading, int fieldId) {
        // Bit 0x4 feeds only the loading bar's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmodelCouponDesc(androidx.lifecycle.MutableLiveData<java.lang.String> VmodelCouponDesc, int fieldId) {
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
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a change signalled during this pass
        // sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vmodelLoadingViewVISIBLEViewGONE = 0;
        java.lang.String vmodelCouponNameGetValue = null;
        com.syrano.qkoshop.ui.coupon.CouponViewModel vmodel = mVmodel;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmodelExpiryDate = null;
        java.lang.Boolean vmodelLoadingGetValue = null;
        java.lang.String vmodelExpiryDateGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmodelLoading = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmodelCouponDesc = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmodelCouponName = null;
        java.lang.String vmodelCouponDescGetValue = null;

        // Each section is read only when its bits are set. For example, a new description value
        // sets 0x8 alone: 0x8 & 0x38 is non-zero while 0x31, 0x32 and 0x34 give zero, so only the
        // description is read and only edtCouponDesc gets new text.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                if (vmodel != null) {
                    // read vmodel.getCouponName()
                    vmodelCouponName = vmodel.getCouponName();
                }
                // Called even when the LiveData is null, which drops the old observer; with a
                // model, it observes the current LiveData so later changes come back through
                // onFieldChange slot 0.
                updateLiveDataRegistration(0, vmodelCouponName);
                if (vmodelCouponName != null) {
                    // read vmodel.getCouponName().getValue()
                    vmodelCouponNameGetValue = vmodelCouponName.getValue();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (vmodel != null) {
                    // read vmodel.getExpiryDate()
                    vmodelExpiryDate = vmodel.getExpiryDate();
                }
                updateLiveDataRegistration(1, vmodelExpiryDate);
                if (vmodelExpiryDate != null) {
                    // read vmodel.getExpiryDate().getValue()
                    vmodelExpiryDateGetValue = vmodelExpiryDate.getValue();
                }
            }
            // safeUnbox turns a null Boolean into false, so a missing model or an unset loading
            // value gives View.GONE, and true gives View.VISIBLE.
            if ((dirtyFlags & 0x34L) != 0) {
                if (vmodel != null) {
                    // read vmodel.getLoading()
                    vmodelLoading = vmodel.getLoading();
                }
                updateLiveDataRegistration(2, vmodelLoading);
                if (vmodelLoading != null) {
                    // read vmodel.getLoading().getValue()
                    vmodelLoadingGetValue = vmodelLoading.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(vmodel.getLoading().getValue())
                boolean vmodelLoadingGetValueAndroidDatabindingViewDataBindingSafeUnboxVmodelLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmodelLoadingGetValue);
                if((dirtyFlags & 0x34L) != 0) {
                    if(vmodelLoadingGetValueAndroidDatabindingViewDataBindingSafeUnboxVmodelLoadingGetValue) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(vmodel.getLoading().getValue()) ? View.VISIBLE : View.GONE
                    vmodelLoadingViewVISIBLEViewGONE = ((vmodelLoadingGetValueAndroidDatabindingViewDataBindingSafeUnboxVmodelLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (vmodel != null) {
                    // read vmodel.getCouponDesc()
                    vmodelCouponDesc = vmodel.getCouponDesc();
                }
                updateLiveDataRegistration(3, vmodelCouponDesc);
                if (vmodelCouponDesc != null) {
                    // read vmodel.getCouponDesc().getValue()
                    vmodelCouponDescGetValue = vmodelCouponDesc.getValue();
                }
            }
        }
        // Views are written only after all reads. The setText adapter leaves the field alone when
        // the new text matches the current one, so a value just written back by an inverse
        // listener does not reset the field.
        if ((dirtyFlags & 0x38L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtCouponDesc, vmodelCouponDescGetValue);
        }
        // Watchers are attached only on a full rebind (0x20), which comes from invalidateAll; the
        // three nulls mean no before, on or after callbacks besides the inverse listener.
        if ((dirtyFlags & 0x20L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtCouponDesc, null, null, null, edtCouponDescandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtCouponExpiry, null, null, null, edtCouponExpiryandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtCouponName, null, null, null, edtCouponNameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtCouponExpiry, vmodelExpiryDateGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtCouponName, vmodelCouponNameGetValue);
        }
        // Visibility changes only when the loading value or the model changed, using the value
        // worked out in the read phase.
        if ((dirtyFlags & 0x34L) != 0) {
            this.loadingBar.setVisibility(vmodelLoadingViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vmodel.couponName
        flag 1 (0x2L): vmodel.expiryDate
        flag 2 (0x4L): vmodel.loading
        flag 3 (0x8L): vmodel.couponDesc
        flag 4 (0x10L): vmodel
        flag 5 (0x20L): null
        flag 6 (0x40L): vmodel.loading.safeUnbox is false (View.GONE)
        flag 7 (0x80L): vmodel.loading.safeUnbox is true (View.VISIBLE)
    flag mapping end*/
}
