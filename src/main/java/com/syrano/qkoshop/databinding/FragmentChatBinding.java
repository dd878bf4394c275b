/*
 * Declares the typed handle for the chat screen's layout. It holds ten view references: the chat
 * RecyclerView, the message EditText and its containers, a barrier, emoticon and picture buttons,
 * a send button, and the voice record button and record view. It also holds the ChatViewModel
 * variable. The static inflate and bind methods build an instance from R.layout.fragment_chat, and
 * the overloads without a component pass DataBindingUtil's default component on.
 */
package com.syrano.qkoshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.devlomi.record_view.RecordButton;
import com.devlomi.record_view.RecordView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.syrano.qkoshop.R;
import com.syrano.qkoshop.ui.chat.ChatViewModel;

import androidx.databinding.DataBindingUtil;

public abstract class FragmentChatBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton addEmoticon;

  @NonNull
  public final Barrier barrierMsgButton;

  @NonNull
  public final FloatingActionButton btnSend;

  @NonNull
  public final RecordButton btnVoice;

  @NonNull
  public final ConstraintLayout layoutInput;

  @NonNull
  public final EditText messageInput;

  @NonNull
  public final ConstraintLayout messageInputContainer;

  @NonNull
  public final RecyclerView recyclerViewChat;

  @NonNull
  public final ImageButton takePicture;

  @NonNull
  public final RecordView voiceRecordView;

  /**
   * Holds the model given to setVmodel. The message text listener and the binding pass read it
   * when they run.
   */
  public ChatViewModel mVmodel;

  /**
   * Stores the ten views located by the implementation. _localFieldCount tells the base class how
   * many observed values the subclass registers.
   */
  public FragmentChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton addEmoticon, Barrier barrierMsgButton, FloatingActionButton btnSend,
      RecordButton btnVoice, ConstraintLayout layoutInput, EditText messageInput,
      ConstraintLayout messageInputContainer, RecyclerView recyclerViewChat,
      ImageButton takePicture, RecordView voiceRecordView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addEmoticon = addEmoticon;
    this.barrierMsgButton = barrierMsgButton;
    this.btnSend = btnSend;
    this.btnVoice = btnVoice;
    this.layoutInput = layoutInput;
    this.messageInput = messageInput;
    this.messageInputContainer = messageInputContainer;
    this.recyclerViewChat = recyclerViewChat;
    this.takePicture = takePicture;
    this.voiceRecordView = voiceRecordView;
  }

  /**
   * Abstract so the implementation can flag the model change and request a rebind as it stores the
   * model.
   */
  public abstract void setVmodel(@Nullable ChatViewModel vmodel);

  @Nullable
  public ChatViewModel getVmodel() {
    return mVmodel;
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is read and passed on
    // This delegates with the default component to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_chat. When attachToRoot is false, root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentChatBinding>inflateInternal(inflater, R.layout.fragment_chat, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is read and passed on
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned tree is unattached.
    return ViewDataBinding.<FragmentChatBinding>inflateInternal(inflater, R.layout.fragment_chat, null, false, component);
  }

  public static FragmentChatBinding bind(@NonNull View view) {
    // The default component is read and passed on
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChatBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from fragment_chat. The cast assumes the base bind call
    // returns a binding made for this layout.
    return (FragmentChatBinding)bind(component, view, R.layout.fragment_chat);
  }
}
