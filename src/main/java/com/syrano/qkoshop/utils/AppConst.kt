/*
 * Holds the app's shared constants, grouped into nested classes whose companion objects expose
 * them by class name, such as AppConst.SharedPrefs.USER_ID. Most entries are const val, which
 * Kotlin inlines into every use site as a compile-time value. The colour array, the permission
 * arrays and the paging config are ordinary vals, built once when their companion object is first
 * initialized. Arrays are mutable, and postBackGroundColors is also a var, so code elsewhere can
 * replace or alter them at runtime. Several groups reuse the same raw numbers or strings, so a
 * value alone does not tell which group it came from.
 */
package com.syrano.qkoshop.utils

import android.Manifest
import androidx.paging.PagedList

/**
 * AppConst itself has no fields of its own; callers reach every member through the class name, so
 * no instance is ever needed.
 */
class AppConst {

    companion object {

        /**
         * TYPE_ITEM and TYPE_HEADER are 1 and 2, and the SHOW_ values below are 0, 1 and 7;
         * because SHOW_EMPTY and TYPE_ITEM are both 1, branches on the two sets collide if they
         * share one when expression.
         */
        const val TYPE_ITEM = 1
        const val TYPE_HEADER = 2
        /**
         * These request codes are 102, 101 and 103, and the same numbers also appear in
         * AppPermissionCode, so a number by itself does not identify which request produced a
         * result.
         */
        const val CHANNEL_ACTIVITY_REQUEST=102
        const val IN_APP_UPDATE_REQUEST=101
        const val ZIP_CODE_ACTIVITY_REQUEST=103

        /**
         * AUTHORITY and ACCOUNT are plain strings, so any registration and any later lookup must
         * use exactly the same text to match.
         */
        const val AUTHORITY = "com.syrano.datasync.provider"
        const val ACCOUNT = "default_account"

        const val SHOW_ITEM = 0
        const val SHOW_EMPTY = 1
        const val SHOW_INFO = 7

        /**
         * Payment choices cover 0 to 4 with no gaps but not in name order: PAY_OTHER is 2, and
         * PAY_PAYTM and PAY_BHIM come after it, so any stored number depends on each value staying
         * fixed.
         */
        const val PAY_GPAY = 0
        const val PAY_PHONEPE = 1
        const val PAY_OTHER = 2
        const val PAY_PAYTM = 3
        const val PAY_BHIM = 4

        /**
         * Both prompt thresholds are 3; whether a count of exactly 3 triggers the prompt depends
         * on the comparison made where they are read.
         */
        const val LAUNCHES_UNTIL_PROMPT = 3
        const val DAYS_UNTIL_PROMPT = 3

        /**
         * Font sizes are bare numbers with no unit attached; the unit comes from whatever call
         * applies them.
         */
        const val FONT_SMALL = 12
        const val FONT_MEDIUM = 16
        const val FONT_LARGE = 25

        /**
         * Privacy values are display-style strings; PROFILE_PICTURE_ values below reuse "Public",
         * "Me" and "Contacts", so the same stored text reads as a valid value in either set.
         */
        const val POST_PRIVACY_PUBLIC = "Public"
        const val POST_PRIVACY_CONTACTS = "Contacts"
        const val POST_PRIVACY_ME = "Me"
        const val POST_PRIVACY_CUSTOM = "Custom"
        const val POST_PRIVACY_CHANNEL = "Channel"
        const val POST_PRIVACY_TEAM = "Teams"

        /**
         * Numeric post types fill 0 to 6, while POST_TYPE_UNKNOWN is 100, outside that range, so a
         * check over 0..6 never matches it; the three string types after them are a separate
         * encoding under the same prefix and do not map to the ints.
         */
        const val POST_TYPE_UNKNOWN = 100
        const val POST_TYPE_TEXT = 0
        const val POST_TYPE_TEXT_BG = 1
        const val POST_TYPE_RICH_LINK = 2
        const val POST_TYPE_IMAGE = 3
        const val POST_TYPE_MAP = 4
        const val POST_TYPE_DOCUMENT = 5
        const val POST_TYPE_YOUTUBE_VIDEO = 6
        const val POST_TYPE_TEXTONLY ="Text"
        const val POST_TYPE_ATTACHMENT = "WithAttachments"
        const val POST_TYPE_CLOUR_BG ="ColourBG"

        /**
         * Colours are hex strings: the first has eight digits with alpha 00, so it is fully
         * transparent, and the other seven are six-digit opaque RGB values. Valid indexes are 0 to
         * 7, and code that picks a colour by position depends on this order.
         */
        var postBackGroundColors = arrayOf<String>(
            "#00000000",
            "#f53d3d",
            "#db6423",
            "#dbbb23",
            "#5aa716",
            "#1cc2c4",
            "#4f60e2",
            "#ba4fe2"
        )

        /**
         * "image" here is the same text as UploadConstant.FILE_TYPE_IMAGE.
         */
        const val CHAT_TYPE_TEXT = "text"
        const val CHAT_TYPE_IMAGE = "image"

        /**
         * Mute periods run from 0 to 3, shortest to longest, so comparing the numbers also
         * compares the lengths.
         */
        const val MUTE_DAY = 0
        const val MUTE_WEEK = 1
        const val MUTE_MONTH = 2
        const val MUTE_YEAR = 3


        const val PREF_NOTIFY = "notify_tone"

        /**
         * CHANNEL_ID_CHAT and CHANNEL_ID_CHAT_OLD differ only by the trailing 1, so they name two
         * separate notification channels.
         */
        const val CHANNEL_ID="general_channel_notification1"
        const val CHANNEL_ID_CHAT="chat_channel_notification1"
        const val CHANNEL_ID_CHAT_OLD="chat_channel_notification"

        const val PROFILE_PICTURE_PRIVACY_PUBLIC="Public"
        const val PROFILE_PICTURE_PRIVACY_ME="Me"
        const val PROFILE_PICTURE_CONTACTS="Contacts"
    }


    class SharedPrefs {

        companion object {

            const val PREFS_FILE_NAME = "SyranoPreference"
            const val TAG_WORK_ZIP="zipcode_update"

            /**
             * Some keys share one string: PREF_USERID and USER_ID are both "user_id", and
             * PREF_USERNAME and USER_NAME are both "user_name", so writing through either name
             * changes the same entry.
             */
            const val PREF_USERID = "user_id"
            const val PREF_USERNAME = "user_name"
            const val PREF_USER_MOBILE="mobile_id"

            const val PHONE = "phone"
            const val COUNTRY_CODE = "country_code"
            const val FIRST_TIME = "first_time"
            const val IS_LOGGED_IN = "isLoggedIn"
            const val CLIENT_USER_ID = "user_id_logged"

            const val USER_ID = "user_id"
            const val USER_NAME = "user_name"
            const val USER_SHOP = "shop_id"
            const val IS_LOGIN = "is_login"
            const val IS_DEEPLINK_SET = "is_deep_link_available"
            const val IS_EXCLUSIVE = "is_ex_clusive"
            const val HAS_EXCLUSIVE_USER = "require_exclusive_user"
            const val FIRST_CHANNEL = "isfirst_channel"
            const val CHANNELS = "channels"
            const val CHANNELS_SELECTION="channels_selection"
            const val TOPIC_SUBSCRIBED = "topic_subscribed"
            const val HAS_CHANNEL = "has_channel"
            const val RATING_LAUNCH_COUNT = "rating_launch_count"
            const val RATING_DONT_SHOW_AGAIN = "rating_dont_show_again"
            const val RATING_FIRST_LAUNCH_DATE = "rating_first_launch_date"
            const val PREF_EXPIRY="expiry_date"
            const val PREF_ALARM="is_expire_alarm_set"



            /**
             * USERNAME is "username", a different key from USER_NAME and PREF_USERNAME, so it
             * stores a separate value.
             */
            const val USERNAME = "username"
            const val APP_THEME = "app_theme"
            const val SHOW_EMERGENCY_FAB = "show_emergency_fab"
            const val USER_AUTH_TOKEN = "auth_token"
            const val FIREBASE_MESSAGING_TOKEN = "firebase_messaging_token"
            const val ACTIVE_CONVERSATION_ID = "active_conversation_id"
            const val PREF_AUTOSTART_ENABLED = "autostart_enabled"
            const val IS_FIRST_TIME ="isFirstTime"
            const val APP_CLEARED ="app_cleared"

            const val PRIVACY_POST_PRIVACY = "privacy_post_privacy"
            const val FIREBASE_AUTH_TOKEN = "firebase_auth_token"
            const val NOTIFICATION_ID = "firebase_messaging_token"
        }

    }

    /**
     * The NOTIFICATION_ID_ ints 1 to 4 are unique within this group; "chat" and "post" in the type
     * labels below match UploadConstant.UPLOAD_TYPE_CHAT and UPLOAD_TYPE_POST.
     */
    class NotificationID {

        companion object {

            const val NOTIFICATION_ID_AUDIO = 1
            const val NOTIFICATION_ID_IMAGE = 2
            const val NOTIFICATION_ID_DOCUMENT = 3
            const val NOTIFICATION_ID_POST = 4
            const val NOTIFICATION_TAG_CHAT="chat_tag"
            const val WORKER_NOTIFICATION="notification"
            const val NOTIFICATION_TYPE_CHAT="chat"
            const val NOTIFICATION_TYPE_POST="post"
        }
    }


    /**
     * Each string here is a name, not data, so changing its spelling makes it refer to a different
     * link, collection, field, config key or analytics name.
     */
    class FirebaseConst {

        companion object {

            const val DYNAMIC_LINK_POPULAR_CONTACT = "qkopypopular"
            const val DYNAMIC_LINK_NEARBY = "qkopynearby"
            const val DYNAMIC_LINK_TRENDING = "qkopytrending"
            const val DYNAMIC_LINK_SETTINGS = "qkopysettings"
            const val DYNAMIC_LINK_POST_VIEW = "qkopypostview"
            const val DYNAMIC_LINK_SAVE_CONTACT = "savecontact"

            const val FIRESTORE_CHATS = "chats"
            const val FIRESTORE_RECENT_CHATS = "recent_chats"
            const val FIRESTORE_USERS = "users_plus"
            const val FIRESTORE_CONVERSATIONS = "conversations_plus"
            const val FIRESTORE_TIME = "time"
            const val FIRESTORE_LAST_MESSAGE = "lastMessage"
            const val FIRESTORE_UPDATED_TIME = "updated_time"
            const val FIRESTORE_TYPING = "typing"

            const val REMOTE_CONFIG_IN_APP_UPDATE_TYPE = "in_app_update_type"
            const val REMOTE_CONFIG_MAX_IMAGE_SIZE = "max_image_size"
            const val REMOTE_CONFIG_UNDER_MAINTENANCE = "under_maintenance"
            const val REMOTE_CONFIG_UNDER_MAINTENANCE_MESSAGE = "under_maintenance_message"

            /**
             * FIREBASE_ANALYTICS_USER_ID is "user_id", the same text as the SharedPrefs user id
             * keys, although the two belong to separate groups.
             */
            const val FIREBASE_ANALYTICS_USER_ID = "user_id"
            const val FIREBASE_ANALYTICS_QUEUE_ID = "queue_id"
            const val FIREBASE_ANALYTICS_PACKAGE_NAME = "package_name"
            const val FIREBASE_ANALYTICS_QUEUE_SHARE = "queue_share"
            const val FIREBASE_ANALYTICS_QUEUE_MORE = "queue_more_button"
            const val FIREBASE_ANALYTICS_QUEUE_MORE_COPY = "queue_more_copy"
            const val FIREBASE_ANALYTICS_NAV_MENU_PROFILE = "nav_menu_profile"
            const val FIREBASE_ANALYTICS_NAV_MENU_CATEGORY = "nav_menu_category"
            const val FIREBASE_ANALYTICS_EXTENDED_FAB = "extended_fab"
            const val FIREBASE_ANALYTICS_YOUTUBE_PLAYED = "youtube_played"
            const val FIREBASE_ANALYTICS_NAV_MENU_ABOUT = "nav_menu_about"
            const val FIREBASE_ANALYTICS_NAV_MENU_RATE_US = "nav_menu_rate_us"
            const val FIREBASE_ANALYTICS_APP_SHARE ="app_share"
            const val FIREBASE_ANALYTICS_WHATSAPP_CHAT ="whatsapp_chat"
            const val FIREBASE_ANALYTICS_ZIPCODE_WORKER ="zipcode_autofollow"
            const val FIREBASE_ANALYTICS_WHO_HEALTH ="who_health"
        }

    }

    /**
     * Endpoint names keep the exact case and separators shown, and these vary: UPDATE_CONTACTS is
     * "update_contacts" and DELETE_POST is "delete_post", while UPDATE_USER is "updateUser".
     */
    class AppUrls {

        companion object {

            const val CHECK_USER_EXISTS = "checkUserExistance"
            const val SIGN_UP = "signup"
            const val GET_USER = "getUser"
            const val UPDATE_USER = "updateUser"
            const val CHAT_NOTIFIY = "chatNotify"
            const val QUEUE = "queue"
            const val LIKE = "likePost"
            const val UN_LIKE = "unlikePost"
            const val DEACTIVATE = "deactivate"
            const val CHECK_USERNAME="checkUserName"
            const val POST_FILE="postfile"
            const val PROFILE="profile"
            const val BLOCK="block"
            const val UNBLOCK="unblock"
            const val CONTACT="contact"
            const val POPULAR_CONTACTS="getSuggestedContacts"
            const val NEAR_BY_CONTACTS="nearByContacts"
            const val UPDATE_CONTACTS="update_contacts"
            const val MUTE="mute"
            const val UN_MUTE="unmute"
            const val CREATE_TEAM="createTeam"
            const val READ_TEAM="getTeam"
            const val UPDATE_TEAM="updateTeam"
            const val DELETE_POST="delete_post"
            const val DELETE_TEAM="deleteTeam"
            const val FILE_UPLOAD="fileupload"
        }
    }

    class StatusMessage {

        companion object {

            const val SUCCESS_MESSAGE = "success"
            const val ERROR_MESSAGE = "error"
        }

    }

    class UploadConstant {

        companion object {

            const val UPLOAD_TYPE_CHAT = "chat"
            const val UPLOAD_TYPE_POST = "post"
            const val UPLOAD_TYPE_PRODUCT="product"
            const val UPLOAD_TYPE_PROFILE_IMAGE="profile"
            const val UPLOAD_TYPE_PROFILE_COVER="cover"
            const val UPLOAD_TYPE_COUPON="coupon"

            /**
             * FILE_TYPE_ and UPLOAD_TYPE_ values do not pair one-to-one: audio is "aud" as a file
             * type but "audio" as an upload type, while FILE_TYPE_DOCUMENT and
             * UPLOAD_TYPE_DOCUMENT are both "doc".
             */
            const val FILE_TYPE_IMAGE = "image"
            const val FILE_TYPE_AUDIO = "aud"
            const val UPLOAD_TYPE_AUDIO = "audio"
            const val FILE_TYPE_PDF = "pdf"
            const val FILE_TYPE_DOCUMENT = "doc"
            const val UPLOAD_TYPE_DOCUMENT = "doc"
            const val UPLOAD_TYPE_MESSAGE_IMAGE = "msg"
            const val FILE_TYPE_PRICE = "price"
        }

    }


    class AppConfig {

        /**
         * The builder sets the page size with the literal 10 rather than PAGE_SIZE, so editing
         * PAGE_SIZE changes only the initial load hint, which is PAGE_SIZE * 2 = 20 items. With a
         * prefetch distance of 5, the next page is requested once an item within 5 of the loaded
         * end is accessed. With placeholders off, the list's size counts only the items already
         * loaded.
         */
        companion object {
            // Number of items to fetch in each page
            const val PAGE_SIZE = 10

            // Configuration for the PagedList
            val pagedListConfig: PagedList.Config = PagedList.Config.Builder()
                    .setPageSize(10)
                    // Distance to lookahead when fetching more data
                    .setPrefetchDistance(5)
                    .setEnablePlaceholders(false)
                    .setInitialLoadSizeHint(PAGE_SIZE * 2)
                    .build()
        }
    }

    //Application permission codes
    class AppPermissionCode{

        companion object {

            const val RC_IN_APP_UPDATE=10000
            const val RC_IN_APP_UPDATE_IMMEDIATE=96
            const val RC_IN_APP_UPDATE_FLEXIBLE=97
            const val RC_BOARD_SCREEN=98
            const val RC_APP=99

            /**
             * RC_GALLERY, PERMISSION_REQUEST_CODE_CONTACT and PERMISSION_CONTACTS_REQUEST_CODE all
             * equal 100, and 101 and 102 also repeat across the RC_ and PERMISSION_ names, so a
             * number alone does not say which of these requests it came from.
             */
            const val RC_GALLERY = 100
            const val RC_DOCUMENT= 101
            const val RC_PLACE= 102
            const val PERMISSION_REQUEST_CODE_CONTACT = 100
            const val PERMISSION_REQUEST_CODE_AUDIO = 101
            const val PERMISSION_REQUEST_CODE_GALLERY = 102
            const val PERMISSION_REQUEST_CODE_DOCUMENT = 103
            const val PERMISSION_REQUEST_CODE_LOCATION = 104
            const val PERMISSION_CONTACTS_REQUEST_CODE = 100
            /**
             * The 1000 to 1003 codes are distinct from each other and from every other code in
             * this group.
             */
            const val RC_CONTACTS_FOR_TEAM=1000
            const val RC_CONTACTS_FOR_CUSTOM=1001
            const val RC_CONTACTS_FOR_CHAT=1002
            const val RC_GPS_LOCATION=1003

            /**
             * galleryPermission lists both read and write external storage, and contactPermission
             * both read and write contacts. The arrays are mutable, so changing an element changes
             * it for every later user.
             */
            val audioPermission = arrayOf<String>(
                    Manifest.permission.RECORD_AUDIO
            )

            val galleryPermission = arrayOf<String>(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            )

            val contactPermission = arrayOf<String>(
                    Manifest.permission.READ_CONTACTS,
            Manifest.permission.WRITE_CONTACTS
            )

            val locationPermission = arrayOf<String>(
                    Manifest.permission.ACCESS_FINE_LOCATION
            )
        }


    }

    class RequestCodes {

        companion object {

            /**
             * The auto-reply codes 1009 and 1010 do not coincide with any other number in this
             * file.
             */
            const val REQ_AUTOREPLY_OFF = 1009
            const val REQ_AUTOREPLY_ON = 1010
        }


    }

}
