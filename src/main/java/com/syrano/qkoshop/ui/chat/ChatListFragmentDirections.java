/*
 * Builds the navigation request that takes the chat list to the chat screen. The static factory
 * stores the required chat id, and optional chained setters add more values to one shared map.
 * getArguments turns that map into a Bundle and fills a default for each value never set.
 * getActionId names the navigation action. equals, hashCode and toString read the same map through
 * the getters, which apply their own defaults.
 */
package com.syrano.qkoshop.ui.chat;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.syrano.qkoshop.R;
import com.syrano.qkoshop.data.model.chat.UserChat;

import java.io.Serializable;
import java.util.HashMap;

public class ChatListFragmentDirections {

    /**
     * Private so the class cannot be instantiated; callers only use the static factory.
     */
    private ChatListFragmentDirections() {
    }

    /**
     * The only way to create the action from outside, since its constructor is private; chatId is
     * required, and a null value makes the constructor throw IllegalArgumentException.
     */
    public static ActionNavigationChatListToChatFragment actionNavigationChatListToChatFragment(String chatId) {
        return new ActionNavigationChatListToChatFragment(chatId);
    }

    /**
     * Carries the arguments for one navigation from the chat list to the chat screen; it is
     * mutable, since every setter writes into the same map and returns the same object.
     */
    public static class ActionNavigationChatListToChatFragment implements NavDirections {
        /**
         * Raw map from argument name to boxed value. A key is present only once its value has been
         * set, and that presence decides whether getArguments writes the stored value or a
         * default. The raw type is why the methods suppress unchecked warnings.
         */
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private ActionNavigationChatListToChatFragment(String chatId) {
            // Rejecting null here and in setChatId keeps chatId present and non-null in the map
            // from construction on.
            if (chatId == null) {
                throw new IllegalArgumentException("Argument \"chatId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("chatId", chatId);
        }

        /**
         * Overwrites the chat id given to the factory; null is rejected the same way.
         */
        @SuppressWarnings("unchecked")
        public ActionNavigationChatListToChatFragment setChatId(String chatId) {
            if (chatId == null) {
                throw new IllegalArgumentException("Argument \"chatId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("chatId", chatId);
            return this;
        }

        /**
         * Rejects null. When this is never called, the Bundle receives the name Chat while
         * getChatClientName returns null.
         */
        @SuppressWarnings("unchecked")
        public ActionNavigationChatListToChatFragment setChatClientName(String chatClientName) {
            if (chatClientName == null) {
                throw new IllegalArgumentException("Argument \"chatClientName\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("chatClientName", chatClientName);
            return this;
        }

        /**
         * Accepts null, and a stored null still counts as set, so getArguments takes the
         * Parcelable branch for it instead of the unset branch; both paths put a null value under
         * the key.
         */
        @SuppressWarnings("unchecked")
        public ActionNavigationChatListToChatFragment setUserShop(UserChat userShop) {
            this.arguments.put("userShop", userShop);
            return this;
        }

        /**
         * Same rules as setUserShop: null is allowed and marks the key as set.
         */
        @SuppressWarnings("unchecked")
        public ActionNavigationChatListToChatFragment setUserClient(UserChat userClient) {
            this.arguments.put("userClient", userClient);
            return this;
        }

        /**
         * The boolean is boxed into the map; getArguments and the getter unbox it again.
         */
        @SuppressWarnings("unchecked")
        public ActionNavigationChatListToChatFragment setIsFromNotification(boolean isFromNotification) {
            this.arguments.put("isFromNotification", isFromNotification);
            return this;
        }

        @SuppressWarnings("unchecked")
        public ActionNavigationChatListToChatFragment setIsBroadcast(boolean isBroadcast) {
            this.arguments.put("isBroadcast", isBroadcast);
            return this;
        }

        /**
         * Stored boxed with no range check, so a negative count passes through unchanged.
         */
        @SuppressWarnings("unchecked")
        public ActionNavigationChatListToChatFragment setChatCount(int chatCount) {
            this.arguments.put("chatCount", chatCount);
            return this;
        }

        /**
         * Builds a new Bundle on each call and copies every key in a fixed order. A set value is
         * written as stored. An unset one gets its default: Chat for chatClientName, null for both
         * UserChat values, false for the two flags and 0 for chatCount.
         */
        @Override
        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            Bundle __outArguments = new Bundle();
            if (arguments.containsKey("chatId")) {
                String chatId = (String) arguments.get("chatId");
                __outArguments.putString("chatId", chatId);
            }
            if (arguments.containsKey("chatClientName")) {
                String chatClientName = (String) arguments.get("chatClientName");
                __outArguments.putString("chatClientName", chatClientName);
            } else {
                __outArguments.putString("chatClientName", "Chat");
            }
            if (arguments.containsKey("userShop")) {
                UserChat userShop = (UserChat) arguments.get("userShop");
                // Picks the Bundle write method from the UserChat type: Parcelable if the class
                // implements it or the value is null, otherwise Serializable. If it is neither,
                // this call throws UnsupportedOperationException, not the earlier setter.
                if (Parcelable.class.isAssignableFrom(UserChat.class) || userShop == null) {
                    __outArguments.putParcelable("userShop", (Parcelable) Parcelable.class.cast(userShop));
                } else if (Serializable.class.isAssignableFrom(UserChat.class)) {
                    __outArguments.putSerializable("userShop", (Serializable) Serializable.class.cast(userShop));
                } else {
                    throw new UnsupportedOperationException(UserChat.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                // An unset user still gets its key with a null value, so the receiving screen
                // finds the key present.
                __outArguments.putSerializable("userShop", null);
            }
            if (arguments.containsKey("userClient")) {
                UserChat userClient = (UserChat) arguments.get("userClient");
                if (Parcelable.class.isAssignableFrom(UserChat.class) || userClient == null) {
                    __outArguments.putParcelable("userClient", (Parcelable) Parcelable.class.cast(userClient));
                } else if (Serializable.class.isAssignableFrom(UserChat.class)) {
                    __outArguments.putSerializable("userClient", (Serializable) Serializable.class.cast(userClient));
                } else {
                    throw new UnsupportedOperationException(UserChat.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                __outArguments.putSerializable("userClient", null);
            }
            if (arguments.containsKey("isFromNotification")) {
                // The cast unboxes without error because only setIsFromNotification writes this
                // key, and it always writes a boolean.
                boolean isFromNotification = (boolean) arguments.get("isFromNotification");
                __outArguments.putBoolean("isFromNotification", isFromNotification);
            } else {
                __outArguments.putBoolean("isFromNotification", false);
            }
            if (arguments.containsKey("isBroadcast")) {
                boolean isBroadcast = (boolean) arguments.get("isBroadcast");
                __outArguments.putBoolean("isBroadcast", isBroadcast);
            } else {
                __outArguments.putBoolean("isBroadcast", false);
            }
            if (arguments.containsKey("chatCount")) {
                int chatCount = (int) arguments.get("chatCount");
                __outArguments.putInt("chatCount", chatCount);
            } else {
                __outArguments.putInt("chatCount", 0);
            }
            return __outArguments;
        }

        /**
         * Resource id of the navigation action that tells the navigation library which destination
         * to open.
         */
        @Override
        public int getActionId() {
            return R.id.action_navigation_chat_list_to_chatFragment;
        }

        /**
         * Never null, since the constructor and setChatId both reject null.
         */
        @SuppressWarnings("unchecked")
        public String getChatId() {
            return (String) arguments.get("chatId");
        }

        /**
         * Returns null when unset, unlike getArguments, which writes Chat in that case.
         */
        @SuppressWarnings("unchecked")
        public String getChatClientName() {
            return (String) arguments.get("chatClientName");
        }

        /**
         * Returns null both when unset and when null was set; only the map's presence check, as
         * used in equals, tells these apart.
         */
        @SuppressWarnings("unchecked")
        public UserChat getUserShop() {
            return (UserChat) arguments.get("userShop");
        }

        @SuppressWarnings("unchecked")
        public UserChat getUserClient() {
            return (UserChat) arguments.get("userClient");
        }

        /**
         * The presence check comes first, so an unset key yields false instead of unboxing a null
         * value.
         */
        @SuppressWarnings("unchecked")
        public boolean getIsFromNotification() {
            return arguments.containsKey("isFromNotification") && (boolean) arguments.get("isFromNotification");
        }

        @SuppressWarnings("unchecked")
        public boolean getIsBroadcast() {
            return arguments.containsKey("isBroadcast") && (boolean) arguments.get("isBroadcast");
        }

        /**
         * Returns 0 when unset, matching the default that getArguments writes.
         */
        @SuppressWarnings("unchecked")
        public int getChatCount() {
            return arguments.containsKey("chatCount") ? (int) arguments.get("chatCount") : 0;
        }

        /**
         * Compares presence and value key by key. An action with isBroadcast explicitly set to
         * false is therefore unequal to one where it was never set, even though both produce the
         * same Bundle.
         */
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionNavigationChatListToChatFragment that = (ActionNavigationChatListToChatFragment) object;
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
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        /**
         * Combines the getter values in the same order as equals, using the multiplier 31.
         * Presence is not hashed, which still agrees with equals because equal actions have equal
         * values. For example, a chatId whose hash is 97 gives 31 * 1 + 97 = 128 after the first
         * step.
         */
        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getChatId() != null ? getChatId().hashCode() : 0);
            result = 31 * result + (getChatClientName() != null ? getChatClientName().hashCode() : 0);
            result = 31 * result + (getUserShop() != null ? getUserShop().hashCode() : 0);
            result = 31 * result + (getUserClient() != null ? getUserClient().hashCode() : 0);
            result = 31 * result + (getIsFromNotification() ? 1 : 0);
            result = 31 * result + (getIsBroadcast() ? 1 : 0);
            result = 31 * result + getChatCount();
            result = 31 * result + getActionId();
            return result;
        }

        /**
         * Prints the getter values, so unset fields show the getter defaults (null, false or 0)
         * rather than the Bundle defaults.
         */
        @Override
        public String toString() {
            return "ActionNavigationChatListToChatFragment(actionId=" + getActionId() + "){"
                    + "chatId=" + getChatId()
                    + ", chatClientName=" + getChatClientName()
                    + ", userShop=" + getUserShop()
                    + ", userClient=" + getUserClient()
                    + ", isFromNotification=" + getIsFromNotification()
                    + ", isBroadcast=" + getIsBroadcast()
                    + ", chatCount=" + getChatCount()
                    + "}";
        }
    }
}
