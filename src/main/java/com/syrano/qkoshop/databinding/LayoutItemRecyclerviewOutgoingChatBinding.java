/*
 * Gives typed access to the views of an outgoing chat message row whose root is a
 * ConstraintLayout: message text and time, a status icon, a chat image, a reply area and a voice
 * player. It uses several of the same id names as the incoming row, such as body_barrier,
 * chat_image, grp_voice_chat, reply_image and voicePlayerView. It has no sender image, name, share
 * icon or layoutContent. inflate builds the row, and bind resolves the nine children, failing on
 * the first missing id.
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

public final class LayoutItemRecyclerviewOutgoingChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier bodyBarrier;

  @NonNull
  public final ShapeableImageView chatImage;

  /**
   * A ConstraintLayout Group; its visibility applies to every view it references.
   */
  @NonNull
  public final Group grpVoiceChat;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final ConstraintLayout layoutReply;

  @NonNull
  public final ShapeableImageView replyImage;

  @NonNull
  public final TextView textMessage;

  @NonNull
  public final TextView textMessageTime;

  @NonNull
  public final VoicePlayerView voicePlayerView;

  /**
   * Private; bind passes all nine views once every lookup has returned non-null.
   */
  private LayoutItemRecyclerviewOutgoingChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier bodyBarrier, @NonNull ShapeableImageView chatImage,
      @NonNull Group grpVoiceChat, @NonNull ImageView imgStatus,
      @NonNull ConstraintLayout layoutReply, @NonNull ShapeableImageView replyImage,
      @NonNull TextView textMessage, @NonNull TextView textMessageTime,
      @NonNull VoicePlayerView voicePlayerView) {
    this.rootView = rootView;
    this.bodyBarrier = bodyBarrier;
    this.chatImage = chatImage;
    this.grpVoiceChat = grpVoiceChat;
    this.imgStatus = imgStatus;
    this.layoutReply = layoutReply;
    this.replyImage = replyImage;
    this.textMessage = textMessage;
    this.textMessageTime = textMessageTime;
    this.voicePlayerView = voicePlayerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemRecyclerviewOutgoingChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a row with no parent and leaves it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemRecyclerviewOutgoingChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false means the inflater returns the inflated row, not the parent, so bind gets the right
    // root even when attaching is asked for.
    View root = inflater.inflate(R.layout.layout_item_recyclerview_outgoing_chat, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemRecyclerviewOutgoingChatBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id for the error message.
    int id;
    missingId: {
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

      id = R.id.img_status;
      ImageView imgStatus = rootView.findViewById(id);
      if (imgStatus == null) {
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

      // The id here is text_message, distinct from the text_message_incoming id looked up by the
      // incoming row binding.
      id = R.id.text_message;
      TextView textMessage = rootView.findViewById(id);
      if (textMessage == null) {
        break missingId;
      }

      id = R.id.text_message_time;
      TextView textMessageTime = rootView.findViewById(id);
      if (textMessageTime == null) {
        break missingId;
      }

      id = R.id.voicePlayerView;
      VoicePlayerView voicePlayerView = rootView.findViewById(id);
      if (voicePlayerView == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; a root that is not a ConstraintLayout throws
      // ClassCastException in the cast.
      return new LayoutItemRecyclerviewOutgoingChatBinding((ConstraintLayout) rootView, bodyBarrier,
          chatImage, grpVoiceChat, imgStatus, layoutReply, replyImage, textMessage, textMessageTime,
          voicePlayerView);
    }
    // Example: with only text_message_time missing, id holds R.id.text_message_time and
    // voicePlayerView is not looked up. The message ends with a name of the form
    // package:id/text_message_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
