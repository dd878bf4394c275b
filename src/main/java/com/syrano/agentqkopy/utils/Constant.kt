/*
 * Shared string keys and values: Firestore-style collection names, shop fields, upload-type and
 * quality tags, a notification id and product data keys, so every caller uses one spelling of
 * each.
 */
package com.syrano.agentqkopy.utils

object Constant {

    const val COLLECTION_USERS = "users"
    const val COLLECTION_CHATS = "chats"

   const val SHOP_NAME  = "shop_name"
   const val SHOP_PHONE = "shop_phone"
   const val SHOP_ID    = "shop_id"


    const val UPLOAD_TYPE_PROFILE_COVER = "cover"
    const val UPLOAD_TYPE_PROFILE_IMAGE = "profile"
    const val UPLOAD_TYPE_MESSAGE_IMAGE = "msg"
    const val UPLOAD_TYPE_POST = "post"
    const val PROFILE_HIGH = "high"
    const val PROFILE_MED = "med"
    const val PROFILE_LOW = "low"

    const val NOTIFICATION_ID_IMAGE = 2
    const val DATA_PRODUCT_ID = "pid"
    const val DATA_PRODUCT_NAME = "pname"
    const val DATA_PRODUCT_PRICE  = "pprice"
    const val IS_DELETE  = "product_delete"
}
