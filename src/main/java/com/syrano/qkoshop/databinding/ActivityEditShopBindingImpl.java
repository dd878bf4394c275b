/*
 * Keeps the edit-shop form's views and a MainViewModel's LiveData fields in step, in both
 * directions. Each of twelve LiveData fields owns one bit in mDirtyFlags; setting the view model
 * owns bit 0x1000 and a full refresh owns 0x2000. When a LiveData emits, onFieldChange sets that
 * field's bit and asks for a rebind. executeBindings then takes and clears the bits, re-reads only
 * the dirty fields, moves each observer onto the current LiveData, and pushes text, colour and
 * visibility into the views. In the other direction, inverse listeners installed on a full pass
 * copy typed text from seven edit fields back into the matching MutableLiveData.
 */
package com.syrano.qkoshop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syrano.qkoshop.R;
import com.syrano.qkoshop.ui.shop.MainViewModel;

public class ActivityEditShopBindingImpl extends ActivityEditShopBinding  {

    /**
     * Null because mapBindings is given no included layouts that need bindings of their own.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the 41-entry array that mapBindings fills, so each number here
        // must match the index the constructor casts; for example R.id.saveButton goes to slot 39
        // and is read back as bindings[39]. Slots 0 to 10 are not in this map; they hold the views
        // that carry binding expressions, whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 11);
        sViewsWithIds.put(R.id.fabAddImage, 12);
        sViewsWithIds.put(R.id.profileImage, 13);
        sViewsWithIds.put(R.id.tvNameHolder, 14);
        sViewsWithIds.put(R.id.tvLayoutName, 15);
        sViewsWithIds.put(R.id.tvBioHolder, 16);
        sViewsWithIds.put(R.id.tvLayoutBio, 17);
        sViewsWithIds.put(R.id.tvUNameHolder, 18);
        sViewsWithIds.put(R.id.tvLayoutUName, 19);
        sViewsWithIds.put(R.id.tvMobileHolder, 20);
        sViewsWithIds.put(R.id.tvLayoutMobile, 21);
        sViewsWithIds.put(R.id.tvLocHolder, 22);
        sViewsWithIds.put(R.id.tvLayoutLoc, 23);
        sViewsWithIds.put(R.id.edtLocation, 24);
        sViewsWithIds.put(R.id.tvGstHolder, 25);
        sViewsWithIds.put(R.id.tvLayoutGst, 26);
        sViewsWithIds.put(R.id.tvopenDays, 27);
        sViewsWithIds.put(R.id.layoutDays, 28);
        sViewsWithIds.put(R.id.tvopenTime, 29);
        sViewsWithIds.put(R.id.layoutOpenTime, 30);
        sViewsWithIds.put(R.id.tvCloseTime, 31);
        sViewsWithIds.put(R.id.tvLayoutClose, 32);
        sViewsWithIds.put(R.id.tvCatHolder, 33);
        sViewsWithIds.put(R.id.productCat, 34);
        sViewsWithIds.put(R.id.exposedCat, 35);
        sViewsWithIds.put(R.id.tvSubCatHolder, 36);
        sViewsWithIds.put(R.id.txtSubCatEdit, 37);
        sViewsWithIds.put(R.id.chipsSubCategory, 38);
        sViewsWithIds.put(R.id.saveButton, 39);
        sViewsWithIds.put(R.id.grpSignUp, 40);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The open-days field is kept in this class rather than in the base class. It is bound one way
     * only, from getOpenDayText, and has no inverse listener, so typing into it never reaches the
     * view model.
     */
    @NonNull
    private final android.widget.EditText mboundView7;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener edtBioandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Fires whenever edtBio's text changes, once executeBindings has attached the watcher, and
        // copies the text into vmodel.getAbout(). If the model is unset or getAbout() returns
        // null, the typed text stays in the view only. The listener reads mVmodel each time it
        // fires, so it follows a model set later by setVmodel without needing a new watcher.
        @Override
        public void onChange() {
            // Inverse of vmodel.getAbout()
            //         is vmodel.getAbout().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(edtBio);
            // localize variables for thread safety
            // vmodel.getAbout()
            androidx.lifecycle.MutableLiveData<java.lang.String> vmodelAbout = null;
            // vmodel.getAbout() != null
            boolean vmodelAboutJavaLangObjectNull = false;
            // vmodel
            MainViewModel vmodel = mVmodel;
            // vmodel != null
            boolean vmodelJavaLangObjectNull = false;



            vmodelJavaLangObjectNull = (vmodel) != (null);
            if (vmodelJavaLangObjectNull) {


                vmodelAbout = vmodel.getAbout();

                vmodelAboutJavaLangObjectNull = (vmodelAbout) != (null);
                if (vmodelAboutJavaLangObjectNull) {




                    // setValue updates synchronously and must run on the main thread, which is
                    // where text watchers fire. The LiveData then notifies this binding, which
                    // sets bit 0x100 and rebinds. TextViewBindingAdapter.setText leaves edtBio
                    // alone when the text already matches, so the round trip ends there instead of
                    // looping.
                    vmodelAbout.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for edtCloseTime: typed text goes into vmodel.getCloseTime(), and the echo
     * comes back through slot 7 and bit 0x80.
     */
    private androidx.databinding.InverseBindingListener edtCloseTimeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vmodel.getCloseTime()
            //         is vmodel.getCloseTime().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(edtCloseTime);
            // localize variables for thread safety
            // vmodel.getCloseTime() != null
            boolean vmodelCloseTimeJavaLangObjectNull = false;
            // vmodel.getCloseTime()
            androidx.lifecycle.MutableLiveData<java.lang.String> vmodelCloseTime = null;
            // vmodel
            MainViewModel vmodel = mVmodel;
            // vmodel != null
            boolean vmodelJavaLangObjectNull = false;



            vmodelJavaLangObjectNull = (vmodel) != (null);
            if (vmodelJavaLangObjectNull) {


                vmodelCloseTime = vmodel.getCloseTime();

                vmodelCloseTimeJavaLangObjectNull = (vmodelCloseTime) != (null);
                if (vmodelCloseTimeJavaLangObjectNull) {




                    vmodelCloseTime.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for edtGst: typed text goes into vmodel.getGstin(), and the echo comes back
     * through slot 4 and bit 0x10.
     */
    private androidx.databinding.InverseBindingListener edtGstandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vmodel.getGstin()
            //         is vmodel.getGstin().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(edtGst);
            // localize variables for thread safety
            // vmodel.getGstin()
            androidx.lifecycle.MutableLiveData<java.lang.String> vmodelGstin = null;
            // vmodel.getGstin() != null
            boolean vmodelGstinJavaLangObjectNull = false;
            // vmodel
            MainViewModel vmodel = mVmodel;
            // vmodel != null
            boolean vmodelJavaLangObjectNull = false;



            vmodelJavaLangObjectNull = (vmodel) != (null);
            if (vmodelJavaLangObjectNull) {


                vmodelGstin = vmodel.getGstin();

                vmodelGstinJavaLangObjectNull = (vmodelGstin) != (null);
                if (vmodelGstinJavaLangObjectNull) {




                    vmodelGstin.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for edtItemName: typed text goes into vmodel.getName(), and the echo comes back
     * through slot 2 and bit 0x4.
     */
    private androidx.databinding.InverseBindingListener edtItemNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vmodel.getName()
            //         is vmodel.getName().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(edtItemName);
            // localize variables for thread safety
            // vmodel.getName() != null
            boolean vmodelNameJavaLangObjectNull = false;
            // vmodel.getName()
            androidx.lifecycle.MutableLiveData<java.lang.String> vmodelName = null;
            // vmodel
            MainViewModel vmodel = mVmodel;
            // vmodel != null
            boolean vmodelJavaLangObjectNull = false;



            vmodelJavaLangObjectNull = (vmodel) != (null);
            if (vmodelJavaLangObjectNull) {


                vmodelName = vmodel.getName();

                vmodelNameJavaLangObjectNull = (vmodelName) != (null);
                if (vmodelNameJavaLangObjectNull) {




                    vmodelName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for edtItemUserName: typed text goes into vmodel.getUserName(), and the echo
     * comes back through slot 9 and bit 0x200.
     */
    private androidx.databinding.InverseBindingListener edtItemUserNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vmodel.getUserName()
            //         is vmodel.getUserName().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(edtItemUserName);
            // localize variables for thread safety
            // vmodel.getUserName() != null
            boolean vmodelUserNameJavaLangObjectNull = false;
            // vmodel.getUserName()
            androidx.lifecycle.MutableLiveData<java.lang.String> vmodelUserName = null;
            // vmodel
            MainViewModel vmodel = mVmodel;
            // vmodel != null
            boolean vmodelJavaLangObjectNull = false;



            vmodelJavaLangObjectNull = (vmodel) != (null);
            if (vmodelJavaLangObjectNull) {


                vmodelUserName = vmodel.getUserName();

                vmodelUserNameJavaLangObjectNull = (vmodelUserName) != (null);
                if (vmodelUserNameJavaLangObjectNull) {




                    vmodelUserName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for edtMobile: typed text goes into vmodel.getMobile(), and the echo comes back
     * through slot 0 and bit 0x1.
     */
    private androidx.databinding.InverseBindingListener edtMobileandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vmodel.getMobile()
            //         is vmodel.getMobile().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(edtMobile);
            // localize variables for thread safety
            // vmodel.getMobile() != null
            boolean vmodelMobileJavaLangObjectNull = false;
            // vmodel
            MainViewModel vmodel = mVmodel;
            // vmodel.getMobile()
            androidx.lifecycle.MutableLiveData<java.lang.String> vmodelMobile = null;
            // vmodel != null
            boolean vmodelJavaLangObjectNull = false;



            vmodelJavaLangObjectNull = (vmodel) != (null);
            if (vmodelJavaLangObjectNull) {


                vmodelMobile = vmodel.getMobile();

                vmodelMobileJavaLangObjectNull = (vmodelMobile) != (null);
                if (vmodelMobileJavaLangObjectNull) {




                    vmodelMobile.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for edtOpenTIme: typed text goes into vmodel.getOpenTime(), and the echo comes
     * back through slot 11 and bit 0x800.
     */
    private androidx.databinding.InverseBindingListener edtOpenTImeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vmodel.getOpenTime()
            //         is vmodel.getOpenTime().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(edtOpenTIme);
            // localize variables for thread safety
            // vmodel.getOpenTime()
            androidx.lifecycle.MutableLiveData<java.lang.String> vmodelOpenTime = null;
            // vmodel.getOpenTime() != null
            boolean vmodelOpenTimeJavaLangObjectNull = false;
            // vmodel
            MainViewModel vmodel = mVmodel;
            // vmodel != null
            boolean vmodelJavaLangObjectNull = false;



            vmodelJavaLangObjectNull = (vmodel) != (null);
            if (vmodelJavaLangObjectNull) {


                vmodelOpenTime = vmodel.getOpenTime();

                vmodelOpenTimeJavaLangObjectNull = (vmodelOpenTime) != (null);
                if (vmodelOpenTimeJavaLangObjectNull) {




                    vmodelOpenTime.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // End Inverse Binding Event Handlers
    // Bit flags of the bindings that still have to be executed; all bits set means everything is dirty.
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the view tree under root and fills 41 slots, indices 0 to 40. Ids come
     * from sViewsWithIds and tags from the layout. The private constructor then hands each slot to
     * its typed field.
     */
    public ActivityEditShopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    /**
     * The cast list must follow the base class constructor's parameter order exactly. A wrong
     * index would give a view to the wrong field or fail with ClassCastException at runtime.
     */
    private ActivityEditShopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 12 is the number of observable slots. It matches localFieldId 0 to 11 in
        // onFieldChange and the slot numbers passed to updateLiveDataRegistration.
        super(bindingComponent, root, 12
            , (com.google.android.material.chip.ChipGroup) bindings[38]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[24]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[35]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[12]
            , (androidx.constraintlayout.widget.Group) bindings[40]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[28]
            , (com.google.android.material.textfield.TextInputLayout) bindings[30]
            , (android.widget.ProgressBar) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[34]
            , (android.widget.ImageView) bindings[13]
            , (com.google.android.material.button.MaterialButton) bindings[39]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[25]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[32]
            , (com.google.android.material.textfield.TextInputLayout) bindings[26]
            , (com.google.android.material.textfield.TextInputLayout) bindings[23]
            , (com.google.android.material.textfield.TextInputLayout) bindings[21]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[4]
            );

        // Clears the tags that mapBindings used to find these bound views, now that each view is
        // held in a field.
        this.edtBio.setTag(null);
        this.edtCloseTime.setTag(null);
        this.edtGst.setTag(null);
        this.edtItemName.setTag(null);
        this.edtItemUserName.setTag(null);
        this.edtMobile.setTag(null);
        this.edtOpenTIme.setTag(null);
        this.loading.setTag(null);
        // The root layout and the open-days EditText have no field in the base class, so this
        // class keeps its own references to them.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.EditText) bindings[7];
        this.mboundView7.setTag(null);
        this.txtUnameValidation.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Replaces the all-ones starting value with the single full-refresh bit and schedules the
        // first pass. That pass reads every field and attaches the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs. Bit 0x2000 alone runs every block in executeBindings, because
        // every mask there includes it; for example 0x2000 & 0x3001 is non-zero, so mobile is
        // re-read. Any other pending bits would add nothing.
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        // Schedules executeBindings instead of running it now, so several invalidations before the
        // next frame are handled in one pass.
        requestRebind();
    }

    /**
     * Reports true while any bit is set, meaning a change has been recorded that executeBindings
     * has not yet consumed.
     */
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
        // Only variable id 3 is accepted, and it is routed to setVmodel. Any other id returns
        // false so the caller knows nothing was applied. A non-null value that is not a
        // MainViewModel fails the cast with ClassCastException.
        boolean variableSet = true;
        if (3 == variableId) {
            setVmodel((com.syrano.qkoshop.ui.shop.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVmodel(@Nullable com.syrano.qkoshop.ui.shop.MainViewModel Vmodel) {
        // The model is stored before bit 0x1000 is set. That bit is in every read mask, so the
        // next pass re-reads all twelve LiveData fields from the new model and moves each observer
        // onto the new objects. A null model gives null texts, red validation colour and GONE for
        // both visibilities.
        this.mVmodel = Vmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        // Notifies observers of this binding that variable 3 changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number that executeBindings passed to
        // updateLiveDataRegistration, so slot n always means the same getter and sets dirty bit 1
        // << n; for example slot 10 is getLoading and sets 0x400. Returning true asks for a
        // rebind. An unknown slot returns false and leaves the flags alone.
        switch (localFieldId) {
            case 0 :
                return onChangeVmodelMobile((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmodelUserNameValid((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmodelName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmodelShowUserNameValid((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVmodelGstin((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmodelUsernameValidationText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmodelOpenDayText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmodelCloseTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeVmodelAbout((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeVmodelUserName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeVmodelLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeVmodelOpenTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0, getMobile, sets 0x1. Only fieldId 0 is handled, which is the whole-value change a
     * LiveData observer reports; any other id returns false.
     */
    private boolean onChangeVmodelMobile(androidx.lifecycle.MutableLiveData<java.lang.String> VmodelMobile, int fieldId) {
        switch (fieldId) {
            case 0: {
                // Flags are changed under the binding's own lock because an observer can fire
                // while executeBindings is taking and clearing them.
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 1, getUserNameValid, sets 0x2. That bit drives the validation text colour.
     */
    private boolean onChangeVmodelUserNameValid(androidx.lifecycle.LiveData<java.lang.Boolean> VmodelUserNameValid, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 2, getName, sets 0x4 and refreshes edtItemName.
     */
    private boolean onChangeVmodelName(androidx.lifecycle.MutableLiveData<java.lang.String> VmodelName, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 3, getShowUserNameValid, sets 0x8 and controls whether txtUnameValidation is shown.
     */
    private boolean onChangeVmodelShowUserNameValid(androidx.lifecycle.LiveData<java.lang.Boolean> VmodelShowUserNameValid, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 4, getGstin, sets 0x10 and refreshes edtGst.
     */
    private boolean onChangeVmodelGstin(androidx.lifecycle.MutableLiveData<java.lang.String> VmodelGstin, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 5, getUsernameValidationText, sets 0x20 and refreshes the validation message.
     */
    private boolean onChangeVmodelUsernameValidationText(androidx.lifecycle.LiveData<java.lang.String> VmodelUsernameValidationText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 6, getOpenDayText, sets 0x40 and refreshes the open-days field held in mboundView7.
     */
    private boolean onChangeVmodelOpenDayText(androidx.lifecycle.MutableLiveData<java.lang.String> VmodelOpenDayText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 7, getCloseTime, sets 0x80 and refreshes edtCloseTime.
     */
    private boolean onChangeVmodelCloseTime(androidx.lifecycle.MutableLiveData<java.lang.String> VmodelCloseTime, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 8, getAbout, sets 0x100 and refreshes edtBio.
     */
    private boolean onChangeVmodelAbout(androidx.lifecycle.MutableLiveData<java.lang.String> VmodelAbout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 9, getUserName, sets 0x200 and refreshes edtItemUserName.
     */
    private boolean onChangeVmodelUserName(androidx.lifecycle.MutableLiveData<java.lang.String> VmodelUserName, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 10, getLoading, sets 0x400 and toggles the progress bar.
     */
    private boolean onChangeVmodelLoading(androidx.lifecycle.LiveData<java.lang.Boolean> VmodelLoading, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 11, getOpenTime, sets 0x800 and refreshes edtOpenTIme.
     */
    private boolean onChangeVmodelOpenTime(androidx.lifecycle.MutableLiveData<java.lang.String> VmodelOpenTime, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x800L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags in one locked step. A change that arrives during this pass
        // then sets a fresh bit and gets its own later pass instead of being wiped unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null, false or 0. When the model or one of its LiveData fields is
        // null, the views therefore get null text, red colour or GONE instead of failing.
        java.lang.String vmodelGetAboutGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmodelUserNameValid = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmodelMobile = null;
        java.lang.String vmodelGstinGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmodelLoading = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmodelUserName = null;
        androidx.lifecycle.LiveData<java.lang.String> vmodelUsernameValidationText = null;
        java.lang.String vmodelUsernameValidationTextGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmodelOpenDayText = null;
        java.lang.String vmodelOpenDayTextGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmodelGetAbout = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmodelOpenTime = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmodelShowUserNameValid = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmodelCloseTime = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmodelGstin = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmodelUserNameValidGetValue = false;
        int vmodelShowUserNameValidViewVISIBLEViewGONE = 0;
        int vmodelLoadingViewVISIBLEViewGONE = 0;
        boolean vmodelUserNameValidGetValue = false;
        java.lang.String vmodelNameGetValue = null;
        java.lang.String vmodelUserNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmodelName = null;
        java.lang.String vmodelOpenTimeGetValue = null;
        // mVmodel is read once so every block in this pass works from the same model. A setVmodel
        // that runs meanwhile sets 0x1000 again and causes another pass.
        MainViewModel vmodel = mVmodel;
        java.lang.String vmodelMobileGetValue = null;
        boolean vmodelShowUserNameValidGetValue = false;
        java.lang.String vmodelCloseTimeGetValue1 = null;
        boolean vmodelLoadingGetValue = false;

        // 0x3fff covers the twelve field bits plus 0x1000 (new model) and 0x2000 (full refresh).
        // Each block below tests its own bit together with those two, so a model change or
        // invalidateAll re-reads everything, while one LiveData emission re-reads only its own
        // field.
        if ((dirtyFlags & 0x3fffL) != 0) {


            if ((dirtyFlags & 0x3001L) != 0) {

                    if (vmodel != null) {
                        // read vmodel.getMobile()
                        vmodelMobile = vmodel.getMobile();
                    }
                    // Moves the slot-0 observer onto the LiveData the model returns now, or drops
                    // it when that is null. Later emissions then arrive through onFieldChange case
                    // 0.
                    updateLiveDataRegistration(0, vmodelMobile);


                    if (vmodelMobile != null) {
                        // read vmodel.getMobile().getValue()
                        vmodelMobileGetValue = vmodelMobile.getValue();
                    }
            }
            // safeUnbox turns a missing or null Boolean into false, which later picks R.color.red;
            // true picks R.color.green. For example, with only 0x2 dirty, 0x2 & 0x3002 is 0x2, so
            // this block runs, while 0x2 & 0x3001 is 0, so the mobile block is skipped.
            if ((dirtyFlags & 0x3002L) != 0) {

                    if (vmodel != null) {
                        // read vmodel.getUserNameValid()
                        vmodelUserNameValid = vmodel.getUserNameValid();
                    }
                    updateLiveDataRegistration(1, vmodelUserNameValid);


                    // read vmodel.getUserNameValid().getValue()
                    vmodelUserNameValidGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmodelUserNameValid != null ? vmodelUserNameValid.getValue() : null);
                if((dirtyFlags & 0x3002L) != 0) {
                    if(vmodelUserNameValidGetValue) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vmodel.getUserNameValid().getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmodelUserNameValidGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmodelUserNameValidGetValue);
            }
            if ((dirtyFlags & 0x3004L) != 0) {

                    if (vmodel != null) {
                        // read vmodel.getName()
                        vmodelName = vmodel.getName();
                    }
                    updateLiveDataRegistration(2, vmodelName);


                    if (vmodelName != null) {
                        // read vmodel.getName().getValue()
                        vmodelNameGetValue = vmodelName.getValue();
                    }
            }
            // True gives VISIBLE and false or null gives GONE, so the validation text is never
            // left INVISIBLE.
            if ((dirtyFlags & 0x3008L) != 0) {

                    if (vmodel != null) {
                        // read vmodel.getShowUserNameValid()
                        vmodelShowUserNameValid = vmodel.getShowUserNameValid();
                    }
                    updateLiveDataRegistration(3, vmodelShowUserNameValid);


                    // read vmodel.getShowUserNameValid().getValue()
                    vmodelShowUserNameValidGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmodelShowUserNameValid != null ? vmodelShowUserNameValid.getValue() : null);
                if((dirtyFlags & 0x3008L) != 0) {
                    if(vmodelShowUserNameValidGetValue) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read vmodel.getShowUserNameValid().getValue() ? View.VISIBLE : View.GONE
                    vmodelShowUserNameValidViewVISIBLEViewGONE = ((vmodelShowUserNameValidGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x3010L) != 0) {

                    if (vmodel != null) {
                        // read vmodel.getGstin()
                        vmodelGstin = vmodel.getGstin();
                    }
                    updateLiveDataRegistration(4, vmodelGstin);


                    if (vmodelGstin != null) {
                        // read vmodel.getGstin().getValue()
                        vmodelGstinGetValue = vmodelGstin.getValue();
                    }
            }
            // Message text for txtUnameValidation. Its colour and visibility come from the two
            // blocks above, and the view pass below applies each one under its own bit.
            if ((dirtyFlags & 0x3020L) != 0) {

                    if (vmodel != null) {
                        // read vmodel.getUsernameValidationText()
                        vmodelUsernameValidationText = vmodel.getUsernameValidationText();
                    }
                    updateLiveDataRegistration(5, vmodelUsernameValidationText);


                    if (vmodelUsernameValidationText != null) {
                        // read vmodel.getUsernameValidationText().getValue()
                        vmodelUsernameValidationTextGetValue = vmodelUsernameValidationText.getValue();
                    }
            }
            // Feeds mboundView7, the open-days field that is bound one way only.
            if ((dirtyFlags & 0x3040L) != 0) {

                    if (vmodel != null) {
                        // read vmodel.getOpenDayText()
                        vmodelOpenDayText = vmodel.getOpenDayText();
                    }
                    updateLiveDataRegistration(6, vmodelOpenDayText);


                    if (vmodelOpenDayText != null) {
                        // read vmodel.getOpenDayText().getValue()
                        vmodelOpenDayTextGetValue = vmodelOpenDayText.getValue();
                    }
            }
            if ((dirtyFlags & 0x3080L) != 0) {

                    if (vmodel != null) {
                        // read vmodel.getCloseTime()
                        vmodelCloseTime = vmodel.getCloseTime();
                    }
                    updateLiveDataRegistration(7, vmodelCloseTime);


                    if (vmodelCloseTime != null) {
                        // read vmodel.getCloseTime().getValue()
                        vmodelCloseTimeGetValue1 = vmodelCloseTime.getValue();
                    }
            }
            if ((dirtyFlags & 0x3100L) != 0) {

                    if (vmodel != null) {
                        // read vmodel.getAbout()
                        vmodelGetAbout = vmodel.getAbout();
                    }
                    updateLiveDataRegistration(8, vmodelGetAbout);


                    if (vmodelGetAbout != null) {
                        // read vmodel.getAbout().getValue()
                        vmodelGetAboutGetValue = vmodelGetAbout.getValue();
                    }
            }
            if ((dirtyFlags & 0x3200L) != 0) {

                    if (vmodel != null) {
                        // read vmodel.getUserName()
                        vmodelUserName = vmodel.getUserName();
                    }
                    updateLiveDataRegistration(9, vmodelUserName);


                    if (vmodelUserName != null) {
                        // read vmodel.getUserName().getValue()
                        vmodelUserNameGetValue = vmodelUserName.getValue();
                    }
            }
            // The progress bar is VISIBLE only when getLoading holds true; false, null or a
            // missing model gives GONE.
            if ((dirtyFlags & 0x3400L) != 0) {

                    if (vmodel != null) {
                        // read vmodel.getLoading()
                        vmodelLoading = vmodel.getLoading();
                    }
                    updateLiveDataRegistration(10, vmodelLoading);


                    // read vmodel.getLoading().getValue()
                    vmodelLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmodelLoading != null ? vmodelLoading.getValue() : null);
                if((dirtyFlags & 0x3400L) != 0) {
                    if(vmodelLoadingGetValue) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }


                    // read vmodel.getLoading().getValue() ? View.VISIBLE : View.GONE
                    vmodelLoadingViewVISIBLEViewGONE = ((vmodelLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x3800L) != 0) {

                    if (vmodel != null) {
                        // read vmodel.getOpenTime()
                        vmodelOpenTime = vmodel.getOpenTime();
                    }
                    updateLiveDataRegistration(11, vmodelOpenTime);


                    if (vmodelOpenTime != null) {
                        // read vmodel.getOpenTime().getValue()
                        vmodelOpenTimeGetValue = vmodelOpenTime.getValue();
                    }
            }
        }
        // View pass: each setter is gated by the same mask as the read that produced its value, so
        // it never applies a default that was not read in this pass.
        if ((dirtyFlags & 0x3100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtBio, vmodelGetAboutGetValue);
        }
        // Watchers are attached only on a full refresh, which the constructor starts through
        // invalidateAll, not on every field change. setTextWatcher replaces the watcher it
        // attached to the same view before, so repeated full refreshes do not stack watchers.
        if ((dirtyFlags & 0x2000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtBio, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtBioandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtCloseTime, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtCloseTimeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtGst, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtGstandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtItemName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtItemNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtItemUserName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtItemUserNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtMobile, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtMobileandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtOpenTIme, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtOpenTImeandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x3080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtCloseTime, vmodelCloseTimeGetValue1);
        }
        if ((dirtyFlags & 0x3010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtGst, vmodelGstinGetValue);
        }
        if ((dirtyFlags & 0x3004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtItemName, vmodelNameGetValue);
        }
        if ((dirtyFlags & 0x3200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtItemUserName, vmodelUserNameGetValue);
        }
        if ((dirtyFlags & 0x3001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtMobile, vmodelMobileGetValue);
        }
        if ((dirtyFlags & 0x3800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtOpenTIme, vmodelOpenTimeGetValue);
        }
        if ((dirtyFlags & 0x3400L) != 0) {

            this.loading.setVisibility(vmodelLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x3040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, vmodelOpenDayTextGetValue);
        }
        if ((dirtyFlags & 0x3020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtUnameValidation, vmodelUsernameValidationTextGetValue);
        }
        if ((dirtyFlags & 0x3002L) != 0) {

            // getColorFromResource resolves the colour against the view's context: green when the
            // username is valid, red otherwise, including when the value is null.
            this.txtUnameValidation.setTextColor(androidx.databinding.ViewDataBinding.getColorFromResource(txtUnameValidation, androidxDatabindingViewDataBindingSafeUnboxVmodelUserNameValidGetValue ? R.color.green : R.color.red));
        }
        if ((dirtyFlags & 0x3008L) != 0) {

            // Uses the VISIBLE or GONE value computed from getShowUserNameValid, under the same
            // 0x3008 mask as its read.
            this.txtUnameValidation.setVisibility(vmodelShowUserNameValidViewVISIBLEViewGONE);
        }
    }
}
