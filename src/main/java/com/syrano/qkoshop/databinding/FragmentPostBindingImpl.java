/*
 * Binds a PostViewModel's LiveData fields to the post-creation layout's views, and writes edits
 * from two description fields and a checkbox back into the model. Setting the post, or a change in
 * any of its eleven observed LiveData values, raises a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits, re-reads only the affected values, moves the
 * observer registrations, and pushes the results to the views. Bit n (0x1 through 0x400) stands
 * for LiveData registration id n, 0x1000 for a newly set post and 0x2000 for a full refresh, so
 * every update block tests its own bit together with those two. A single click callback forwards
 * taps on the close-document icon to the model.
 */
package com.syrano.qkoshop.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.syrano.qkoshop.R;
import com.syrano.qkoshop.adapter.DataBindingAdapter;
import com.syrano.qkoshop.generated.callback.OnClickListener;
import com.syrano.qkoshop.ui.create.PostViewModel;
import com.txusballesteros.AutoscaleEditText;

/**
 * Implements OnClickListener.Listener so the click callback created in the constructor comes back
 * through _internalCallbackOnClick.
 */
public class FragmentPostBindingImpl extends FragmentPostBinding implements OnClickListener.Listener {

    // Includes, ViewStubs
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the resource ids of views that carry no binding expression to slots 14–28 of the array
     * filled by mapBindings; slots 0–13 hold the views that take part in bindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.layoutRenew, 14);
        sViewsWithIds.put(R.id.txtRenewText, 15);
        sViewsWithIds.put(R.id.renewBtn, 16);
        sViewsWithIds.put(R.id.renewClose, 17);
        sViewsWithIds.put(R.id.linearLayout2, 18);
        sViewsWithIds.put(R.id.textViewLocation, 19);
        sViewsWithIds.put(R.id.textViewPrivacy, 20);
        sViewsWithIds.put(R.id.textViewChannel, 21);
        sViewsWithIds.put(R.id.recyclerViewChannels, 22);
        sViewsWithIds.put(R.id.edtPrice, 23);
        // This id is taken from the gallery module's R class, not the app's, so the lookup depends
        // on that module declaring scrollView.
        sViewsWithIds.put(com.syrano.gallery.R.id.scrollView, 24);
        sViewsWithIds.put(R.id.imageViewDocument, 25);
        sViewsWithIds.put(R.id.linearLayout3, 26);
        sViewsWithIds.put(R.id.imageView7, 27);
        sViewsWithIds.put(R.id.imageViewColorWheel, 28);
    }

    // listeners
    private InverseBindingListener autoScaledEditTextandroidTextAttrChanged = new InverseBindingListener() {

        // Runs when the description field's text changes. It reads the current text and stores it
        // in post.postDescription, and does nothing when either the post or that LiveData is null.
        // While the binding observes that LiveData under id 2, the write marks bit 0x4 and leads
        // executeBindings to set the same text on the field again.
        @Override
        public void onChange() {
            // Inverse of post.postDescription
            String data = TextViewBindingAdapter.getTextString(autoScaledEditText);

            // Reads mPost once into a local, so both null checks and the write use the same object
            // even if setPost runs in between.
            PostViewModel mPostJavaLangObjectNull = mPost;
            if ((mPostJavaLangObjectNull != null ? true : false)) {
                MutableLiveData<String> mPostPostDescription = mPostJavaLangObjectNull.getPostDescription();

                if ((mPostPostDescription != null ? true : false)) {
                    mPostPostDescription.setValue(data);
                }
            }
        }
    };
    private InverseBindingListener autoScaledEditTextColorandroidTextAttrChanged = new InverseBindingListener() {

        // Same round trip for the colored-background description field, writing into
        // post.postDescriptionColor, which is observed under id 7 and mapped to bit 0x80.
        @Override
        public void onChange() {
            // Inverse of post.postDescriptionColor
            String data = TextViewBindingAdapter.getTextString(autoScaledEditTextColor);

            PostViewModel mPostJavaLangObjectNull = mPost;
            if ((mPostJavaLangObjectNull != null ? true : false)) {
                MutableLiveData<String> mPostPostDescriptionColor = mPostJavaLangObjectNull.getPostDescriptionColor();

                if ((mPostPostDescriptionColor != null ? true : false)) {
                    mPostPostDescriptionColor.setValue(data);
                }
            }
        }
    };
    private InverseBindingListener orderCheckBoxandroidCheckedAttrChanged = new InverseBindingListener() {

        // Called through the OnCheckedChangeListener installed in executeBindings. Copies the
        // checked state into post.postActionButton (id 9, bit 0x200) under the same two null
        // guards.
        @Override
        public void onChange() {
            // Inverse of post.postActionButton
            boolean data = orderCheckBox.isChecked();

            PostViewModel mPostJavaLangObjectNull = mPost;
            if ((mPostJavaLangObjectNull != null ? true : false)) {
                MutableLiveData<Boolean> mPostPostActionButton = mPostJavaLangObjectNull.getPostActionButton();

                if ((mPostPostActionButton != null ? true : false)) {
                    mPostPostActionButton.setValue(data);
                }
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    private final ConstraintLayout mboundView0;
    /**
     * Swipe-refresh container whose enabled and refreshing states both follow post.isLoading.
     */
    private final SwipeRefreshLayout mboundView1;
    /**
     * Shows post.documentName inside the document layout.
     */
    private final TextView mboundView11;
    /**
     * Built with source id 1 in the constructor and attached to imageViewCloseDocument on a full
     * refresh.
     */
    private final View.OnClickListener mCallback3;

    /**
     * mapBindings walks the inflated tree into 29 slots (0–28) and hands the array to the private
     * constructor, which casts each slot to its view type.
     */
    public FragmentPostBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private FragmentPostBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of local observable fields, matching registration ids 0–10 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 11
            , (AutoscaleEditText) bindings[7]
            , (AutoscaleEditText) bindings[8]
            , (ConstraintLayout) bindings[10]
            , (ConstraintLayout) bindings[13]
            , (TextInputEditText) bindings[23]
            , (ImageView) bindings[27]
            , (ImageView) bindings[12]
            , (ImageView) bindings[28]
            , (ImageView) bindings[25]
            , (ImageView) bindings[2]
            , (ImageView) bindings[4]
            , (TextInputLayout) bindings[6]
            , (ConstraintLayout) bindings[14]
            , (ConstraintLayout) bindings[18]
            , (ConstraintLayout) bindings[26]
            , (Switch) bindings[5]
            , (RecyclerView) bindings[22]
            , (RecyclerView) bindings[9]
            , (TextView) bindings[16]
            , (ImageView) bindings[17]
            , (ScrollView) bindings[24]
            , (TextView) bindings[21]
            , (TextView) bindings[19]
            , (TextView) bindings[3]
            , (TextView) bindings[20]
            , (TextView) bindings[15]
            );
        // Clears the tags of the bound views once they have been found, so none keeps a leftover
        // layout tag.
        this.autoScaledEditText.setTag(null);
        this.autoScaledEditTextColor.setTag(null);
        this.constrainLayoutDocument.setTag(null);
        this.constraintLayoutPostActions.setTag(null);
        this.imageViewCloseDocument.setTag(null);
        this.imageViewProfile.setTag(null);
        this.imageViewVerifiedPremium.setTag(null);
        this.layoutPrice.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (SwipeRefreshLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.orderCheckBox.setTag(null);
        this.recyclerViewImages.setTag(null);
        this.textViewName.setTag(null);
        // Links the root view back to this binding object.
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 1);
        // Last step of construction: raises the full-refresh bit and schedules the first
        // executeBindings, which reads the post and installs the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, because 0x2000 is part of every mask tested in executeBindings,
        // which makes any other pending bits redundant.
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any raised bit means executeBindings still has views to update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts only variable ids 1 (the adapter) and 2 (the post). Any other id returns false,
        // telling the caller this layout has no such variable.
        boolean variableSet = true;
        if (1 == variableId) {
            setDatabinding((DataBindingAdapter) variable);
        }
        else if (2 == variableId) {
            setPost((PostViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDatabinding(@Nullable DataBindingAdapter Databinding) {
        // Only stores the reference; unlike setPost it raises no dirty bit and schedules no
        // rebind.
        this.mDatabinding = Databinding;
    }
    @Override
    public void setPost(@Nullable PostViewModel Post) {
        this.mPost = Post;
        synchronized(this) {
            // Bit 0x1000 is part of every update mask, so the next executeBindings re-reads all
            // eleven LiveData fields from the new post and moves each observer registration to it.
            // With a null post each registration is dropped, and the views receive null text,
            // false states and GONE visibilities.
            mDirtyFlags |= 0x1000L;
        }
        // Notifies observers of this binding that property 2, the post, changed; the rebind is
        // then scheduled.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration id passed to updateLiveDataRegistration in
        // executeBindings, and each handler sets bit 1 << id. For example, id 6 (isLoading) sets
        // 0x40. Returning true asks for a rebind; an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangePostUserDisplayName((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangePostUserProfileImage((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangePostPostDescription((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangePostShowDocument((MutableLiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangePostShowPremiumOrVerified((MutableLiveData<Boolean>) object, fieldId);
            case 5 :
                return onChangePostShowImages((MutableLiveData<Boolean>) object, fieldId);
            case 6 :
                return onChangePostIsLoading((MutableLiveData<Boolean>) object, fieldId);
            case 7 :
                return onChangePostPostDescriptionColor((MutableLiveData<String>) object, fieldId);
            case 8 :
                return onChangePostShowColorBackground((MutableLiveData<Boolean>) object, fieldId);
            case 9 :
                return onChangePostPostActionButton((MutableLiveData<Boolean>) object, fieldId);
            case 10 :
                return onChangePostDocumentName((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePostUserDisplayName(MutableLiveData<String> PostUserDisplayName, int fieldId) {
        // Only fieldId 0 raises the bit; any other field id returns false and leaves the flags
        // untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePostUserProfileImage(MutableLiveData<String> PostUserProfileImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePostPostDescription(MutableLiveData<String> PostPostDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePostShowDocument(MutableLiveData<Boolean> PostShowDocument, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePostShowPremiumOrVerified(MutableLiveData<Boolean> PostShowPremiumOrVerified, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePostShowImages(MutableLiveData<Boolean> PostShowImages, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Raising 0x40 makes the next pass run only the loading block, which updates the swipe-refresh
     * container.
     */
    private boolean onChangePostIsLoading(MutableLiveData<Boolean> PostIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePostPostDescriptionColor(MutableLiveData<String> PostPostDescriptionColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePostShowColorBackground(MutableLiveData<Boolean> PostShowColorBackground, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 is raised both by outside changes and by the checkbox's own inverse write, so the
     * checkbox comparison in executeBindings must absorb the echo.
     */
    private boolean onChangePostPostActionButton(MutableLiveData<Boolean> PostPostActionButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePostDocumentName(MutableLiveData<String> PostDocumentName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the pending bits under the lock. A change arriving while views are
        // being updated raises fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used when a block is skipped or the post is null: ints 0 (View.VISIBLE),
        // booleans false, strings null. A default only reaches a view when its block ran, since
        // each view update below tests the same mask as its read block.
        int postShowColorBackgroundSafeUnboxPostShowColorBackgroundAndroidTextViewVISIBLEAndroidTextViewGONE = 0;
        int postShowColorBackgroundSafeUnboxPostShowColorBackgroundAndroidTextViewGONEAndroidTextViewVISIBLE = 0;
        String postUserDisplayName = null;
        boolean isLoadingSafeUnboxPostIsLoading = false;
        String postPostDescription = null;
        String postUserProfileImage = null;
        int postShowDocumentSafeUnboxPostShowDocumentAndroidTextViewVISIBLEAndroidTextViewGONE = 0;
        String postPostDescriptionColor = null;
        int postShowPremiumOrVerifiedSafeUnboxPostShowPremiumOrVerifiedAndroidTextViewVISIBLEAndroidTextViewGONE = 0;
        int postShowImagesSafeUnboxPostShowImagesAndroidTextViewVISIBLEAndroidTextViewGONE = 0;
        boolean postActionButtonSafeUnboxPostPostActionButton = false;
        String postDocumentName = null;
        int postActionButtonSafeUnboxPostPostActionButtonAndroidTextViewVISIBLEAndroidTextViewGONE = 0;

        // One consistent post is used for the whole pass even if setPost is called concurrently.
        PostViewModel mPost = this.mPost;

        // 0x37ff covers bits 0x1–0x400 plus 0x1000 and 0x2000; when none is set, no value needs
        // reading.
        if ((dirtyFlags & 0x37ffL) != 0) {


            // Each read block follows one pattern: fetch the LiveData from the post, register it
            // under its id so the observer moves to this object or is removed when it is null,
            // then read its current value.
            if ((dirtyFlags & 0x3001L) != 0) {

                    LiveData<String> postUserDisplayName1 = null;
                    if (mPost != null) {
                        // read mPost.getUserDisplayName()
                        postUserDisplayName1 = mPost.getUserDisplayName();
                    }
                    // Id 0 must match case 0 in onFieldChange, which maps it back to bit 0x1.
                    updateLiveDataRegistration(0, postUserDisplayName1);


                    if (postUserDisplayName1 != null) {
                        // read mPost.getUserDisplayName().getValue()
                        postUserDisplayName = postUserDisplayName1.getValue();
                    }
            }
            if ((dirtyFlags & 0x3002L) != 0) {

                    LiveData<String> postUserProfileImage1 = null;
                    if (mPost != null) {
                        // read mPost.getUserProfileImage()
                        postUserProfileImage1 = mPost.getUserProfileImage();
                    }
                    updateLiveDataRegistration(1, postUserProfileImage1);


                    if (postUserProfileImage1 != null) {
                        // read mPost.getUserProfileImage().getValue()
                        postUserProfileImage = postUserProfileImage1.getValue();
                    }
            }
            if ((dirtyFlags & 0x3004L) != 0) {

                    LiveData<String> postPostDescription1 = null;
                    if (mPost != null) {
                        // read mPost.getPostDescription()
                        postPostDescription1 = mPost.getPostDescription();
                    }
                    updateLiveDataRegistration(2, postPostDescription1);


                    if (postPostDescription1 != null) {
                        // read mPost.getPostDescription().getValue()
                        postPostDescription = postPostDescription1.getValue();
                    }
            }
            if ((dirtyFlags & 0x3008L) != 0) {

                    LiveData<Boolean> postShowDocument1 = null;
                    if (mPost != null) {
                        // read mPost.getShowDocument()
                        postShowDocument1 = mPost.getShowDocument();
                    }
                    updateLiveDataRegistration(3, postShowDocument1);


                    // read safeUnbox(mPost.getShowDocument().getValue())
                    boolean postShowDocumentSafeUnbox = ViewDataBinding.safeUnbox(postShowDocument1 != null ? postShowDocument1.getValue() : null);
                // safeUnbox turns a null Boolean (no post, no LiveData, or no value yet) into
                // false, so the document layout is GONE in all those cases.
                if((dirtyFlags & 0x3008L) != 0) {
                    if(postShowDocumentSafeUnbox) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read safeUnbox(mPost.getShowDocument().getValue()) ? View.VISIBLE : View.GONE
                    postShowDocumentSafeUnboxPostShowDocumentAndroidTextViewVISIBLEAndroidTextViewGONE = ((postShowDocumentSafeUnbox) ? (View.VISIBLE) : (View.GONE));
            }
            // The premium-or-verified badge follows the same Boolean-to-visibility rule as the
            // document layout: true gives VISIBLE, null or false gives GONE.
            if ((dirtyFlags & 0x3010L) != 0) {

                    LiveData<Boolean> postShowPremiumOrVerified1 = null;
                    if (mPost != null) {
                        // read mPost.getShowPremiumOrVerified()
                        postShowPremiumOrVerified1 = mPost.getShowPremiumOrVerified();
                    }
                    updateLiveDataRegistration(4, postShowPremiumOrVerified1);


                    // read safeUnbox(mPost.getShowPremiumOrVerified().getValue())
                    boolean postShowPremiumOrVerifiedSafeUnbox = ViewDataBinding.safeUnbox(postShowPremiumOrVerified1 != null ? postShowPremiumOrVerified1.getValue() : null);
                if((dirtyFlags & 0x3010L) != 0) {
                    if(postShowPremiumOrVerifiedSafeUnbox) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read safeUnbox(mPost.getShowPremiumOrVerified().getValue()) ? View.VISIBLE : View.GONE
                    postShowPremiumOrVerifiedSafeUnboxPostShowPremiumOrVerifiedAndroidTextViewVISIBLEAndroidTextViewGONE = ((postShowPremiumOrVerifiedSafeUnbox) ? (View.VISIBLE) : (View.GONE));
            }
            // The images list shows only while post.showImages is true.
            if ((dirtyFlags & 0x3020L) != 0) {

                    LiveData<Boolean> postShowImages1 = null;
                    if (mPost != null) {
                        // read mPost.getShowImages()
                        postShowImages1 = mPost.getShowImages();
                    }
                    updateLiveDataRegistration(5, postShowImages1);


                    // read safeUnbox(mPost.getShowImages().getValue())
                    boolean postShowImagesSafeUnbox = ViewDataBinding.safeUnbox(postShowImages1 != null ? postShowImages1.getValue() : null);
                if((dirtyFlags & 0x3020L) != 0) {
                    if(postShowImagesSafeUnbox) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }


                    // read safeUnbox(mPost.getShowImages().getValue()) ? View.VISIBLE : View.GONE
                    postShowImagesSafeUnboxPostShowImagesAndroidTextViewVISIBLEAndroidTextViewGONE = ((postShowImagesSafeUnbox) ? (View.VISIBLE) : (View.GONE));
            }
            // isLoading is kept as a plain boolean rather than turned into a visibility, because
            // it drives enabled and refreshing states.
            if ((dirtyFlags & 0x3040L) != 0) {

                    LiveData<Boolean> postIsLoading = null;
                    if (mPost != null) {
                        // read mPost.isLoading()
                        postIsLoading = mPost.isLoading();
                    }
                    updateLiveDataRegistration(6, postIsLoading);


                    // read safeUnbox(mPost.isLoading().getValue())
                    isLoadingSafeUnboxPostIsLoading = ViewDataBinding.safeUnbox(postIsLoading != null ? postIsLoading.getValue() : null);
            }
            // The colored description text is read on its own bit 0x80; which field is visible is
            // decided separately by showColorBackground.
            if ((dirtyFlags & 0x3080L) != 0) {

                    LiveData<String> postPostDescriptionColor1 = null;
                    if (mPost != null) {
                        // read mPost.getPostDescriptionColor()
                        postPostDescriptionColor1 = mPost.getPostDescriptionColor();
                    }
                    updateLiveDataRegistration(7, postPostDescriptionColor1);


                    if (postPostDescriptionColor1 != null) {
                        // read mPost.getPostDescriptionColor().getValue()
                        postPostDescriptionColor = postPostDescriptionColor1.getValue();
                    }
            }
            if ((dirtyFlags & 0x3100L) != 0) {

                    LiveData<Boolean> postShowColorBackground1 = null;
                    if (mPost != null) {
                        // read mPost.getShowColorBackground()
                        postShowColorBackground1 = mPost.getShowColorBackground();
                    }
                    updateLiveDataRegistration(8, postShowColorBackground1);


                    // read safeUnbox(mPost.getShowColorBackground().getValue())
                    boolean postShowColorBackgroundSafeUnboxPostShowColorBackground = ViewDataBinding.safeUnbox(postShowColorBackground1 != null ? postShowColorBackground1.getValue() : null);
                // One flag drives opposite visibilities. true gives VISIBLE for the colored field
                // and GONE for the plain field and the action row; false gives the reverse.
                if((dirtyFlags & 0x3100L) != 0) {
                    if(postShowColorBackgroundSafeUnboxPostShowColorBackground) {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x100000L;
                    }
                }


                    // read safeUnbox(mPost.getShowColorBackground().getValue()) ? View.VISIBLE : View.GONE
                    postShowColorBackgroundSafeUnboxPostShowColorBackgroundAndroidTextViewVISIBLEAndroidTextViewGONE = ((postShowColorBackgroundSafeUnboxPostShowColorBackground) ? (View.VISIBLE) : (View.GONE));
                    // read safeUnbox(mPost.getShowColorBackground().getValue()) ? View.GONE : View.VISIBLE
                    postShowColorBackgroundSafeUnboxPostShowColorBackgroundAndroidTextViewGONEAndroidTextViewVISIBLE = ((postShowColorBackgroundSafeUnboxPostShowColorBackground) ? (View.GONE) : (View.VISIBLE));
            }
            // postActionButton feeds both the price layout's visibility and the checkbox state, so
            // one change to bit 0x200 updates both.
            if ((dirtyFlags & 0x3200L) != 0) {

                    LiveData<Boolean> postPostActionButton = null;
                    if (mPost != null) {
                        // read mPost.getPostActionButton()
                        postPostActionButton = mPost.getPostActionButton();
                    }
                    updateLiveDataRegistration(9, postPostActionButton);


                    // read safeUnbox(mPost.getPostActionButton().getValue())
                    postActionButtonSafeUnboxPostPostActionButton = ViewDataBinding.safeUnbox(postPostActionButton != null ? postPostActionButton.getValue() : null);
                if((dirtyFlags & 0x3200L) != 0) {
                    if(postActionButtonSafeUnboxPostPostActionButton) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }


                    // read safeUnbox(mPost.getPostActionButton().getValue()) ? View.VISIBLE : View.GONE
                    postActionButtonSafeUnboxPostPostActionButtonAndroidTextViewVISIBLEAndroidTextViewGONE = ((postActionButtonSafeUnboxPostPostActionButton) ? (View.VISIBLE) : (View.GONE));
            }
            // Registration id 10 is the highest in use, matching the 11 observable fields declared
            // to the superclass.
            if ((dirtyFlags & 0x3400L) != 0) {

                    LiveData<String> postDocumentName1 = null;
                    if (mPost != null) {
                        // read mPost.getDocumentName()
                        postDocumentName1 = mPost.getDocumentName();
                    }
                    updateLiveDataRegistration(10, postDocumentName1);


                    if (postDocumentName1 != null) {
                        // read mPost.getDocumentName().getValue()
                        postDocumentName = postDocumentName1.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3004L) != 0) {

            // Setting this text fires the field's text watcher, whose inverse listener writes the
            // value back into post.postDescription; TextViewBindingAdapter.setText skips text that
            // has not changed, which ends that loop.
            TextViewBindingAdapter.setText(this.autoScaledEditText, postPostDescription);
        }
        if ((dirtyFlags & 0x3100L) != 0) {

            // The plain description field and the action row share the GONE-when-true value, while
            // the colored field takes the opposite one.
            this.autoScaledEditText.setVisibility(postShowColorBackgroundSafeUnboxPostShowColorBackgroundAndroidTextViewGONEAndroidTextViewVISIBLE);
            this.autoScaledEditTextColor.setVisibility(postShowColorBackgroundSafeUnboxPostShowColorBackgroundAndroidTextViewVISIBLEAndroidTextViewGONE);
            this.constraintLayoutPostActions.setVisibility(postShowColorBackgroundSafeUnboxPostShowColorBackgroundAndroidTextViewGONEAndroidTextViewVISIBLE);
        }
        // Listener wiring runs only on a full refresh, that is once after construction and on
        // later invalidateAll calls, not on each value change.
        if ((dirtyFlags & 0x2000L) != 0) {

            // Only the inverse listener is passed, so each text change calls its onChange and
            // nothing else.
            TextViewBindingAdapter.setTextWatcher(this.autoScaledEditText, null, null, null, autoScaledEditTextandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.autoScaledEditTextColor, null, null, null, autoScaledEditTextColorandroidTextAttrChanged);
            // All clicks on this icon reach _internalCallbackOnClick with source id 1.
            this.imageViewCloseDocument.setOnClickListener(mCallback3);
            final InverseBindingListener checkedAttrChanged = this.orderCheckBoxandroidCheckedAttrChanged;
            if (checkedAttrChanged == null) {
                this.orderCheckBox.setOnCheckedChangeListener(null);
            } else {
                // forwards check changes to the two-way binding of post.postActionButton
                this.orderCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        checkedAttrChanged.onChange();
                    }
                });
            }
        }
        if ((dirtyFlags & 0x3080L) != 0) {

            // The colored field gets the same two-way loop as the plain description field, through
            // post.postDescriptionColor.
            TextViewBindingAdapter.setText(this.autoScaledEditTextColor, postPostDescriptionColor);
        }
        if ((dirtyFlags & 0x3008L) != 0) {

            this.constrainLayoutDocument.setVisibility(postShowDocumentSafeUnboxPostShowDocumentAndroidTextViewVISIBLEAndroidTextViewGONE);
        }
        if ((dirtyFlags & 0x3002L) != 0) {

            // Hands the possibly null profile-image string to the app's own loadImage adapter.
            DataBindingAdapter.loadImage(this.imageViewProfile, postUserProfileImage);
        }
        if ((dirtyFlags & 0x3010L) != 0) {

            this.imageViewVerifiedPremium.setVisibility(postShowPremiumOrVerifiedSafeUnboxPostShowPremiumOrVerifiedAndroidTextViewVISIBLEAndroidTextViewGONE);
        }
        if ((dirtyFlags & 0x3200L) != 0) {

            this.layoutPrice.setVisibility(postActionButtonSafeUnboxPostPostActionButtonAndroidTextViewVISIBLEAndroidTextViewGONE);
            // Compares before setting, so a value the checkbox itself just produced does not call
            // setChecked again and fire the inverse listener a second time.
            if (this.orderCheckBox.isChecked() != postActionButtonSafeUnboxPostPostActionButton) {
                this.orderCheckBox.setChecked(postActionButtonSafeUnboxPostPostActionButton);
            }
        }
        if ((dirtyFlags & 0x3040L) != 0) {

            // Both states follow isLoading, so while it is false the spinner is hidden and the
            // container is disabled.
            this.mboundView1.setEnabled(isLoadingSafeUnboxPostIsLoading);
            this.mboundView1.setRefreshing(isLoadingSafeUnboxPostIsLoading);
        }
        if ((dirtyFlags & 0x3400L) != 0) {

            // A null document name is passed on as is and sets the text to null.
            TextViewBindingAdapter.setText(this.mboundView11, postDocumentName);
        }
        if ((dirtyFlags & 0x3020L) != 0) {

            this.recyclerViewImages.setVisibility(postShowImagesSafeUnboxPostShowImagesAndroidTextViewVISIBLEAndroidTextViewGONE);
        }
        if ((dirtyFlags & 0x3001L) != 0) {

            // The display name is written last, but the order has no effect, because each view
            // update depends only on its own mask.
            TextViewBindingAdapter.setText(this.textViewName, postUserDisplayName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View view) {
        // localize variables for thread safety
        PostViewModel mPost = this.mPost;

        // sourceId is not checked because mCallback3, with id 1, is the only callback created.
        // With no post set, the click does nothing.
        if (mPost != null) {


            mPost.closeDocument();
        }
    }
}
