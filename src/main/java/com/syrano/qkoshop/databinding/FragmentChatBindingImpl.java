/*
 * Binds the chat layout to a ChatViewModel through a single value, the messageText LiveData, in
 * both directions. The model's text is written into messageInput, and each edit in messageInput is
 * stored back into the LiveData. The other nine views are located by id with no expressions.
 * mDirtyFlags collects changes from setVmodel, invalidateAll and the LiveData observer, and
 * executeBindings consumes them.
 */
package com.syrano.qkoshop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syrano.qkoshop.R;
import com.syrano.qkoshop.ui.chat.ChatViewModel;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

public class FragmentChatBindingImpl extends FragmentChatBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The nine id-only views fill slots 2 to 10. Slot 0 is the root and slot 1 is
        // messageInput.
        sViewsWithIds.put(R.id.recycler_view_chat, 2);
        sViewsWithIds.put(R.id.layout_input, 3);
        sViewsWithIds.put(R.id.messageInputContainer, 4);
        sViewsWithIds.put(R.id.addEmoticon, 5);
        sViewsWithIds.put(R.id.takePicture, 6);
        sViewsWithIds.put(R.id.btn_Send, 7);
        sViewsWithIds.put(R.id.barrier_msg_button, 8);
        sViewsWithIds.put(R.id.btn_voice, 9);
        sViewsWithIds.put(R.id.voice_record_view, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private InverseBindingListener messageInputTextListener = new InverseBindingListener() {
        // Stores messageInput's current text in vmodel.messageText. The edit is dropped if the
        // model or that LiveData is null.
        @Override
        public void onChange() {
            // vmodel.messageText receives the text of messageInput
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(messageInput);
            // localize variables for thread safety
            // vmodel
            ChatViewModel vmodel = mVmodel;
            // vmodel.messageText
            MutableLiveData<String> vmodelMessageText = null;
            // vmodel != null
            boolean vmodelJavaLangObjectNull = false;
            // vmodel.messageText != null
            boolean vmodelMessageTextJavaLangObjectNull = false;

            vmodelJavaLangObjectNull = (vmodel) != (null);
            if (vmodelJavaLangObjectNull) {

                vmodelMessageText = vmodel.getMessageText();

                vmodelMessageTextJavaLangObjectNull = (vmodelMessageText) != (null);
                if (vmodelMessageTextJavaLangObjectNull) {

                    vmodelMessageText.setValue(callbackArg_0);
                }
            }
        }
    };
    // dirty flags: every binding is pending at first
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentChatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 11-slot array, indices 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observer slot, slot 0, for messageText.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[5]
            , (androidx.constraintlayout.widget.Barrier) bindings[8]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[7]
            , (com.devlomi.record_view.RecordButton) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.ImageButton) bindings[6]
            , (com.devlomi.record_view.RecordView) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the root and messageInput are cleared here; the other views were found by id.
        this.messageInput.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bits are 0x1 messageText, 0x2 vmodel and 0x4 full pass. 0x4 alone refreshes
                // the text and attaches the watcher.
                mDirtyFlags = 0x4L;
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
            setVmodel((com.syrano.qkoshop.ui.chat.ChatViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVmodel(@Nullable com.syrano.qkoshop.ui.chat.ChatViewModel Vmodel) {
        this.mVmodel = Vmodel;
        synchronized(this) {
            // 0x2 lies inside the 0x7 mask, so the next pass re-reads messageText from the new
            // model and re-registers its observer.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the messageText LiveData registered in executeBindings. Other slots
                // report no change.
                return onChangeVmodelMessageText((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmodelMessageText(MutableLiveData<String> VmodelMessageText, int fieldId) {
        // Only fieldId 0, the change a LiveData reports, counts. It sets 0x1, and returning true
        // makes the base class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are taken and cleared under the lock, so bits set during the pass wait for the
        // next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // vmodel
        ChatViewModel vmodel = mVmodel;
        // value of vmodel.messageText
        String vmodelMessageTextValue = null;

        // Any of the three bits triggers the read. For example, setVmodel leaves 0x2, 0x2 & 0x7 is
        // nonzero, and the text is refreshed from the new model.
        if ((dirtyFlags & 0x7L) != 0) {
            // vmodel.messageText
            MutableLiveData<String> vmodelMessageText = null;
            if (vmodel != null) {
                vmodelMessageText = vmodel.getMessageText();
            }
            // Re-points slot 0 at the current LiveData, or at null when there is no model.
            updateLiveDataRegistration(0, vmodelMessageText);
            if (vmodelMessageText != null) {
                vmodelMessageTextValue = vmodelMessageText.getValue();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Receives null when the model, its LiveData or the value is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageInput, vmodelMessageTextValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The watcher is attached only on a full pass, because it reads mVmodel each time it
            // fires.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.messageInput, null, null, null, messageInputTextListener);
        }
    }
}
