/*
 * Provides the two navigation actions that leave the chat screen, one to the account screen and
 * one to the image screen. Each action object keeps its arguments in a map, reports its
 * navigation-graph action id, and turns the map into a Bundle in getArguments. The account action
 * has only an optional flag, show_topup, defaulting to false. The image action requires a non-null
 * array of image strings and takes an optional title that the Bundle fills with "Image" when
 * unset.
 */
package com.syrano.qkoshop.ui.chat;

import android.os.Bundle;

import com.syrano.qkoshop.R;

import java.util.Arrays;
import java.util.HashMap;

import androidx.navigation.NavDirections;

public class ChatFragmentDirections {
  private ChatFragmentDirections() {
  }

  /**
   * Needs no arguments, so the action starts with an empty map and show_topup stays unset until
   * setShowTopup runs.
   */
  public static ActionNavigationChatToNavigationAccount actionNavigationChatToNavigationAccount() {
    return new ActionNavigationChatToNavigationAccount();
  }

  public static ActionNavigationChatToNavigationImage actionNavigationChatToNavigationImage(
      String[] images) {
    return new ActionNavigationChatToNavigationImage(images);
  }

  public static class ActionNavigationChatToNavigationAccount implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionNavigationChatToNavigationAccount() {
    }

    @SuppressWarnings("unchecked")
    public ActionNavigationChatToNavigationAccount setShowTopup(boolean showTopup) {
      // The Bundle key is spelled "show_topup" with an underscore, unlike the Java name, and the
      // destination must read that exact spelling.
      this.arguments.put("show_topup", showTopup);
      return this;
    }

    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // An unset flag is written as false, so the Bundle always holds the key.
      if (arguments.containsKey("show_topup")) {
        boolean showTopup = (boolean) arguments.get("show_topup");
        __result.putBoolean("show_topup", showTopup);
      } else {
        __result.putBoolean("show_topup", false);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_navigation_chat_to_navigation_account;
    }

    @SuppressWarnings("unchecked")
    public boolean getShowTopup() {
      // The && short-circuits, so an unset key returns false without casting a missing value,
      // matching the default written in getArguments.
      return arguments.containsKey("show_topup") && (boolean) arguments.get("show_topup");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNavigationChatToNavigationAccount that = (ActionNavigationChatToNavigationAccount) object;
      // Key presence counts: an action after setShowTopup(false) is not equal to one never set,
      // although both produce the same Bundle and hash.
      if (arguments.containsKey("show_topup") != that.arguments.containsKey("show_topup")) {
        return false;
      }
      if (getShowTopup() != that.getShowTopup()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getShowTopup() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionNavigationChatToNavigationAccount(actionId=" + getActionId() + "){"
          + "showTopup=" + getShowTopup()
          + "}";
    }
  }

  public static class ActionNavigationChatToNavigationImage implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * images is required; an empty array is accepted, only null is rejected.
     */
    private ActionNavigationChatToNavigationImage(String[] images) {
      if (images == null) {
        throw new IllegalArgumentException("Argument \"images\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("images", images);
    }

    @SuppressWarnings("unchecked")
    public ActionNavigationChatToNavigationImage setImages(String[] images) {
      if (images == null) {
        throw new IllegalArgumentException("Argument \"images\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("images", images);
      return this;
    }

    /**
     * title is optional but may not be null once set.
     */
    @SuppressWarnings("unchecked")
    public ActionNavigationChatToNavigationImage setTitle(String title) {
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      return this;
    }

    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("images")) {
        String[] images = (String[]) arguments.get("images");
        __result.putStringArray("images", images);
      }
      // Without setTitle the Bundle gets "Image", while getTitle still returns null.
      if (arguments.containsKey("title")) {
        String title = (String) arguments.get("title");
        __result.putString("title", title);
      } else {
        __result.putString("title", "Image");
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_navigation_chat_to_navigation_image;
    }

    @SuppressWarnings("unchecked")
    public String[] getImages() {
      // Returns the same array object that was stored, so changing its elements changes what later
      // getArguments calls put in the Bundle.
      return (String[]) arguments.get("images");
    }

    @SuppressWarnings("unchecked")
    public String getTitle() {
      return (String) arguments.get("title");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNavigationChatToNavigationImage that = (ActionNavigationChatToNavigationImage) object;
      if (arguments.containsKey("images") != that.arguments.containsKey("images")) {
        return false;
      }
      if (getImages() != null ? !getImages().equals(that.getImages()) : that.getImages() != null) {
        return false;
      }
      if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
        return false;
      }
      if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Hashes the array's elements in order, or gives 0 for a null array.
      result = 31 * result + Arrays.hashCode(getImages());
      result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionNavigationChatToNavigationImage(actionId=" + getActionId() + "){"
          + "images=" + getImages()
          + ", title=" + getTitle()
          + "}";
    }
  }
}
