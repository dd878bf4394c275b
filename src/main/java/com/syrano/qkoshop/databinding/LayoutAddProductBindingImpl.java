/*
 * Backs a data-binding layout with six id-tagged child views and a ConstraintLayout root, but
 * declares no binding variables, so binding work reduces to keeping a dirty flag. The constructor
 * maps the inflated tree into an array of seven slots. It hands slots 1 to 6 to the parent class
 * as typed views and keeps slot 0 as the root, then marks everything dirty and asks for a rebind.
 * invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under the instance lock:
 * the first sets it, the second reads it and the third clears it without touching any view.
 */
package com.syrano.qkoshop.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class LayoutAddProductBindingImpl extends LayoutAddProductBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each child view id to its index in the bindings array; the indices 1 to 6 must match
     * the casts in the private constructor, and index 0 is left for the root.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.syrano.qkoshop.R.id.layoutProductName, 1);
        sViewsWithIds.put(com.syrano.qkoshop.R.id.txtAutocomplete, 2);
        sViewsWithIds.put(com.syrano.qkoshop.R.id.layoutProductPrice, 3);
        sViewsWithIds.put(com.syrano.qkoshop.R.id.edtPrice, 4);
        sViewsWithIds.put(com.syrano.qkoshop.R.id.btnSave, 5);
        sViewsWithIds.put(com.syrano.qkoshop.R.id.btnDelete, 6);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutAddProductBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The count 7 is one root slot plus the six ids registered above; a smaller count would
        // leave index 6 outside the array read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutAddProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's own tag is cleared first, and setRootTag then records this binding on the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; setting it marks the single pending state that
                // executeBindings later clears.
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Nothing is stored, and true is returned for any id and any value, including null.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no variables or expressions to apply, binding amounts to clearing the flags,
            // after which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
