/*
 * Gives typed access to the views of an incoming chat message row whose root is a
 * ConstraintLayout. The views cover the sender image and name, the message text and time, a chat
 * image, a reply area, a share icon and a voice player. inflate creates the row and passes it to
 * bind. bind finds all twelve children by id, in the order of the fields, and stops at the first
 * one missing. The resulting fields are fixed for the life of the binding.
 */
package com.syrano.qkoshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.syrano.qkoshop.R;

import me.jagar.chatvoiceplayerlibrary.VoicePlayerView;

public final class LayoutItemRecyclerviewIncomingChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Barrier is a helper view that positions against the edge of the views it
   * references; it is found by id like any other view.
   */
  @NonNull
  public final Barrier bodyBarrier;

  @NonNull
  public final ShapeableImageView chatImage;

  /**
   * A ConstraintLayout Group sets visibility for the views it references as one unit, so changing
   * its visibility affects all of them.
   */
  @NonNull
  public final Group grpVoiceChat;

  @NonNull
  public final ShapeableImageView imgPerson;

  @NonNull
  public final ImageView imgShare;

  /**
   * layoutContent and layoutReply are nested ConstraintLayouts inside the root, looked up
   * separately from it.
   */
  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final ConstraintLayout layoutReply;

  @NonNull
  public final ShapeableImageView replyImage;

  @NonNull
  public final TextView textMessageIncoming;

  @NonNull
  public final TextView textMessageTime;

  @NonNull
  public final TextView txtPersonName;

  @NonNull
  public final VoicePlayerView voicePlayerView;

  /**
   * Private; bind supplies all twelve views only after each lookup has succeeded.
   */
  private LayoutItemRecyclerviewIncomingChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier bodyBarrier, @NonNull ShapeableImageView chatImage,
      @NonNull Group grpVoiceChat, @NonNull ShapeableImageView imgPerson,
      @NonNull ImageView imgShare, @NonNull ConstraintLayout layoutContent,
      @NonNull ConstraintLayout layoutReply, @NonNull ShapeableImageView replyImage,
      @NonNull TextView textMessageIncoming, @NonNull TextView textMessageTime,
      @NonNull TextView txtPersonName, @NonNull VoicePlayerView voicePlayerView) {
    this.rootView = rootView;
    this.bodyBarrier = bodyBarrier;
    this.chatImage = chatImage;
    this.grpVoiceChat = grpVoiceChat;
    this.imgPerson = imgPerson;
    this.imgShare = imgShare;
    this.layoutContent = layoutContent;
    this.layoutReply = layoutReply;
    this.replyImage = replyImage;
    this.textMessageIncoming = textMessageIncoming;
    this.textMessageTime = textMessageTime;
    this.txtPersonName = txtPersonName;
    this.voicePlayerView = voicePlayerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemRecyclerviewIncomingChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemRecyclerviewIncomingChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the row itself, which bind must receive. The parent, if
    // given, still provides LayoutParams.
    View root = inflater.inflate(R.layout.layout_item_recyclerview_incoming_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemRecyclerviewIncomingChatBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups follow the field order, so when several ids are missing only the earliest in that
      // order is reported.
      id = R.id.body_barrier;
      Barrier bodyBarrier = rootView.findViewById(id);
      if (bodyBarrier == null) {
        break missingId;
      }

      id = R.id.chat_image;
      ShapeableImageView chatImage = rootView.findViewById(id);
      if (chatImage == null) {
        break missingId;
      }

      id = R.id.grp_voice_chat;
      Group grpVoiceChat = rootView.findViewById(id);
      if (grpVoiceChat == null) {
        break missingId;
      }

      id = R.id.img_person;
      ShapeableImageView imgPerson = rootView.findViewById(id);
      if (imgPerson == null) {
        break missingId;
      }

      id = R.id.imgShare;
      ImageView imgShare = rootView.findViewById(id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      ConstraintLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layoutReply;
      ConstraintLayout layoutReply = rootView.findViewById(id);
      if (layoutReply == null) {
        break missingId;
      }

      id = R.id.reply_image;
      ShapeableImageView replyImage = rootView.findViewById(id);
      if (replyImage == null) {
        break missingId;
      }

      id = R.id.text_message_incoming;
      TextView textMessageIncoming = rootView.findViewById(id);
      if (textMessageIncoming == null) {
        break missingId;
      }

      id = R.id.text_message_time;
      TextView textMessageTime = rootView.findViewById(id);
      if (textMessageTime == null) {
        break missingId;
      }

      id = R.id.txt_person_name;
      TextView txtPersonName = rootView.findViewById(id);
      if (txtPersonName == null) {
        break missingId;
      }

      // voicePlayerView is the last lookup, so the binding exists only when the voice player view
      // from the external library is present too.
      id = R.id.voicePlayerView;
      VoicePlayerView voicePlayerView = rootView.findViewById(id);
      if (voicePlayerView == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout throws ClassCastException for a root of any other type.
      return new LayoutItemRecyclerviewIncomingChatBinding((ConstraintLayout) rootView, bodyBarrier,
          chatImage, grpVoiceChat, imgPerson, imgShare, layoutContent, layoutReply, replyImage,
          textMessageIncoming, textMessageTime, txtPersonName, voicePlayerView);
    }
    // Example: when img_person and voicePlayerView are both missing, the block is left at
    // img_person, and the message ends with a name of the form package:id/img_person.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
