/*
 * Converts the chat screen's arguments between a Bundle and typed Java values. fromBundle requires
 * a non-null chatId and fills defaults for the rest: "Chat" for chatClientName, null for both
 * UserChat values, false for both flags and 0 for chatCount. toBundle writes the same keys back
 * with the same defaults, so values survive a round trip. The nested Builder starts from a chatId
 * or copies an existing instance, and build wraps a copy of its map in a new instance. equals,
 * hashCode and toString work over the seven values.
 */
package com.syrano.qkoshop.ui.chat;

import android.os.Bundle;
import android.os.Parcelable;

import com.syrano.qkoshop.data.model.chat.UserChat;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavArgs;

public class ChatFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by Bundle key names, holding strings, UserChat objects and boxed booleans and
   * ints.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by fromBundle, which stores an entry for every key before returning.
   */
  private ChatFragmentArgs() {
  }

  /**
   * Copies the entries into this instance's own map, so later Builder changes do not reach an
   * instance already built.
   */
  private ChatFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static ChatFragmentArgs fromBundle(Bundle bundle) {
    ChatFragmentArgs __result = new ChatFragmentArgs();
    // Lets Parcelable UserChat values in the Bundle be unmarshalled with the app's class loader
    // before any key is read.
    bundle.setClassLoader(ChatFragmentArgs.class.getClassLoader());
    // chatId is mandatory: a missing key and a key holding null both throw
    // IllegalArgumentException, with different messages.
    if (bundle.containsKey("chatId")) {
      String chatId;
      chatId = bundle.getString("chatId");
      if (chatId == null) {
        throw new IllegalArgumentException("Argument \"chatId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("chatId", chatId);
    } else {
      throw new IllegalArgumentException("Required argument \"chatId\" is missing and does not have an android:defaultValue");
    }
    // A missing chatClientName becomes "Chat", but a key that is present and holds null throws, so
    // an explicit null is treated differently from absence.
    if (bundle.containsKey("chatClientName")) {
      String chatClientName;
      chatClientName = bundle.getString("chatClientName");
      if (chatClientName == null) {
        throw new IllegalArgumentException("Argument \"chatClientName\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("chatClientName", chatClientName);
    } else {
      __result.arguments.put("chatClientName", "Chat");
    }
    if (bundle.containsKey("userShop")) {
      UserChat userShop;
      // The check runs against UserChat's class at runtime; if UserChat were neither Parcelable
      // nor Serializable, any Bundle containing this key would fail here.
      if (Parcelable.class.isAssignableFrom(UserChat.class) || Serializable.class.isAssignableFrom(UserChat.class)) {
        userShop = (UserChat) bundle.get("userShop");
      } else {
        throw new UnsupportedOperationException(UserChat.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("userShop", userShop);
    } else {
      // A missing userShop is stored as null, so getUserShop returns null for both an absent key
      // and a stored null.
      __result.arguments.put("userShop", null);
    }
    if (bundle.containsKey("userClient")) {
      UserChat userClient;
      if (Parcelable.class.isAssignableFrom(UserChat.class) || Serializable.class.isAssignableFrom(UserChat.class)) {
        userClient = (UserChat) bundle.get("userClient");
      } else {
        throw new UnsupportedOperationException(UserChat.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("userClient", userClient);
    } else {
      __result.arguments.put("userClient", null);
    }
    if (bundle.containsKey("isFromNotification")) {
      boolean isFromNotification;
      // A present flag is read as given; getBoolean falls back to false if the stored value is not
      // a boolean.
      isFromNotification = bundle.getBoolean("isFromNotification");
      __result.arguments.put("isFromNotification", isFromNotification);
    } else {
      __result.arguments.put("isFromNotification", false);
    }
    if (bundle.containsKey("isBroadcast")) {
      boolean isBroadcast;
      isBroadcast = bundle.getBoolean("isBroadcast");
      __result.arguments.put("isBroadcast", isBroadcast);
    } else {
      __result.arguments.put("isBroadcast", false);
    }
    // chatCount defaults to 0 when absent; no range is enforced, so negative counts pass through.
    if (bundle.containsKey("chatCount")) {
      int chatCount;
      chatCount = bundle.getInt("chatCount");
      __result.arguments.put("chatCount", chatCount);
    } else {
      __result.arguments.put("chatCount", 0);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getChatId() {
    // After fromBundle every key is present, so this and the boolean and int getters below always
    // find a value to cast or unbox.
    return (String) arguments.get("chatId");
  }

  @SuppressWarnings("unchecked")
  public String getChatClientName() {
    return (String) arguments.get("chatClientName");
  }

  @SuppressWarnings("unchecked")
  public UserChat getUserShop() {
    return (UserChat) arguments.get("userShop");
  }

  @SuppressWarnings("unchecked")
  public UserChat getUserClient() {
    return (UserChat) arguments.get("userClient");
  }

  @SuppressWarnings("unchecked")
  public boolean getIsFromNotification() {
    return (boolean) arguments.get("isFromNotification");
  }

  @SuppressWarnings("unchecked")
  public boolean getIsBroadcast() {
    return (boolean) arguments.get("isBroadcast");
  }

  @SuppressWarnings("unchecked")
  public int getChatCount() {
    return (int) arguments.get("chatCount");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    // Writes chatId only if present and writes defaults for the other absent keys, matching
    // fromBundle so that reading the result reproduces these values.
    Bundle __result = new Bundle();
    if (arguments.containsKey("chatId")) {
      String chatId = (String) arguments.get("chatId");
      __result.putString("chatId", chatId);
    }
    if (arguments.containsKey("chatClientName")) {
      String chatClientName = (String) arguments.get("chatClientName");
      __result.putString("chatClientName", chatClientName);
    } else {
      __result.putString("chatClientName", "Chat");
    }
    if (arguments.containsKey("userShop")) {
      UserChat userShop = (UserChat) arguments.get("userShop");
      // A null value takes the Parcelable branch whatever UserChat's type is, because
      // Parcelable.class.cast(null) returns null, so the key is written with a null value.
      if (Parcelable.class.isAssignableFrom(UserChat.class) || userShop == null) {
        __result.putParcelable("userShop", Parcelable.class.cast(userShop));
      } else if (Serializable.class.isAssignableFrom(UserChat.class)) {
        __result.putSerializable("userShop", Serializable.class.cast(userShop));
      } else {
        throw new UnsupportedOperationException(UserChat.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // An absent key is still written, holding null, so fromBundle on this Bundle finds the key
      // and reads null rather than taking its default path.
      __result.putSerializable("userShop", null);
    }
    if (arguments.containsKey("userClient")) {
      UserChat userClient = (UserChat) arguments.get("userClient");
      if (Parcelable.class.isAssignableFrom(UserChat.class) || userClient == null) {
        __result.putParcelable("userClient", Parcelable.class.cast(userClient));
      } else if (Serializable.class.isAssignableFrom(UserChat.class)) {
        __result.putSerializable("userClient", Serializable.class.cast(userClient));
      } else {
        throw new UnsupportedOperationException(UserChat.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.putSerializable("userClient", null);
    }
    if (arguments.containsKey("isFromNotification")) {
      boolean isFromNotification = (boolean) arguments.get("isFromNotification");
      __result.putBoolean("isFromNotification", isFromNotification);
    } else {
      __result.putBoolean("isFromNotification", false);
    }
    if (arguments.containsKey("isBroadcast")) {
      boolean isBroadcast = (boolean) arguments.get("isBroadcast");
      __result.putBoolean("isBroadcast", isBroadcast);
    } else {
      __result.putBoolean("isBroadcast", false);
    }
    if (arguments.containsKey("chatCount")) {
      int chatCount = (int) arguments.get("chatCount");
      __result.putInt("chatCount", chatCount);
    } else {
      __result.putInt("chatCount", 0);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ChatFragmentArgs that = (ChatFragmentArgs) object;
    // Presence of each key is compared before its value, so two instances with equal getter
    // results can still differ if one of them lacks a key.
    if (arguments.containsKey("chatId") != that.arguments.containsKey("chatId")) {
      return false;
    }
    if (getChatId() != null ? !getChatId().equals(that.getChatId()) : that.getChatId() != null) {
      return false;
    }
    if (arguments.containsKey("chatClientName") != that.arguments.containsKey("chatClientName")) {
      return false;
    }
    if (getChatClientName() != null ? !getChatClientName().equals(that.getChatClientName()) : that.getChatClientName() != null) {
      return false;
    }
    if (arguments.containsKey("userShop") != that.arguments.containsKey("userShop")) {
      return false;
    }
    if (getUserShop() != null ? !getUserShop().equals(that.getUserShop()) : that.getUserShop() != null) {
      return false;
    }
    if (arguments.containsKey("userClient") != that.arguments.containsKey("userClient")) {
      return false;
    }
    if (getUserClient() != null ? !getUserClient().equals(that.getUserClient()) : that.getUserClient() != null) {
      return false;
    }
    if (arguments.containsKey("isFromNotification") != that.arguments.containsKey("isFromNotification")) {
      return false;
    }
    if (getIsFromNotification() != that.getIsFromNotification()) {
      return false;
    }
    if (arguments.containsKey("isBroadcast") != that.arguments.containsKey("isBroadcast")) {
      return false;
    }
    if (getIsBroadcast() != that.getIsBroadcast()) {
      return false;
    }
    if (arguments.containsKey("chatCount") != that.arguments.containsKey("chatCount")) {
      return false;
    }
    if (getChatCount() != that.getChatCount()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Booleans add 1 or 0 and chatCount is added directly. For example, chatCount 3 with both
    // flags false contributes (h * 31 + 0) * 31 + 3 at the last steps.
    result = 31 * result + (getChatId() != null ? getChatId().hashCode() : 0);
    result = 31 * result + (getChatClientName() != null ? getChatClientName().hashCode() : 0);
    result = 31 * result + (getUserShop() != null ? getUserShop().hashCode() : 0);
    result = 31 * result + (getUserClient() != null ? getUserClient().hashCode() : 0);
    result = 31 * result + (getIsFromNotification() ? 1 : 0);
    result = 31 * result + (getIsBroadcast() ? 1 : 0);
    result = 31 * result + getChatCount();
    return result;
  }

  @Override
  public String toString() {
    // Prints every value through its getter, UserChat values using their own toString.
    return "ChatFragmentArgs{"
        + "chatId=" + getChatId()
        + ", chatClientName=" + getChatClientName()
        + ", userShop=" + getUserShop()
        + ", userClient=" + getUserClient()
        + ", isFromNotification=" + getIsFromNotification()
        + ", isBroadcast=" + getIsBroadcast()
        + ", chatCount=" + getChatCount()
        + "}";
  }

  /**
   * Collects argument values with chained setters and turns them into an immutable-map
   * ChatFragmentArgs through build.
   */
  public static class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the original's entries so edits here leave the original unchanged; UserChat values
     * themselves are shared, not copied.
     */
    public Builder(ChatFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Stores only chatId; the other keys stay absent until their setters run, and toBundle later
     * writes defaults for them.
     */
    public Builder(String chatId) {
      if (chatId == null) {
        throw new IllegalArgumentException("Argument \"chatId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("chatId", chatId);
    }

    public ChatFragmentArgs build() {
      // The new instance copies this map, so the builder can keep being changed and reused after
      // build.
      ChatFragmentArgs result = new ChatFragmentArgs(arguments);
      return result;
    }

    public Builder setChatId(String chatId) {
      if (chatId == null) {
        throw new IllegalArgumentException("Argument \"chatId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("chatId", chatId);
      return this;
    }

    /**
     * Rejects null like setChatId, matching fromBundle, which throws on a present-but-null
     * chatClientName.
     */
    public Builder setChatClientName(String chatClientName) {
      if (chatClientName == null) {
        throw new IllegalArgumentException("Argument \"chatClientName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("chatClientName", chatClientName);
      return this;
    }

    /**
     * Accepts null, unlike the two string setters, because fromBundle also allows a null UserChat.
     */
    public Builder setUserShop(UserChat userShop) {
      this.arguments.put("userShop", userShop);
      return this;
    }

    public Builder setUserClient(UserChat userClient) {
      this.arguments.put("userClient", userClient);
      return this;
    }

    public Builder setIsFromNotification(boolean isFromNotification) {
      this.arguments.put("isFromNotification", isFromNotification);
      return this;
    }

    public Builder setIsBroadcast(boolean isBroadcast) {
      this.arguments.put("isBroadcast", isBroadcast);
      return this;
    }

    /**
     * Stores the value as an Integer under chatCount with no range check.
     */
    public Builder setChatCount(int chatCount) {
      this.arguments.put("chatCount", chatCount);
      return this;
    }

    @SuppressWarnings("unchecked")
    public String getChatId() {
      // Reads straight from the builder's map, so it reflects the latest setter call.
      return (String) arguments.get("chatId");
    }

    @SuppressWarnings("unchecked")
    public String getChatClientName() {
      return (String) arguments.get("chatClientName");
    }

    @SuppressWarnings("unchecked")
    public UserChat getUserShop() {
      return (UserChat) arguments.get("userShop");
    }

    @SuppressWarnings("unchecked")
    public UserChat getUserClient() {
      return (UserChat) arguments.get("userClient");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsFromNotification() {
      return (boolean) arguments.get("isFromNotification");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsBroadcast() {
      return (boolean) arguments.get("isBroadcast");
    }

    @SuppressWarnings("unchecked")
    public int getChatCount() {
      return (int) arguments.get("chatCount");
    }
  }
}
