/*
 * Holds a Chat together with two UserChat values, userShop and userClient.
 */
package com.syrano.qkoshop.data.model.chat

data class UserAndChat(
    val userShop: UserChat,
    val userClient: UserChat,
    val chat: Chat
)
