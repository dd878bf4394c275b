/*
 * Gives typed access to the views of a chat list row whose root is a ConstraintLayout: a person
 * image, a badge container and three text views. inflate creates the row and hands it to bind.
 * bind looks up the five children by id and builds the binding only when all are present.
 */
package com.syrano.qkoshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.syrano.qkoshop.R;

public final class LayoutItemRecyclerviewChatListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView imgPerson;

  @NonNull
  public final FrameLayout layoutBadge;

  @NonNull
  public final TextView txtLastMessage;

  @NonNull
  public final TextView txtPersonName;

  @NonNull
  public final TextView txtTime;

  /**
   * Only bind calls this constructor, so every field is non-null once an instance exists.
   */
  private LayoutItemRecyclerviewChatListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView imgPerson, @NonNull FrameLayout layoutBadge,
      @NonNull TextView txtLastMessage, @NonNull TextView txtPersonName, @NonNull TextView txtTime) {
    this.rootView = rootView;
    this.imgPerson = imgPerson;
    this.layoutBadge = layoutBadge;
    this.txtLastMessage = txtLastMessage;
    this.txtPersonName = txtPersonName;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemRecyclerviewChatListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no LayoutParams from its layout_ attributes; the
    // three-argument form with a parent keeps them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemRecyclerviewChatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the row itself rather than the parent, which is
    // what bind needs.
    View root = inflater.inflate(R.layout.layout_item_recyclerview_chat_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemRecyclerviewChatListBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id for the error message.
    int id;
    missingId: {
      // View.findViewById also matches the view it is called on, so an id set on the root itself
      // would satisfy a lookup too.
      id = R.id.img_person;
      ShapeableImageView imgPerson = rootView.findViewById(id);
      if (imgPerson == null) {
        break missingId;
      }

      id = R.id.layout_badge;
      FrameLayout layoutBadge = rootView.findViewById(id);
      if (layoutBadge == null) {
        break missingId;
      }

      id = R.id.txt_last_message;
      TextView txtLastMessage = rootView.findViewById(id);
      if (txtLastMessage == null) {
        break missingId;
      }

      id = R.id.txt_person_name;
      TextView txtPersonName = rootView.findViewById(id);
      if (txtPersonName == null) {
        break missingId;
      }

      id = R.id.txt_time;
      TextView txtTime = rootView.findViewById(id);
      if (txtTime == null) {
        break missingId;
      }

      return new LayoutItemRecyclerviewChatListBinding((ConstraintLayout) rootView, imgPerson,
          layoutBadge, txtLastMessage, txtPersonName, txtTime);
    }
    // Example: when only txtTime is missing, id is R.id.txt_time here and the message ends with a
    // name of the form package:id/txt_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
